/*
 * Hosts a SignInView and a SignInMissionView that share the withdraw anchor view. It keeps the
 * coin and cash text in step with the user observed from ServiceRegistry and opens the withdraw
 * list from a button. The observer is registered in initArguments against the view lifecycle owner
 * and removed in onDestroyView, before the view is torn down.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import ui.ClickHelper;

import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.UserInfo2;

public class SignInFragment extends BaseFragment3 {

    public static SignInFragment newInstance() {
        // The bundle is empty; the fragment carries no arguments.
        Bundle args = new Bundle();
        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragment_sign_in;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Both views get the same withdraw_anchor view as their anchor.
        SignInView signInView = (SignInView) findView(ResIds2.ViewIds.sign_in_view);
        signInView.setWithdrawAnchorView(findView(ResIds2.ViewIds.withdraw_anchor));
        //签到控件
        SignInMissionView signInMissionView = (SignInMissionView) findView(ResIds2.ViewIds.sign_in_mission_view);
        signInMissionView.setAnimAnchorView(findView(ResIds2.ViewIds.withdraw_anchor));
        // The mission id is ignored, so any check-in mission click acts like tapping the current
        // day in SignInView.
        signInMissionView.setOnCheckInMissionClickListen(missionId -> {
            signInView.clickCurrentDay();
        });

        //监听用户信息更新，更新金币显示
        ServiceRegistry.getSeventhService().observeUser(getViewLifecycleOwner(), userInfo -> {
            // Runs for each user value the service delivers while the view lifecycle is active.
            bindCoins(userInfo);
        });
        ClickHelper.bindClick(findView(ResIds2.ViewIds.btn_withdraw), () -> {
            openWithdrawPage();
        });
    }

    private void bindCoins(UserInfo2 userInfo) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The coin count becomes the leading text, in white and sized 34; the true flag on
        // AbsoluteSizeSpan means dp, not pixels.
        String completeCoins = String.valueOf(userInfo.coins);
        String scoreStr = completeCoins;
        ssb.append(scoreStr, new ForegroundColorSpan(Color.WHITE), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(34, true);
        // With SPAN_INCLUSIVE_EXCLUSIVE the size span does not grow over text appended at its end,
        // so the cash part keeps the TextView's own size and colour.
        ssb.setSpan(sizeSpan, 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        
        // Appends the cash value through a decrypted format string, right after the coin count.
        ssb.append(String.format(StringFogDecryptor2.decrypt(new byte[]{ }, new byte[]{  }), 
                userInfo.cash));
        setText2(ResIds2.ViewIds.tv_coins, ssb);
    }

    private void openWithdrawPage() {
        WithdrawListActivity.start(getActivity());
    }

    @Override
    public void onDestroyView() {
        // Observers tied to this view's lifecycle owner are removed before super.onDestroyView
        // tears the view down.
        ServiceRegistry.getSeventhService().removeObservers(getViewLifecycleOwner());
        super.onDestroyView();
    }

}
