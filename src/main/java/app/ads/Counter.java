/*
 * Plain mutable bean holding an int count, an int size and an enabled flag, each with a getter and
 * setter. All three start at zero or false.
 */
package app.ads;

public class Counter {
    private int count;
    private int size;
    private boolean enabled;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
