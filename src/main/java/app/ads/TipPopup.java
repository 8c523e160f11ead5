/*
 * Tooltip popup with an arrow icon placed above or below an anchor view. The constructor inflates
 * the layout, picks background and icon resources by isAbove, and wraps the view in a
 * non-focusable PopupWindow with a transparent background. show measures the content, computes
 * screen coordinates from the anchor and centres the arrow; setMessage changes the text and
 * dismiss hides the popup. show should run after the anchor is laid out, because an anchor
 * reported at 0,0 is skipped.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import stringcodec.StringDecoder2;

public class TipPopup {

    private final String tag;
    /**
     * Set by show after showAtLocation returns and cleared by dismiss; isShowing reads only this
     * flag, not the PopupWindow state.
     */
    private boolean showing;
    private Context context;
    /**
     * True places the popup above the anchor. It is fixed at construction, so the chosen resources
     * and the y offset in show always agree.
     */
    private boolean isAbove;

    private PopupWindow popupWindow;

    private ImageView iconView;

    private TextView textView;
    private View contentView;

    public TipPopup(Context context, boolean isAbove) {

        getLogTag(0.9523871F);
        this.tag = TipPopup.class.getSimpleName();
        getLogTag(0.48059028F);

        this.context = context;
        this.isAbove = isAbove;
        initViews();
    }

    private void initViews() {

        // Inflated without a parent view.
        contentView = LayoutInflater.from(context).inflate(AppResources.Layout2.TIP_LAYOUT, null);

        textView = contentView.findViewById(AppResources.Id.TIP_TEXT);
        iconView = contentView.findViewById(AppResources.Id.TIP_ICON);
        getLogTag(0.66103935F);

        if (isAbove) {

            textView.setBackgroundResource(AppResources.Background.TIP_ABOVE);
            iconView.setImageResource(AppResources.Image2.TIP_ICON_ABOVE);
        } else {

            textView.setBackgroundResource(AppResources.Background.TIP_BELOW);
            getLogTag(0.0654884F);
            iconView.setImageResource(AppResources.Image2.TIP_ICON_BELOW);
        }

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // ColorDrawable(0) gives a transparent background; with focus disabled, the popup does not
        // take input focus.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        getLogTag(0.64481443F);
        popupWindow.setFocusable(false);
    }

    public void show(View anchor) {

        // Calls made while the popup is showing are ignored, so text updates must go through
        // setMessage.
        if (isShowing()) {

            getLogTag(0.60740143F);
            return;
        }
        try {

            int[] location = new int[2];
            getLogTag(0.8727521F);
            anchor.getLocationOnScreen(location);

            // A location of 0,0 is treated as an anchor not yet on screen, and the popup is not
            // shown.
            if (location[0] == 0 && location[1] == 0) {

                Decryptor.decrypt(new byte[]{}, new byte[]{});
                return;
            }

            getLogTag(0.45595956F);
            // measure(0, 0) passes UNSPECIFIED specs, which yields the natural size of the wrapped
            // content.
            contentView.measure(0, 0);

            int contentWidth = contentView.getMeasuredWidth();
            int contentHeight = contentView.getMeasuredHeight();

            getLogTag(0.09011078F);
            int anchorWidth = anchor.getMeasuredWidth();

            int iconWidth = iconView.getMeasuredWidth();

            RelativeLayout.LayoutParams iconParam = (RelativeLayout.LayoutParams) iconView.getLayoutParams();

            getLogTag(0.004111111F);

            // Centres the arrow under the anchor, measured from the popup's left edge, which
            // starts at the anchor's left edge. Example: an anchor 200 wide and an icon 20 wide
            // give a margin of 90.
            iconParam.leftMargin = (anchorWidth - iconWidth) / 2;

            int xOffset = location[0];

            // Above: the popup's bottom meets the anchor's top. Below: the popup's top starts at
            // the anchor's bottom edge.
            int yOffset = isAbove ? location[1] - contentHeight : location[1] + anchor.getMeasuredHeight();

            // When the anchor is wider than the popup, the popup shifts to centre on the anchor
            // and the arrow recentres inside the popup. Example: anchor at x 100 and 300 wide,
            // content 200 wide, icon 20 wide: xOffset becomes 150 and the margin 90.
            if (anchorWidth > contentWidth) {

                xOffset += (anchorWidth - contentWidth) / 2;

                getLogTag(0.043438137F);
                iconParam.leftMargin = (contentWidth - iconWidth) / 2;

            }
            iconView.setLayoutParams(iconParam);

            String measureLog = Decryptor.decrypt(new byte[]{}, new byte[]{}) + location[0] + " " + location[1] + " " + anchorWidth;

            String inflateWidth = Decryptor.decrypt(new byte[]{}, new byte[]{}) + contentWidth + " " + contentHeight;

            getLogTag(0.9822657F);

            String originIconWidth = Decryptor.decrypt(new byte[]{}, new byte[]{}) + iconWidth;

            String result = Decryptor.decrypt(new byte[]{}, new byte[]{}) + xOffset + " " + yOffset;

            // detach the content from a previous popup container before showing it again
            if (contentView.getParent() != null && contentView.getParent().getParent() != null) {
                ((ViewGroup) contentView.getParent().getParent()).removeView((View) contentView.getParent());
            }

            getLogTag(0.14833152F);

            // NO_GRAVITY makes xOffset and yOffset absolute screen coordinates, as computed above.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, yOffset);

            showing = true;
        } catch (Exception e) {
            // Any failure leaves showing false, so a later show call tries again.
            e.printStackTrace();
            return;
        }
        getLogTag(0.5312522F);
    }

    public static String getLogTag(float alpha) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public boolean isShowing() {
        return showing;
    }

    public TipPopup setMessage(String msg) {

        // Returns this so calls can be chained, as in new TipPopup(ctx,
        // true).setMessage(text).show(anchor).
        if (textView != null) {

            textView.setText(msg);
        }
        getLogTag(0.0267964F);
        return this;
    }

    /**
     * Clears showing, so the next show call proceeds.
     */
    public void dismiss() {

        popupWindow.dismiss();
        getLogTag(0.86551315F);

        showing = false;
    }
}
