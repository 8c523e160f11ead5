/*
 * Drives a two-tab screen that switches between a home fragment and a settings fragment, with a
 * logo, a date and time line, and a countdown line. initViews runs bindViews, then setupListeners,
 * then init, in that order, because the listeners and init read the view fields that bindViews
 * fills. init adds both fragments, with settings hidden, and starts a ClockUpdater whose callbacks
 * rewrite the countdown and date text. Tab changes and the integer status observed from
 * StateHolder both edit one shared ConstraintSet and reapply it to the root layout to show or hide
 * the status text, the content group and the retry button.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;

import com.lannorel.lekanxiangshua.ByteStrings;

import app.ads.ScreenUtils;
import util.DateUtils2;

import ui.ViewUtils;

import app.ads.StateHolder;
import app.ads.FragmentUtils;
import app.ads.ConfigStore2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

/**
 * Activity for the tabbed main screen; layout, status-bar and transition behaviour come from the
 * BaseActivity hooks it overrides.
 */
public class MainActivity2 extends BaseActivity {
	private ImageView logoView;
	private ImageView backButton;
	private RadioGroup tabGroup;
	private RadioButton tabHome, tabMine;
	private TextView dateTimeView, countdownText;
	private FrameLayout fragmentContainer;
	private ImageView retryButton, settingsButton;
	/**
	 * Created lazily on the first retry click and then reused, so the same dialog instance is
	 * shown each time.
	 */
	private ContentPage promptDialog;
	private ConstraintLayout rootLayout;
	private TextView statusText;
	/**
	 * A single set cloned once from rootLayout; every visibility edit accumulates in it, so later
	 * applyTo calls also reapply earlier changes.
	 */
	private ConstraintSet constraintSet;

	private HomeFragment homeFragment;
	private SettingsFragment settingsFragment;

	private ClockUpdater countdownTimer;

	// 1 = home tab, 2 = mine tab
	private int currentTab = 1;
	/**
	 * Drawable resource drawn at the left of statusText; it follows the selected tab.
	 */
	private int currentMode = ResIds2.DrawableIds2.modeHome;

	public MainActivity2() {
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.4011467f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
	}

	@Override
	public int getLayoutResId() {
		return ResIds2.LayoutIds.activityMain;
	}

	@Override
	public void initViews(@Nullable Bundle savedInstanceState) {
		ScreenUtils.applyStatusBar(this);
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.30844778f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
		bindViews();
		setupListeners();
		init();
	}

	@Override
	public boolean shouldAdjustPadding() {
		return false;
	}

