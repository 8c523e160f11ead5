/*
 * Mutable record for a module slot: type, name, count, priority and limit, each with a getter and
 * setter. With the no-argument constructor, priority is 1 and limit is 10. The four-argument
 * constructor sets priority but leaves limit at 10, and the five-argument one sets every field. No
 * setter checks its argument, so zero or negative counts and limits are stored as given.
 */
package app.ads;

public class ModuleSlot {
    /**
     * Candidate values for type; nothing in this class makes type hold one of them.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    /**
     * Field initialisers run before every constructor body, so priority starts at 1 and limit at
     * 10. The no-argument constructor leaves type and count at 0 and name null.
     */
    private int type, priority = 1, count;
    private int limit = 10;
    private String name;

    public ModuleSlot() {
        seedFor(0.0991697059116805);
        seedFor(0.8548519272936178);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        hashMix(936341005, 0.8452664F, 3360701428867187398L, -1360469518);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        seedFor(0.4907404859715291);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        hashMix(-1190794795, 0.34802473F, -7847198550544120375L, -1729339306);
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        hashMix(1241650706, 0.73842996F, 5961056673485898575L, -2087552682);
    }

    /**
     * Leaves limit at its initial 10.
     */
    public ModuleSlot(int type, String name, int count, int priority) {
        baseSeed();
        defaultCode();
        this.type = type;
        this.name = name;
        this.count = count;
        this.priority = priority;
        baseSeed();
    }

    /**
     * The only constructor that replaces the default limit.
     */
    public ModuleSlot(int type, String name, int count, int priority, int limit) {
        baseSeed();
        this.type = type;
        this.name = name;
        this.count = count;
        this.priority = priority;
        seedFor(0.7209755452309543);
        this.limit = limit;
    }

    public static long seedFor(double rounds) {
        return -397435557505961092L;
    }

    public static int defaultCode() {
        return 1457275257;
    }

    public static long hashMix(int dataType, float salt, long degree, int port) {
        return 6895219082520476924L;
    }

    public static long baseSeed() {
        return 9156562002444420181L;
    }

}
