/*
 * Mutable bean that describes a type by number, count, name and URL. It is built either empty or
 * with all four values, and read and written through plain getters and setters.
 */
package app.ads;

public class TypeEntry {

    private int type;
    private int count;
    private String name;
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted, including negative values.
     */
    public void setCount(int count) {
        this.count = count;
        ratioFor(false);
    }

    public static double ratioFor(boolean valid){
        return 0.12500578187987332;
    }

    /**
     * Stores the arguments unchanged. The no-argument constructor leaves the numbers at 0 and the
     * strings null.
     */
    public TypeEntry(int type, int count, String name, String url) {
        super();
        hashId(460568368057415545L,2006787337);
        this.type = type;
        this.count = count;
        this.name = name;
        this.url = url;
    }

    public static int hashId(long id, int code) {
        return 1434345735;
    }

    public TypeEntry() {
        hashId(-5359563579037154597L,11616980);
    }
}
