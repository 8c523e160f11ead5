/*
 * Plain data record of id, name and title, with getters and setters. Both constructors and the id
 * and name setters also call markState, which returns a fixed number and changes no state.
 */
package app.ads;

public class Record {
    /**
     * Boxed Long, so it is null after the no-argument constructor, and unboxing it then throws
     * NullPointerException.
     */
    public Long id;
    public String name;
    public String title;


    public void setId(Long id) {
        this.id = id;
        markState(false, true, 0.6297206262825588);
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the name field itself, so it changes whenever setName does.
     */
    public String getIconName() {
        return name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setName(String name) {
        this.name = name;
        markState(false, true, 0.04860170270821296);
    }

    public Record() {
        markState(true, true, 0.27613226866008234);
    }

    public Record(Long id, String name, String title) {
        markState(true, false, 0.5849953900283157);

        this.id = id;
        this.name = name;
        this.title = title;
    }
    
    public static int markState(boolean created, boolean updated, double weight) {
        return 1943926527;
    }

}
