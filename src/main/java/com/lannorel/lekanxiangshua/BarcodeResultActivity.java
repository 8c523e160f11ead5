/*
 * Shows the contents of a scanned barcode held in ObjectCache2 as a four-column grid of label and
 * value cells, with copy and open-link actions. initViews reads the cached value and closes the
 * screen if it is not a Barcode. Otherwise it binds views, wires clicks and calls init, which
 * styles the copy button, sets open-link visibility by value type and builds the ListItem list.
 * copyResult and openUrl read the barcode field and the adapter's current items, so both depend on
 * initViews having finished. start passes no extras, so the barcode must already be in the cache.
 */
package com.lannorel.lekanxiangshua;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.ListUtils;
import util.ClipboardUtil;

import ui.ViewUtils;

import app.ads.BarcodeParser;
import app.ads.ListItem;
import app.ads.ListResIds;
import app.ads.ObjectCache2;
import app.ads.StringDecryptor5;

/*
 * Barcode/QR result page with clipboard and URL actions.
 */
public class BarcodeResultActivity extends TitleActivity {

    private ConstraintLayout rootLayout;
    private RecyclerView resultList;
    private TextView copyButton;
    private TextView openUrlButton;
    private ResultFieldAdapter fieldAdapter;
    /**
     * Holds a copy of the root layout's constraints; init edits the open-link button's visibility
     * here and pushes the result back with applyTo.
     */
    private ConstraintSet resultConstraints;

    private Barcode barcode;
    /**
     * Reused across copy clicks and emptied before each use, so text from an earlier click never
     * leaks into the next one.
     */
    private StringBuilder copyBuffer;

    @Override
    public int getLayoutResId() {
        return ListResIds.Layouts.ACTIVITY_RESULT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 1. 获取数据
        Object result = ObjectCache2.getInstance().getValue(StringDecryptor5.decrypt(new byte[]{},new byte[]{}));
        // instanceof is also false for null, so a missing cache entry closes the activity before
        // any view is touched.
        if (!(result instanceof Barcode)) {
            // 数据无效，直接返回
            finish();
            return;
        }
        this.barcode = (Barcode) result;

        // 2. 初始化 View (对应颜色/样式将在 init 中应用)
        bindViews();
        setupClicks();

        // 3. 根据数据初始化 UI (颜色/样式/列表)
        init();
    }

    @Override
    public String getTitleText() {
        return StringDecryptor5.decrypt(new byte[]{},new byte[]{});
    }

    private void bindViews() {
        rootLayout = findViewById(ListResIds.ViewIds.ROOT_LAYOUT);
        resultList = findViewById(ListResIds.ViewIds.RESULT_LIST);
        copyButton = findViewById(ListResIds.ViewIds.COPY_BUTTON);
        openUrlButton = findViewById(ListResIds.ViewIds.OPEN_URL_BUTTON);

        // 初始化约束组
        resultConstraints = new ConstraintSet();
        // clone snapshots the constraints currently on rootLayout's children, so it must run after
        // the views are found; applyTo in init later replaces them with the edited set.
        resultConstraints.clone(rootLayout);
        rootLayout.setBackgroundColor(getBackgroundColor());
    }

    private void setupClicks() {
        ViewUtils.setOnClick(copyButton, () -> copyResult());
        ViewUtils.setOnClick(openUrlButton, () -> openUrl());
    }

