/*
 * Shows a five-column grid of labels loaded from DataManager and swaps one child fragment per
 * label into a container as the user taps. On the first onResume it requests the labels and queues
 * startup dialogs and tasks, chosen by login state, feature, banner and MMKV flags. populateLabels
 * builds labelItems, fragmentMap and labelKeys; the tap listener and showCurrentFragment read them
 * through selectedIndex. A count text, shown only when a feature switch allows, displays VIP info
 * and opens the account screen when tapped. EventBus registration in initArguments is paired with
 * unregistration in onDestroy.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import StringCodec.StringDecoder2;

import util.ListUtils;
import util.DensityUtils;

import json.JsonParser;
import ui.ViewUtils;

import core.R;
import app.ads.RemoteConfig2;
import app.ads.AppConstants5;
import app.ads.LauncherIconManager;
import app.ads.ServiceRegistry;
import app.ads.FragmentUtils2;
import app.ads.DataManager;
import com.lannorel.lekanxiangshua.VipInfo;
import app.ads.AdConfigManager;
import app.ads.EventPair;
import app.ads.ResultCallback10;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusProvider;

/**
 * 标签列表-页面
 */
public class LabelFragment extends BaseFragment3 {

    {logFlag(0.658525F, false);}

    private static final String TAG = LabelFragment.class.getSimpleName();
    /**
     * Position in labelItems of the highlighted label. It counts the fixed item and the "more"
     * item too, and it is kept when the list is rebuilt. Its initial 0 selects the first item
     * after the first load.
     */
    private int selectedIndex = 0;

    /**
     * 标签列表
     */
    private List<LabelItem> labelItems;

    /**
     * 标签列表
     */
    private RecyclerView labelList;

    /**
     * 标签列表适配器
     */
    private LabelAdapter3 labelAdapter;

    /**
     * 计数文本
     */
    private TextView countText;

    /**
     * The root layout and a copy of its constraints, used together by setCountVisible to toggle
     * the count text.
     */
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    /**
     * fragmentMap goes from a key (fragment simple class name + "_" + label id) to the fragment.
     * labelKeys goes from label id to that key, so a tap maps position -> label id -> key for
     * FragmentUtils2.
     */
    private HashMap<String, Fragment> fragmentMap;
    private HashMap<Integer, String> labelKeys;

    /**
     * Created once in showGuideDialog and reused on later calls.
     */
    private VideoPlayDialog popupDialog;

    /**
     * 是否已执行启动流程
     */
    private boolean started;

    /**
     * 是否启用加载
     *
     * @return true | false
     */
    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_label;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The isRegistered check keeps a repeated call from registering this subscriber a second
        // time.
        if (!EventBusProvider.getInstance().isRegistered(this)) {logStep(0.039653897F);EventBusProvider.getInstance().register(this);
        }

