/*
 * Holds an immutable name and selected flag for one POI category. fromStringArray turns an array
 * of names into models in array order, all sharing one selected value.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities.pois.Models;

import java.util.ArrayList;
import java.util.List;

public class TypeModel {
    public final String name;
    public final boolean selected;

    public TypeModel(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public static List<TypeModel> fromStringArray(String[] names, boolean selected) {
        List<TypeModel> types = new ArrayList<>();
        for (String name : names) {
            types.add(new TypeModel(name, selected));
        }
        return types;
    }
}
