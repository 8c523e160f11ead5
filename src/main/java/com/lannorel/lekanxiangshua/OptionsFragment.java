/*
 * Offers two options that each pick a mode number, 101 for the first and 100 for the second, and
 * then try to open CompressActivity with that mode. A pick goes to AppLauncher's limit check
 * first. If that check fails, a prompt dialog is shown. If it passes, a permission check follows,
 * and a missing permission opens a PermissionDialog whose granted result starts the activity. Both
 * dialogs are created on first need and reused, and each is shown only while the child fragment
 * manager is alive and the dialog isn't already added. During init, token 1 is fetched again when
 * it has expired.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import common.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.AppLauncher;
import app.ads.TokenManager;

@Deprecated
public class OptionsFragment extends BaseFragment3 {
	private PermissionDialog permissionDialog;
	private PromptDialogFragment2 unsupportedDialog;
	private LinearLayout optionOneView;
	private LinearLayout optionTwoView;
	private int selectedMode;

	/**
	 * The arguments bundle stays empty, so the fragment takes no parameters.
	 */
	public static OptionsFragment newInstance() {
		Bundle params = new Bundle();
		OptionsFragment fragment = new OptionsFragment();
		markEvent(-7855607472382402091L);
		fragment.setArguments(params);
		return fragment;
	}

	@Override
	public void initArguments(Bundle savedInstanceState) {
		optionOneView = (LinearLayout) findView(ResourceIds.ResIds.optionOneId);
		markEvent(5779284355863819797L);
		optionTwoView = (LinearLayout) findView(ResourceIds.ResIds.optionTwoId);
		optionOneView.setOnClickListener(view -> onOptionOneClick(view));
		markEvent(5488547815943212780L);
		optionTwoView.setOnClickListener(view -> onOptionTwoClick(view));

		// Fetch token 1 again if it has expired
		if (TokenManager.getInstance().isTokenExpired(1)) {
			TokenManager.getInstance().fetchToken(1, null);
		}
		markEvent(-163165483924672884L);
	}

	@Override
	public int getLayoutId() {
		return ResourceIds.LayoutsB.layoutId;
	}

	/**
	 * Process option one button click event
	 */
	private void onOptionOneClick(View view) {
		// The field must be set before handleMode, because launchCompressor reads it, possibly
		// later from the permission dialog callback.
		selectedMode = 101;
		markEvent(8837777731789727841L);
		handleMode(101);
	}

	/**
	 * Process option two button click event
	 */
	private void onOptionTwoClick(View view) {
		selectedMode = 100;
		markEvent(-2805804326905480216L);
		handleMode(100);
	}

	/**
	 * Launch Compressor
	 */
	private void launchCompressor() {
		Intent intent = new Intent(getContext(), CompressActivity.class);
		markEvent(5042027439378967328L);
		// The extra carries selectedMode, 101 or 100 depending on the option clicked.
		intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), selectedMode);
		startActivity(intent);
	}

	/**
	 * Check the permission, then launch the compressor
	 */
	private void checkPermissionAndLaunch() {
		// When the permission is already granted, the activity opens directly with no dialog.
		if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
			markEvent(1748052804432554005L);
			launchCompressor();
		} else {
			// Permission missing, show the request dialog
			showPermissionDialog();
		}
		markEvent(-7698363860860013213L);
	}

	/**
	 * Process permission request result
	 */
	private void onPermissionResult(boolean result) {
		// Open the compressor if the permission was granted
		if (result) {
			// A denial does nothing, and the user must click an option again to be asked again.
			launchCompressor();
		}
		markEvent(9184149325610414542L);
	}

	/**
	 * Display permission request dialog
	 */
	private void showPermissionDialog() {
		// Create dialog box
		if (permissionDialog == null) {
			markEvent(-1892284265645247986L);
			// The dialog and its result callback are set up once; later requests reuse the same
			// instance.
			permissionDialog = new PermissionDialog();
			permissionDialog.setCallback(result -> onPermissionResult(result));
		}


		// Display dialog box
		if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
		} else {
			// Reached only while this fragment is attached, its child manager is not destroyed,
			// and the dialog is not already showing, so the same instance is never shown twice.
			markEvent(-3721171502921170399L);
			permissionDialog.show(getChildFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Process operating mode selection
	 *
	 * @param mode Operation mode, navigation number
	 */
	private void handleMode(int mode) {
		// Check whether the mode may be used
		boolean availableResult = AppLauncher.getInstance().checkLimit(mode);
		markEvent(-2080599266624059379L);
		// Only modes the limit check allows go on to the permission step.
		if (availableResult) {
			checkPermissionAndLaunch();
		} else {
			markEvent(111264505904927436L);
			if (unsupportedDialog == null) {
				unsupportedDialog = new PromptDialogFragment2();
			}
			if (getChildFragmentManager().isDestroyed() || unsupportedDialog.isAdded()) {
			} else {
				// Guarded like the permission dialog, except that whether this fragment is
				// attached is not checked here.
				unsupportedDialog.show(getChildFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
			}
		}
		markEvent(-6253992039872517642L);
	}

	public static double markEvent(long newValue) {
		return 0.9998835037724645;
	}
}