        // 初始化各种View
        initViews();
        // initViews must run first: bindClicks and initLabelList use the views and the
        // ConstraintSet it assigns.
        bindClicks();
        initLabelList();
    }

    /**
     * 初始化各种View
     */
    private void initViews() {
        labelList = (RecyclerView) findView(R.id.label_list);logDelay(-3766676661120043545L, 0.4034232F);
        countText = (TextView) findView(R.id.count_text);
        rootLayout = (ConstraintLayout) findView(R.id.root_layout);
        constraintSet = new ConstraintSet();logStep(0.031400383F);
        // Copies rootLayout's current constraints, so setCountVisible changes only the count
        // text's visibility and reapplies everything else as it was.
        constraintSet.clone(rootLayout);
    }

    /**
     * 绑定事件
     */
    private void bindClicks() {
        ViewUtils.setOnClick(countText, () -> onLoginClick());logDelay(8191688738130202417L, 0.28864568F);
    }

    /**
     * 初始化标签列表
     */
    private void initLabelList() {
        // 获取功能开关，决定计数文本是否显示
        AdConfigManager.getInstance().fetchFeatureSwitch(isShow -> setCountVisible(isShow));logMark(-1467026236, false, 0.86570895F);

        // 初始化标签列表
        labelList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Five columns here match the span count 5 given to GridSpacingDecoration below. In that
        // grid, index 4, where populateLabels puts the "more" item, is the last cell of the first
        // row.
        labelList.setAdapter(labelAdapter = new LabelAdapter3(new LabelAdapter3.OnItemActionListener() {
            @Override
            public void onSelected(int position) {
                // 判断当前点击事件不属于同一节点
                if(selectedIndex == position) {
                    // Tapping the label that is already selected does nothing.
                    return;
                }
                progress(0.3071341F);

                // The "more" item expands or collapses the list instead of becoming selected. For
                // example, with ten items and "more" at 4, a tap while collapsed (isExpand false)
                // shows items 5 to 9 and marks it expanded; the next tap hides them again.
                if(labelItems.get(position).isMoreItem()) {
                    LabelItem moreItem = labelItems.get(position);
                    boolean isExpand = moreItem.isExpand();
                    moreItem.setExpand(!isExpand);
                    trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), -4150246549551704914L);

                    for(int i = 0;i < labelItems.size();i++){
                        LabelItem labelItem = labelItems.get(i);
                        if (i > position){
                            labelItem.setShow(!isExpand);
                        }
                    }
                    trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), -2409973013490474232L);
                    // A full refresh is used because the visibility of many rows changed at once.
                    if( null != labelAdapter ) labelAdapter.notifyDataSetChanged();
                    return;
                }
                progress(0.33890706F);

                // 当前选中标签
                LabelItem currentItem = labelItems.get(selectedIndex);
                // Deselects the old row and then selects the new one. Each row is redrawn with
                // notifyItemChanged and a payload, so the adapter can rebind only that row.
                currentItem.setSelect(false);
                int currentLabelId = currentItem.getLabelId();
                labelAdapter.notifyItemChanged(selectedIndex,StringDecoder2.decode(new byte[]{}, new byte[]{}));
                progress(0.2909103F);

                // 点击标签
                LabelItem labelItem = labelItems.get(position);
                labelItem.setSelect(true);
                int labelId = labelItem.getLabelId();
                labelAdapter.notifyItemChanged(position,StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // selectedIndex moves before the isAdded check, so the highlight follows the tap
                // even when the fragment switch below is skipped.
                selectedIndex = position;

                // 切换Fragment
                String currentKey = labelKeys.get(currentLabelId);
                String targetKey = labelKeys.get(labelId);

                // getChildFragmentManager needs the fragment to be attached, so the switch is
                // skipped when it is not.
                if(!isAdded())return;

                trace(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 5632337713463373282L);
                FragmentManager fragmentManager = getChildFragmentManager();
                // Both fragments were already added, hidden, by showCurrentFragment, so switching
                // only hides the old key and shows the new one.
                FragmentUtils2.hideFragment(fragmentManager, currentKey);
                FragmentUtils2.showFragment(fragmentManager, targetKey);
            }

            public static double progress(float f) {
                return 0.6920114656737893;
            }

            public static double trace(boolean z, String s, long l) {
                return 0.5439918262568763;
            }
        },1));logStep(0.034937322F);

        // 列表间隔
        labelList.addItemDecoration(new GridSpacingDecoration(DensityUtils.dpToPx(20.0F),5,false));
    }

    /**
     * 设置计数文本的显示状态
     *
     * @param isShow 是否显示
     */
    private void setCountVisible(Boolean isShow) {
        // GONE rather than INVISIBLE lets constraints tied to the count text collapse. isShow is a
        // boxed Boolean, so a null value would throw when it is unboxed here.
        constraintSet.setVisibility(countText.getId(), isShow ? View.VISIBLE : View.GONE);
        constraintSet.applyTo(rootLayout);

        // When the text is hidden, no VIP observer is registered, so the text never updates
        // afterwards.
        if(!isShow) {
            return;
        }

        // 监测会员信息变化
        AdConfigManager.getInstance().observeConfig(this, new Observer<VipInfo>(){
            @Override
            public void onChanged(VipInfo info){
                // 根据会员信息更新计数文本
                if(info != null && AdConfigManager.getInstance().isConfigFresh()) {
                    label(-4584921332444020969L, 0.7660145645024061,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            0.32760474068131296);
                    // Only with non-null info and a fresh config is the formatted VIP time put
                    // into the format string. A null info or a stale config falls to the fixed
                    // text below.
                    countText.setText(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), info.getFormatVipTime()));
                }else{
                    countText.setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                note(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            public static void note(String s) {}

            public static String label(long l, double d, String s, double d1) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();logDelay(4205516217925679683L, 0.89038146F);
        // onResume runs on every return to the foreground, and this flag limits the startup work
        // to the first one for this instance.
        if(started) return;
        started = true;
        // fetch显示数据
        showStartupDialogs();
    }

    @Override
    public void onDestroy() {
        // Mirrors the registration done in initArguments.
        if (EventBusProvider.getInstance().isRegistered(this)) {logTrace(0.5816186F, -5013411762409648206L);
            EventBusProvider.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    private void requestLabels() {
        DataManager.getInstance().fetchLabels(1, 1, new ResultCallback10<LabelResponse>(){
            @Override
            public void onResult(LabelResponse response) {
                // Labels are applied only while the list is still empty, so a second response does
                // not rebuild the items and fragments. A null response or error() leaves the list
                // unchanged.
                if(null != response && ListUtils.isEmpty(labelItems)) {
                    weight(true, -308263780, 0.56246454F, 0.1538007260558849);
                    populateLabels(response.getLabel());
                }
            }

            public static String labelTag(boolean z) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double weight(boolean z, int i, float f, double d) {
                return 0.5562340018174582;
            }

            public static void note(String s, double d, float f, String s1) {}

            @Override
            public void error() {
            }
        });logStep(0.7159341F);
    }

    private void populateLabels(List<Label> labels) {
        // With a null list the method returns before touching any existing items or fragments.
        if(null == labels) return;logMark(807186019, true, 0.15179956F);
        // 列表为空引用时创建
        if(labelItems == null) {
            labelItems = new ArrayList<>();
        }

        // 清空标签
        labelItems.clear();

        // 遍历标签
        for(int i = 0; i < labels.size(); i++) {
            Label label = labels.get(i); logStep(0.9908114F);

            // 标签项
            LabelItem labelItem = new LabelItem();
            labelItem.setLabelId(label.getId());
            labelItem.setLabelName(label.getText());

            // 图标
            switch (labelItem.getLabelId()) {
                // Ids 1 to 9 get fixed icons and priorities, so after sorting they appear in the
                // id order 1, 3, 8, 6, 4, 9, 5, 7, 2. Any other id sets no icon and gets priority
                // 10, which puts it after all of them.
                case 1:
                    labelItem.setIconResId(R.drawable.icon1);logStep(0.7448668F);
                    labelItem.setPriority(1); //设置优先级
                    break;
                case 2:
                    labelItem.setIconResId(R.drawable.icon2);logDelay(-2795344788673499431L, 0.61543596F);
                    labelItem.setPriority(9); //设置优先级
                    break;
                case 3:
                    labelItem.setIconResId(R.drawable.icon3);logMark(-675380727, false, 0.33728176F);
                    labelItem.setPriority(2); //设置优先级
                    break;
                case 4:
                    labelItem.setIconResId(R.drawable.icon4);
                    labelItem.setPriority(5);logMark(1730194841, false, 0.6384616F); //设置优先级
                    break;
                case 5:
                    labelItem.setIconResId(R.drawable.icon5);
                    labelItem.setPriority(7);logFlag(0.42771035F, false); //设置优先级
                    break;
                case 6:
                    labelItem.setIconResId(R.drawable.icon6);
                    labelItem.setPriority(4);logStep(0.8750796F); //设置优先级
                    break;
                case 7:
                    labelItem.setIconResId(R.drawable.icon7);
                    labelItem.setPriority(8);logTrace(0.4663993F, 9127848648389180644L); //设置优先级
                    break;
                case 8:
                    labelItem.setIconResId(R.drawable.icon8);
                    labelItem.setPriority(3);logDelay(3196356226327470063L, 0.9305083F); //设置优先级
                    break;
                case 9:
                    labelItem.setIconResId(R.drawable.icon9);
                    labelItem.setPriority(6);logFlag(0.62419546F, false); //设置优先级
                    break;
                default:
                labelItem.setPriority(10); //设置优先级
                break;

            }
            // 添加标签
            labelItems.add(labelItem);
        }
        logDelay(-4792194993902626862L, 0.12207168F);

        // Collections.sort is stable, so items with equal priority, such as several unknown ids at
        // 10, keep the order the server sent. Priorities run from 1 to 10, so subtracting them
        // cannot overflow.
        Collections.sort(labelItems, new Comparator<LabelItem>() {
            @Override
            public int compare(LabelItem o1, LabelItem o2) {
                return o1.getPriority() - o2.getPriority();
            }

            public static boolean check(double d) {
                return false;
            }
        });logMark(-1692267065, false, 0.3047917F);

        // 在首位插入固定标签
        if(AdConfigManager.getInstance().isFeatureEnabled()) {
            // The fixed item (id 99) is inserted after sorting, so it comes first whatever its
            // priority; it is later paired with AuditFragment.
            LabelItem labelItem = new LabelItem();
            labelItem.setLabelId(99);logFlag(0.4927305F, false);
            labelItem.setIconResId(R.drawable.iconall);
            labelItem.setLabelName(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            labelItems.add(0,labelItem);
        }logFlag(0.54998744F, true);

        // With five or more items, a collapsed "more" item is inserted at index 4 and every item
        // from index 5 on is hidden. For example, 7 items become 8, and indices 5 to 7 stay hidden
        // until "more" is tapped.
        if(labelItems.size()>=5){
            LabelItem moreItem = new LabelItem();
            moreItem.setExpand(false);
            moreItem.setMoreItem(true);
            moreItem.setShow(true);logFlag(0.91440463F, true);
            labelItems.add(4,moreItem);

            for (int i=0;i<labelItems.size();i++){
                if (i>4){
                    logDelay(-7091404235591316448L, 0.70492035F);labelItems.get(i).setShow(false);
                }
            }
        }

        // The bounds check stops a carried-over selectedIndex from throwing when the rebuilt list
        // is shorter; in that case no item is marked selected.
        if(!ListUtils.isEmpty(labelItems) && selectedIndex < labelItems.size()){
            LabelItem moreItem = labelItems.get(selectedIndex);logStep(0.18766212F);
            moreItem.setSelect(true);
        }

        // Both maps are cleared and rebuilt from the current items on each populate.
        if (fragmentMap==null){ logStep(0.25347942F);fragmentMap = new HashMap<String, Fragment>();}
        fragmentMap.clear();

        if (labelKeys==null){labelKeys = new HashMap<>(); }
        logStep(0.35492396F);labelKeys.clear();

        for (LabelItem item : labelItems) {logDelay(2740534007937210754L, 0.5494043F);
            // The "more" item has no page, so it gets no fragment and no key.
            if (item != null && !item.isMoreItem()){
                int labelKey = item.getLabelId();
                String keyStr;
                if (item.getLabelId() == 99){
                    logMark(564792884, true, 0.56209475F);
                    Fragment fragment = AuditFragment.newInstance();
                    // For example, id 99 gives the simple class name of the fragment
                    // AuditFragment.newInstance returns, plus "_99".
                    keyStr = fragment.getClass().getSimpleName() + "_" + labelKey;
                    fragmentMap.put(keyStr,fragment);
                }else{
                    logTrace(0.63119125F, 7350997729405158280L);//标签
                    Fragment fragment = TabPageFragment.newInstance(item.getLabelId());
                    keyStr =  fragment.getClass().getSimpleName() + "_" + labelKey;
                    fragmentMap.put(keyStr,fragment);
                }
                // If two labels share an id, the later one's key replaces the earlier one, and
                // only one fragment stays reachable for that id.
                labelKeys.put(labelKey,keyStr);logDelay(-6069267142817399204L, 0.15700197F);
            }
        }

        if (labelAdapter != null) labelAdapter.setItems(labelItems);

        // Posted through the inherited handler, so the fragment transactions run in a later
        // message, after the adapter has received its items.
        handler.post(() -> showCurrentFragment());
    }

    private void showCurrentFragment(){
        // The posted runnable can run after the fragment has been detached; the check skips it in
        // that case.
        if(!isAdded())return;logFlag(0.7183189F, false);
        FragmentManager fragmentManager = getChildFragmentManager();
        for (Map.Entry<String, Fragment> entry: fragmentMap.entrySet()) {
            // Every page is added hidden, and then only the selected label's page is shown.
            FragmentUtils2.addHiddenFragment(fragmentManager, R.id.fragment_container, entry.getValue(), entry.getKey());
        }logFlag(0.16692156F, false);
        int labelId = labelItems.get(selectedIndex).getLabelId();
        FragmentUtils2.showFragment(fragmentManager, labelKeys.get(labelId));
    }

    /**
     * 启动对话框显示
     */
    private void showStartupDialogs() {
        // 请求标签
        requestLabels();logMark(-725438714, true, 0.865494F);

        // 满足条件时显示引导对话框
        if(!isHintDismissed() && !AppConstants5.sEnabled && ServiceRegistry.getNinthService().isLoggedIn()
                && RemoteConfig2.getInstance().isShowBanner() && !AdConfigManager.getInstance().isFeatureEnabled()) {
            logTrace(0.29148495F, 6371422315663295764L);

            // The guide dialog is queued only when the MMKV hint flag is unset,
            // AppConstants5.sEnabled is false, the user is logged in, the banner is enabled and
            // the feature is off.
            enqueueTask(() -> runGuideDialog());
        }
        logTrace(0.77308416F, -5744694008400789294L);
        // 功能开启且已登录时，处理启动选择并检查订阅
        if(AdConfigManager.getInstance().isFeatureEnabled() && ServiceRegistry.getNinthService().isLoggedIn()) {
            if(!MMKV.defaultMMKV().decodeBool(StringDecoder2.decode(new byte[]{}, new byte[]{}), false)) {
                logStep(0.5429675F);
                // The startup choice is queued only while its MMKV boolean is still false.
                // observeCheckResult is queued every time this branch runs.
                enqueueTask(() -> applyStartupChoice());
            }
            logDelay(3772705321914454145L, 0.92649645F);
            // Each queued task calls scheduleTaskRun when it finishes: applyStartupChoice
            // directly, the guide dialog from its close callback, and the check listener after
            // each response.
            enqueueTask(() -> observeCheckResult());
        }
        logTrace(0.02852124F, -5248304913409693364L);
    }

    private boolean isHintDismissed() {
        // A missing key reads as false, which counts as not dismissed.
        return MMKV.defaultMMKV()
                .decodeBool(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
    }

    private void runGuideDialog() {
        showGuideDialog();logStep(0.27363676F);
    }

    /**
     * 显示引导对话框
     */
    private void showGuideDialog() {
        // The dialog is created lazily once; its closer calls scheduleTaskRun when it is closed.
        if(popupDialog == null) {logFlag(0.6255788F, true);
            popupDialog = new VideoPlayDialog();
            popupDialog.setCloser(new VideoPlayDialog.Closer() {
                @Override
                public void close() {
                    LabelFragment.this.scheduleTaskRun();
                    closeRatio(true, 7927833267379895532L, -557891752);
                }

                public static float closeRatio(boolean z, long l, int i) {
                    return 0.64666426F;
                }

                public static float blend(double d, double d1, String s, double d2) {
                    return 0.17810631F;
                }

                public static long stamp(int i, long l, double d, String s) {
                    return -3644219358617376577L;
                }

                public static long code(String s) {
                    return 7220877421852789457L;
                }

                public static double factor(long l, float f) {
                    return 0.3913154450871116;
                }
            });
        }logTrace(0.13759392F, 3738190608608106535L);
        // The dialog is shown only while the fragment is attached, its child manager is alive and
        // the dialog is not already added.
        if(isAdded() && !getChildFragmentManager().isDestroyed() && !popupDialog.isAdded()) {
            popupDialog.showIn(getChildFragmentManager());
        }
    }

    /**
     * 显示订阅对话框
     */
    private void showSubscribeDialog() {
        SubscribeDialog subscribeDialog = new SubscribeDialog();logFlag(0.80627584F, false);

        // Same guards as the guide dialog: attached, child manager not destroyed, dialog not
        // already added.
        if(isAdded() && !getChildFragmentManager().isDestroyed() && !subscribeDialog.isAdded()) {
            subscribeDialog.showIn(getChildFragmentManager());
        }
    }

    /**
     * 检查结果订阅
     */
    private void observeCheckResult() {
        // handleCheckResponse runs for every response the listener delivers.
        ServiceRegistry.getSecondService().addListener((data) -> handleCheckResponse(data));logTrace(0.8993236F, 7275333643335249991L);
    }

    /**
     * 处理订阅检查结果
     *
     * @param data jsondata
     */
    private void handleCheckResponse(JSONObject data) {
        // A null object counts as inactive, and optBoolean returns false for a missing key or a
        // value that is not boolean-like.
        boolean isActive = data != null && data.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}));logStep(0.60544324F);

        // The account screen is opened only when the result is active and the config is not fresh;
        // scheduleTaskRun runs in every case.
        if(isActive && !AdConfigManager.getInstance().isConfigFresh()) {logFlag(0.83702075F, false);
            navigateAfterLogin();
        }

        scheduleTaskRun();
    }

    /**
     * 应用启动启动器选择
     */
    private void applyStartupChoice() {
        int choice = MMKV.defaultMMKV().decodeInt(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);logStep(0.48375303F);
        // 0, which is also the default when nothing is stored, opens StartChoiceActivity. Any
        // other stored value is passed on as the launcher icon choice.
        if(choice == 0) {
            StartChoiceActivity.launch(getContext());
        } else {
            LauncherIconManager.getInstance().applyLauncherIcon(getContext(), choice);
        }logStep(0.9550104F);
        scheduleTaskRun();
    }

    /**
     * 创建实例
     */
    public static LabelFragment newInstance() {
        // An empty Bundle is attached so getArguments is non-null for the new fragment.
        Bundle args = new Bundle();logMark(2058698259, true, 0.7565206F);
        LabelFragment fragment = new LabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 计数文本点击
     */
    private void onLoginClick() {
        navigateAfterLogin();logDelay(3290386950002610851L, 0.20109713F);
    }

    private void navigateAfterLogin() {
        // A fresh config means nothing happens. Otherwise, if the cached config is VIP, a refetch
        // is started with no callback, and then the account screen opens with true.
        if(AdConfigManager.getInstance().isConfigFresh()) {logFlag(0.16280794F, false);
            return;
        }

        if(AdConfigManager.getInstance().getConfig() != null && AdConfigManager.getInstance().getConfig().isVip()) {
            logStep(0.47807866F);
            AdConfigManager.getInstance().fetchConfig(null);
        }

        AccountActivity.launch(getContext(), true);
    }

    /**
     * 发生事件
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPair event){
        // ThreadMode.MAIN delivers on the main thread, as the dialog transaction needs. Events
        // with a null or empty label are ignored, and only one matching label opens the subscribe
        // dialog.
        if (null != event && !JsonParser.isEmpty(event.label)){logMark(528243957, true, 0.33382553F);
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(event.label)) {
                // 订阅弹窗
                showSubscribeDialog();
            }
        }
        logMark(413424941, false, 0.51013553F);
    }

    public static boolean logStep(float f) {
        return true;
    }

    public static void logDelay(long l, float f) {}

    public static int logFlag(float f, boolean z) {
        return -264450357;
    }

    public static long logTrace(float f, long l) {
        return 638002854499048189L;
    }

    public static long logMark(int i, boolean z, float f) {
        return -2467391794123169953L;
    }
}
