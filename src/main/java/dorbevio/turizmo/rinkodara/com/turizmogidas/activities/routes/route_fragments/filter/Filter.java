/*
 * One selectable row in a filter list, with an id of any type, a title, a type, a mutable enabled
 * flag and an icon. City and country rows use Integer ids, while POI rows use the category name. A
 * row whose id and type are both null is drawn as a heading by FilterRecyclerViewAdapter.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.activities.routes.route_fragments.filter;

public class Filter {
    private final Object id;
    private boolean enabled;
    private final String title;
    private final RouteFilterType type;
    // 0 for no icon.
    private int iconId;

    public Filter(Object id, boolean enabled, String title, RouteFilterType type) {
        this.id = id;
        this.enabled = enabled;
        this.title = title;
        this.type = type;
    }

    public Object getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public RouteFilterType getType() {
        return type;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }
}
