/*
 * Dialog that shows a caption above a cover image, whose height is set from its width. The image
 * is a local icon resource that IconMapper picks for the given URL. showWithImage stores the
 * caption and URL, shows the dialog, then calls loadImage. onViewsReady looks up the two views and
 * also calls loadImage, so the load can run more than once for one show.
 */
package app.ads;

import common.BaseDialog;
import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.CoverImageView;

import codec.StringDecoder2;

import util.IconMapper;
import util.StringUtils;

public class ImageDialog extends BaseDialog {

    private CoverImageView coverView;

    private String imageUrl;

    private String caption;

    private TextView captionView;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.IMAGE_DIALOG;
    }

    @Override
    public void onNegativeAction() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onViewsReady() {
        coverView = findViewById(ResIds2.ViewIds.COVER_VIEW);
        code(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        captionView = findViewById(ResIds2.ViewIds.CAPTION_VIEW);


        loadImage();
    }

    public ImageDialog(@NonNull Activity owner) {
        super(owner);
    }

    public void showWithImage(String url, String str) {
        caption = str;
        hintText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        imageUrl = url;
        super.show();
        loadImage();
    }

    private void loadImage() {

        try {

            coverView.post(() -> {
                adjustCoverHeight();
            });


            code(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            captionView.setText(caption);
            // With an empty URL the caption is still updated, but the image is left as it was.
            if (StringUtils.isEmpty(imageUrl)) return;
            int iconId = IconMapper.iconResId(imageUrl);
            // Zero means IconMapper found no resource for this URL, so the cover keeps its current
            // image.
            if (iconId != 0) {
                tagText(StringDecoder2.decode(new byte[]{}, new byte[]{}));


                coverView.setImageResource(iconId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        code(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    private void adjustCoverHeight() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) coverView.getLayoutParams();

        scaleFactor(0.21661419f, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);

        // Keeps a 265:178 width-to-height ratio with integer division, so a measured width of 1080
        // gives 1080*178/265 = 725. This runs from the posted Runnable, after layout, because a
        // view's measured width is zero until it has been measured. The cast above needs the
        // cover's parent to be a LinearLayout, and it runs outside loadImage's try.
        lp.height = coverView.getMeasuredWidth() * 178 / 265;
        hintText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        coverView.setLayoutParams(lp);
    }

    public static String tagText(String seed) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String hintText(String seed) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(float multiplier, String seed, boolean positive) {
        return 0.27147734f;
    }

    public static int code(String seed) {
        return -1319524290;
    }
}
