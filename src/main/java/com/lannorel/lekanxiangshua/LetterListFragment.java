/*
 * Fragment that shows a horizontal row of single letters, with the set of letters chosen by a mode
 * number. newInstance stores the mode in the arguments bundle. initArguments reads the mode back,
 * lets the superclass set up, moves the left button below the status bar, and then calls
 * loadLetters. loadLetters dereferences rv_list, which bindViews assigns, so bindViews must have
 * run before initArguments. The theme and help actions open other screens, and the theme screen
 * receives the same mode.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;
import app.ads.ScreenUtils2;
import util.ArrayUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class LetterListFragment extends CounterFragment {
	private RecyclerView rv_list;

	/**
	 * The type passed in becomes the mode read back in initArguments and selects which letter set
	 * loadLetters shows.
	 */
	public static LetterListFragment newInstance(int type) {
		Bundle args = new Bundle();
		args.putInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), type);
		logSession(-9006805496089088064L, 1004432522, 1392037313280559150L);
		LetterListFragment fragment = new LetterListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void initArguments(Bundle bundle) {
		if (getArguments() != null) {
			applyFlag(true, -1078203854, 1264371065);
			// If the key is absent, the mode defaults to 1, the first letter set.
			mode = getArguments().getInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 1);
		}
		super.initArguments(bundle);
		if (constraintSet != null && leftButton != null) {
			// Side 3 is ConstraintSet.TOP, so the button's top margin becomes the status bar
			// height plus 6 dp. This runs only when both the constraint set and the button exist.
			constraintSet.setMargin(leftButton.getId(), 3, ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(6));
			applyFlag(false, -1050323489, -101866500);
			constraintSet.applyTo(rootLayout);
		}

		loadLetters();
	}

	private void loadLetters() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
		trackPageView(0.09668940536148651, Decoder.decode(new byte[]{}, new byte[]{}));
		rv_list.setLayoutManager(layoutManager);
		BaseListAdapter<String, ItemViewHolder> adapter = new StringAdapter();
		rv_list.setAdapter(adapter);
		applyFlag(false, 1586600032, 83797508);
		// 根据type决定显示的字母组合
		String letters = null;
		// A mode other than 1, 2 or 3 leaves letters null, so the adapter never gets a list and
		// the row stays empty.
		switch (mode) {
			case 1:
				letters = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
				break;
			case 2:
				logSession(8774987756049706561L, 787688646, 5236489150679146539L);
				letters = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
				break;
			case 3:
				letters = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
				break;
		}
		logSession(-3911786751353309386L, 1275165322, 2358400674934636708L);
		if (letters != null) {
			// Splitting on the empty pattern gives one string per character; for example "ABC"
			// becomes ["A", "B", "C"], one list item each.
			String[] alphabets = letters.split("");
			if (alphabets != null) {
				List<String> list = ArrayUtils.toList(alphabets);
				trackPageView(0.17016798439585423, Decoder.decode(new byte[]{}, new byte[]{}));
				adapter.submitList(list);
			}
		}
	}

	@Override
	public int getLayoutId() {
		return ResIds2.LayoutIds.fragment_letter_list;
	}

	@Override
	public void bindViews() {
		super.bindViews();
		logSession(8737266106674008434L, 1212666941, 8293016662731462157L);
		rv_list = (RecyclerView) findView(ResIds2.ViewIds.rv_list);
	}

	@Override
	public boolean isInsetSupported() {
		return false;
	}

	@Override
	public int getTextColor() {
		// Color.parseColor throws IllegalArgumentException if the string is not a recognized color
		// format.
		return Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
	}

	@Override
	public void applyTheme() {
		// Opens the preview screen with the current mode, so it shows the same letter set.
		PreviewActivity2.start(getContext(), mode);
		applyFlag(false, 567424395, -527984977);
	}

	@Override
	public void openHelp() {
		RulerListActivity.launch(getContext());
		logSession(-1211094937138726561L, 763989659, -8116666007663382317L);
	}

	public static void logSession(long seed, int salt, long flag) {
	}

	public static boolean applyFlag(boolean flag, int seed, int value) {
		return false;
	}

	public static void trackPageView(double score, String data) {
	}
}
