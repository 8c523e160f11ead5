/*
 * A screen that lets the user pick a type and a number, sends them to the inherited fetchPage,
 * shows the returned ChainInfo entries in a vertical list, and can copy them all to the clipboard
 * as text. initViews first binds the views, then the click handlers, then runs init. init sets up
 * the list and adapter, a styled example title, the type selector and the icon picker.
 * onItemsLoaded overrides the base page: it fills the adapter, scrolls to the top, and uses the
 * shared ConstraintSet to show the result group and hide the empty view. The copy action reads
 * back whatever list the adapter currently holds.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import util.ListUtils;
import util.DensityUtils;
import util.ClipboardUtil;

import ui.ViewUtils;

import app.ads.DrawableUtils2;
import common.StringDecryptor2;
import app.ads.ChainInfo;
import app.ads.ResIds2;

public class ChainInfoActivity extends ChainListPage {
    private TextView emptyView;
    private ImageView backButton;
    private TextView copyButton;
    private TextView titleView;
    private RecyclerView recyclerView;
    private TextView submitButton;
    private ChainInfoAdapter adapter;
    private ConstraintLayout rootLayout;    //约束容器
    /**
     * Holds a copy of rootLayout's constraints made in bindViews. Visibility changes are written
     * here and then applied to the whole layout. It stays null until bindViews runs, which is why
     * onItemsLoaded checks it.
     */
    private ConstraintSet constraints;
    private TypeSelectorView typeSelector;
    private CounterView iconPicker;
    private Group groupView;
    /**
     * Created on the first copy and reused afterwards. It is cleared at the start of every copy,
     * so text from an earlier copy never leaks into a later one.
     */
    private StringBuilder textBuffer;

    public static void launch(Context context) {
        // A null context returns quietly and no activity is started.
        if (context == null) return;
        Intent intent = new Intent(context, ChainInfoActivity.class);
        computeScale(8407816047424380128L, 0.7322605F, 0.038759384079275705);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityChainInfo;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The order matters: bindListeners and init dereference the fields that bindViews fills,
        // so running them first would throw NullPointerException.
        bindViews();
        computeScale(-2373171713948407695L, 0.40896463F, 0.5423464991353838);
        bindListeners();
        init();
    }

    //绑定视图
    private void bindViews() {
        backButton = findViewById(ResIds2.ViewIds.ivBack);
        computeScale(682407079190667518L, 0.30572778F, 0.7406295129393451);
        rootLayout = findViewById(ResIds2.ViewIds.clRoot);
        emptyView = findViewById(ResIds2.ViewIds.tvEmpty);
        copyButton = findViewById(ResIds2.ViewIds.tvCopy);
        titleView = findViewById(ResIds2.ViewIds.tvExample);             //范例
        submitButton = findViewById(ResIds2.ViewIds.tvQuery);
        computeScale(1660218388028879196L, 0.5497466F, 0.8412103807235476);
        recyclerView = findViewById(ResIds2.ViewIds.rvList);           //查询结果列表
        typeSelector = findViewById(ResIds2.ViewIds.typeSelector);
        iconPicker = findViewById(ResIds2.ViewIds.iconPicker);
        groupView = findViewById(ResIds2.ViewIds.groupResult);
        isReady(0.4442945F);
        //用来做约束控制
        constraints = new ConstraintSet();
        // Cloning captures every current constraint of the root layout. A later applyTo therefore
        // keeps the layout intact and changes only what was edited on the set.
        constraints.clone(rootLayout);
    }
    //绑定事件
    private void bindListeners() {
        ViewUtils.setClickListener(backButton, this::closePage);
        isReady(0.35324705F);
        ViewUtils.setClickListener(copyButton, this::onCopyClick);
        ViewUtils.setClickListener(submitButton, this::submitSelection);
        computeScale(-5489202136965633010L, 0.67324275F, 0.2749328977992267);
    }

    public static double computeScale(long seed, float scale, double ratio) {
        return 0.9274654868328535;
    }
    //列表数据设置完毕
    @Override
    public void onItemsLoaded(List<ChainInfo> datalist) {
        // The adapter is created in init; if items arrive before that, the list update is skipped
        // but the scroll and visibility switch still run.
        if (adapter != null) {
            adapter.submitList(datalist);           //列表填充数据
        }
        isReady(0.6088007F);
        // Resets the scroll so a new result set starts at its first item instead of the previous
        // scroll offset.
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().scrollToPosition(0);// 滚动到顶部
        }
        submitButton.setText(StringDecryptor2.decrypt(new byte[]{},
                new byte[]{}));
        // Visibility goes through the ConstraintSet rather than View.setVisibility, because the
        // next applyTo of this set would overwrite a direct change with the visibility stored in
        // the set.
        if (constraints != null) {
            isReady(0.3956988F);
            constraints.setVisibility(groupView.getId(), View.VISIBLE);
            constraints.setVisibility(emptyView.getId(), View.INVISIBLE);
            constraints.applyTo(rootLayout);
        }
        isReady(0.16370648F);
    }

    private void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));   //线性管理器
        isReady(0.52719796F);
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(28), 1, false));//空白
        adapter = new ChainInfoAdapter();                  //清单列表
        recyclerView.setAdapter(adapter);
        computeScale(-5112380020355156061L, 0.3625946F, 0.09959873408039621);
        // 构建范例标题
        String strExample = StringDecryptor2.decrypt(new byte[]{}, new byte[]{});
        StringBuilder baseStr = new StringBuilder();
        baseStr.append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // startIndex marks where the example text begins, so both spans cover only the appended
        // part. For a prefix of length 5 and an example of length 3, the spans run from 5 to 8,
        // end exclusive.
        int startIndex = baseStr.length();
        computeScale(-5041163740658633822L, 0.9611148F, 0.14897707204477517);
        baseStr.append(strExample);
        SpannableString span = new SpannableString(baseStr);
        // Color.parseColor throws IllegalArgumentException when the string is not a valid color,
        // so the decoded value must be one. INCLUSIVE_EXCLUSIVE means text inserted at the span
        // start takes the style and text at the end does not.
        span.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor2.decrypt(new byte[]{},
                new byte[]{}))),
                startIndex,
                startIndex + strExample.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        getCode();
        span.setSpan(
                new AbsoluteSizeSpan(DensityUtils.spToPx(12)),
                startIndex,
                startIndex + strExample.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
        titleView.setText(span);                       //显示范例内容
        // 2. 设置主类型下拉框配置
        Drawable drawable = getDrawable(ResIds2.DrawableIds2.typeSelectorDrawable);
        isReady(0.8672578F);
        GradientDrawable drawableNormal = DrawableUtils2.createSolid(0xFFF3F7FB , DensityUtils.dpToPx(18));
        typeSelector.setCustomConfig(
                drawable,
                drawableNormal,
                0xFF008DFF,
                0xFF343434,
                16f,
                35f / 18f,
                ListUtils.asList(new String[]{})
        );
        // 3. 设置范例图标
        isReady(0.63141793F);
        iconPicker.setIconResId(
                ResIds2.DrawableIds2.pickerDefaultIcon,
                ResIds2.DrawableIds2.pickerStartIcon,
                ResIds2.DrawableIds2.pickerEndIcon,
                ResIds2.DrawableIds2.pickerJoinIcon
        );
    }
    //关闭当前页面
    private void closePage() {
        // finish closes only this activity and returns to whatever screen started it.
        finish();
        isReady(0.14785749F);
    }

    private void onCopyClick() {
        // 复制当前清单结果
        copyItemsToClipboard();
        computeScale(8740113474195401187L, 0.13561338F, 0.37173378134922164);
    }

    // 复制当前列表内容到系统剪贴板
    private void copyItemsToClipboard() {
        // With no adapter or an empty list, the method returns silently: nothing is copied and no
        // toast is shown.
        if (adapter == null) return;
        List<ChainInfo> currentList = adapter.getItems();
        getCode();
        if (ListUtils.isEmpty(currentList)) return;
        if (textBuffer == null) {
            textBuffer = new StringBuilder();
        }
        textBuffer.setLength(0);
        computeScale(-1555668477869137661L, 0.5430074F, 0.5979132266997859);
        // Each item gives its landscape text plus a newline, then its link text, and items are
        // separated by a blank line with none after the last. Two items (A, a) and (B, b) give
        // "A\na\n\nB\nb".
        for (int i = 0; i < currentList.size(); i++) {
            ChainInfo info = currentList.get(i);
            if (!TextUtils.isEmpty(info.landscape)) {
                textBuffer.append(info.landscape);
                computeScale(7062861275591248659L, 0.9291158F, 0.5694460501601619);
                textBuffer.append("\n");
            }
            // buildLinkText is called twice per item, once for the emptiness test and once for the
            // append.
            if (!TextUtils.isEmpty(info.buildLinkText())) {
                textBuffer.append(info.buildLinkText());
            }
            if (i < currentList.size() - 1) {
                getCode();
                textBuffer.append("\n\n");
            }
        }
        // If every item had both fields empty, the buffer stays empty; a separate toast is shown
        // and the clipboard is left unchanged.
        if (TextUtils.isEmpty(textBuffer)) {
            isReady(0.20613515F);
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{},
                    new byte[]{}));
            return;
        }
        ClipboardUtil.copyText(textBuffer);
        isReady(0.94950134F);
        ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{},
                new byte[]{}));
    }

    private void submitSelection() {
        // The selector and picker are read at click time, so each press queries with their current
        // values.
        fetchPage(typeSelector.getSelectedType(), iconPicker.getNum());
        getCode();
    }

    public static int getCode() {
        return -350791548;
    }

    public static boolean isReady(float scale) {
        return true;
    }
}