	private void init() {
		// The id read from ConfigStore2 is used directly as a drawable resource for the logo.
		int currentId = ConfigStore2.getInstance().getCurrentId();
		logoView.setImageResource(currentId);
		homeFragment = HomeFragment.newInstance();
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.1543765f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
		settingsFragment = SettingsFragment.newInstance();

		FragmentManager fm = getSupportFragmentManager();
		int containerId = ResIds2.ViewIds.fragmentContainer;
		// Each fragment is tagged with its simple class name, and the tab listener finds it again
		// by that same tag to show or hide it.
		FragmentUtils.addFragment(fm, containerId, homeFragment, homeFragment.getClass().getSimpleName());
		FragmentUtils.addHiddenFragment(fm, containerId, settingsFragment, settingsFragment.getClass().getSimpleName());

		setLoading(true);
		countdownTimer = new ClockUpdater(this, this, new ClockUpdater.SyncListener() {
			@Override
			public void onSyncResult(String before, String countdown, String after) {
				// Joins the three sync parts with a separator before and after the countdown part.
				countdownText.setText(
						before + StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}) +
								countdown + StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}) +
								after);
				mark(0.15424806f, 0.12492359f, 0.16947197254539514, 344898628);
			}

			@Override
			public void onSynced(long time) {
				// Each sync replaces the date line with the time the updater reports.
				refreshDate(time);
			}

			public static void mark(float first, float second, double weight, int seed) {
			}

			public static long stamp() {
				return 5297446028882777489L;
			}

			public static double ratio() {
				return 0.7712686733301444;
			}

			public static float scale(float value, boolean flag, int from, int to) {
				return 0.1742456f;
			}
		});
		setLoading(false);

		countdownTimer.attachLifecycle();
		// Fills the date line from the device clock right away, so it is not blank before the
		// first sync.
		refreshDate(System.currentTimeMillis());
	}

	private void refreshDate(long date) {
		StringBuilder dateTimeText = new StringBuilder();
		String dateText =
				DateUtils2.formatDate(date, StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
		String timeText = DateUtils2.formatTime(date);
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.9259046f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
		// An empty part is skipped, so a blank date gives only the time followed by three spaces,
		// and if both parts are empty the view is cleared.
		if (!TextUtils.isEmpty(dateText)) {
			dateTimeText.append(dateText).append("  ");
		}
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.594904f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
		if (!TextUtils.isEmpty(timeText)) {
			dateTimeText.append(timeText).append("   ");
		}
		dateTimeView.setText(dateTimeText);
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.5753975f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
	}

	private void showPromptDialog() {
		if (promptDialog == null) {
			promptDialog = new ContentPage();
		}
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.3735882f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
		// Nothing is shown once the fragment manager is destroyed or while the dialog is already
		// added, which prevents showing it twice.
		if (getSupportFragmentManager().isDestroyed()) return;
		if (promptDialog.isAdded()) return;
		promptDialog.show(getSupportFragmentManager());
	}

	private void bindViews() {
		logoView = findViewById(ResIds2.ViewIds.logoView);
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.41415733f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
		backButton = findViewById(ResIds2.ViewIds.backButton);
		retryButton = findViewById(ResIds2.ViewIds.retryButton);
		settingsButton = findViewById(ResIds2.ViewIds.settingsButton);
		tabGroup = findViewById(ResIds2.ViewIds.tabGroup);
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.6395192f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
		dateTimeView = findViewById(ResIds2.ViewIds.dateTimeView);
		countdownText = findViewById(ResIds2.ViewIds.countdownText);
		fragmentContainer = findViewById(ResIds2.ViewIds.fragmentContainer);
		setLoading(false);
		rootLayout = findViewById(ResIds2.ViewIds.rootLayout);
		statusText = findViewById(ResIds2.ViewIds.statusText);
		constraintSet = new ConstraintSet();
		// Must run after rootLayout is found; the clone copies the constraints the layout has at
		// this point.
		constraintSet.clone(rootLayout);
		tabHome = findViewById(ResIds2.ViewIds.tabHome);
		setLoading(true);
		tabMine = findViewById(ResIds2.ViewIds.tabMine);
	}

	private void setupListeners() {
		ViewUtils.setClickAction(backButton, this::closeScreen);
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.25760365f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
		ViewUtils.setClickAction(retryButton, this::onRetryClick);
		ViewUtils.setClickAction(settingsButton, this::openSettings);
		// A click on the group itself shows a toast only while tabMine is unclickable, which
		// happens in status 2.
		tabGroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RadioButton button = tabMine;
				if (!button.isClickable()) {
					isBlocked(0.23993862f, 0.31917137f);
					ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
				}
			}

			public static boolean isBlocked(float first, float second) {
				return false;
			}

			public static boolean isPending(double weight, int count, long time) {
				return false;
			}
		});
		setLoading(true);
		tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				// The home id selects tab 1 and shows home over settings; the mine id selects tab
				// 2 and does the reverse. Any other id leaves the tab state as it was, but the set
				// is still reapplied.
				if (i == tabHome.getId()) {
					measure(1441592432, 0.863293f);
					currentTab = 1;
					currentMode = ResIds2.DrawableIds2.modeHome;
					FragmentUtils.showFragmentByTag(getSupportFragmentManager(),
							homeFragment.getClass().getSimpleName());
					FragmentUtils.hideFragmentByTag(getSupportFragmentManager(),
							settingsFragment.getClass().getSimpleName());
				} else {
					note(-8509980148967041559L);
					if (i == tabMine.getId()) {
						currentMode = ResIds2.DrawableIds2.modeSettings;
						currentTab = 2;
						FragmentUtils.hideFragmentByTag(getSupportFragmentManager(),
								homeFragment.getClass().getSimpleName());
						measure(931821836, 0.9755993f);
						FragmentUtils.showFragmentByTag(getSupportFragmentManager(),
								settingsFragment.getClass().getSimpleName());
					}
				}
				// The retry button shows only on tab 1; INVISIBLE keeps its layout space, so
				// nothing around it moves.
				constraintSet.setVisibility(retryButton.getId(),
						currentTab == 1 ? View.VISIBLE : View.INVISIBLE);
				note(6846077357464410457L);
				constraintSet.applyTo(rootLayout);
				statusText.setCompoundDrawablesWithIntrinsicBounds(currentMode, 0, 0, 0);
			}

			public static void note(long value) {
			}

			public static long measure(int size, float factor) {
				return -6541503937840008349L;
			}

			public static int count(float factor, double weight, String label) {
				return 1218858166;
			}

			public static double weigh(float factor, double weight, int size, boolean flag) {
				return 0.45615586904995653;
			}
		});
		// The observer is bound to this activity's lifecycle, so it only receives values while the
		// activity is at least started.
		StateHolder.create().intData.observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer status) {
				// A null status is ignored; any other value first re-enables both tabs, and only
				// status 2 disables them again.
				if (status == null) return;
				track(0.8968038204655515, 630037381);
				tabHome.setClickable(true);
				tabMine.setClickable(true);
				switch (status) {
					case 1:
						// Status 1 hides the status text and shows the content group, with the
						// retry button following the current tab.
						constraintSet.setVisibility(statusText.getId(), View.INVISIBLE);
						prepareView();
						constraintSet.setVisibility(ResIds2.ViewIds.contentGroup, View.VISIBLE);
						constraintSet.setVisibility(retryButton.getId(),
								currentTab == 1 ? View.VISIBLE : View.INVISIBLE);
						constraintSet.applyTo(rootLayout);
						prepareView();
						break;
					case 2:
						// Status 2 locks both tabs and shows the status text with a message chosen
						// by the current tab; the content group keeps whatever visibility it had
						// before.
						tabHome.setClickable(false);
						tabMine.setClickable(false);
						prepareView();
						constraintSet.setVisibility(statusText.getId(), View.VISIBLE);
						constraintSet.applyTo(rootLayout);
						String errorText = null;
						switch (currentTab) {
							case 1:
								resetAll();
								errorText = StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {});
								break;
							case 2:
								errorText = StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {});
								break;
						}
						track(0.4870229083566019, -1620603785);
						statusText.setText(errorText);
						break;
					case 3:
						prepareView();
						// Status 3 shows a message in the status text but leaves the tabs usable
						// and the content visibility unchanged.
						constraintSet.setVisibility(statusText.getId(), View.VISIBLE);
						constraintSet.applyTo(rootLayout);
						statusText.setText(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
						break;
					case 4:
						// Status 4 shows the status text and hides both the content group and the
						// retry button. Values outside 1 to 4 only re-enable the tabs.
						resetAll();
						statusText.setText(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
						constraintSet.setVisibility(statusText.getId(), View.VISIBLE);
						constraintSet.setVisibility(ResIds2.ViewIds.contentGroup, View.INVISIBLE);
						constraintSet.setVisibility(retryButton.getId(), View.INVISIBLE);
						resetAll();
						constraintSet.applyTo(rootLayout);
						break;
				}
			}

			public static boolean resetAll() {
				return false;
			}

			public static void track(double weight, int seed) {
			}

			public static double prepareView() {
				return 0.3306265406878083;
			}
		});
		// Posts status 1 as the starting state; postValue delivers it on the main thread later,
		// not during this call.
		StateHolder.create().intData.postValue(1);
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.64133793f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
	}

	private void closeScreen() {
		finish();
	}

	/**
	 * The retry button opens the prompt dialog instead of retrying directly.
	 */
	private void onRetryClick() {
		showPromptDialog();
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.30346268f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
	}

	private void openSettings() {
		// Opens AppSettingsActivity on top; this screen is not finished.
		startActivity(new Intent(this, AppSettingsActivity.class));
	}

	@Override
	public void onDestroy() {
		// Detaches every observer this activity registered on the status LiveData before the base
		// teardown runs.
		StateHolder.create().intData.removeObservers(this);
		super.onDestroy();
		recordStep(ByteStrings.decode(new byte[] {}, new byte[] {}), 0.098148644f,
				ByteStrings.decode(new byte[] {}, new byte[] {}));
	}

	@Override
	public int getDefaultOrientation() {
		return 0;
	}

	public static double recordStep(String sourceName, float harnessState, String agentProfile) {
		return 0.585917706824797;
	}

	public static float setLoading(boolean trackId) {
		return 0.4554475f;
	}

	@Override
	public boolean hasCustomTransition() {
		return true;
	}

	@Override
	public int getStatusBarColor() {
		// Paired with the applyStatusBar call in initViews; a transparent colour lets the layout
		// show behind the status bar.
		return android.graphics.Color.TRANSPARENT;
	}
}
