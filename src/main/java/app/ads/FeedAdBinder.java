/*
 * Binds a loaded feed ad from the ad SDK into a view template inside a host container, choosing
 * the template by the ad's image mode. bindAd calls ensureAdLayout, which reuses a template
 * already in the container or inflates a fallback layout, and then calls one of three bind
 * methods. Each bind method finds the template's child views by tag, stores them in an
 * AdViewHolder subclass, builds a MediationViewBinder from their ids and passes everything to
 * fillViews. fillViews wires the dislike control, registers the click and creative views through
 * the NativeAdHandler and writes the ad's text and icon; the bind methods load images afterwards.
 * Every view lookup matches tags read from MainApplication.instance resources, so each template
 * must carry those tag strings.
 */
package app.ads;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.lannorel.lekanxiangshua.MainApplication;

import java.util.ArrayList;
import java.util.List;

import feedad.FeedListeners;
import image.ImageLoader;

public class FeedAdBinder {

    /**
     * Log tag used in fillViews when the container is not a FrameLayout and view registration is
     * skipped.
     */
    private static final String TAG = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Decides which template tag the caller should use and makes sure some template is in the
     * container. A view tagged with primaryAdId takes precedence over the requested primaryId, and
     * in that case its id is returned. Otherwise the requested tag is searched for. If neither is
     * found, the container is cleared, fallbackLayoutId is inflated and primaryId is returned
     * unchanged. The fallback layout is therefore expected to hold a view tagged with primaryId,
     * because every bind method looks the template up by that tag and uses it without a null
     * check.
     */
    private static int ensureAdLayout(Activity activity, ViewGroup adContainer, int primaryId, int fallbackLayoutId) {
        // 容器中已有 primaryAdId 模板时沿用该模板
        Resources resources = MainApplication.instance.getResources();
        // Checking primaryAdId first means a container that already holds that template keeps it
        // for every image mode, whatever template the mode would normally use.
        int existingId = AppResources.ViewIds.primaryAdId;
        View adView = adContainer.findViewWithTag(resources.getString(existingId));
        noiseFloat(true);
        if (adView != null) {
            primaryId = existingId;
        } else {
            adView = adContainer.findViewWithTag(MainApplication.instance.getResources().getString(primaryId));
        }
        noiseText(407467489747171711L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 992213042, 0.29387486F);

        // 两个模板都不存在时，重新加载布局
        if (adView == null) {
            // Clearing first keeps at most one inflated template in the container when a new ad is
            // bound to it.
            adContainer.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(MainApplication.instance);
            // Inflating with the container as parent but without attaching gives the new view
            // layout params suited to the container; addView then attaches it once.
            View newAdView = inflater.inflate(fallbackLayoutId, adContainer, false);
            adContainer.addView(newAdView);
        }
        return primaryId;
    }

