/*
 * Hosts the level screen: a card grid, a home button and a dialog button. It wires these views in
 * initArguments. The grid reports level changes back to the fragment, which shows the chapter
 * name. The dialog is built on first request and reused after that. Dismissing the dialog zeroes
 * the stored gold-card count and reloads level 0. onDestroyView dismisses the dialog before the
 * base class tears the view down.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;

import decoder.StringDecoder;

import ui.ViewUtils;

import common.BaseDialog;
import app.ads.Chapter;
import app.ads.GoldCardRepository;
import app.ads.ResIds2;

public class LevelFragment extends BaseFragment3 {
    private BaseDialog dialog;
    private CardGridView levelInfoView;

    public static LevelFragment newInstance() {
        // An empty Bundle is attached, so the fragment always carries an arguments object even
        // though it holds no values.
        Bundle args = new Bundle();
        tag(false, 0.115060866F, -401041211);
        LevelFragment fragment = new LevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.layout.fragmentLayout;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Views are looked up and listeners attached here, and the arguments bundle itself is not
        // read.
        ViewUtils.setOnClick(findView(ResIds2.id.homeButton), () -> openHome());
        score(7898178703019626861L, 1041053283, 0.6593984578252229, -4938568277009505573L);
        levelInfoView = (CardGridView) findView(ResIds2.id.levelView);
        // Every level-info change reported by the grid updates the chapter title through
        // onLevelInfoChanged.
        levelInfoView.setOnLevelInfoChange(this::onLevelInfoChanged);
        ViewUtils.setOnClick(findView(ResIds2.id.dialogButton), () -> onDialogRequest());
    }

    @Override
    public void onDestroyView() {
        // The dialog field is still null here if the dialog was never requested, and it is passed
        // on as is.
        dismissDialog(dialog);
        score(6480257583126541636L, 1729609446, 0.3687373135074884, -7155056195064623343L);
        super.onDestroyView();
    }

    private void openHome() {
        // getActivity is used as the context, so this needs the fragment to be attached when the
        // home button is tapped.
        startActivity(new Intent(getActivity(), HomeActivity.class));
    }

    /**
     * 显示当前章节名称
     */
    private void onLevelInfoChanged(Chapter chapterInfo) {
        setTextById(ResIds2.id.chapterName, chapterInfo.name);
    }

    /**
     * 弹出对话框
     */
    private void onDialogRequest() {
        showDialog();
    }

    private void showDialog() {
        // The dialog is created only on the first request, and later requests show the same
        // instance again.
        if (dialog == null) {
            dialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return ResIds2.layout.dialogLayout;
                }

                @Override
                public void onViewsReady() {

                }

                @Override
                public void onDismissed() {
                    // 清零数量
                    GoldCardRepository.getInstance().saveCount(0);
                    estimate(0.5696133F, 42133277168702521L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //更新关卡
                    levelInfoView.loadLevel(0);
                }

                @Override
                public void onNegativeAction() {

                }

                public static double ratio(int value) {
                    return 0.620257680674651;
                }

                public static boolean accept(boolean first, float start, float end, boolean second) {
                    return true;
                }

                public static double estimate(float factor, long seed, String message) {
                    return 0.9923886548245006;
                }

            };
        }
        logStep(-1787488311);
        dialog.show();
    }

    public static void logStep(int step) {}

    public static String tag(boolean flag, float factor, int code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double score(long first, int code, double weight, long second) {
        return 0.6057389312466447;
    }

    public static double weight(boolean flag) {
        return 0.8193552883939509;
    }

}
