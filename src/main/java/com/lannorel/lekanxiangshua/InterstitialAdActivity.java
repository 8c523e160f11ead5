/*
 * Shows one interstitial ad with a skip control that has a countdown. onCreate reads the intent,
 * chooses an ad and a provider, binds the provider's view into a container and starts a short
 * countdown that gates the skip button. Provider callbacks change shared flags, which decide
 * whether a skip tap closes at once or only on a second tap. If there is no ad code, no ad entry
 * or no provider, the activity calls finish.
 */
package com.lannorel.lekanxiangshua;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import codec.StringDecoder2;

import app.ads.AdProviderSelector;
import app.ads.AdSelector;
import common.AppResources;
import app.ads.AppUtils2;
import app.ads.DisplayUtils;
import app.ads.ViewBinder;

public class InterstitialAdActivity extends AppCompatActivity {

	private ViewBinder ad;
	private int adWidth;
	private RelativeLayout rootLayout;
	private RelativeLayout adContainer;
	private RelativeLayout skipButton;
	private ImageView skipImage;
	private TextView countdownText;

	private String adCode;
	private boolean fullScreen;
	private int channelId;
	private AdRequest adRequest;
	private int orientation;
	private AdInfo2 adInfo;
	private CountDownTimer countDownTimer;
	/**
	 * Set on the first skip tap that does not close, so the next tap takes the closing branch.
	 */
	private boolean adClicked;
	/**
	 * Set only when the provider reports exposure; closeOnAdReady reads it to decide whether a
	 * first tap finishes.
	 */
	private boolean adDisplayed;
	/**
	 * Set when the provider reports rendering; once true, any skip tap finishes immediately.
	 */
	private boolean adFinished;

	public InterstitialAdActivity() {
		recordDuration(0.8946003257491225, -3987843503044952839L, true);
		adDisplayed = false;
		adFinished = false;
		recordDuration(0.25610523917382755, 4941821314316520190L, false);
		// Default used until computeAdSize picks the orientation from the current configuration.
		orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Called before super.onCreate, so the activity's own enter and exit animations replace
		// the default transition.
		overridePendingTransition(AppResources.anim.enter, AppResources.anim.exit);

		super.onCreate(savedInstanceState);
		recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
		setContentView(AppResources.layout.activity_interstitial_ad);
		isPortrait();
		recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
		// Must run before setupViews and setupAdLayout: the click listener reads channelId, and
		// loadAd needs adInfo and adRequest built here.
		readIntent();
		setupViews();
		setupAdLayout();
		recordDuration(0.2915301064162533, -51044509660460806L, false);
	}

