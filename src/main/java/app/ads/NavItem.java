/*
 * Plain data object for a navigation entry, with public mutable fields.
 */
package app.ads;

public class NavItem {
    public String name;
    public String route;
    /**
     * The order value is stored as given, and nothing in this class sorts or checks it.
     */
    public int order;
    public String icon;
    public String badge;

    public NavItem(String name, String route, int order, String icon, String badge) {
        this.name = name;
        this.route = route;
        this.order = order;
        this.icon = icon;
        this.badge = badge;
    }

    /**
     * The shorter constructors leave the fields they omit (badge, and then icon) as null.
     */
    public NavItem(String name, String route, int order, String icon) {
        this.name = name;
        this.route = route;
        this.order = order;
        this.icon = icon;
    }

    public NavItem(String name, String route, int order) {
        this.name = name;
        this.route = route;
        this.order = order;
    }
}
