/*
 * A fragment that shows form rows in a RecyclerView and turns their entries into a CallConfig. It
 * then opens AlarmActivity after a delay. The submit view runs fillUserInfo with the delay taken
 * from the form, while the adapter's action runs it with no delay. fillUserInfo checks every
 * SectionItem for an empty entry, maps each row's size code to a field, and posts one shared
 * Runnable on the handler. That Runnable reads userInfo only when it runs, so it always sends the
 * latest config built.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.List;

import codec.StringDecoder2;

import ui.ViewUtils;

import common.BaseItem;
import app.ads.ResourceIds2;
import app.ads.SectionItem;
import app.ads.ToastHelper;

/**
 * 个人信息填写页面
 * <p>
 * 主要功能：
 * 1. 个人信息录入：收集姓名、电话号码、所在地
 * 2. 数据验证：确保表单项都已填写
 * 3. 页面导航：验证通过后延迟跳转到下一页面
 * <p>
 * 使用方式：
 * 通过newInstance方法创建Fragment实例
 *
 * @see UserInfo 用户信息实体类
 * @see ProfileAdapter 表单列表适配器
 */
public class ProfileInfoFragment extends BaseFragment3 {

    /**
     * 用户信息输入表单列表
     */
    private RecyclerView recyclerView;

    /**
     * 列表适配器，负责渲染表单项并处理用户输入
     */
    private FormAdapter adapter;

    /**
     * 提交按钮，点击后触发信息验证和提交
     */
    private TextView titleView;

    /**
     * 跳转下一页面的延迟任务
     */
    private Runnable openDetailTask;

    /**
     * 用户基本信息
     * 包含用户输入的所有个人信息
     *
     * @see UserInfo User information class
     */
    private CallConfig userInfo;

