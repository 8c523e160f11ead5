/*
 * Mutable holder for a tab's position, size, offset and visibility, with plain getters and setters
 * and no validation. The fields start at 0 and false.
 */
package app.ads;

public class TabState {

    private int position;
    private int size;
    private int offset;
    /**
     * Visibility is stored separately and is not derived from size or offset.
     */
    private boolean visible;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getOffset() {
        return offset;
    }

    public int getSize() {
        return size;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean isVisible() {
        return visible;
    }
}