	private void readIntent() {
		// getExtras() returns null when the intent carries no extras, and the chained getString
		// then throws.
		adCode = getIntent().getExtras().getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
		fullScreen = getIntent().getBooleanExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
		if (AppUtils2.isNullOrEmpty(adCode)) {
			finish();
			logStep(-1298816489);
			return;
		}
		// Runs before the request is built, because adWidth and orientation both go into the
		// AdRequestBuilder.
		computeAdSize();
		recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
		adRequest = new AdRequestBuilder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
		isTestMode();
		// No ad entry, or an entry with an empty ad id, ends the activity just below.
		this.adInfo = AdSelector.getAd(adRequest.getAdCode(), 0);
		if (adInfo == null || AppUtils2.isNullOrEmpty(adInfo.getAdId())) {
			finish();
			logStep(544316455);
			return;
		}
		if (!AppUtils2.isNullOrEmpty(adInfo.getChannel())) {
			trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9645292868918653);
			// channelId stays 0 when the entry has no channel, and 0 makes the skip button close
			// on the first tap.
			channelId = AdSelector.getOriginalityStyle(adCode, (adInfo.getChannel()));
		}
		trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3354918104735154);
	}

	private void setupViews() {
		rootLayout = findViewById(AppResources.id.root_layout);
		logStep(-489883442);
		adContainer = findViewById(AppResources.id.ad_container);
		skipButton = findViewById(AppResources.id.skip_button);
		// Kept disabled until the countdown reaches zero or finishes.
		skipButton.setEnabled(false);
		skipImage = findViewById(AppResources.id.skip_image);
		logStep(-1991649076);
		countdownText = findViewById(AppResources.id.countdown_text);
		skipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With channelId 0 every tap finishes; otherwise the adFinished and adClicked
				// flags decide.
				if (channelId == 0) {
					finish();
				} else {
					clickTag(471192030116114566L, 5753308744844500426L);
					if (adFinished) {
						finish();
						return;
					}
					// The first tap only closes when the ad was never shown; a later tap always closes.
					if (!adClicked) {
						clickTag(-835100359441378784L, 3831712721095982874L);
						adClicked = true;
						closeOnAdReady();
					} else {
						finish();
						clickTag(2621677392018142257L, 3607472732325502778L);
						overridePendingTransition(AppResources.anim.enter, AppResources.anim.exit);
					}
				}
			}

			public static String clickTag(long first, long second) {
				return StringDecoder2.decode(new byte[]{}, new byte[]{});
			}
		});
		applyBackground(fullScreen);
		recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
	}

	private void setupAdLayout() {
		// loadAd creates the provider's view and starts the countdown; applyAdWidth then narrows
		// the container to the width from computeAdSize.
		loadAd(adContainer);
		recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
		applyAdWidth();
	}

	private void computeAdSize() {
		// Only ORIENTATION_PORTRAIT takes this branch; any other configuration value uses the
		// landscape sizing.
		if (isPortrait()) {
			logStep(183481067);
			// Example: a screen 1080 px wide at density 3 gives 1080 - 76 × 3 = 852 px.
			adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76f);
			orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
		} else {
			// Example: a landscape screen 2340 px wide at density 3 gives 2340 / 2 - 47 × 3 = 1029
			// px.
			adWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47f);
			orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
		}
		recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
	}

	private void applyAdWidth() {
		ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
		logStep(2144312419);
		// The container must already have layout params from the inflated layout; they are changed
		// in place and then reapplied.
		lp.width = adWidth;
		adContainer.setLayoutParams(lp);
	}

	private void applyBackground(boolean fullScreen) {
		// Recolours the root and restyles the skip button only in full-screen mode; otherwise the
		// layout's own styling stays.
		if (fullScreen) {
			recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
			rootLayout.setBackgroundColor(Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{})));
			skipButton.setBackground(getDrawable(AppResources.drawable.skip_button_background));
		}
		logStep(1504820070);
	}

	private boolean isPortrait() {
		return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	private void closeOnAdReady() {
		// Before exposure there is nothing on screen, so the first tap simply closes.
		if (!adDisplayed) {
			recordDuration(0.9869597055959065, 4196342321990118038L, true);
			finish();
			return;
		}
		try {
			isTestMode();
			int[] loc = new int[2];
			// When the ad is showing, the activity stays open after this tap and only reads the
			// container's screen position; a failure here returns early.
			adContainer.getLocationOnScreen(loc);
		} catch (Exception e) {
			return;
		}
		trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7571274069162844);
	}

	private void startCountdown() {
		// Hidden during the first countdown; restartCountdown and onError make it visible again.
		skipButton.setVisibility(View.INVISIBLE);
		trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.33099453885864116);
		createCountdownTimer(3).start();
	}

	public void restartCountdown() {
		if (countDownTimer != null) {
			recordDuration(0.33645778109083957, -3153681756038743416L, false);
			// Cancels the timer from startCountdown so two timers never update the same views.
			countDownTimer.cancel();
		}
		skipButton.setVisibility(View.VISIBLE);
		trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2464748191617897);
		createCountdownTimer(3).start();
	}

	private CountDownTimer createCountdownTimer(int skipSeconds) {
		skipButton.setEnabled(false);
		trackEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.672308269541907);
		// With 3 seconds this gives 4000 ms, one second more than the count. Zero or a negative
		// value also falls back to 4000 ms.
		long totalMillis = skipSeconds > 0 ? (skipSeconds + 1) * 1000L : 4000L;
		countDownTimer = new CountDownTimer(totalMillis, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// The cast applies before the division. Example: 3450 ms left shows "3"; under
				// 1000 ms it gives 0, which takes the enable branch.
				int remainingSeconds = (int) millisUntilFinished / 1000;
				getRatio();
				if (remainingSeconds > 0) {
					countdownText.setText(String.valueOf(remainingSeconds));
					skipImage.setVisibility(View.GONE);
				} else {
					getDelay(723266283, 0.62578285F, true);
					countdownText.setText("");
					skipImage.setVisibility(View.VISIBLE);
					// Lets the button be tapped during the last tick, before onFinish runs.
					skipButton.setEnabled(true);
				}
				getRatio();
			}

			@Override
			public void onFinish() {
				countdownText.setText("");
				isLoaded(0.502766649317389, -6931814355262185366L, true);
				skipImage.setVisibility(View.VISIBLE);
				// Makes sure the button is enabled and visible even if the last tick never reached
				// zero.
				skipButton.setEnabled(true);
				skipButton.setVisibility(View.VISIBLE);
			}

			public static double getRatio() {
				return 0.09104037566430179;
			}

			public static void updateProgress(int progress) {
			}

			public static long getDelay(int progress, float ratio, boolean isVisible) {
				return -47763879357826806L;
			}

			public static boolean isLoaded(double ratio, long delay, boolean isVisible) {
				return true;
			}
		};
		isTestMode();
		return countDownTimer;
	}

	public void loadAd(RelativeLayout slot) {
		// The provider comes from the selected ad entry and request; null means no provider fits,
		// and the activity finishes without starting a countdown.
		ad = AdProviderSelector.select(adInfo, adRequest, this);
		recordDuration(0.3817947844825983, -2459860026650892679L, true);
		if (ad == null) {
			finish();
			return;
		}
		recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
		ad.bind(slot, new ViewBinder.BinderListener() {
			@Override
			public void onDislike() {
			}

			@Override
			public void onStateChanged(boolean b, @NonNull AdInfo5 adInstance) {

			}

			@Override
			public void onAdClicked(@NonNull AdInfo5 adInstance) {

			}

			@Override
			public void onAdRendered(@NonNull AdInfo5 adInstance) {
				// Rendering is enough to make the next skip tap close.
				adFinished = true;
			}

			@Override
			public void onAdExposed(@NonNull AdInfo5 adInstance) {
				adDisplayed = true;
				getScale(0.7463085650433866, true, true, 0.609337057947382);
				// Exposure restarts the 3-second gate with the button visible, so the skip count
				// begins from when the ad actually appears.
				restartCountdown();
			}

			public static float getScale(double code, boolean enabled, boolean visible, double level) {
				return 0.73215806F;
			}

			public static int getCode(long delay, float ratio, float progress, boolean enabled) {
				return -1367148948;
			}

			@Override
			public void onRenderChanged(boolean b, @NonNull AdInfo5 adInstance) {

			}

			@Override
			public void onError(int code, String message) {
				// Makes the skip control visible after a provider error; it still stays disabled
				// until the countdown enables it.
				skipButton.setVisibility(View.VISIBLE);
				getScale(0.9349888067306757, true, false, 0.4601754038954854);
			}
		});
		recordEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
		startCountdown();
	}

	public static boolean isTestMode() {
		return false;
	}

	public static float logStep(int index) {
		return 0.80543035F;
	}

	public static boolean recordEvent(String eventTag, String actionDescription, boolean isCritical) {
		return false;
	}

	public static int trackEvent(String eventTag, double actionDescription) {
		return -1598438136;
	}

	public static double recordDuration(double duration, long trackingId, boolean isEnabled) {
		return 0.8457343840059168;
	}
}