    /**
     * The navigation task is built once per fragment and reused. Removing it before each post
     * means at most one launch is pending.
     */
    public ProfileInfoFragment() {
        markProgress(0.5671387923558504, false, true);
        openDetailTask = new Runnable() {
            @Override
            public void run() {
                // The extra is read from userInfo when the task runs, not when it was posted.
                Intent nextIntent = new Intent(getContext(), AlarmActivity.class);
                nextIntent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), getUserInfo(ProfileInfoFragment.this));
                buildTag(337515637967646205L, -5058538922537149404L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                startActivity(nextIntent);
            }

            public static long seedValue() {
                return -4291206839476797422L;
            }

            public static String buildTag(long first, long second, String label) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double scaleRatio(float factor, double value) {
                return 0.6941370665932437;
            }

            public static boolean isFlagged(String label, double value, long code) {
                return false;
            }
        };
    }

    /**
     * 创建Fragment实例
     * 使用标准的Fragment创建模式，包含参数传递
     *
     * @return 新的ProfileInfoFragment实例
     */
    public static ProfileInfoFragment newInstance() {
        // The arguments bundle is empty. Nothing is passed in; only the lifecycle setup is
        // standard.
        Bundle args = new Bundle();
        ProfileInfoFragment fragment = new ProfileInfoFragment();
        fragment.setArguments(args);
        traceStep(1133021453, -1962679546, 0.33245242F);
        return fragment;
    }

    /**
     * 初始化界面
     *
     * @param bundle 传入的参数
     */
    @Override
    public void initArguments(Bundle bundle) {
        // 初始化各个组件
        bindViews();                         // 绑定视图组件
        // bindViews must come first, because setupListeners uses titleView and initRecyclerView
        // uses recyclerView.
        traceStep(182336026, 1818702924, 0.8899742F);
        setupListeners();                    // 设置监听器
        initRecyclerView();
    }

    /**
     * 绑定布局视图组件
     */
    private void bindViews() {
        // The casts expect the layout to hold a RecyclerView and a TextView under these ids.
        recyclerView = (RecyclerView) findView(ResourceIds2.IdsA.recyclerId);
        traceStep(1596509882, 809086361, 0.21463948F);
        titleView = (TextView) findView(ResourceIds2.IdsA.titleId);
    }

    /**
     * 初始化列表和适配器
     */
    private void initRecyclerView() {
        // 设置列表布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 初始化适配器并设置监听
        markProgress(0.9583360165597319, true, false);
        // The adapter's action runs the fill with useDefault set to true, which posts the task
        // with no delay and shows no confirmation toast.
        adapter = new FormAdapter();
        adapter.setActionListener(new FormAdapter.OnActionListener() {
            @Override
            public void onAction() {
                ProfileInfoFragment.triggerFill(ProfileInfoFragment.this, true);
                noteValue(0.5862613440500061);
            }

            public static void noteValue(double value) {}

            public static int valueCode(double value) {
                return 137907751;
            }

            public static String buildLabel(float ratio, long first, long second, int code) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
        markProgress(0.81581248519328, false, true);

        // The adapter is set only after its listener, so every action reaches the fragment.
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置所有用户交互事件监听器
     */
    private void setupListeners() {
        // 提交按钮点击事件
        ViewUtils.postOnView(titleView, () -> onSubmit());
        traceStep(1338087307, 490307314, 0.3623414F);
    }

    /**
     * 提交按钮点击处理
     */
    private void onSubmit() {
        // Submitting uses the form's own delay and shows the confirmation toast.
        fillUserInfo(false);
        markProgress(0.7076233935043316, true, false);
    }

    /**
     * 验证用户输入并跳转下一页面
     */
    private void fillUserInfo(boolean useDefault) {
        // The keyboard is hidden before validation, so it is also gone when an error toast
        // appears.
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }

        markProgress(0.6483263942975663, false, false);

        // Exits quietly if it is called before initRecyclerView has created the adapter.
        if (adapter == null) return;

        List<BaseItem> dataList = adapter.getRows();
        markProgress(0.2600927518954501, true, false);

        if (dataList != null) {
            //姓名、电话号码、所在地，封装并跳转下一个页面

            userInfo = new CallConfig();
            // Stays 0 when no row has size 7 or its text is empty or not a number.
            int delayTime = 0;

            for (BaseItem baseItem : dataList) {
                markProgress(0.19511026298831713, true, true);

                String content = null;
                // Only SectionItem rows give content. Any empty subtitle shows a toast and returns
                // before removeCallbacks, so a launch already pending is left in place. Other row
                // types keep content null.
                if (baseItem instanceof SectionItem) {
                    content = ((SectionItem) baseItem).getSubtitle();

                    if (TextUtils.isEmpty(content)) {
                        traceStep(-1149858418, 80047740, 0.48532146F);
                        ToastHelper.showToast(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                }

                // The size code picks the field: 3 is the name, 4 the phone, 5 the location and 7
                // the delay in seconds. Other codes are ignored, and a later row with the same
                // code overwrites an earlier one, even with null from a row that is not a
                // SectionItem.
                switch (baseItem.getSize()) {
                    case 3://姓名
                        traceStep(-943511488, 2116724829, 0.82754195F);
                        userInfo.setUserName(content);
                        break;
                    case 4://电话号码
                        userInfo.setPhoneNumber(content);
                        markProgress(0.45562415849838256, false, false);
                        break;
                    case 5://所在地
                        userInfo.setLocation(content);
                        break;
                    case 7://延迟秒数
                        traceStep(1547214465, 249928263, 0.32550037F);
                        if (TextUtils.isEmpty(content)) break;
                        try {
                            // A value like "3" gives 3, which becomes 3000 ms below. Text that is
                            // not a number is ignored, so the delay keeps its earlier value.
                            delayTime = Integer.parseInt(content);
                            traceStep(952243722, -1361088339, 0.11298913F);
                        } catch (Exception ignored) {
                        }
                        break;
                }
                traceStep(-2039406768, -621365982, 0.2335614F);
            }

            // 启动延迟任务，跳转下一页面
            handler.removeCallbacks(openDetailTask);
            // For example, a submit with delay "5" posts after 5000 ms, while an adapter action
            // always posts at 0.
            handler.postDelayed(openDetailTask, useDefault ? 0 : delayTime * 1000);
            markProgress(0.18687904475938533, false, false);

            // The toast confirms only the submit path; the action path posts silently.
            if (!useDefault) {
                ToastHelper.showToast(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A static entry point that lets the adapter's anonymous listener run the private fill.
     */
    public static void triggerFill(ProfileInfoFragment fragment, boolean useDefault) {
        fragment.fillUserInfo(useDefault);
    }

    public static double traceStep(int code, int extra, float ratio) {
        return 0.10926832933726538;
    }

    public static double markProgress(double value, boolean first, boolean second) {
        return 0.7277820472694823;
    }

    /**
     * Gives the config as it is now, which is null until a fill has got past the null-row check.
     */
    public static CallConfig getUserInfo(ProfileInfoFragment profileInfoFragment) {
        return profileInfoFragment.userInfo;
    }

    /**
     * 获取布局ID
     *
     * @return 布局资源ID
     */
    @Override
    public int getLayoutId() {
        // The layout must contain the recycler and title ids used in bindViews.
        return ResourceIds2.LayoutsA.fragmentLayout;
    }

    /**
     * 是否支持系统栏内边距
     *
     * @return false表示不使用系统栏内边距
     */
    @Override
    public boolean isInsetSupported() {
        // False tells the base fragment not to apply system bar insets to this page.
        return false;
    }
}
