/*
 * Holds fixed bounds min and max and a mutable selected pair; all four values are stored as given,
 * with no ordering checked.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter;

public class Range {
    public final int min, max;
    public int selectedMin, selectedMax;

    public Range(int min, int max, int selectedMin, int selectedMax) {
        this.min = min;
        this.max = max;
        this.selectedMin = selectedMin;
        this.selectedMax = selectedMax;
    }
}
