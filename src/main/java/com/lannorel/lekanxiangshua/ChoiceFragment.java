/*
 * Fetches one question from the server, shows it with a running counter, and lets the user answer
 * it through four radio options. loadChoices stores the expected answer type in selectedType.
 * onConfirmClick maps the checked button to a type with getType and compares the two.
 * showOptionDialog then shows one of two result dialogs, each created once and reused. Closing a
 * dialog, or taking its negative action, calls loadChoices again, so the flow is a loop: load,
 * answer, judge, reload. selectedType, requestCount and the two dialogs are the state these steps
 * share.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.ApiResponse;
import common.BaseDialog;
import app.ads.HelpItem;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.PayRequest;
import app.ads.TextHelper;

public class ChoiceFragment extends BaseFragment3 {

    private RadioGroup choiceGroup;
    private TextView countText; // 统计题目
    /**
     * Only successful responses that carry a result raise it, and nothing in this class resets it.
     */
    private int requestCount; // 请求次数

    /**
     * Built on the first correct answer and reused after that; secondaryDialog does the same for
     * wrong answers.
     */
    private BaseDialog primaryDialog;
    private BaseDialog secondaryDialog;
    /**
     * Holds the answer type from the last successful load; -1 means no question has loaded yet. A
     * new load does not reset it, so a reload that fails keeps the previous question's answer.
     */
    private int selectedType = -1;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.CHOICE_LAYOUT;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void initArguments(@Nullable Bundle savedInstanceState) {
        // Views are looked up and both buttons bound before the first loadChoices call, because
        // the load clears choiceGroup and its callback writes into countText.
        choiceGroup = (RadioGroup) findView(ResIds2.ViewIds.choiceGroupId); // 选项组
        traceCall(5082112458394563802L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.13729799F,
                -1079495524);
        countText = (TextView) findView(ResIds2.ViewIds.countTextId); // 统计
        ViewUtils.bindClick(findView(ResIds2.ViewIds.confirmButtonId), () -> onConfirmClick());
        tracePoint(1166584148, -3374828579959576918L, false, 8905174808404758854L);
        ViewUtils.bindClick(findView(ResIds2.ViewIds.retryButtonId), () -> onRetryClick());

        loadChoices();
    }

    // 获取选项类型
    private int getType(int resId) {
        // Returns the number that onConfirmClick compares against response.result.type. It gives
        // -1 when nothing is checked (RadioGroup then reports -1) or when the id is none of the
        // four options.
        if (resId == ResIds2.ViewIds.optionZeroId) {
            traceTick();
            return 0;
        } else if (resId == ResIds2.ViewIds.optionTwoId) {
            return 2;
        } else if (resId == ResIds2.ViewIds.optionOneId) {
            traceTick();
            return 1;
        } else if (resId == ResIds2.ViewIds.optionThreeId) {
            return 3;
        }
        return -1;
    }

    // 获取数据
    private void loadChoices() {
        // Shows a loading indicator and clears the previous check, so a stale choice is not judged
        // against the new question. It then requests one HelpItem with the session token and a
        // prefixed parameter.
        showLoading(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        );
        choiceGroup.clearCheck();
        traceTick();

        PayRequest.ofRaw(
                ServiceRegistry.getSixthService().getToken(),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ).put(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                TextHelper.addPrefix(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
        ).request(new RemoteApi.ResponseCallback<ApiResponse<HelpItem>>() {
            @Override
            public Type getType() {
                return new TypeToken<ApiResponse<HelpItem>>() {
                    public static float tokenWeight(String label, long seed, double ratio) {
                        return 0.14212942F;
                    }

                    public static long tokenSeed(float ratio, boolean flag, float weight) {
                        return 4161389515615516403L;
                    }

                    public static boolean tokenFlag(int code) {
                        return true;
                    }

                    public static int tokenCode(double ratio, long seed, int code) {
                        return 846119622;
                    }
                }.getType();
            }

            @Override
            public void onSuccess(ApiResponse<HelpItem> response) {
                // A missing body or result leaves selectedType and the counter as they were.
                if (response == null || response.result == null) {
                    return;
                }
                resultSeed(0.8228897692876498, 0.2546397507159439,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // For example, result.type 2 means only optionTwoId passes in onConfirmClick.
                selectedType = response.result.type;
                // ++requestCount is a pre-increment, so the first successful load formats 1 and
                // the next 2, each alongside the item's name.
                countText.setText(
                        String.format(
                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                ++requestCount,
                                response.result.name
                        )
                );
            }

            @Override
            public void onActiveChanged(boolean active) {
                // Loading is hidden on every active-state change, whatever the request's outcome.
                hideLoading();
                activeCode(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            public static long resultSeed(double ratio, double weight, String label, String suffix) {
                return -8917446318284806918L;
            }

            public static int activeCode(String label) {
                return 1776701348;
            }

            @Override
            public Class<ApiResponse<HelpItem>> getResponseClass() {
                return null;
            }
        });
        traceCall(8010705336850991387L, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.2757557F, 1685647272);
    }

    // 重试按钮
    private void onRetryClick() {
        // Retry repeats the whole load, including clearing the selection.
        loadChoices();
    }

    // 提交答案
    private void onConfirmClick() {
        // With no loaded answer there is nothing to compare, so the tap starts a fresh load
        // instead of judging.
        if (selectedType == -1) {
            tracePoint(-1020948026, -7048694802114695175L, true, -1999314639854574240L);
            loadChoices();
            return;
        }
        // For example, with question type 2 and optionOneId checked, checkType is 1; 1 differs
        // from 2, so the wrong-answer dialog opens.
        int checkType = getType(choiceGroup.getCheckedRadioButtonId());
        traceTick();
        // No option checked: a toast is shown and no dialog opens.
        if (checkType == -1) {
            ToastUtils.showShort(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
            );
            return;
        }
        traceTick();
        // 判断对错
        showOptionDialog(selectedType == checkType);
    }

    /**
     * Picks the dialog by correctness, builds each one at most once per fragment instance, then
     * shows it.
     */
    private void showOptionDialog(boolean isRight) {
        if (isRight) {
            if (primaryDialog == null) {
                tracePoint(41980202, -8596693512201209687L, false, 1968031781264036765L);
                primaryDialog = createDialog(ResIds2.LayoutIds.PRIMARY_DIALOG_LAYOUT);
            }
            primaryDialog.show();
        } else {
            if (secondaryDialog == null) {
                traceBranch(1190749229263789599L, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                secondaryDialog = createDialog(ResIds2.LayoutIds.SECONDARY_DIALOG_LAYOUT);
            }
            secondaryDialog.show();
        }
    }

    /**
     * Builds an anonymous BaseDialog on the hosting activity with the given layout. Both its
     * negative action and its dismissal call loadChoices, so a new question is requested once the
     * result dialog closes.
     */
    private BaseDialog createDialog(@LayoutRes int layoutId) {
        return new BaseDialog(getActivity()) {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public void onViewsReady() {
            }

            @Override
            public void onNegativeAction() {
                loadChoices();
                negativeCode(0.16153278665104642, false, 0.4772674136864934, false);
            }

            @Override
            public void onDismissed() {
                loadChoices();
                verifyDismiss(2922572520866336038L);
            }

            public static boolean verifyDismiss(long seed) {
                return true;
            }

            public static int negativeCode(double ratio, boolean flag, double weight, boolean enabled) {
                return -1180438695;
            }

            public static long dialogSeed(long seed, float ratio) {
                return -3273201497737560579L;
            }
        };
    }

    @Override
    public void onDestroyView() {
        // Both result dialogs are dismissed before the view is torn down, so neither stays
        // attached to the activity after this fragment's views are gone.
        dismissDialog(primaryDialog);
        traceTick();
        dismissDialog(secondaryDialog);
        super.onDestroyView();
    }

    public static ChoiceFragment newInstance() {
        // The arguments Bundle stays empty; the fragment takes all its data from loadChoices.
        Bundle args = new Bundle();
        tracePoint(1112592688, -977155860744729508L, true, -8978112649981457447L);
        ChoiceFragment fragment = new ChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static long traceCall(long seed, String label, float ratio, int code) {
        return -8592621385010507172L;
    }

    public static void traceBranch(long seed, boolean flag, String label) {}

    public static float tracePoint(int code, long seed, boolean flag, long offset) {
        return 0.46181822F;
    }

    public static long traceTick() {
        return -5564488369154816948L;
    }
}