    /**
     * 核心逻辑：配置颜色、约束、解析数据并更新列表
     */
    private void init() {
        // 设置列表管理器
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        // The grid has 4 columns, so a label of span 1 plus a value of span 3 fill one row, and
        // span-4 items take a full row; span 1 is the fallback before the adapter exists or for a
        // null item.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 根据 ListItem 自身配置设置宽度
                if (fieldAdapter == null || fieldAdapter.getItem(position) == null) {
                    return 1;
                }
                return fieldAdapter.getItem(position).getSpanCount();
            }
        });

        resultList.setLayoutManager(manager);
        fieldAdapter = new ResultFieldAdapter();
        resultList.setAdapter(fieldAdapter);

        // 2. Constraints & Colors
        // 默认文本颜色 (白色)
        resultConstraints.setVisibility(openUrlButton.getId(), View.GONE);
        copyButton.setTextColor(Color.WHITE);
        copyButton.setBackgroundResource(getBackgroundRes());

        // 判断条码类型
        int valueType = barcode.getValueType();
        // The URL case also overrides the text colour and background set just above, while WIFI
        // and other types change only the button text.
        switch (valueType) {
            case Barcode.TYPE_URL: // URL 类型
                copyButton.setText(StringDecryptor5.decrypt(new byte[]{},new byte[]{}));
                copyButton.setTextColor(Color.parseColor(StringDecryptor5.decrypt(new byte[]{},new byte[]{})));
                copyButton.setBackgroundResource(ListResIds.Drawables.BG_LINK);
                resultConstraints.setVisibility(openUrlButton.getId(), View.VISIBLE);
                break;
            case Barcode.TYPE_WIFI: // WIFI 类型
                copyButton.setText(StringDecryptor5.decrypt(new byte[]{},new byte[]{}));
                break;
            default:
                copyButton.setText(StringDecryptor5.decrypt(new byte[]{},new byte[]{}));
                break;
        }
        resultConstraints.applyTo(rootLayout);

        // 3. Data Parsing
        List<ListItem> items = new ArrayList<>();

        switch (valueType) {
            case Barcode.TYPE_CONTACT_INFO:
                // A null map leaves the list empty. An entry whose key matches the decrypted
                // string becomes one span-4 cell; every other entry becomes a label cell (span 1,
                // flag true) and a value cell (span 3), so two such entries give four items on two
                // rows.
                Map<String, String> contactMap = BarcodeParser.contactToMap(barcode);
                if (contactMap != null) {
                    for (Map.Entry<String, String> entry : contactMap.entrySet()) {
                        if (entry.getKey().equals(StringDecryptor5.decrypt(new byte[]{},new byte[]{}))) {
                            // 该字段只显示内容，占满一行
                            items.add(new ListItem(entry.getValue(), 4, 1));
                        } else {
                            // 字段名占 1 列，内容占 3 列
                            items.add(new ListItem(entry.getKey(), 1, true));
                            items.add(new ListItem(entry.getValue(), 3));
                        }
                    }
                }
                break;

            case Barcode.TYPE_WIFI:
                // Each Wi-Fi field becomes a label and value pair on one row, as with contacts,
                // but no key gets a full-width cell.
                Map<String, String> wifiMap = BarcodeParser.wifiToMap(barcode);
                if (wifiMap != null) {
                    for (Map.Entry<String, String> entry : wifiMap.entrySet()) {
                        // 字段名占 1 列，内容占 3 列
                        items.add(new ListItem(entry.getKey(), 1, true));
                        items.add(new ListItem(entry.getValue(), 3));
                    }
                }
                break;

            default:
                // 其他类型直接显示内容，占满一行
                items.add(new ListItem(barcode.getRawValue(), 4));
                break;
        }

        // 4. Update Adapter
        if (fieldAdapter != null) {
            fieldAdapter.submitList(items);
        }
    }

    private void copyResult() {
        // For Wi-Fi, only the password is copied, not the list; if getWifi returns null nothing is
        // copied, but the toast below still shows. In the other branch, an empty list returns
        // before the toast.
        if (barcode != null && barcode.getValueType() == Barcode.TYPE_WIFI) {
            Barcode.WiFi wifi = barcode.getWifi();
            if (wifi != null) {
                ClipboardUtil.copy(wifi.getPassword());
            }
        } else {
            if (fieldAdapter == null) return;
            List<ListItem> list = fieldAdapter.getItems();
            if (ListUtils.isEmpty(list)) return;

            if (copyBuffer == null) {
                copyBuffer = new StringBuilder();
            }
            copyBuffer.setLength(0);

            // Each item contributes its getTitle(), then the separator string when isSelected() is
            // true, then a newline; a label "Name" with value "Ann" yields "Name", separator,
            // "\n", "Ann\n".
            for (ListItem item : list) {
                copyBuffer.append(item.getTitle());
                // 字段名后追加分隔文本
                if (item.isSelected()) {
                    copyBuffer.append(StringDecryptor5.decrypt(new byte[]{},new byte[]{}));
                }
                copyBuffer.append("\n");
            }
            ClipboardUtil.copy(copyBuffer);
        }
        ToastUtils.showShort(StringDecryptor5.decrypt(new byte[]{},new byte[]{}));
    }

    private void openUrl() {
        // Repeats the URL check done in init, so the call is a no-op for any other value type.
        if (barcode == null || barcode.getValueType() != Barcode.TYPE_URL) return;
        String url = barcode.getRawValue();
        Uri uri = Uri.parse(url); // 解析uri
        Intent it = new Intent(StringDecryptor5.decrypt(new byte[]{},new byte[]{}), uri);
        // Only ActivityNotFoundException is caught; it is logged and the user sees nothing.
        try {
            startActivity(it);
        } catch (ActivityNotFoundException e) {
            // 没有能打开该链接的应用
            e.printStackTrace();
        }
    }

    /**
     * Parsed from a colour string on each call; bindViews applies it to the root layout
     * background.
     */
    public int getBackgroundColor() {
        return Color.parseColor(StringDecryptor5.decrypt(new byte[]{},new byte[]{}));
    }

    /**
     * Default background for the copy button; the URL case replaces it with BG_LINK.
     */
    public int getBackgroundRes() {
        return ListResIds.Drawables.BG_DEFAULT;
    }

    /**
     * A null context is ignored.
     */
    public static void start(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, BarcodeResultActivity.class));
    }
}
