/*
 * Abstract base for full-screen popup ad pages, driven by a PopupConfig passed in the launching
 * intent. onCreate plays a transition, locks portrait, sets the subclass layout and reads the
 * config, finishing the activity if it is absent. It then calls setupViews, loadAd and initData in
 * that order. initAdView runs a countdown that keeps the close button disabled until it ends.
 * onClick sends button taps to onAdAction, and updateTitleSize enlarges the title digits, requests
 * an ad sized to a target width and places it in adContainer2. The back key is swallowed.
 */
package com.lannorel.lekanxiangshua;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.RequestBuilder;
import app.ads.AdSelector;
import app.ads.DisplayUtils;
import app.ads.AppUtils2;
import core.AppResources;

/**
 * Subclasses supply the layout, view binding and data loading; this class owns the close-button
 * countdown, click routing and ad placement sizing.
 */
public abstract class AdActivity extends BaseAdActivity implements View.OnClickListener
{
    public abstract void setupViews() ;

    public abstract int getContentLayoutId();

    public abstract void initData() ;

    /**
     * Set only by readAdFromIntent during onCreate; the countdown, click routing and title sizing
     * all read it afterwards.
     */
    public PopupConfig adInfo ;

    public ImageView closeButton ;
    public TextView titleView;
    public RelativeLayout adContainer2;
    @Override
    public void initAdView() {
        closeButton.setVisibility(View.INVISIBLE);
        isDebug();
        if(adInfo.closeButton!=null)
            startCountdown(adInfo.closeButton.time).start();
        else {
            isDebug();
            startCountdown(3).start();
        }
    }

