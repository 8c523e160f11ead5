/*
 * Shows one product's details: the goods ID comes in through the launching Intent, a remote
 * request fetches the record, and the reply fills a header image and a four-column grid of
 * label/value rows. initViews must run setupViews before init, because the request callback writes
 * into the image view and adapter that setupViews creates. paramBuilder is kept between loads and
 * cleared before each query is built. start is the entry point other screens use, and the extra
 * key it writes must match the one initViews reads.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import image.ImageLoader;

import app.ads.ImageOptions;

import app.ads.ListItem;
import app.ads.ListResIds;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor5;

public class GoodsDetailActivity extends BaseActivity {
    
    private ImageView imageView;
    private RecyclerView recyclerView;
    private String goodsId;
    private ListItemAdapter adapter;
    private StringBuilder paramBuilder;
    
    @Override
    public int getLayoutResId() {
        return ListResIds.Layout.GOODS_DETAIL;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 从 Intent 获取传递的商品 ID 参数
        if (getIntent() != null) {
            // The extra key comes from StringDecryptor5.decrypt and must equal the key used in
            // start, or goodsId stays null.
            goodsId = getIntent().getStringExtra(StringDecryptor5.decrypt(
                new byte[]{},
                new byte[]{}
            ));
        }
        // A missing or empty ID closes the screen at once, before any views are wired or any
        // request is sent.
        if (TextUtils.isEmpty(goodsId)) {
            finish();
            return;
        }

        setupViews();
        prepareData();
        init();
    }

    @Override
    public String getTitleText() {
        return StringDecryptor5.decrypt(
            new byte[]{},
            new byte[]{}
        );
    }

    private void init() {
        loadGoodsDetail();
    }

    /**
     * Builds the query as a fixed prefix followed by goodsId, then posts it with one constant
     * parameter and the query string, and parses the reply as ResultHolder2.
     */
    private void loadGoodsDetail() {
        if (paramBuilder == null) {
            paramBuilder = new StringBuilder();
        }
        // 构建查询条件
        paramBuilder.setLength(0);
        paramBuilder.append(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})).append(goodsId);

        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecryptor5.decrypt(
                        new byte[]{},
                        new byte[]{}
                ))
                .put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), paramBuilder.toString())
                .request(new RemoteApi.ResponseCallback<ResultHolder2>() {
                    @Override
                    public void onSuccess(ResultHolder2 response) {
                        // An empty reply or a reply without a result only shows a short toast and
                        // leaves the screen as it was.
                        if (response == null || response.getResult() == null) {
                            ToastUtils.showShort(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                            return;
                        }

                        GoodsInfo info = response.getResult();

                        String imageUrl = info.getGoods_pic();
                        // The image is loaded only when a picture URL is present; the same
                        // resource serves as placeholder and error image.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            ImageOptions imageOptions = new ImageOptions()
                                    .placeholder(ListResIds.ItemType.ITEM_TYPE)
                                    .error(ListResIds.ItemType.ITEM_TYPE);

                            ImageLoader.with(GoodsDetailActivity.this)
                                    .applyDefaultRequestOptions(imageOptions)
                                    .load(imageUrl)
                                    .into(imageView);
                        }

                        // LinkedHashMap keeps insertion order, so rows appear in the order put
                        // here; if two keys were equal, the later value would replace the earlier
                        // one but keep its first position.
                        Map<String, String> map = new LinkedHashMap<>();

                        map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), info.getName());
                        map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), info.getBrand());
                        map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), info.getFirm_name());
                        map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                        map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), info.getSpec());
                        map.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), info.getBarcode());

                        List<ListItem> items = new ArrayList<>();
                        // Each entry adds a label item followed by a value item, so six distinct
                        // entries give twelve items.
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            items.add(new ListItem(entry.getKey(), 1, true));
                            items.add(new ListItem(entry.getValue(), 3));
                        }

                        // Guarded because the adapter is created in setupViews; a reply arriving
                        // without it is dropped.
                        if (adapter != null) {
                            adapter.submitList(items);
                        }
                    }

                    @Override
                    public Class<ResultHolder2> getResponseClass() {
                        return ResultHolder2.class;
                    }
                });


        }
        private void setupViews() {
        imageView = findViewById(ListResIds.Ids.IMAGE_VIEW);
        recyclerView = findViewById(ListResIds.Ids.RECYCLER_VIEW);
        
        // Four spans per row; each item's width comes from the span lookup below.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Uses the item's own getSpanCount; if the adapter or item is missing it falls
                // back to one span.
                if (adapter != null && adapter.getItem(position) != null) {
                    return adapter.getItem(position).getSpanCount();
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        
        adapter = new ListItemAdapter();
        recyclerView.setAdapter(adapter);
    }
    
    private void prepareData() {
    }
    
    /**
     * A null context is ignored silently; goodsId is passed through as given, and an empty one
     * makes the new screen close itself.
     */
    public static void start(Context context, String goodsId) {
        if (context == null) {
            return;
        }
        
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(StringDecryptor5.decrypt(
            new byte[]{},
            new byte[]{}
        ), goodsId);
        context.startActivity(intent);
    }
}
