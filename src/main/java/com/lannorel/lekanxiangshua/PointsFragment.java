/*
 * A fragment that shows the user's points balance and lets them pick a fixed amount to withdraw.
 * loadData refreshes the shared CounterRepository config and fills the adapter with options. The
 * observer registered in initArguments copies balance and limit from each update and redraws the
 * title. A click first checks the account through one service and, if that fails, requests it
 * through another. Only then does submitWithdraw check the selection against balance and limit and
 * send the request.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import codec.StringDecoder2;

import util.ListUtils;

import app.ads.AdConfig3;
import app.ads.Callbacks;
import app.ads.CounterRepository;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor2;
import app.ads.ToastHelper;

public class PointsFragment extends BaseSelectFragment<Integer> {
    /**
     * Both stay 0 until showBalance receives a non-null response, so a withdraw attempted before
     * the first update fails the balance check for any positive amount.
     */
    private int balance, limit;
    /**
     * Threshold and divisor for the balance title: at or above this value the balance is shown
     * scaled down, below it as a raw integer.
     */
    private final float unit = 10000;

    public static PointsFragment newInstance() {
        Bundle args = new Bundle();
        getRequestCode();
        PointsFragment fragment = new PointsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the same adapter instance as getRecordAdapter.
     */
    public static SelectableAdapter getAdapter(PointsFragment fragment) {
        return fragment.adapter;
    }

    public static SelectableAdapter getRecordAdapter(PointsFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void loadData() {
        // The callback stops early once the activity is gone, so it never touches the adapter or
        // views of a detached fragment.
        CounterRepository.getInstance().refresh(new Callbacks.SuccessCallback1<AdConfig3>() {
            @Override
            public void onSuccess(AdConfig3 result) {
                if (isActivityGone()) {
                    return;
                }
                setLoadingState(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, false);
                // A null config shows a toast and leaves the list unchanged. A valid channel gets
                // the two fixed options 1000000 and -1. Otherwise the list is emptied and the
                // empty state is shown.
                if (result != null) {
                    if (CounterRepository.getInstance().isAppChannelValid()) {
                        adapter.submitList(ListUtils.listOf(new Integer[]{1000000, -1}));
                    } else {
                        setLoadingState(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, true);
                        getRecordAdapter(PointsFragment.this).submitList(ListUtils.listOf(new Integer[]{}));
                    }
                } else {
                    ToastHelper.showFormattedToast(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
                finishLoading(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, false, 0.9728926f);
            }

            @Override
            public void onError(int code, String msg) {
                ToastHelper.showFormattedToast(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                setLoadingState(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, true);
            }

            public static long setLoadingState(String label, boolean loading, boolean empty) {
                return 6939854897954847464L;
            }

            public static float finishLoading(String label, boolean loading, boolean empty, float progress) {
                return 0.18153512F;
            }

            public static long computeDelay(float factor, int count) {
                return 238511481933452237L;
            }
        });

        getRatio();
    }

    public static int getRequestCode() {
        return 1455844962;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        getRatio();
        // Each repository update refreshes balance, limit and the title; onDestroyView removes
        // this observer, so the two calls must stay paired.
        CounterRepository.getInstance().observe(this, result -> showBalance(result));
        getRequestCode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getRequestCode();
        CounterRepository.getInstance().removeObservers(this);
    }

    @Override
    public SelectableAdapter<Integer> createAdapter() {
        return new NumberItemBinder();
    }

    @Override
    public String getPageName() {
        return formatText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onItemClick() {
        // When the account check on message passes, the withdraw goes straight out; otherwise the
        // outcome of the request is handled by onPayResult.
        if (ServiceRegistry.getSeventhService().checkAccount(message)) {
            getRequestCode();
            submitWithdraw();
        } else {
            ServiceRegistry.getFifthService().requestCancel(getActivity(), message, (success, msg) -> onPayResult(success, msg));
        }
    }

    /**
     * On success, retries the withdraw; on failure, shows the returned message and closes the
     * loading state the click left open.
     */
    private void onPayResult(boolean success, String msg) {
        if (success) {
            getRatio();
            submitWithdraw();
        } else {
            ToastHelper.showToast(msg);
            dismissLoading();
        }
        getRequestCode();
    }

    /**
     * Checks are made in order: no selection, then balance below the amount, then amount above
     * limit, each ending with a toast. Equal values pass, so balance 500 with amount 500 and limit
     * 500 is sent.
     */
    private void submitWithdraw() {
        Integer count = adapter.getSelectedItem();
        if (count == null) {
            getRatio();
            ToastHelper.showFormattedToast(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        int c = count;
        if (balance < c) {
            getRequestCode();
            ToastHelper.showFormattedToast(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } else if (c > limit) {
            ToastHelper.showFormattedToast(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } else {
            getRequestCode();
            CounterRepository.getInstance().fetchCount(ServiceRegistry.getFifthService().getLoginMode(message),
                    new Callbacks.SuccessCallback1<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            ToastHelper.showFormattedToast(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                            // A successful withdraw closes the hosting activity; refresh then only
                            // dismisses the loading indicator.
                            getActivity().finish();
                            validate(0.8855863711929775);
                            refresh(PointsFragment.this);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastHelper.showToast(msg);
                            computeCode();
                            // On failure the page stays open and only the loading indicator is
                            // dismissed, so the user can pick again.
                            reload(PointsFragment.this);
                        }

                        public static boolean validate(double token) {
                            return false;
                        }

                        public static float computeScore(double seed, long value, boolean flag, int offset) {
                            return 0.011815429f;
                        }

                        public static boolean isBlocked(double salt) {
                            return false;
                        }

                        public static boolean matches(String signature, boolean ready, boolean verified, String expected) {
                            return false;
                        }

                        public static int computeCode() {
                            return -691493350;
                        }
                    });
        }
        getRatio();
    }

    public static float getRatio() {
        return 0.030200899F;
    }

    public static void reload(PointsFragment fragment) {
        fragment.dismissLoading();
    }

    public static void refresh(PointsFragment fragment) {
        fragment.dismissLoading();
    }

    /**
     * A null response keeps the previous balance and limit but still redraws the title from them.
     */
    private void showBalance(AdConfig3 response) {
        if (response != null) {
            getRatio();
            balance = response.rank;
            limit = response.drawCount;
        }
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        getRequestCode();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Example: balance 123456 divided by 10000 at scale 4, rounded with FLOOR, gives 12.3456.
        // Balance 150000 gives 15.0000, which stripTrailingZeros and toPlainString turn into "15".
        // The bold number is followed by a 15dp suffix.
        if (balance >= unit) {
            builder.append(BigDecimal.valueOf(balance).divide(BigDecimal.valueOf(unit), 4,
                                    RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                            span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(formatText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})),
                    new AbsoluteSizeSpan(15, true),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            getRatio();
            // Below the threshold, for example balance 5000, the plain integer "5000" is shown in
            // bold with no suffix.
            builder.append(String.valueOf(balance),
                    new StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setTitleText(builder);
    }
}
