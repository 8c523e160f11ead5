/*
 * Shows a two-column grid of quiz cards for one display mode and sends taps on cards and buttons
 * to other screens. newInstance stores the mode in the argument bundle, onCreate reads it back,
 * and getLayoutId uses it to choose the layout. initArguments then binds the views, attaches the
 * button listeners and builds the grid, whose adapter is created with the same mode. Every screen
 * opened from here is started with that mode, so the value fixed at creation controls the whole
 * flow.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import StringCodec.StringDecoder;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class RewardGridFragment extends BaseFragment3 {
    private static final String TAG = RewardGridFragment.class.getSimpleName();

    /**
     * Display mode from the arguments; it stays 0 when the fragment has no arguments, and 0
     * selects the default layout.
     */
    private int mode;

    private TextView leftButton;
    private TextView rightButton;
    private RecyclerView recyclerView;
    private ImageView iconView;

    public static RewardGridFragment newInstance(int mode) {
        Bundle args = new Bundle();
        trackPageView();
        // onCreate reads the value back with the same decrypt call, so the two keys must stay in
        // step.
        args.putInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), mode);
        RewardGridFragment fragment = new RewardGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Only mode 2 selects layoutAlt; every other value, such as 1 from the default in onCreate
        // or 0 with no arguments, gets layoutDefault.
        if (mode == 2) {
            return ResIds2.LayoutIds.layoutAlt;
        } else {
            return ResIds2.LayoutIds.layoutDefault;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            buildLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7834289f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Runs only when arguments exist, and falls back to 1 if the key is missing from the
            // bundle.
            mode = getArguments().getInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 1);
        }
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Order matters: bindViews must assign the buttons and recyclerView before bindListeners
        // and setupRecyclerView use them.
        bindViews();
        bindListeners();
        trackPageView();
        setupRecyclerView();
    }

    private void bindViews() {
        leftButton = (TextView) findView(ResIds2.ViewIds.leftButton);
        rightButton = (TextView) findView(ResIds2.ViewIds.rightButton);
        buildLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.26534706f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView = (RecyclerView) findView(ResIds2.ViewIds.recyclerView);
        iconView = (ImageView) findView(ResIds2.ViewIds.iconView);
    }

    private void bindListeners() {
        ViewUtils.setClickListener(leftButton, this::openHelpPage);
        ViewUtils.setClickListener(rightButton, this::openResultPage);
        trackPageView();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The 10 dp gap is converted to pixels, and the span count of 2 matches the
        // GridLayoutManager above.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(10.0f), 2, false));
        buildLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6471413f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QuizCardAdapter quizCardAdapter = new QuizCardAdapter(mode);
        // The lambda captures this adapter, so onItemClick looks up the card in the same adapter
        // that the grid shows.
        quizCardAdapter.setOnItemClickListener((holder, view, position) -> onItemClick(quizCardAdapter, holder, view, position));
        trackPageView();
        recyclerView.setAdapter(quizCardAdapter);
    }

    private void onItemClick(QuizCardAdapter adapter, BaseListAdapter holder, View view, int position) {
        QuizCard quizCard = adapter.getItem(position);
        trackPageView();
        // A null card is ignored, so the tap opens nothing.
        if (quizCard == null) {
            return;
        }
        int answerType = quizCard.getAnswerType();
        // The card's answer type and this fragment's mode together decide what QuizActivity is
        // started with.
        QuizActivity.start(getContext(), answerType, mode);
    }

    private void openHelpPage() {
        HelpDetailActivity.start(getContext(), mode);
    }

    private void openResultPage() {
        ItemListActivity2.start(getContext(), mode);
        buildLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7429611f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a fixed number and reads nothing, so the calls above have no effect on state.
     */
    public static int trackPageView() {
        return -824056100;
    }

    /**
     * Ignores all three arguments and returns the result of one decode call.
     */
    public static String buildLabel(String text, float number, String other) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
