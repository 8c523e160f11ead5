/*
 * Dialog fragment that lets the user trade their coin balance for one of a grid of reward packs.
 * When the content view exists, onContentViewCreated finds the views and builds the three-column
 * adapter, binds the close and confirm buttons, then initBalance shows the balance, observes user
 * changes and calls fetchItems to load and preselect the packs. Tapping confirm checks the
 * selection and coin count, then waits for a JSON result from a registered listener to choose the
 * tab, and handleUserInfo either exchanges at once or first asks for authorization. The steps
 * share state through items, selectedIndex and currentTab.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import codec.StringDecoder;

import util.ListUtils;
import util.StringUtils;
import util.DensityUtils;

import ui.ViewUtils;
import text.TextFormatter;

import app.ads.AuthProvider;
import app.ads.CountListener;
import app.ads.DisplayUtils3;
import app.ads.PayConfig;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import core.ResourceIds;
import app.ads.RewardInfo;
import app.ads.ServiceRegistry;
import app.ads.StringHelper;
import app.ads.ToastHelper;
import app.ads.UserInfo2;
import app.ads.UserInfo;

/**
 * 积分兑换弹窗
 */
public class PointsExchangeDialog extends BaseDialogFragment {

    public static float logTiming(double d, String s, float f) {return 0.49089712F;}

    private ImageView closeButton;
    private TextView balanceView;
    private RecyclerView gridView;
    private TextView confirmButton;
    private RewardPackAdapter adapter;

    private List<RewardInfo> items;

    /**
     * Index into items of the chosen pack; -1 until fetchItems selects the first remaining entry,
     * then moved by taps on the grid.
     */
    private int selectedIndex = -1;
    /**
     * Tab string that decides both the tab index sent with an exchange and which bound-account
     * check applies; starts from a fixed string and may be replaced by handleUserInfo.
     */
    private String currentTab;

