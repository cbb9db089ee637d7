/*
 * Lists route surface kinds, each with a numeric id and a string resource for its label. The ids
 * run 1 to 4 in declaration order and are set explicitly, not taken from ordinal().
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.Models;

import dorbevio.turizmo.rinkodara.com.turizmogidas.R;

public enum SurfaceType {
    ASPHALT(1, R.string.surface_asphalt),
    GRAVEL(2, R.string.surface_gravel),
    FOREST(3, R.string.surface_forest),
    SINGLETRACK(4, R.string.surface_singletrack);

    public final int id;
    public final int stringId;

    SurfaceType(int id, int stringId) {
        this.id = id;
        this.stringId = stringId;
    }
}
