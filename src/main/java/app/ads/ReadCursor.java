package app.ads;

/** Position, id and flag of the list item whose state just changed (posted on the event bus). */
public class ReadCursor {
    public int index;
    public int offset;
    public boolean dirty;

    public void reset() {
        index = -1;
        offset = 0;
        dirty = false;
    }
}