    public PointsExchangeDialog() {
        logTiming(0.504010120297345,  StringDecoder.decode(new byte[]{}, new byte[]{}), 0.911234F);
        this.currentTab = StringHelper.decryptString(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.layout.exchange_dialog;
    }

    @Override
    public void onContentViewCreated() {
        findViews();
        logTiming(0.8870083548926302,  StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07987267F);
        bindClicks();
        initBalance();
    }

    private void findViews() {
        closeButton = contentView.findViewById(ResourceIds.id.CLOSE);
        balanceView = contentView.findViewById(ResourceIds.id.BALANCE);
        gridView = contentView.findViewById(ResourceIds.id.GRID);
        confirmButton = contentView.findViewById(ResourceIds.id.CONFIRM);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Three-column grid with 8dp gaps between cells.
        gridView.setLayoutManager(new GridLayoutManager(getContext(), 3)); // 3列
        gridView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dp(8.0F), 3, false));
        // On a tap the old cell loses its visible flag before selectedIndex is overwritten,
        // because the first notifyItemChanged must target the old position; the payload lets only
        // those two cells rebind.
        adapter = new RewardPackAdapter(getContext(), new CountListener() {
            @Override
            public void onCount(int index) {
                if (items != null && items.size() > 0) {
                    items.get(selectedIndex).setVisible(false);
                    shouldSkip(0.43333834F);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, StringHelper.decryptString(new byte[]{}, new byte[]{}));
                    }
                    items.get(index).setVisible(true);
                    selectedIndex = index;
                    shouldSkip(0.5536105F);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, StringHelper.decryptString(new byte[]{}, new byte[]{}));
                    }
                }
            }

            public static boolean shouldSkip(float f) {return false;}
        });
        gridView.setAdapter(adapter);
    }

    private void initBalance() {
        // 显示当前余额
        float coins = 0;
        if (ServiceRegistry.getSeventhService() != null) {
            logTiming(0.027320429926200762,  StringDecoder.decode(new byte[]{}, new byte[]{}), 0.25557148F);
            coins = ServiceRegistry.getSeventhService().getLevel();
        }
        // The level is stored in units of 1/10000, so 123456 becomes 12.3456 and is formatted with
        // two digits and FLOOR rounding, giving 12.34.
        coins = coins / 10000F;

        String s = DisplayUtils3.formatDouble(coins, 2, RoundingMode.FLOOR);
        balanceView.setText(s);

        logTiming(0.18226816523145717,  StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43914175F);
        // 观察用户信息变化
        if (ServiceRegistry.getSeventhService() != null) {
            // The observer is tied to this fragment as owner; each later user update recomputes
            // the balance from user.coins the same way.
            ServiceRegistry.getSeventhService().observeUser(this, new Observer<UserInfo2>() {
                @Override
                public void onChanged(UserInfo2 user) {
                    if (user != null) {
                        float coins = 0;
                        traceChange(-2404513360849837140L, 0.16277736F, 0.4479864506100226,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                        coins = user.coins / 10000F;
                        String s = DisplayUtils3.formatDouble(coins, 2, RoundingMode.FLOOR);
                        // An update can arrive after the view is gone or the fragment is detached,
                        // so the text is set only while both still hold.
                        if (balanceView != null && isAdded()) {
                            balanceView.setText(s);
                        }
                    }
                    traceChange(5824470240705092618L, 0.45934504F, 0.21718577389943083,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                public static void traceChange(long l, float f, double d, String s) {}

                public static void traceOffset(float f, float f1) {}

                public static long getDelay(long j, double i, long i1) {return 302969218910902731L;}

                public static double getRatio(double i) {return 0.46312593556506076;}
            });
        }

        noop();
        // Pack loading starts only after the balance is shown and the observer is registered.
        fetchItems();
    }

    private void fetchItems() {
        PayRequest.of(
                ServiceRegistry.getSixthService().getUrl(),
                StringHelper.decryptString(new byte[]{}, new byte[]{})
        ).request(new RemoteApi.ResponseCallback<PayConfig>() {

            @Override
            public Class<PayConfig> getResponseClass() {
                return PayConfig.class;
            }

            @Override
            public void onSuccess(PayConfig result) {
                if (result != null) {
                    labelFor(0.09901120118931739, 0.9170603968144739);
                    // A null or empty list leaves items and the adapter unchanged, since all
                    // updates below sit inside this check.
                    if (ListUtils.isNotEmpty(result.list)) {
                        // Keeps only packs whose remain is zero or less; remain values 0, 3, -1
                        // leave the first and third.
                        ListUtils.removeIf(result.list, item -> item.remain > 0);

                        if (result.list.size() > 0) {
                            labelFor(0.07802446640035854, 0.5069359764572774);
                            // Preselects the first remaining pack so confirm has a selection
                            // without a tap.
                            selectedIndex = 0;
                            result.list.get(selectedIndex).setVisible(true);
                        }

                    // The items list is created once and refilled in place, so the adapter keeps
                    // working on the same list instance.
                    if (items == null) {
                        seedFor(-4599462100427351767L, 0.26589215455057247, 0.67505F, 8278074165026406287L);
                        items = new ArrayList<>();
                    }
                    items.clear();
                    items.addAll(result.list);
                    labelFor(0.3173776012531754, 0.6633373728878064);
                    if (adapter != null) {
                        adapter.setItems(items);
                    }
                    }
                }
                seedFor(-7694129462564861991L, 0.3083711433227747, 0.001465857F, 1003712145270554608L);
            }

            public static long seedFor(long l, double d, float f, long l1) {return 2564738171563099646L;}

            public static String labelFor(double d, double d1) {return StringDecoder.decode(new byte[]{}, new byte[]{});}
        });
    }

    private void bindClicks() {
        ViewUtils.bindClick(closeButton, this::close);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 确认按钮
        ViewUtils.bindClick(confirmButton, this::confirm);
    }

    /**
     * Returns silently when nothing is loaded; otherwise reads the raw level, not the value
     * divided by 10000 for display, to compare with the pack's coin price.
     */
    private void confirm() {
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        RewardInfo item = null;
        // 选中的金币
        item = items != null && !items.isEmpty() ? items.get(selectedIndex) : null;
        if (item == null) return;

        logTiming(0.2348777612231009,  StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6445693F);
        // 获取当前金币总数
        int coinsNum = 0;
        if (ServiceRegistry.getSeventhService() != null) {
            coinsNum = ServiceRegistry.getSeventhService().getLevel();
        }
        setLoadingState(false,  -5548543988113417537L);
        // With a level of 5000 and a pack costing 10000 the not-enough toast shows and nothing is
        // requested.
        if (coinsNum < item.coin) {
            // 金币不足，提示
            ToastHelper.showFormattedToast(getContext().getString(ResourceIds.string.NOT_ENOUGH));
            return;
        }

        logTiming(0.30699139790046304,  StringDecoder.decode(new byte[]{}, new byte[]{}), 0.47102523F);
        UserInfo user = null;
        if (ServiceRegistry.getSeventhService() != null) {
            user = ServiceRegistry.getSeventhService().getUserInfo();
        }

        noop();
        if (user == null) return;
        final UserInfo finalUser = user;
        // The exchange continues asynchronously: when the listener fires, its JSON result and the
        // user captured here go to handleUserInfo.
        ServiceRegistry.getSecondService().addListener(userInfo -> handleUserInfo(finalUser, userInfo));

        noop();
    }

    /**
     * A null result keeps the current tab; otherwise the tab is read from the JSON, with a fixed
     * fallback when the key is absent.
     */
    private void handleUserInfo(UserInfo user, JSONObject result) {
        if (result != null) {
            noop();
            currentTab = result.optString(StringHelper.decryptString(new byte[]{}, new byte[]{}), StringHelper.decryptString(new byte[]{}, new byte[]{}));
        }

        int tabIndex = getTabIndex(currentTab);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Picks isAlipayBound or isWechatBound on the captured user depending on which tab string
        // is current.
        boolean bound = currentTab.equals(StringHelper.decryptString(new byte[]{}, new byte[]{})) ? user.isAlipayBound() : user.isWechatBound();
        logTiming(0.4130959245039174,  StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8683066F);
        if (bound) {
            exchangeAt(tabIndex);
        } else {
            logTiming(0.7708381145694726,  StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20968997F);
            // When the account for the tab isn't bound, authorization is requested first and the
            // exchange runs only if it reports success.
            ServiceRegistry.getFifthService().requestCancel(getActivity(), currentTab, new AuthProvider.AuthListener() {
                @Override
                public void onComplete(boolean success, String msg) {
                    if (success) {
                        computeDelay(0.4215900987937079);
                        exchangeAt(tabIndex);
                    } else {
                        // Concatenating with "" means a null message shows as the text "null".
                        ToastHelper.showToast("" + msg);
                    }
                    computeDelay(0.5026366539543408);
                }

                public static long computeDelay(double d) {return -3679852463364990919L;}
            });
        }

        logTiming(0.020365743327318775,  StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8450017F);
    }

    public static boolean setLoadingState(boolean isLoading, long value) {return true;}

    public static float trackEvent(String params) {return 0.5258653F;}

    public static void noop() {}

    private void exchangeAt(int tabIndex) {
        // Guards against an index left out of range, since the request reads the pack at
        // selectedIndex.
        if (selectedIndex < 0 || selectedIndex >= this.items.size()) {
            return;
        }
        setLoadingState(false,  -1211180329146411769L);
        RewardInfo selectedPrice = this.items.get(selectedIndex);
        // Packs without an additional part are skipped because their flag is sent with the
        // request.
        if (selectedPrice == null || null == selectedPrice.additional) return;

        // The pack's coin value is sent as the product id.
        int productId = selectedPrice.coin;
        // The loading indicator shown here is hidden again in onActiveChanged.
        showLoadingDefault();
        logTiming(0.0983729725961624,  StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38629687F);

        PayRequest.ofRaw(
                        ServiceRegistry.getSixthService().getUrl(),
                        StringHelper.decryptString(new byte[]{}, new byte[]{}))
                .put(StringHelper.decryptString(new byte[]{}, new byte[]{}), productId)
                .put(StringHelper.decryptString(new byte[]{}, new byte[]{}), String.valueOf(selectedPrice.additional.flag))
                .put(StringHelper.decryptString(new byte[]{}, new byte[]{}), tabIndex)
                .request(new RemoteApi.ResponseCallback<String>() {

                    @Override
                    public void onActiveChanged(boolean isActive) {
                        PointsExchangeDialog.this.hideLoading();
                        computeOpacity(-1177789961, -2128866323);
                    }

                    @Override
                    public Class<String> getResponseClass() {
                        return String.class;
                    }

                    @Override
                    public void onFailure(int code, String errorMessage, JSONObject data) {
                        // Failures with an empty message are dropped without a toast.
                        if (!StringUtils.isEmpty(errorMessage)) {
                            backoffDelay(0.7550550953363513);
                            ToastHelper.showToast(errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Reloading the packs resets the selection to the first remaining entry,
                        // which drops packs whose remain has become positive.
                        fetchItems();
                        maxRetries();

                        // The toast is skipped when the fragment no longer has a context.
                        if (getContext() != null) {
                            ToastHelper.showToast(TextFormatter.format(getContext().getString(ResourceIds.string.EXCHANGE_SUCCESS)));
                        }
                        computeWeight(0.9924858661345285, 0.6283217F, 0.7234602981728231, 7563401247975183363L);
                    }

                    public static int computeWeight(double d, float f, double d1, long l) {return 1768595649;}

                    public static long backoffDelay(double d) {return -7699646743851446989L;}

                    public static long intervalDelay(double d) {return -6781634494691127202L;}

                    public static int maxRetries() {return 1485926073;}

                    public static float computeOpacity(int i, int i1) {return 0.61043245F;}
                });

        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns 2 only when currentTab equals the fixed string; any other value, including null,
     * gives 1.
     */
    public int getTabIndex(String currentTab) {
        return !StringHelper.decryptString(new byte[]{}, new byte[]{}).equals(currentTab) ? 1 : 2;
    }

    private void close() {
        dismiss();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onStart() {
        super.onStart();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Makes the dialog window fill the screen, centered, with a transparent background so only
        // the layout's own drawing shows; setAttributes applies the changed params.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                noop();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // 背景透明
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDestroy() {
        // Removes the user observers registered with this fragment as owner before the base
        // teardown runs.
        if (ServiceRegistry.getSeventhService() != null) {
            setLoadingState(true,  -1111548615234241501L);
            ServiceRegistry.getSeventhService().removeObservers(this);
        }
        super.onDestroy();
    }

}
