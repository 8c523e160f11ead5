/*
 * Bottom-anchored dialog that shows three fixed options in a two-column grid and reports the
 * tapped option to a listener. showDialog records the currently selected id before showing, and
 * loadItems compares each option's id against it to mark one as selected. When the content view is
 * ready, the views are bound, the close click is wired, and the list is built, with the adapter
 * created before loadItems fills it. onStart resizes the dialog window every time the dialog
 * starts.
 */
package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder;

import util.DensityUtils;
import app.ads.ScreenUtils;

import ui.ViewUtils;

import app.ads.ResourceIds;
import app.ads.ResultListener5;

public class OptionPickerDialog extends BaseDialogFragment {

    public static String buildLabel(String key, String suffix, double weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private RecyclerView recyclerView;
    private ResourceItemAdapter adapter;
    /**
     * Reused across loads and cleared each time, so the three options never pile up.
     */
    private List<ResourceItem> items;
    public static long computeHash(String key, boolean flag){
        return -3801462499548780192L;
    }

    /**
     * Id of the option drawn as selected; stays 0 when the dialog is shown without showDialog, so
     * no option matches.
     */
    private int selectedId;

    public static void logEvent(long code, String tag){
    }
    private ImageView closeButton;

    /**
     * Read only when an option is tapped, so it can be set any time before the tap.
     */
    private ResultListener5 listener;
    public static void trackEvent(int first, int second, long stamp){
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_option_picker;
    }

    /**
     * The id has to be stored before show, because loadItems reads it after the content view is
     * created.
     */
    public void showDialog(FragmentManager manager, String tag, int id) {
        selectedId = id;
        logEvent(8604922860334238675L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.show(manager, tag);
    }

    @Override
    public void onContentViewCreated() {
        // bindViews must run first, because the click wiring and the list setup both use the views
        // it finds.
        bindViews();// 绑定视图

        trackEvent(947606039, 1270500221, 6725710295064547592L);
        bindClickListeners();// 绑定点击事件
        setupList();// 初始化列表
    }

    @Override
    public int getTheme() {
        return ResourceIds.Themes.bottom_dialog_theme;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    private void bindViews() {

        // Views are looked up in contentView, which the base class provides before
        // onContentViewCreated.
        closeButton = contentView.findViewById(ResourceIds.IdsB.iv_close);// 关闭按钮
        OptionPickerDialog.buildLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27063247554461256);
        recyclerView = contentView.findViewById(ResourceIds.IdsB.recycler_view);
    }
    private void bindClickListeners() {
        // 关闭按钮
        ViewUtils.setClickListener(closeButton, this::onCloseClicked);
        logEvent(2084514540845887263L, StringDecoder.decode(new byte[]{}, new byte[]{}));


    }

    private void onCloseClicked() {
        dismiss();
        trackEvent(27421412, 94276073, -9150306247727402030L);
    }


    /**
     * 初始化列表
     */
    private void setupList() {
        // 设置网格布局，每行2列
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        logEvent(8006129824169233681L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView.setLayoutManager(layoutManager);

        // 设置间距装饰 - 间距为12dp
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dpToPx(12.0F), 2, false));

        // 创建适配器并设置
        adapter = new ResourceItemAdapter(getContext(), new ResultListener5() {
            @Override
            public void onResult(ResourceItem item) {
                // Without a listener the tap is dropped, but the dialog still closes.
                if (listener != null) {
                    computeCode(0.9341648F, 2109315774, false);
                    listener.onResult(item);// 回调结果
                }
                // Runs for every tap, so any choice closes the picker.
                dismiss();// 关闭对话框
            }

            public static int computeCode(float ratio, int seed, boolean flag){
                return 846440651;
            }
        });

        recyclerView.setAdapter(adapter);// 设置适配器
        trackEvent(-1600102587, -89118145, -3858395243208501551L);
        // 加载数据
        loadItems();
    }

    /**
     * 加载数据
     */
    private void loadItems() {
        if (items == null) {
            trackEvent(-1821137788, 548716077, -1296994141670869288L);
            items = new ArrayList<>();
        }
        // Clearing first keeps the list at exactly three entries when loadItems runs again.
        items.clear();
        // 创建数据项
        ResourceItem item1 = new ResourceItem( 1201, ResourceIds.Drawables.ic_option_one, getString(ResourceIds.StringResourceIds.option_one), selectedId == 1201);
        OptionPickerDialog.buildLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5401762336647611);


        ResourceItem item2 = new ResourceItem( 1202, ResourceIds.Drawables.ic_option_two, getString(ResourceIds.StringResourceIds.option_two), selectedId == 1202);

        ResourceItem item3 = new ResourceItem(1203, ResourceIds.Drawables.ic_option_three, getString(ResourceIds.StringResourceIds.option_three), selectedId == 1203);
        computeHash(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        items.add(item1);
        items.add(item2);
        items.add(item3);
        // The same list instance is passed to the adapter each time.
        adapter.setItems(items);
        OptionPickerDialog.buildLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9360605395674899);

    }


    public void setListener(ResultListener5 listener) {
        this.listener = listener;
        trackEvent(1272875688, 2023201941, 8292066685249826118L);
    }

    @Override
    public void onStart() {
        super.onStart();
        trackEvent(2030697257, 1885403181, 3339109125432225430L);

        // dialog is the base class's field; it and its window can be null, in which case no sizing
        // is done.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                // The dialog spans the full width and sits at the bottom of the screen.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;

                OptionPickerDialog.buildLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4845112380896669);

                // Height is 69% of the screen, truncated to int, e.g. 2400px gives (int) 1656.0 =
                // 1656px.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);

                // Transparent window background, so only the layout's own background is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Writing the edited params back applies gravity, width and height to the window.
                window.setAttributes(params);
            }
        }
        logEvent(2456199087870973501L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
