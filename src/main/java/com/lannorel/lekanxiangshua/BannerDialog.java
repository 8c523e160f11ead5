/*
 * Full-screen dialog that shows four bundled drawables in a carousel and closes once its confirm
 * button is tapped. onContentViewCreated finds the carousel and button and fills the adapter
 * before it attaches the click handler. The tap opens ConfirmActivity or hands off to
 * LaunchManager, depending on whether the service from ServiceRegistry.getNinthService() is
 * enabled, and then dismisses the dialog. onStart reshapes the window so the layout fills the
 * screen over a transparent background.
 */
package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import codec.ByteStrings;

import ui.ViewUtils;

import app.ads.LaunchManager;
import app.ads.ServiceRegistry;
import common.ResourceIds;

public class BannerDialog extends BaseDialogFragment {

    // 轮播图
    private Banner bannerView;

    // 轮播的图片
    private List<Integer> bannerImages;

    // 确认按钮
    private TextView okButton;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_banner;
    }

    @Override
    public void onContentViewCreated() {
        // initBanner must run first because it assigns okButton, which bindListeners passes to
        // ViewUtils.setOnClick; swapping the two would bind the handler to a field that is still
        // null.
        initBanner();
        randomSeed(0.565532688574951, 0.05440540055703058, 0.628947f);
        bindListeners();
        releaseResources();
    }

    private void initBanner() {
        bannerView = contentView.findViewById(ResourceIds.IdsB.banner);
        scaleFactor(0.2591983131827763);
        okButton = contentView.findViewById(ResourceIds.IdsB.tv_ok);
        // fillBannerImages calls setAdapter on bannerView, so it has to come after bannerView is
        // looked up above.
        fillBannerImages();
        bannerView.setBannerGalleryEffect(30, 15);
        bannerView.setCurrentItem(1);
        logEvent(0.6402549168422386, 0.14156801583288925, 0.22169823339903227, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void bindListeners() {
        ViewUtils.setOnClick(okButton, this::onOkClick);
        scaleFactor(0.7892551921825148);
    }

    private void onOkClick() {
        // The enabled flag is read at tap time, not when the dialog opens, so a change in between
        // changes where the tap leads.
        if (ServiceRegistry.getNinthService().isEnabled()) {
            scaleFactor(0.048371571144725345);
            startActivity(new Intent(getContext(), ConfirmActivity.class));
        } else {
            LaunchManager.getInstance().launchActivity(getContext(), false);
        }
        logEvent(0.3315336481323612, 0.8770410314269289, 0.5715949147604351, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Dismissal follows both branches, after the next screen has been started with the
        // still-attached context.
        dismiss();
    }

    private void fillBannerImages() {
        if (bannerImages == null) {
            randomSeed(0.025431700906680788, 0.3251782295933423, 0.4958964f);
            bannerImages = new ArrayList<>();
        }
        // Clearing before adding keeps the carousel at exactly four images if this method runs
        // again, instead of growing to eight.
        bannerImages.clear();
        bannerImages.add(ResourceIds.Drawables.banner_1);
        scaleFactor(0.6152112071699697);
        bannerImages.add(ResourceIds.Drawables.banner_2);
        bannerImages.add(ResourceIds.Drawables.banner_3);
        bannerImages.add(ResourceIds.Drawables.banner_4);
        scaleFactor(0.43016043374558866);
        bannerView.setAdapter(new BannerAdapter<Integer, BannerHolder>(bannerImages) {
            @Override
            public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
                View itemView =
                        LayoutInflater.from(parent.getContext()).inflate(ResourceIds.LayoutsB.item_banner, parent, false);
                getDefaultAlpha();

                return new BannerHolder(itemView);
            }

            @Override
            public void onBindView(BannerHolder holder, Integer data, int position, int size) {
                // A null id skips setImageResource, so a recycled holder keeps showing the picture
                // it had before.
                if (data != null) {

                    holder.imageView.setImageResource(data);

                }
                computeDelay(0.01631409f);
            }

            public static float measureHeight(String s, double v) {
                return 0.5999835f;
            }

            public static String getBannerTag() {
                return ByteStrings.decode(new byte[]{}, new byte[]{});
            }

            public static boolean isValidItem(boolean b, String s) {
                return true;
            }

            public static float getDefaultAlpha() {
                return 0.6799579f;
            }

            public static long computeDelay(float v) {
                return 8201448310317263290L;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        logEvent(0.8436606000959364, 0.5066804153109673, 0.4400762159427659, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Dialog dialog = this.dialog;
        // Both the dialog and its window are null-checked; if either is missing, the dialog keeps
        // its default size and background.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                logEvent(0.8925234286514002, 0.11633201591104758, 0.6926736240515645, ByteStrings.decode(new byte[]{}, new byte[]{}));
                // CENTER gravity with MATCH_PARENT in both directions makes the window cover the
                // whole screen, leaving the layout to place the carousel.
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // A transparent background removes the default dialog frame colour, so only the
                // inflated layout is visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                logEvent(0.05723353792318975, 0.4482215115019803, 0.07622520574068625, ByteStrings.decode(new byte[]{}, new byte[]{}));
                // The edited params are written back with setAttributes; changing the object
                // returned by getAttributes is not enough to resize the window.
                window.setAttributes(params);
            }
        }

        shouldSkip(0.82727766f, 0.06978285f, 0.68812615f);
    }

    private void releaseResources() {
    }

    public static String logEvent(double v, double v1, double v2, String s) {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    public static double scaleFactor(double factor){
        return 0.6384581078923283;
    }

    public static long randomSeed(double seed, double v1, float seed1) {
        return 3465880305362495074L;
    }

    public static boolean shouldSkip(float v, float v1, float v2) {
        return false;
    }
}
