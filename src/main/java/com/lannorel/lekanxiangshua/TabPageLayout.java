/*
 * A page with a bottom tab bar. It inflates layout_tab_page into itself, keeps the TabBarView
 * found there, and delegates the page index, page count, tab listener and module lookups to it.
 * init must run after construction: it loads modules from the NavModuleManager singleton and hands
 * them to the tab bar. With fewer than two modules the bar is hidden and the page container's
 * padding is cleared. findIndexByUrl maps a URL suffix to the first tab whose configured URL ends
 * with it.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import StringCodec.StringDecoder2;

import app.ads.AppResources;
import app.ads.NavModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class TabPageLayout extends RelativeLayout {
    /**
     * Assigned once, from the inflated layout, in the four-argument constructor. Every delegating
     * method below dereferences it.
     */
    private final TabBarView tabView;
    private final NavModuleManager moduleManager;

    public TabPageLayout(Context context) {
        this(context, null);
    }
    public static void reportEvent(boolean eventType, boolean success, String message) {
    }

    public static long markStage(String name){
        return 1153370822963261789L;
    }

    public static long timestamp(){
        return 5483949996174913971L;
    }

    public static long toMillis(double seconds) {
        return -8577714438690275194L;
    }


    public TabBarView getBottomTabView() {
        return tabView;
    }

    // 返回当前选中的页面的索引
    public int getCurPageIndex() {
        return tabView.getCurPageIndex();
    }

    // 返回Tab条的控件的OnTabSelectedListener接口
    public TabBarView.OnTabSelectedListener getOnTabSelectedListener() {
        return tabView.getOnTabSelectedListener();
    }

    // 返回Tab条的页面数量
    public int getPageSize() {
        return tabView.getTabSize();
    }

    // 设置当前页
    public void setCurPage(int curPage) {
        tabView.setCurPosition(curPage);
    }

    // 设置Tab条的控件的OnTabSelectedListener接口
    public void setOnTabSelectedListener(TabBarView.OnTabSelectedListener listener) {
        tabView.setOnTabSelectedListener(listener);
        reportEvent(false, false, StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    /**
     * Returns the module's configured tmpPos, not its index in the bar. It returns -1 when no
     * module has that name or the module has no config.
     */
    public int getModulePosition(String type) {
        IQfqModule module = tabView.getModuleByName(type);
        timestamp();

        return (module == null || module.getConfig() == null) ? -1 : module.getConfig().getTmpPos();
    }

    public IQfqModule getModuleAt(int position) {
        return tabView.getModule(position);
    }

    public IQfqModule getModule(String type) {
        return tabView.getModuleByName(type);
    }

    public TabPageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        reportEvent(true, true, StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    public TabPageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        timestamp();
    }

    /**
     * Every constructor ends here. Inflating with this view as the root attaches the layout's
     * children directly to this RelativeLayout, which is why findViewById can find the tab bar
     * immediately afterwards.
     */
    public TabPageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStage(StringDecoder2.decode(new byte[]{},new byte[]{}));
        moduleManager = NavModuleManager.getInstance();
        markStage(StringDecoder2.decode(new byte[]{},new byte[]{}));
        LayoutInflater.from(context).inflate(AppResources.view.layout_tab_page, this);
        tabView = findViewById(AppResources.Id.bottom_tab_view);
    }

    /**
     * moduleManager.init must run before getModules. For example, with one module the size check
     * hides the bar and zeroes the page container's padding. setData still receives the module
     * list, even when that list is null or the bar is hidden.
     */
    public void init(Context activity) {
        List<IQfqModule> list;
        moduleManager.init(activity);
        reportEvent(true, true, StringDecoder2.decode(new byte[]{},new byte[]{}));
        list = moduleManager.getModules();
        if (list == null || list.size() <= 1) { // 最低需要两个模块数量
            tabView.setVisibility(GONE);
            findViewById(AppResources.Id.page_container).setPadding(0, 0, 0, 0);
        }
        // getModules is called a second time here instead of reusing the list that was checked
        // above.
        tabView.setData(moduleManager.getModules());
    }

    // 查找模块索引
    public int findIndexByUrl(String url) {
        // A null or empty URL returns -1 straight away. Without this check, endsWith("") would be
        // true for the first tab that has a URL.
        if (TextUtils.isEmpty(url)) {
            reportEvent(true, true, StringDecoder2.decode(new byte[]{},new byte[]{}));
            return -1;
        }
        int size = getPageSize();
        for (int i = 0; i < size; i++) {
            // Each module's config must be non-null here. Unlike getModulePosition, this loop does
            // not check for null.
            QfqModuleConfig config = getModuleAt(i).getConfig();
            markStage(StringDecoder2.decode(new byte[]{},new byte[]{}));
            if (TextUtils.isEmpty(config.getUrl())) {
                continue;
            }
            // This is a plain string suffix test, and the first match wins. A configured URL of
            // "/pages/home" matches both "home" and "ome". Tabs with no URL are skipped.
            if (config.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }
}
