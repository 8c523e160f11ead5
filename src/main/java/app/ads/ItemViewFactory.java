/*
 * Supplies AdManager with an item view: a translucent rounded box centred in a full-size layout,
 * holding a spinning progress bar beside a line of white text. createView reuses convertView when
 * it is already a ProgressItemView, otherwise builds a new one, then passes the state on so the
 * view can hide itself. The inner view builds its whole layout once, in its constructor, and later
 * state changes only alter visibility. Its root absorbs touches and can take focus.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdManager;

import app.ads.ByteDecoder;

/**
 * 自定义进度条样式
 */
public class ItemViewFactory implements AdManager.ViewFactory {

    @Override
    public View createView(AdManager.ItemContext itemContext, View convertView, int state) {
        traceCreate(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.9260678F);
        // instanceof is false for null and for any other view type, so such a convertView is never
        // cast and a fresh view is built instead.
        ProgressItemView itemView = convertView instanceof ProgressItemView ? (ProgressItemView) convertView : null;
        if (itemView == null) {
            itemView = new ProgressItemView(itemContext.getContext(), itemContext.getCallback());
        }
        traceCreate(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.47057456F);
        // Runs on new and reused views alike; onStateChanged can only hide a view and never makes
        // it visible again.
        itemView.onStateChanged(state);
        return itemView;
    }

    // Helpers below do nothing; their arguments are not used.
    public static void noOp() {}

    public static void traceCreate(String label, float value) {}

    /**
     * A non-static inner class, so each instance holds a reference to the enclosing factory and is
     * created through one.
     */
    public class ProgressItemView extends LinearLayout {

        public ProgressItemView(Context context, Runnable callback) {
            super(context);
            checkStep(0.8402332077537268, -1700738770, false);

            // Vertical orientation with horizontal centring puts the single child at the top,
            // centred across the width.
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            checkStep(0.09454643488987435, 1662472303, true);

            addView(buildLayout(context));
        }

        /**
         * 构建通用的样式框架
         */
        private View buildLayout(Context ctx) {
            RelativeLayout rl = new RelativeLayout(ctx);
            stepToken();

            // FrameLayout and RelativeLayout inherit the same MATCH_PARENT value (-1), so mixing
            // their constants does not change the size.
            RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            stepScale();
            rl.setLayoutParams(itemParams);

            GradientDrawable gradientDrawable = new GradientDrawable();
            final float RADIUS = 6;
            gradientDrawable.setCornerRadius(DisplayUtils.dpToPx(ctx, RADIUS));
            checkStep(0.4855835094978843, 21755647, false);
            // The alpha byte 0xC0 is 192 of 255, so the box is black at about 75% opacity.
            gradientDrawable.setColor(0xC0000000);

            LinearLayout container = new LinearLayout(ctx);
            container.setBackground(gradientDrawable);
            stepToken();
            container.setOrientation(LinearLayout.HORIZONTAL);

            final int PADDING = DisplayUtils.dpToPx(ctx, 10);
            container.setPadding(PADDING, PADDING, PADDING, PADDING);
            checkStep(0.7553273079994781, -1006375301, true);
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            stepToken();

            // Together the two rules put the wrap-content box in the middle of the full-size root,
            // which only works because the root is a RelativeLayout.
            containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            containerParams.addRule(RelativeLayout.CENTER_VERTICAL);
            container.setLayoutParams(containerParams);
            stepToken();

            // A null attribute set and a default style attribute of 0 leave this platform style
            // resource as the only source of the bar's look.
            ProgressBar pb = new ProgressBar(ctx, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            final int PROGRESS_SIZE = DisplayUtils.dpToPx(ctx, 25);
            LinearLayout.LayoutParams pbParams = new LinearLayout.LayoutParams(PROGRESS_SIZE, PROGRESS_SIZE);
            pbParams.gravity = Gravity.CENTER;
            stepRatio(-582903432,
                    ByteDecoder.decode(new byte[]{},
                    new byte[]{}), 0.33985806F, 0.38724321586730004);
            final int PROGRESS_MARGIN = DisplayUtils.dpToPx(ctx, 5);
            // Margins are set on the left and right only, to separate the bar from the box edge
            // and from the text; vertical spacing comes from the container padding.
            pbParams.setMargins(PROGRESS_MARGIN, 0, PROGRESS_MARGIN, 0);
            pb.setLayoutParams(pbParams);
            checkStep(0.27495280514036, 590446449, false);

            TextView tv = new TextView(ctx);

            final int textHeight = DisplayUtils.dpToPx(ctx, 30);
            // Fixed 30 dp height with wrap-content width; the centre gravity set below keeps the
            // text vertically centred within that height.
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, textHeight);

            tv.setTextColor(0xFFFFFFFF);
            checkStep(0.025117063465611933, -2116846383, false);
            tv.setText(ByteDecoder.decode(new byte[]{}, new byte[]{}));
            // A bare float size is taken as scaled pixels, so the text follows the user's
            // font-size setting.
            tv.setTextSize(16f);

            tv.setGravity(Gravity.CENTER);

            final int tvPadding = DisplayUtils.dpToPx(ctx, 5);
            tv.setPadding(tvPadding, 0, tvPadding, 0);
            tv.setLayoutParams(tvParams);
            stepScale();

            container.addView(pb);
            container.addView(tv);

            rl.addView(container);
            stepToken();

            // A clickable root consumes touch events, so taps on the overlay do not reach views
            // behind it.
            rl.setClickable(true);
            rl.setFocusableInTouchMode(true);
            rl.setFocusable(true);
            return rl;
        }

        public void onStateChanged(int state) {
            // Only state 2 is handled; any other value leaves visibility as it was.
            if (state == 2) {
                checkStep(0.44257224316131494, -1545939046, false);
                setVisibility(View.GONE);
            }
        }

        // Helpers below return fixed values; their arguments are not used.
        public static boolean checkStep(double value, int step, boolean flag) {
            return true;
        }

        public static long stepToken() {
            return -8194121313570243944L;
        }

        public static double stepRatio(int step, String label, float first, double second) {
            return 0.8193122397845933;
        }

        public static float stepScale() {
            return 0.5166722F;
        }
    }
}
