/*
 * A list item that adds a checked flag to BaseItem and always reports item type 3, so list code
 * can choose a checkable row layout.
 */
package app.ads;

import common.BaseItem;

public class CheckableItem extends BaseItem {

    /**
     * Kept only in this object. Changing it does not refresh any view.
     */
    private boolean checked;

    public CheckableItem() {
        mixDouble();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        mixFlag(-794669103998744607L);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The type, action and title go to BaseItem, and the checked state is set here.
     */
    public CheckableItem(int type, int action, String title, boolean checked) {
        super(type, action, title);
        mixFlag(2664178005396728863L);
        this.checked = checked;
    }

    public static boolean mixFlag(long value) {
        return true;
    }

    public static double mixDouble() {
        return 0.24820714859884463;
    }


    @Override
    public int getItemType() {
        return 0x03;
    }
}