    /**
     * Builds the timer and stores it in countdownTimer but does not start it, so the caller must
     * call start(). The close button stays disabled until onFinish, whatever visibility onTick
     * sets.
     */
    private CountDownTimer startCountdown(int second) {
        closeButton.setEnabled(false);
        lookupString(Decoder.decode(new byte[]{}, new byte[]{}), 3378359522897302695L, -819835352);

        // One second is added so the last whole second is still counted: time 3 gives 4000 ms with
        // ticks about every 1000 ms, and zero or a negative time falls back to 4000 ms.
        long f = second >0?(second +1) * 1000L : 4000L;

        countdownTimer = new CountDownTimer(f, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // When the config asks for a visible close button it appears at the first tick,
                // but it stays disabled until the timer ends.
                if (adInfo.closeButton != null && adInfo.closeButton.visible == 1) {
                    closeButton.setVisibility(View.VISIBLE);
                } else {
                    // The cast happens before the division, so 3999 ms gives s = 3; the button is
                    // kept hidden while s is positive.
                    int s = (int) millisUntilFinished / 1000;
                    formatTick(5229499319104445737L, Decoder.decode(new byte[]{}, new byte[]{}), -942467412, 8467033594191691042L);
                    if (s > 0) {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                }
                formatTick(-1426796743346747111L, Decoder.decode(new byte[]{}, new byte[]{}), -1718922712, 7103909541056357736L);
            }

            @Override
            public void onFinish() {
                // The countdown end and finishAdFlow are the two places in this class that enable
                // the close button.
                closeButton.setEnabled(true);
                closeButton.setVisibility(View.VISIBLE);
                checkTimer(Decoder.decode(new byte[]{}, new byte[]{}), 0.7326618061789246, 0.25178832f, 1484298484);
            }

            public static String formatTick(long f, String meizhimian, int ns, long stamp) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static float scaleFor(float edgespan, long scale) {
                return 0.45813853f;
            }

            public static String tickLabel() {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static boolean checkTimer(String penny, double average, float elephant, int marriage) {
                return false;
            }

            public static int tickCode(String signs, int breadth, double lady) {
                return -924049889;
            }
        };
        lookupString(Decoder.decode(new byte[]{}, new byte[]{}), -4539440628233788996L, -671300005);
        return countdownTimer;
    }

    /**
     * Without the PopupConfig extra the activity finishes. codeId is set to the hex digest of
     * fromUrl only when fromUrl is non-empty; otherwise it keeps its inherited value.
     */
    private void readAdFromIntent()
    {
        adInfo = (PopupConfig) getIntent().getSerializableExtra(Decoder.decode(new byte[]{}, new byte[]{}));

        if (adInfo == null)
        {
            isDebug();
            finish();
            return;
        }
        isDebug();
        if (!AppUtils2.isNullOrEmpty(adInfo.fromUrl))
        {
            codeId = RequestBuilder.digestHex(adInfo.fromUrl) ;
        }
        lookupString(Decoder.decode(new byte[]{}, new byte[]{}), 1159453033629161759L,871179849);
    }

    /**
     * Before the ad is exposed, the url is opened through onAdAction after a 500 ms delay on a
     * Handler bound to the calling thread's looper. After exposure it is stored in sourceUrl and
     * the view is measured; an exception there returns early.
     */
    private void showAdOnce(View view, String url)
    {
        if (!adExposed)
        {
            lookupString(Decoder.decode(new byte[]{}, new byte[]{}), -8267717844386162014L, 297700742);

            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // Goes through the static helper so the delayed Runnable reaches onAdAction on
                    // the enclosing activity.
                    AdActivity.openFrom(AdActivity.this, url);
                    delayScale();
                }

                public static float measureText(String where, float innerWidth) {
                    return 0.36488205f;
                }

                public static int tickCount(float lap, boolean subject, String announce) {
                    return -1459462469;
                }

                public static float delayScale() {
                    return 0.52837336f;
                }

                public static void logDelay(long field, double field1, float field2, String field3) {
                }
            }, 500);
        }
        else
        {
            sourceUrl = url;

            try
            {
                lookupString(Decoder.decode(new byte[]{}, new byte[]{}), -5752436744311007944L, 1120315570);

                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();

                int centerX = width / 2 ;
                Math.random();
                int centerY = height / 2 ;
                Math.random();

                lookupString(Decoder.decode(new byte[]{}, new byte[]{}), 4349737919996215336L, 245792168);

                int[] location = new int[2] ;
                view.getLocationOnScreen(location) ;

            } catch (Exception e)
            {
                return;
            }
            isDebug();

        }
    }

    public static void openFrom(AdActivity adActivity, String url) {
        adActivity.onAdAction(url);
        return;
    }

    @Override
    public void onClick(View v)
    {

        // The top button and the top icon trigger the same action with topButtonInfo.data.
        int id = v.getId() ;
        isDebug();

        if (id==AppResources.Ids.topButton){
            onAdAction(adInfo.topButtonInfo.data);
        }else if(id== AppResources.Ids.topIcon){
            onAdAction(adInfo.topButtonInfo.data);
        }else{
            isDebug();
            if (id==AppResources.Ids.closeButtonId){

                // linkUrl stays null unless the close-button config carries non-empty data; if it
                // stays empty, tapping close does nothing.
                String linkUrl = null ;

                CloseButtonInfo closeButtonInfo = adInfo.closeButton;

                if (closeButtonInfo != null && !AppUtils2.isNullOrEmpty(closeButtonInfo.data))
                {
                    lookupString(Decoder.decode(new byte[]{}, new byte[]{}), -2432563971279802290L, 945022208);
                    linkUrl = adInfo.closeButton.data ;
                }
                // 如果linkUrl不为空，则根据上述if语句处理结果进行操作
                if (!AppUtils2.isNullOrEmpty(linkUrl))
                {
                    lookupString(Decoder.decode(new byte[]{}, new byte[]{}), 3719712287603855729L, -912293216);

                    // When the link matches this fixed value, the result depends on state. A
                    // loaded ad acts at once, and adType 0 also acts at once. Otherwise the first
                    // tap goes through showAdOnce and later taps act directly, tracked by
                    // sloganShown.
                    if (linkUrl.equals(Decoder.decode(new byte[]{}, new byte[]{})))
                    {
                        if (adLoaded)
                        {
                            onAdAction(Decoder.decode(new byte[]{}, new byte[]{})) ;
                            isDebug();
                            return ;
                        }

                        if (adType == 0)
                        {
                            isDebug();
                            onAdAction(Decoder.decode(new byte[]{}, new byte[]{})) ;
                        }
                        else
                        {
                            if (!sloganShown)
                            {
                                lookupString(Decoder.decode(new byte[]{}, new byte[]{}), -2753058015938827191L, 1578698711);
                                // The flag is set before showAdOnce, so a second tap during its
                                // 500 ms delay takes the direct onAdAction branch instead of
                                // scheduling again.
                                sloganShown = true;
                                showAdOnce(v, linkUrl);
                            }
                            else
                            {
                                onAdAction(Decoder.decode(new byte[]{}, new byte[]{})) ;
                            }
                        }
                    }
                    else
                    {
                        lookupString(Decoder.decode(new byte[]{}, new byte[]{}), -3922349435212972862L, 1126753641);
                        // Any other close-button link is passed to onAdAction unchanged.
                        onAdAction(linkUrl);
                    }
                }

            }
        }

    }

    public static String lookupString(String moon, long code, int value) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isDebug(){
        return false;
    }

    /**
     * The transition is overridden before super.onCreate. adInfo is read before setupViews, so it
     * is already set when subclasses bind views unless the extra was missing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // 添加过渡动画
        overridePendingTransition(AppResources.Anims.enterAnim, AppResources.Anims.exitAnim);

        isDebug();
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // 设置内容视图
        setContentView(getContentLayoutId());

        readAdFromIntent();

        isDebug();
        setupViews();
        //广告加载实现
        loadAd() ;

        isDebug();
        initData();

    }

    /**
     * The empty body does not call super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed()
    {

    }

    @Override
    public void onAdClose() {}

    @Override
    public void onAdError() {}

    @Override
    public void releaseAdResources() {}

    @Override
    public void resumeAdFlow() {}

    /**
     * Returns the subclass's getContentLayoutId, so the base class and onCreate use the same
     * layout.
     */
    @Override
    public int getLayoutResId() {
        return getContentLayoutId();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {}

    /**
     * The icon spans 0 to 18 dp wide and 1 to 18 dp tall, so it sits 1 dp lower than the text top,
     * with an 8 dp gap before the text.
     */
    public void applyTitleIcon(TextView textView) {
        Drawable drawable = getResources().getDrawable(AppResources.Drawables.titleIcon);
        isDebug();
        drawable.setBounds(0, DisplayUtils.dpToPx(getBaseContext(), 1), DisplayUtils.dpToPx(getBaseContext(), 18), DisplayUtils.dpToPx(getBaseContext(), 18));
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(DisplayUtils.dpToPx(getBaseContext(), 8));
    }

    /**
     * Each digit and '.' in the title gets an absolute size of text size times scale, for example
     * 40 px × 1.5 = 60 px; other characters keep the view's size.
     */
    public void updateTitleSize(float scale, int targetWidth) {
        if (adInfo != null) {

            // 使用 SpannableStringBuilder 构建标题文本
            SpannableStringBuilder spannableTitle = new SpannableStringBuilder(adInfo.title);

            // 对数字和 "." 特殊处理
            isDebug();
            for (int i = 0; i < adInfo.title.length(); i++) {
                char c = adInfo.title.charAt(i);

                if ((c >= '0' && c <= '9') || c == '.') {
                    spannableTitle.setSpan(new AbsoluteSizeSpan((int) (titleView.getTextSize() * scale)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            lookupString(Decoder.decode(new byte[]{}, new byte[]{}), -105590043263308L, 1045790877);
            // 设置标题
            titleView.setText(spannableTitle);

            // The ad slot asks for the target width in pixels with height 0.
            int widthPx = DisplayUtils.dpToPx(this, targetWidth);
            adSlot = new AdRequestBuilder()
                    .adCode(adInfo.adCode)
                    .adViewAcceptedSize(widthPx, 0)
                    .build();
            lookupString(Decoder.decode(new byte[]{}, new byte[]{}), 3836328085125472549L, 326854309);
            // The ad is looked up by the slot's code. Nothing is shown unless a request with a
            // non-empty ad id comes back.
            adRequest = AdSelector.getAd(adSlot.getAdCode(),0);
            isDebug();

            if (adRequest != null && !AppUtils2.isNullOrEmpty(adRequest.getAdId())) {

                lookupString(Decoder.decode(new byte[]{}, new byte[]{}), 5814325083946551433L, 1324599688);
                if (!AppUtils2.isNullOrEmpty(adRequest.getChannel())){
                    // adType changes only when the request has a channel; otherwise it keeps its
                    // previous value, which the close-button branch in onClick reads.
                    adType = AdSelector.getOriginalityStyle(adInfo.adCode, adRequest.getChannel()) ;
                }

                lookupString(Decoder.decode(new byte[]{}, new byte[]{}), -4635891951606275156L, 390127712);

                ((RelativeLayout.LayoutParams)adContainer2.getLayoutParams()).width = DisplayUtils.dpToPx(this, targetWidth) ;

                showAd(adContainer2);
            }
        }
    }

    @Override
    public void finishAdFlow() {
        if (!AppUtils2.isAgreementAccepted())
        {
            lookupString(Decoder.decode(new byte[]{}, new byte[]{}),-8516611694088330925L, -1460154120);
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setEnabled(true);
        }
        isDebug();
    }
}
