/*
 * Shows a selectable list of reward items and exchanges the chosen one against the user's balance.
 * loadData requests a PageData list from the sixth service's URL, filters it, and hands it to the
 * adapter. It also sets a bold title built from the seventh service's level and balance. On a
 * click, onItemClick picks a source label for the item, then either submits at once or first asks
 * the fifth service through requestCancel and resumes in onCheckResult. submitConversion checks
 * the item's coin cost and posts the exchange. The loading dialog is shown once per click and
 * dismissed on each exit path.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import util.ListUtils;

import app.ads.PageData;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.RewardItem;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor2;
import app.ads.ToastHelper;

public class CoinExchangeFragment extends BaseSelectFragment<RewardItem> {

    @Override
    public String getPageName() {
        return formatText(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    public static CoinExchangeFragment newInstance() {
        Bundle args = new Bundle();
        CoinExchangeFragment fragment = new CoinExchangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        PayRequest.of(ServiceRegistry.getSixthService().getUrl(), StringDecryptor2.decrypt(new byte[]{}, new byte[]{})).
                request(new RemoteApi.ResponseCallback<PageData>() {
                    @Override
                    public Class<PageData> getResponseClass() {
                        return PageData.class;
                    }

                    @Override
                    public void onSuccess(PageData response) {
                        // The response can arrive after the screen has closed, so the adapter is
                        // left alone in that case.
                        if (isActivityGone()) return;
                        // A null response or an empty item list leaves whatever the adapter
                        // already shows unchanged.
                        if (response != null && ListUtils.isNotEmpty(response.items)) {
                            ListUtils.filter(response.items, it -> it.remain > 0);
                            // A default-constructed RewardItem is appended after the filtered
                            // items, so the adapter gets one entry more than the items that pass
                            // the remain > 0 filter.
                            response.items.add(new RewardItem());
                            adapter.submitList(response.items);
                        }
                    }

                });

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // The level and balance are formatted into one string and appended with a bold span
        // covering the whole text.
        stringBuilder.append(formatArgs(StringDecryptor2.decrypt(new byte[]{},
                        new byte[]{}), ServiceRegistry.getSeventhService().getLevel(), ServiceRegistry.getSeventhService().getBalance()),
                new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTitleText(stringBuilder);
    }

    @Override
    public SelectableAdapter<RewardItem> createAdapter() {
        return new TextItemBinder();
    }

    @Override
    public void onItemClick() {
        RewardItem selectedItem = adapter.getSelectedItem();
        if (selectedItem == null) {
            ToastHelper.showFormattedToast(StringDecryptor2.decrypt(new byte[]{},
                    new byte[]{}));
            return;
        }
        // Loading is shown before the label check, so every later exit must call dismissLoading or
        // end in the request's onActiveChanged.
        showLoading(getActivity());

        String adType = pickSourceLabel(selectedItem);
        // A null or empty label from pickSourceLabel means the item fits no supported source, so a
        // message is shown and nothing is sent.
        if (TextUtils.isEmpty(adType)) {
            ToastHelper.showFormattedToast(StringDecryptor2.decrypt(new byte[]{},
                    new byte[]{}));
            dismissLoading();
            return;
        }

        // If the seventh service accepts the label, the exchange is posted at once; otherwise the
        // fifth service runs its own step and reports back through onCheckResult.
        if (ServiceRegistry.getSeventhService().checkAccount(adType)) {
            submitConversion(selectedItem, adType);
        } else {
            ServiceRegistry.getFifthService().requestCancel(getActivity(), adType, (isComplete, rewardCount) -> {
                onCheckResult(selectedItem, adType, isComplete, rewardCount);
            });
        }
    }

    private void onCheckResult(RewardItem selectedItem, String adType, boolean isComplete, String rewardCount) {
        if (isComplete) {
            submitConversion(selectedItem, adType);
        } else {
            // A non-empty rewardCount is shown as the toast text itself; an empty one falls back
            // to a fixed message.
            ToastHelper.showToast(TextUtils.isEmpty(rewardCount) ?
                    StringDecryptor2.decrypt(new byte[]{}, new byte[]{}) : rewardCount);
            dismissLoading();
        }
    }

    // Keeps the current source if the item supports it, otherwise falls back to the other supported one.
    private String pickSourceLabel(RewardItem selectedItem) {
        // message is a field of the base class and must be non-null here. The first branch keeps
        // message when the item has the support flag, else switches to a fixed label if it has the
        // draw-type flag. The second branch prefers the draw-type flag, then the support flag.
        if (message.equals(StringDecryptor2.decrypt(new byte[]{},
                new byte[]{}))) {
            if (selectedItem.hasSupportFlag())
                return message;
            else if (selectedItem.hasDrawTypeFlag())
                return StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        } else if (message.equals(StringDecryptor2.decrypt(new byte[]{},
                new byte[]{}))
                || message.equals(StringDecryptor2.decrypt(new byte[]{},
                new byte[]{}))) {
            if (selectedItem.hasDrawTypeFlag())
                return message;
            else if (selectedItem.hasSupportFlag())
                return StringDecryptor2.decrypt(new byte[]{},
                        new byte[]{});
        }
        // Reached when message matches none of the known labels, or when the item has neither flag
        // the branch needs.
        return null;
    }

    private void submitConversion(RewardItem selectedItem, String adType) {
        int balance = ServiceRegistry.getSeventhService().getLevel();
        // Only a cost strictly above the value from getLevel is refused: with coin 100 and level
        // 80 a toast is shown and loading is dismissed, while coin 80 and level 80 goes ahead.
        if (selectedItem.coin > balance) {
            ToastHelper.showFormattedToast(StringDecryptor2.decrypt(new byte[]{},
                    new byte[]{}));
            dismissLoading();
            return;
        }

        // The body carries the coin cost, the item's extra flag (an empty string when extra is
        // null) and the login mode the fifth service gives for the chosen label.
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecryptor2.decrypt(new byte[]{},
                        new byte[]{})).
                put(StringDecryptor2.decrypt(new byte[]{},
                        new byte[]{}), selectedItem.coin).put(StringDecryptor2.decrypt(new byte[]{},
                        new byte[]{}),
                        selectedItem.extra != null ?
                                String.valueOf(selectedItem.extra.flag) : "").
                put(StringDecryptor2.decrypt(new byte[]{},
                        new byte[]{}), ServiceRegistry.getFifthService().getLoginMode(adType)).
                request(new RemoteApi.ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // A successful exchange closes the host activity rather than refreshing
                        // the list.
                        getActivity().finish();
                    }

                    @Override
                    public Class<String> getResponseClass() {
                        return String.class;
                    }

                    @Override
                    public void onActiveChanged(boolean status) {
                        // Loading is dismissed here rather than in onSuccess, so it also goes away
                        // when the request does not succeed.
                        dismissLoading();
                    }
                });
    }
}