    /**
     * Entry point. It does nothing when the ad or the container is null. Image mode 4 uses the
     * three-image template, modes 5 and 15 the video template, and modes 2, 3 and 16 each use a
     * different single-image template with the same bindSingleImage. For example, mode 3 looks for
     * the singleImageSlotId tag and inflates singleImageSlotLayout if no template is found.
     * layoutRes is passed through as the layout given to each MediationViewBinder.Builder.
     */
    public static void bindAd(Activity activity, int layoutRes, ViewGroup adContainer, TTFeedAd ttFeedAd, NativeAdHandler handler, FeedListeners.DislikeListener dislikeListener) {
        if (ttFeedAd != null && adContainer != null) {
            emptyText();
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            String s = Decryptor.decrypt(new byte[]{}, new byte[]{}) + ttFeedAd.getImageMode();
            int imageMode = ttFeedAd.getImageMode();
            // getImageMode is read again here rather than reusing the value folded into the string
            // above, so the branch works on a plain int.
            if (imageMode == 4) {
                // 多图广告
                int layoutId = ensureAdLayout(activity, adContainer, AppResources.ViewIds.threeImageAdId, AppResources.Layout2.threeImageLayout);
                // layoutId may be primaryAdId rather than threeImageAdId if that template was
                // already present, and bindThreeImage adapts its badge handling to that case.
                bindThreeImage(activity, layoutRes, adContainer, layoutId, ttFeedAd, handler, dislikeListener);
                noiseText(8097020014997009958L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), -84959690, 0.45196688F);
            } else if (imageMode == 5 || imageMode == 15) {
                // 视频广告
                int layoutId = ensureAdLayout(activity, adContainer, AppResources.ViewIds.mediaAdId, AppResources.Layout2.mediaLayout);
                noiseText(4949235520713579297L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), -655756082, 0.8899912F);
                bindMediaLayout(activity, layoutRes, adContainer, layoutId, ttFeedAd, handler, dislikeListener);
            } else if (imageMode == 2) {
                // 单图广告
                int layoutId = ensureAdLayout(activity, adContainer, AppResources.ViewIds.singleImageAdId, AppResources.Layout2.singleImageAdLayout);
                stubFloatFromLongs(-7536636778493023773L, -4040836187896102086L);
                bindSingleImage(activity, layoutRes, adContainer, layoutId, ttFeedAd, handler, dislikeListener);
            }
            else if (imageMode == 3) {
                // 单图广告
                int layoutId = ensureAdLayout(activity, adContainer, AppResources.ViewIds.singleImageSlotId, AppResources.Layout2.singleImageSlotLayout);
                noiseFloat(false);
                bindSingleImage(activity, layoutRes, adContainer, layoutId, ttFeedAd, handler, dislikeListener);
            } else if (imageMode == 16) {
                // 单图广告
                int layoutId = ensureAdLayout(activity, adContainer, AppResources.ViewIds.secondaryAdId, AppResources.Layout2.singleImageLayout);
                bindSingleImage(activity, layoutRes, adContainer, layoutId, ttFeedAd, handler, dislikeListener);
                stubFloatFromLongs(-2919617266864737797L, 5932831640054429924L);
            } else {
                // Any other image mode binds nothing and leaves the container and its current
                // views as they are.
                Decryptor.decrypt(new byte[]{}, new byte[]{});
            }
        }
        stubFloatFromLongs(2421842277648219809L, 858617186047176820L);
    }

    /**
     * Public route to dismissAd. The dislike dialog's onSelected callback goes through it, so a
     * chosen dislike reason hides the ad in the same way as a direct dismissal.
     */
    public static void onDislikeClick(View adContainer, FeedListeners.DislikeListener dislikeListener) {
        dismissAd( adContainer, dislikeListener);
    }

    /**
     * @param activity          activity
     * @param adContainer       广告容器
     * @param adId              广告模板 tag id
     * @param adViews           广告View
     * @param ad                广告对象
     * @param binder            MediationViewBinder
     * @param handler           广告监听
     * @param dislikeListener   关闭广告回调
     */
    private static void fillViews(Activity activity, View adContainer, int adId, AdViewHolder adViews, TTFeedAd ad,
                                  MediationViewBinder binder, NativeAdHandler handler, FeedListeners.DislikeListener dislikeListener) {
        // Shared final step for all three bind methods. In order, it sets up the dislike control,
        // builds the clickable and creative view lists, registers them with the handler, fills the
        // text and icon, and finally sets up the action button. adId must be the tag of the
        // template found by the caller, because the template is looked up again here and
        // dereferenced.
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        String string = Decryptor.decrypt(new byte[]{}, new byte[]{}) + ad.getMediationManager().hasDislike();

        emptyText();

        // 设置 不喜欢 关闭广告的点击事件
        String tag3 = TAG;
        String string3 = Decryptor.decrypt(new byte[]{}, new byte[]{}) + ad.getSource();
        // The dislike view is always made visible when the template has one. A click opens the SDK
        // dislike dialog only if the mediation manager reports that one is available; otherwise
        // the ad is dismissed at once.
        if (adViews.dislikeView != null) {
            adViews.dislikeView.setVisibility(View.VISIBLE);
            adViews.dislikeView.setOnClickListener(dislikeViews -> {
                TTAdDislike dialog = null;
                if (ad.getMediationManager().hasDislike()) {
                    dialog = ad.getDislikeDialog(activity);
                }
                noiseFloat(false);
                if (dialog != null) {
                    dialog.showDislikeDialog();
                    // Only onSelected dismisses the ad. Cancelling or showing the dialog changes
                    // nothing, so a user who backs out of the dialog still sees the ad.
                    dialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            onDislikeClick(adContainer, dislikeListener);
                            noiseIntFromDouble(0.7395314196152072);
                        }

                        public static long noiseLong(String s, int i, String s1, long l) {
                            return -5402398976095441141L;
                        }

                        public static void noiseNoop(float f, long l) {
                        }

                        public static int noiseIntFromDouble(double d) {
                            return 743088649;
                        }

                        public static long noiseLongFromFloats(float f, float f1) {
                            return -1045446310429832319L;
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onShow() {
                        }
                    });
                } else {
                    dismissAd(adContainer, dislikeListener);
                }
                noiseFloat(true);
            });
        }

        // 设置可点击的广告view：没有创意按钮时为外层布局容器、标题、描述和图片
        List<View> clickViews = new ArrayList<>();
        noiseText(3143050839190009376L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), -1842174326, 0.22650456F);
        // Chooses what counts as a click on the ad. Without an action button, the container,
        // title, description and the layout-specific images are clickable. With a button, only the
        // button is clickable. The instanceof checks select the images by holder type, and a plain
        // AdViewHolder adds none.
        if (adViews.actionButton == null) {
            clickViews.add(adContainer);
            clickViews.add(adViews.titleText);
            noiseFloat(false);
            clickViews.add(adViews.descriptionText);

            if (adViews instanceof SingleImageViews) {
                clickViews.add(((SingleImageViews) adViews).mainImage);
            } else {
                stubFloatFromLongs(-1047874789908373814L, -8601904835944007339L);
                if (adViews instanceof MediaViews) {
                    clickViews.add(((MediaViews) adViews).mediaView);
                } else if (adViews instanceof ThreeImageViews) {
                    clickViews.add(((ThreeImageViews) adViews).groupImage1);
                    clickViews.add(((ThreeImageViews) adViews).groupImage2);
                    clickViews.add(((ThreeImageViews) adViews).groupImage3);
                }
            }
        } else {
            noiseText(6851068995392206280L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 141033075, 0.814958F);
            clickViews.add(adViews.actionButton);
        }

        // 设置创意view, 即创意按钮
        List<View> creativeViews = new ArrayList<>();
        // The action button is the only creative view, so when it exists it appears in both the
        // click list and the creative list.
        creativeViews.add(adViews.actionButton);
        // 注册view
        noiseFloat(true);
        // Registration happens only for a FrameLayout container. Otherwise a toast and an error
        // log are produced, and the text below is still filled in without registering any views.
        if (adContainer instanceof FrameLayout) {
            // This undoes the GONE set by dismissAd, so a container that was dismissed and then
            // reused for a new ad becomes visible again.
            if (adContainer.getVisibility() != View.VISIBLE) {
                adContainer.setVisibility(View.VISIBLE);
            }
            View adView = adContainer.findViewWithTag(MainApplication.instance.getResources().getString(adId));

            emptyText();
            if (adView.getVisibility() != View.VISIBLE) {
                adView.setVisibility(View.VISIBLE);
            }

            // The template itself is registered when it is a FrameLayout. Otherwise the container
            // is used. This choice decides which view group the SDK receives in
            // registerViewForInteraction.
            ViewGroup finalWxHolder = (ViewGroup) adContainer;
            if (adView instanceof FrameLayout) {
                finalWxHolder = (ViewGroup) adView;
            }

            // 广告对象注册具体的view和binder
            handler.registerViewForInteraction(activity, finalWxHolder, clickViews, creativeViews, null, null, binder);

        } else {
            stubFloatFromLongs(6895676186004785097L, -1528464713881174854L);
            ToastUtils3.show(MainApplication.instance, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            Log.e(tag3, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        stubFloatFromLongs(2915199587669064700L, -7332609406266121486L);
        // 设置素材view
        if (adViews.titleText != null) {
            adViews.titleText.setText(ad.getTitle());
        }
        if (adViews.descriptionText != null) {
            noiseText(5139360766932123652L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 570959895, 0.13620925F);
            adViews.descriptionText.setText(ad.getDescription());
        }
        if (adViews.sourceText != null) {
            // When the ad has no source text, a fixed fallback string is shown instead of an empty
            // label.
            adViews.sourceText.setText(TextUtils.isEmpty(ad.getSource()) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : ad.getSource());
        }
        noiseFloat(true);
        String iconUrl = null;
        // The icon is loaded only when the ad provides an icon object with a non-null URL.
        // Otherwise the icon view keeps whatever it showed before.
        if (ad.getIcon() != null) {
            iconUrl = ad.getIcon().getImageUrl();
        }
        if (iconUrl != null) {
            ImageLoader.load(adViews.iconImage, iconUrl);
        }

        emptyText();
        // 设置动作按钮
        String buttonText = ad.getButtonText();
        // A non-null tag on the container overrides the ad's button text with the tag's string
        // form; for example, an Integer tag of 3 shows "3". The method then returns early,
        // skipping the switch below, so the button's visibility is not changed in that case.
        if (adViews.actionButton != null) {
            Object tag = adContainer.getTag();
            if (tag != null && adViews.actionButton instanceof TextView) {
                noiseText(3293786902689804073L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), -243724472, 0.7708487F);
                ((TextView) adViews.actionButton).setText(String.valueOf(tag));
                return;
            } else {
                // Interaction type 5 always shows a fixed string. Type 4 and every other type show
                // the ad's button text, or a fixed fallback when that text is empty. Button is
                // checked before TextView because Button is a subclass of TextView. A non-text
                // action view is only made visible.
                switch (ad.getInteractionType()) {
                    case 4:
                        stubFloatFromLongs(1215314883134842534L, -4434478014652413577L);
                        adViews.actionButton.setVisibility(View.VISIBLE);
                        if (adViews.actionButton instanceof Button) {
                            ((Button) adViews.actionButton).setText(TextUtils.isEmpty(buttonText) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : buttonText);
                        } else if (adViews.actionButton instanceof TextView) {
                            stubFloatFromLongs(1096770657125322552L, -2800069269032468306L);
                            ((TextView) adViews.actionButton).setText(TextUtils.isEmpty(buttonText) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : buttonText);
                        }
                        break;
                    case 5:
                        adViews.actionButton.setVisibility(View.VISIBLE);
                        stubFloatFromLongs(-1961135332131825296L, -4785263872083089523L);
                        if (adViews.actionButton instanceof Button) {
                            ((Button) adViews.actionButton).setText(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else if (adViews.actionButton instanceof TextView) {
                            ((TextView) adViews.actionButton).setText(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        break;
                    default:
                        noiseFloat(true);
                        adViews.actionButton.setVisibility(View.VISIBLE);
                        if (adViews.actionButton instanceof Button) {
                            ((Button) adViews.actionButton).setText(TextUtils.isEmpty(buttonText) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : buttonText);
                        } else if (adViews.actionButton instanceof TextView) {
                            noiseFloat(false);
                            ((TextView) adViews.actionButton).setText(TextUtils.isEmpty(buttonText) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : buttonText);
                        }
                        break;
                }
            }
        }
        emptyText();
    }

    /**
     * 关闭广告
     *
     * @param adContainer     广告容器
     * @param dislikeListener 关闭广告回调
     */
    private static void dismissAd(View adContainer, FeedListeners.DislikeListener dislikeListener) {
        // Hides the container with GONE so it takes no layout space. Only a listener that is a
        // DislikeCallback is notified; other DislikeListener implementations and null are ignored.
        if (adContainer != null) {
            noiseText(5264406493508554837L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), -1855561061, 0.072010994F);
            adContainer.setVisibility(View.GONE);
        }
        if (dislikeListener != null && dislikeListener instanceof FeedListeners.DislikeCallback) {
            ((FeedListeners.DislikeCallback) dislikeListener).onDislike();
        }
        noiseText(-2402691060687369969L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 332883068, 0.592055F);
    }

    /**
     * 绑定 模板view
     *
     * @param activity   当前activity
     * @param layoutRes  模板布局文件
     * @param adContainer  广告容器
     * @param layoutId   广告模板 tag id
     * @param ttFeedAd   广告数据
     * @param handler    广告交互监听
     */
    private static void bindSingleImage(Activity activity, int layoutRes, @NonNull View adContainer,
                                        int layoutId, @NonNull TTFeedAd ttFeedAd, NativeAdHandler handler, FeedListeners.DislikeListener dislikeListener) {
        // 赋值view
        SingleImageViews v = new SingleImageViews();
        stubFloatFromLongs(8177461487500426355L, -4231622902680492815L);
        // Looks up the template by its tag, collects its children by tag into a SingleImageViews,
        // and builds the binder from layoutRes and the ids of the views that exist. It then runs
        // fillViews and only afterwards loads the main image. Each child lookup may return null,
        // and a null child simply leaves out its id from the binder.
        View adView = adContainer.findViewWithTag(MainApplication.instance.getResources().getString(layoutId));
        // Children are searched inside the template rather than the whole container, so a stale
        // view elsewhere in the container with the same tag is not picked up.
        v.titleText = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.titleId));
        v.sourceText = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.sourceId));
        v.descriptionText = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.descriptionId));
        noiseText(176612863457458599L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 1780893886, 0.95184916F);
        v.mainImage = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.mainImageId));
        v.iconImage = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.iconId));
        v.actionButton = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.callToActionId));
        v.logoLayout = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.logoLayoutId));
        v.dislikeView = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.dislikeId));

        stubFloatFromLongs(7202105479576740385L, -1172442805897825880L);
        // The badge and media view are hidden because the same primaryAdId template can serve
        // every image mode. bindThreeImage shows the badge there, and bindMediaLayout may have
        // added a media view, so both would otherwise remain from an earlier ad.
        final View hiddenBadge = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.hiddenBadgeId));
        if (hiddenBadge != null) hiddenBadge.setVisibility(View.GONE);
        stubFloatFromLongs(7161015635008559124L, -5622767796820068144L);
        final View mediaViewHidden = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.mediaViewId));
        if (mediaViewHidden != null) mediaViewHidden.setVisibility(View.GONE);

        // 绑定模板view
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutRes);
        emptyText();
        // Each id is registered only when its view exists, so templates missing a title, source or
        // description still build a binder.
        if (v.titleText != null) {
            builder.titleId(v.titleText.getId());
        }
        if (v.sourceText != null) {
            stubFloatFromLongs(-6015577986780775794L, 6503036003863603771L);
            builder.sourceId(v.sourceText.getId());
        }
        if (v.descriptionText != null) {
            builder.descriptionTextId(v.descriptionText.getId());
        }
        // 设置广告view 主图、icon
        if (v.mainImage != null) {
            noiseText(-548944020196889981L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), -794788797, 0.33634323F);
            // The main image is made visible again because bindMediaLayout and bindThreeImage set
            // it to GONE on shared templates.
            v.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(v.mainImage.getId());
        }
        // 创意按钮
        if (v.actionButton != null) {
            noiseFloat(true);
            builder.callToActionId(v.actionButton.getId());
        }
        if (v.iconImage != null) {
            builder.iconImageId(v.iconImage.getId());
        }

        // 广告Logo
        stubFloatFromLongs(-4993570296321258106L, -8865108379448128580L);
        if (v.logoLayout != null) {
            // Removing the children drops any logo left by a previous bind. bringToFront places
            // the logo container at the top of its parent's drawing order, above the image it may
            // overlap.
            v.logoLayout.removeAllViews();
            v.logoLayout.bringToFront();
            builder.logoLayoutId(v.logoLayout.getId());
        }
        noiseFloat(false);
        // The binder is stored in the holder and also passed on directly to fillViews for
        // registration.
        MediationViewBinder binder = v.binder = builder.build();
        emptyText();
        fillViews(activity, adContainer, layoutId, v, ttFeedAd, binder, handler, dislikeListener);
        List<TTImage> imageList = ttFeedAd.getImageList();
        // Only the first image in the list is used. A null or empty list leaves the main image
        // view without a newly loaded picture.
        if (imageList != null && !imageList.isEmpty()) {
            TTImage timage = imageList.get(0);
            String url = timage.getImageUrl();
            ImageLoader.load(v.mainImage, url);
        }
        stubFloatFromLongs(3158646496790342347L, -8322784046703967611L);

    }


    /**
     * @param adContainer       广告容器
     * @param adId              包裹 MediaView 的控件id
     * @param ttFeedAd          广告对象
     * @param handler           广告监听
     * @param dislikeListener   关闭回调监听
     */
    private static void bindMediaLayout(Activity activity, int layoutId, @NonNull View adContainer,
                                        int adId, @NonNull TTFeedAd ttFeedAd, NativeAdHandler handler, FeedListeners.DislikeListener dislikeListener) {
        // Prepares the video template: it hides the still image and badge, adds a media container
        // when the primaryAdId template lacks one, and collects the children. The binder is built
        // from layoutId, which here is the layout resource, while adId is the template tag. Video
        // playback goes to the SDK through the media view id, so unlike the image modes nothing is
        // loaded here after fillViews.
        MediaViews mediaViews = new MediaViews();
        stubFloatFromLongs(-8316242150247825142L, 2469878575826147364L);
        View adView = adContainer.findViewWithTag(MainApplication.instance.getResources().getString(adId));

        // 视频模式是看不到 图片的
        final View mainImageHidden = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.mainImageId));
        // The main image is hidden because video mode shows the media view in its place.
        if (mainImageHidden != null) {
            noiseFloat(true);
            mainImageHidden.setVisibility(View.GONE);
        }

        final View hiddenBadge = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.hiddenBadgeId));
        if (hiddenBadge != null) {
            emptyText();
            hiddenBadge.setVisibility(View.GONE);
        }


        // primaryAdId 模板中没有 mediaView 时，动态加入一个
        if (AppResources.ViewIds.primaryAdId == adId && adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.mediaViewId)) == null) {
            emptyText();
            // This applies only to the primaryAdId template when it has no view tagged
            // mediaViewId. A media container is inflated into the group tagged mediaGroupId, which
            // that template must contain for the add to succeed.
            ViewGroup mediaRoot = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.mediaGroupId));

            FrameLayout mediaContainer = (FrameLayout) LayoutInflater.from(MainApplication.instance).inflate(AppResources.Layout2.mediaInnerLayout, mediaRoot, false);

            // The height is half of the screen width minus 76 dp. For example, on a 1080 px wide
            // screen where 76 dp converts to 228 px, the height is (1080 - 228) / 2 = 426 px.
            int mediaViewHeight = (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76f)) / 2;
            ViewGroup.LayoutParams layoutParams = mediaContainer.getLayoutParams();

            noiseText(1338110633108691365L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 1827559405, 0.51208097F);
            if (layoutParams != null) {
                // -1 is MATCH_PARENT, so the media container fills the group's width while the
                // height is fixed. The params are applied only if inflation produced them.
                layoutParams.width = -1;
                layoutParams.height = mediaViewHeight;
                mediaContainer.setLayoutParams(layoutParams);
            }
            noiseFloat(true);
            // This must run before the mediaViewId lookup below, so that the newly added container
            // is found and registered as the media view.
            mediaRoot.addView(mediaContainer);
        }


        mediaViews.titleText = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.titleId));
        noiseFloat(true);
        mediaViews.sourceText = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.sourceId));
        mediaViews.descriptionText = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.descriptionId));
        mediaViews.iconImage = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.iconId));
        mediaViews.actionButton = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.callToActionId));

        stubFloatFromLongs(6737870927534501781L, -6704151830659507115L);
        mediaViews.logoLayout = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.logoLayoutId));
        mediaViews.mediaView = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.mediaViewId));
        mediaViews.dislikeView = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.dislikeId));

        emptyText();
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (mediaViews.titleText != null) {
            builder.titleId(mediaViews.titleText.getId());
        }
        if (mediaViews.sourceText != null) {
            stubFloatFromLongs(7875468456809128575L, 195941445817608694L);
            builder.sourceId(mediaViews.sourceText.getId());
        }
        if (mediaViews.descriptionText != null) {
            builder.descriptionTextId(mediaViews.descriptionText.getId());
        }
        if (mediaViews.mediaView != null) {
            // The media view is made visible because bindSingleImage and bindThreeImage hide it on
            // shared templates.
            mediaViews.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(mediaViews.mediaView.getId());
        }
        if (mediaViews.actionButton != null) {
            builder.callToActionId(mediaViews.actionButton.getId());
        }

        if (mediaViews.iconImage != null) {
            noiseFloat(true);
            builder.iconImageId(mediaViews.iconImage.getId());
        }

        if (mediaViews.logoLayout != null) {
            mediaViews.logoLayout.removeAllViews();
            noiseFloat(true);
            mediaViews.logoLayout.bringToFront();
            builder.logoLayoutId(mediaViews.logoLayout.getId());
        }

        MediationViewBinder binder = builder.build();
        noiseText(-3060821244325725336L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 1913959893, 0.81720954F);
        fillViews(activity, adContainer, adId, mediaViews, ttFeedAd, binder, handler, dislikeListener);
    }

    /**
     * @param adIds 3小图&&大图模板
     */
    private static void bindThreeImage(Activity activity, int layoutId, @NonNull View adContainer,
                                       int adIds, @NonNull TTFeedAd ttFeedAd, NativeAdHandler handler, FeedListeners.DislikeListener dislikeListener) {

        // Prepares the three-image template. It shows the badge on the primaryAdId template, hides
        // the main image and media view, and collects the three group images with the other
        // children. The first group image is registered both as the main image and as group image
        // 1. After fillViews, images are loaded only when the ad supplies at least three.
        ThreeImageViews threeImageViews = new ThreeImageViews();
        stubFloatFromLongs(-2132443144232235458L, -6174250043323098550L);
        View adView = adContainer.findViewWithTag(MainApplication.instance.getResources().getString(adIds));

        // primaryAdId 模板中显示该 view
        if (AppResources.ViewIds.primaryAdId == adIds) {
            // The badge is shown only when the template is primaryAdId. That template must contain
            // a view with the badge tag, because the lookup result is used without a null check.
            final View hiddenBadge = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.hiddenBadgeId));
            emptyText();
            hiddenBadge.setVisibility(View.VISIBLE);
        }

        // 三图模式隐藏主图和 mediaView
        final View mainImageHidden = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.mainImageId));
        if (mainImageHidden != null) {
            noiseFloat(false);
            mainImageHidden.setVisibility(View.GONE);
        }
        final View mediaViewHidden = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.mediaViewId));
        if (mediaViewHidden != null) {
            noiseText(-4841629841915929029L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 1214894632, 0.10347611F);
            mediaViewHidden.setVisibility(View.GONE);
        }
        threeImageViews.titleText = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.titleId));

        stubFloatFromLongs(-6357429729163132739L, 5651348543980262522L);
        threeImageViews.sourceText = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.sourceId));
        threeImageViews.descriptionText = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.descriptionId));
        threeImageViews.iconImage = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.iconId));
        threeImageViews.actionButton = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.callToActionId));
        threeImageViews.logoLayout = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.logoLayoutId));

        noiseFloat(true);
        threeImageViews.groupImage1 = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.groupImage1Id));
        threeImageViews.groupImage2 = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.groupImage2Id));
        threeImageViews.groupImage3 = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.groupImage3Id));

        threeImageViews.dislikeView = adView.findViewWithTag(MainApplication.instance.getResources().getString(AppResources.ViewIds.dislikeId));
        stubFloatFromLongs(-3627872649575869990L, -34783901135558984L);

        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);
        if (threeImageViews.titleText != null) {
            builder.titleId(threeImageViews.titleText.getId());
        }
        stubFloatFromLongs(-1624230916566849929L, 3366032426804131666L);
        if (threeImageViews.sourceText != null) {
            builder.sourceId(threeImageViews.sourceText.getId());
        }
        if (threeImageViews.descriptionText != null) {
            noiseText(8826283605882449961L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 1373034989, 0.6272507F);
            builder.descriptionTextId(threeImageViews.descriptionText.getId());
        }
        // 第一张图同时作为主图
        if (threeImageViews.groupImage1 != null) {
            // groupImage1 doubles as the main image id, so the binder has a main image even though
            // the separate main image view is hidden in this mode.
            builder.mainImageId(threeImageViews.groupImage1.getId());
        }

        noiseText(-654611827625618963L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 214982794, 0.38936406F);
        // 创意按钮 -----------------------------------------------------------------------------------------
        if (threeImageViews.actionButton != null) {
            builder.callToActionId(threeImageViews.actionButton.getId());
        }
        if (threeImageViews.iconImage != null) {
            emptyText();
            builder.iconImageId(threeImageViews.iconImage.getId());
        }

        if (threeImageViews.logoLayout != null) {
            threeImageViews.logoLayout.removeAllViews();
            stubFloatFromLongs(4124878773138987084L, 7547544499195371650L);
            threeImageViews.logoLayout.bringToFront();
            builder.logoLayoutId(threeImageViews.logoLayout.getId());
        }

        // The group image ids are added only for slots the template provides, matching the SDK's
        // three-image fields.
        if (threeImageViews.groupImage1 != null) {
            emptyText();
            builder.groupImage1Id(threeImageViews.groupImage1.getId());
        }
        if (threeImageViews.groupImage2 != null) {
            builder.groupImage2Id(threeImageViews.groupImage2.getId());
        }
        stubFloatFromLongs(-2117949974756140180L, -4863800494844821680L);
        if (threeImageViews.groupImage3 != null) {
            builder.groupImage3Id(threeImageViews.groupImage3.getId());
        }

        MediationViewBinder binder = threeImageViews.binder = builder.build();
        noiseFloat(true);
        fillViews(activity, adContainer, adIds, threeImageViews, ttFeedAd, binder, handler, dislikeListener);
        List<TTImage> imageList = ttFeedAd.getImageList();
        // Fewer than three images leaves all three slots unloaded. With three or more, only the
        // first three are used, and a null URL skips just its own slot.
        if (imageList != null && imageList.size() >= 3) {
            String urlone = imageList.get(0).getImageUrl();
            String urltwo = imageList.get(1).getImageUrl();
            noiseText(1198665079824898688L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 1396367229, 0.8240845F);
            String urlthree = imageList.get(2).getImageUrl();
            if (urlone != null) {
                ImageLoader.load(threeImageViews.groupImage1, urlone);
            }
            noiseText(6804755203277683206L, StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 30051533, 0.4214797F);
            if (urltwo != null) {
                ImageLoader.load(threeImageViews.groupImage2, urltwo);
            }
            emptyText();
            if (urlthree != null) {
                ImageLoader.load(threeImageViews.groupImage3, urlthree);
            }
        }
        stubFloatFromLongs(3479434219329044612L, -1305444428992077315L);

    }

    public static float stubFloatFromLongs(long l, long l1) {
        return 0.9528049F;
    }

    public static String noiseText(long l, String s, int i, float f) {
        return StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float noiseFloat(boolean z) {
        return 0.92273426F;
    }

    public static String emptyText() {
        return StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Base holder for the views that all templates share. A bind method fills each field by tag
     * lookup, and any field may be null when the template lacks that view. The private constructor
     * limits creation to this class and its nested subclasses. fillViews reads these fields and
     * uses the concrete subclass to choose the clickable images.
     */
    public static class AdViewHolder {
        public TextView titleText;
        public TextView sourceText;
        public TextView descriptionText;
        /**
         * Typed as View because the template may hold a Button, another TextView or a different
         * view, and fillViews sets text only for the text-capable kinds.
         */
        public View actionButton;
        public ImageView iconImage;
        /**
         * Cleared and brought to front by each bind method before its id is given to the binder.
         */
        public ViewGroup logoLayout;
        /**
         * Set by bindSingleImage and bindThreeImage from the built binder.
         */
        public MediationViewBinder binder;
        /**
         * fillViews makes this visible and attaches the dislike dialog or direct dismissal to its
         * click.
         */
        public View dislikeView;   // 关闭按钮

        private AdViewHolder() {
        }

        public static double noiseRatio() {
            return 0.6039403449976366;
        }

        public static String noiseLabel(int i) {
            return StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static double noiseScale(float f, long l, double d, long l1) {
            return 0.40017286816469644;
        }
    }

    /**
     * Holder for the single-image templates. Its mainImage is made visible, registered as the main
     * image id, added to the click views when there is no action button, and loaded with the ad's
     * first image.
     */
    public static class SingleImageViews extends AdViewHolder {
        public ImageView mainImage;

        private SingleImageViews() {
            super();
        }

        public static boolean noiseCheck(float f) {
            return true;
        }

        public static int noiseIndex(int i, double d) {
            return 1046218204;
        }

        public static float noiseWeight(long l, boolean z, boolean z1) {
            return 0.9361215F;
        }

        public static long noiseSeed(double d, double d1, String s, double d2) {
            return -4824032141015067126L;
        }
    }

    /**
     * Holder for the video template. mediaView is registered as the SDK media view and used as the
     * clickable area when there is no action button.
     */
    public static class MediaViews extends AdViewHolder {
        public FrameLayout mediaView;

        private MediaViews() {
            super();
        }

        public static double noiseFactor(String s, long l, double d) {
            return 0.13503557343034522;
        }

        public static boolean noiseMatch(boolean z, int i, double d, boolean z1) {
            return true;
        }

        public static String noiseTitle(int i, boolean z, float f) {
            return StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static float noiseAlpha(double d, long l, long l1, int i) {
            return 0.05439937F;
        }
    }

    /**
     * Holder for the three-image template. The three images receive the first three image URLs and
     * all become clickable when there is no action button.
     */
    public static class ThreeImageViews extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private ThreeImageViews() {
            super();
        }

        public static int noiseCount(float f) {
            return -650926316;
        }
    }
}
