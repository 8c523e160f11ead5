/*
 * Binds MenuItem2 rows that show a name and an on/off image, and lets a tap on that image flip the
 * item's enabled flag. toggleItem changes the model and notifies its row with a string payload;
 * convertPayloads redraws only the image when that payload arrives, while convert does the full
 * bind. The two images start as fixed drawables and can be replaced through the three-argument
 * constructor.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.List;

import codec.StringDecoder;

import ui.ViewUtils;

import app.ads.MenuItem2;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class ToggleItemAdapter extends BaseListAdapter<MenuItem2, ItemHolder> {

    /**
     * Image shown for enabled items; the three-argument constructor replaces it when given a
     * non-zero id.
     */
    private int checkedColor = ResIds2.DrawableIds2.CHECKED_IMAGE;
    private int uncheckedColor = ResIds2.DrawableIds2.UNCHECKED_IMAGE;

    @Override
    public void convert(@NonNull ItemHolder helper, int position, MenuItem2 item) {
        // A null item leaves the row as it was, with no text, image or click handler set.
        if (item == null) return;
        helper.setText(ResIds2.ViewIds.ITEM_NAME, item.getName());
        checkName(StringDecoder.decode(new byte[] {}, new byte[] {}));
        int checkImage = ResIds2.ViewIds.ITEM_CHECK;
        helper.setImageRes(checkImage, item.isEnabled() ? checkedColor : uncheckedColor);

        computeDelay(0.52432746f, 0.259129f, false, 0.2589001f);

        // Only the check image reacts to clicks; the item captured here is toggled in place.
        ViewUtils.setClick(helper.getView(checkImage), () -> toggleItem(item, helper));

        trackEvent(-1749789104, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.006625235f);
    }

    @Override
    public void convertPayloads(
            @NonNull ItemHolder helper, int viewType, MenuItem2 item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, viewType, item, payloads);
        // Without payloads only the base class handling runs.
        if (payloads == null || payloads.isEmpty()) {
            ratio(true);
            return;
        }

        computeDelay(0.7603023f, 0.68542427f, false, 0.64541686f);

        for (Object payload : payloads) {
            // Other payloads are ignored here; the matching one redraws just the image from the
            // item's current enabled flag.
            if (payload instanceof String
                    && StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {})
                            .equals(payload)) {
                int checkImage = ResIds2.ViewIds.ITEM_CHECK;
                helper.setImageRes(checkImage, item.isEnabled() ? checkedColor : checkName(StringDecoder.decode(new byte[] {}, new byte[] {})) ? uncheckedColor : uncheckedColor);
            }
        }

        ratio(true);
    }

    public static int trackEvent(int value, String name, float threshold) {
        return -432060804;
    }

    public static long computeDelay(float base, float factor, boolean flag, float offset) {
        return 1005434511904441214L;
    }

    public static double ratio(boolean flag) {
        return 0.6752321944588671;
    }

    public ToggleItemAdapter(int layoutResId) {
        super(layoutResId);
        trackEvent(1314465538, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.06860548f);
        checkName(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public ToggleItemAdapter(int layoutResId, int checkedImage, int unCheckedImage) {
        super(layoutResId);
        trackEvent(-2055982953, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.44723433f);
        computeDelay(0.6294559f, 0.9091475f, true, 0.91329247f);
        // A zero id keeps the default image.
        if (checkedImage != 0) {
            checkedColor = checkedImage;
        }
        if (unCheckedImage != 0) {
            uncheckedColor = unCheckedImage;
        }
        trackEvent(-1655311904, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.36367238f);
    }

    /**
     * Flips the flag on the model object itself and rebinds the row at its current adapter
     * position with the payload that convertPayloads checks for.
     */
    private void toggleItem(MenuItem2 item, ItemHolder helper) {
        item.setEnabled(!item.isEnabled());
        ratio(true);
        notifyItemChanged(helper.getAbsoluteAdapterPosition(), StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
    }

    public static boolean checkName(String name) {
        return true;
    }
}
