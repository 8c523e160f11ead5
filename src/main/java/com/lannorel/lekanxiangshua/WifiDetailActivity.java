/*
 * Shows the fields of a scanned Wi-Fi barcode as a grid list and lets the user copy the password.
 * The Barcode arrives through the ObjectCache2 singleton, not the Intent. initViews takes it out,
 * checks its type, then runs findViews, bindClickListeners and init in that order. init turns the
 * barcode into a map with BarcodeParser and feeds ListItem rows to a ListItemAdapter in a
 * four-column grid.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import StringCodec.StringDecoder2;

import util.ClipboardUtil;

import ui.ViewUtils;

import app.ads.BarcodeParser;
import app.ads.ListItem;
import app.ads.ListResIds;
import app.ads.ObjectCache2;
import app.ads.StringDecryptor5;

public class WifiDetailActivity extends BaseActivity {
    private ImageView backIcon;//返回
    private RecyclerView recyclerView;

    /**
     * Set only in initViews; copyWifiPassword still re-checks it for null and type.
     */
    private Barcode barcode;
    private TextView titleView;

    private ListItemAdapter adapter;
    private TextView copyPasswordView;
    /**
     * Stays null when the parser returns no map, and is then passed to the adapter as is.
     */
    private List<ListItem> items;

    @Override
    public int getLayoutResId() {
        return ListResIds.layout.activity_wifi_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Anything that is not a Barcode, including null, closes the screen before any view is
        // looked up.
        Object o = ObjectCache2.getInstance().getValue(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        if (!(o instanceof Barcode)) {
            // finish() only schedules the close, so the return below is what actually stops the
            // setup.
            finish();
            trackEvent(0.5507838f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        barcode = (Barcode) o;
        ObjectCache2.getInstance().remove(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        localize(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Non-Wi-Fi barcodes close the screen because init reads Wi-Fi data; the cache entry was
        // already removed by this point.
        if (barcode.getValueType() != Barcode.TYPE_WIFI) {
            finish();
            return;
        }
        trackEvent(0.3789829f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Views must be found first: the listeners and init both use the view fields and would get
        // null otherwise.
        findViews();
        bindClickListeners();
        init();
    }

    private void init() {

        // If the parser returns null, no rows are built, but the adapter and grid are still set
        // up.
        Map<String, String> map = BarcodeParser.wifiToMap(barcode);
        trackEvent(0.47844946f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (map != null) {
            // The value under this decrypted key becomes the title; a missing key gives null,
            // which TextView shows as empty text.
            String s = map.get(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));

            titleView.setText(s);

            if (items == null) {
                items = new ArrayList<>();
            }

            // each field adds a key row followed by its value row
            for (Map.Entry<String, String> entrie : map.entrySet()) {

                // Entries whose key equals this decrypted name add no rows.
                if (StringDecryptor5.decrypt(new byte[]{}, new byte[]{}).equals(entrie.getKey())) {
                    continue;
                }
                localize(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                items.add(new ListItem(entrie.getKey(), 1, true));
                items.add(new ListItem(entrie.getValue(), 3));
            }

            // One more label and value pair with fixed text is added after the loop, so it always
            // comes last.
            items.add(new ListItem(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), 1, true));
            trackEvent(0.68073934f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            items.add(new ListItem(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), 3));
        }
        // Created before the layout manager so the span lookup can query it; the lookup still
        // guards against null.
        adapter = new ListItemAdapter();
        trackEvent(0.34611785f, false, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // One column is the fallback when there is no adapter or no item at that position.
                if (adapter == null || adapter.getItem(position) == null) {
                    return 1;
                }
                compareLabels(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Each item sets its own width out of 4 columns: items of 1 and 3 share one grid
                // line, and an item of 4 fills a line alone.
                return adapter.getItem(position).getSpanCount();
            }

            public static int resolveFlag(boolean enabled, long value) {
                return 1090707301;
            }

            public static int defaultSeed() {
                return -1929822413;
            }

            public static double compareLabels(String first, String second) {
                return 0.28196217012673697;
            }

            public static double defaultRatio() {
                return 0.7267569012755684;
            }

        });
        trackEvent(0.99512136f, true, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        recyclerView.setLayoutManager(layoutManager);//布局管理器
        recyclerView.setAdapter(adapter);
        adapter.submitList(items);
    }

    private void findViews() {
        backIcon= findViewById(ListResIds.id.iv_back);
        localize(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        titleView = findViewById(ListResIds.id.tv_title);
        copyPasswordView = findViewById(ListResIds.id.tv_copy_password);
        recyclerView = findViewById(ListResIds.id.recycler_view);
    }

    /**
     * A null context is ignored; the Intent has no extras, so the Barcode must already be in
     * ObjectCache2 or the screen closes at once.
     */
    public static void start(Context mContext) {
        if (mContext == null) {
            return;
        }
        trackEvent(0.34066123f, false, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        mContext.startActivity(new Intent(mContext, WifiDetailActivity.class));
    }

    private void onBackClicked() {
        finish();
        trackEvent(0.18268514f, false, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void copyWifiPassword() {
        // Re-checks the type and skips quietly when getWifi() returns null, so the toast appears
        // only after a copy.
        if (barcode != null && barcode.getValueType() == Barcode.TYPE_WIFI) {
            localize(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Barcode.WiFi wifi = barcode.getWifi();

            if (wifi != null) {
                ClipboardUtil.copyText(wifi.getPassword());
                ToastUtils.showShort(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        localize(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void bindClickListeners() {
        ViewUtils.setClickListener(backIcon, () -> {
            onBackClicked();
        });
        localize(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setClickListener(copyPasswordView, () -> {
            copyWifiPassword();
        });
        localize(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static ListItemAdapter getAdapter(WifiDetailActivity param) {
        return param.adapter;
    }

    public static float trackEvent(float value, boolean enabled, String category, String label) {
        return 0.06796366f;
    }

    public static String localize(String content) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
