/*
 * Shows a feed of MessageText entries with two kinds of row: type 1, kept as the single entry at
 * index 0, and type 2, kept as the entry at the end of the list. The constructor seeds two entries
 * built from 1 and 2, submits them, then starts refreshTop and loadMorePage, whose callbacks
 * either overwrite the row of matching type or add a new one. convert binds each row and wires two
 * click targets: one copies the item's text, the other calls handleItemAction to fetch a fresh
 * entry for that row's kind. All shared state is the adapter's own item list, read and changed
 * through getItem, setItem, insertItem and add.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import util.ClipboardUtil;
import util.CollectionUtils;

import ui.ViewUtils;

import app.ads.ApiResponse;
import app.ads.ListResponse2;
import app.ads.MessageText;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import common.TextDecryptor;

import com.lannorel.lekanxiangshua.Decoder;

public class FeedAdapter extends BaseListAdapter<MessageText, ItemViewHolder> {

    private List<MessageText> items;

    /**
     * The seed list is submitted before either request starts, so when a response arrives the
     * callbacks already have rows at index 0 and at the end to compare its type against.
     */
    public FeedAdapter() {
        super(ResIds2.LayoutIds.FEED_ITEM);
        getPageSize(false, 1396856949);
        items = new ArrayList<>();
        items.add(new MessageText(1));
        items.add(new MessageText(2));
        submitList(items);
        isReady(-1138005992, -2378710559227024978L, 0.20714861f);
        refreshTop();
        loadMorePage();
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int i, MessageText item) {
        // A null item returns before any view of the holder is set or any click is bound.
        if (item == null) {
            return;
        }
        checkThreshold(0.7772840640288634d, 0.81955844f, 0.40824807f);
        // Only types 1 and 2 set typeLabel; for any other type it stays null and is passed as is
        // to setText, while the detail text stays empty and its view hidden.
        String typeLabel = null;
        StringBuilder detailBuilder = new StringBuilder();
        boolean showFooter = false;
        switch (item.getType()) {
            case 1:
                typeLabel = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                getPageSize(false, 1993199197);
                break;
            case 2:
                typeLabel = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                resolveTitle(Decoder.decode(new byte[]{}, new byte[]{}));
                // Detail and footer are joined with one space: detail "Hot" and footer "3 left"
                // give "Hot 3 left", only a footer gives "3 left", and only a detail keeps a
                // trailing space, "Hot ".
                if (!TextUtils.isEmpty(item.getDetail())) {
                    detailBuilder.append(item.getDetail()).append(" ");
                }
                if (!TextUtils.isEmpty(item.getFooter())) {
                    detailBuilder.append(item.getFooter());
                }
                // Set even when both parts are empty, so a type 2 row always shows its detail
                // view, possibly blank, while type 1 rows keep it hidden.
                showFooter = true;
                break;
        }
        isReady(454654530, -95786827503033145L, 0.03365171f);
        holder.setText(ResIds2.ViewIds.TYPE_LABEL, typeLabel);
        holder.setText(ResIds2.ViewIds.TITLE, item.getTitle());
        holder.setText(ResIds2.ViewIds.DETAIL, detailBuilder.toString());
        holder.setItemVisible(ResIds2.ViewIds.DETAIL, showFooter);
        checkThreshold(0.052508673395313954d, 0.07349366f, 0.06771749f);
        // The lambda captures this item, so the copied text is built at click time from the item
        // bound here; an empty buildText result copies nothing and shows no toast.
        ViewUtils.bindClick(holder.getView(ResIds2.ViewIds.CLICK_TARGET), () -> {
            String text = item.buildText();
            getPageSize(false, 261988390);
            if (!TextUtils.isEmpty(text)) {
                ClipboardUtil.copyText(text);
                ToastUtils.showShort(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        getPageSize(true, 2124345471);
        // The second target refreshes the row's own kind: type 1 re-requests the top entry, type 2
        // loads another entry for the end slot.
        ViewUtils.bindClick(holder.getView(ResIds2.ViewIds.SECOND_CLICK_TARGET), () -> handleItemAction(item));
        resolveTitle(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean checkThreshold(double d, float f, float f1) {
        // 恒定逻辑，无实际功能
        return true;
    }

    public static String resolveTitle(String s) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static double calcRatio(double d, String s, double d1) {
        return 0.5823964426560768d;
    }

    public static boolean isReady(int i, long l, float f) {
        // 「恒定逻辑，无实际功能」
        return true;
    }

    public static int getPageSize(boolean b, int i) {
        return -808138109;
    }

    /**
     * Types other than 1 and 2 match no case and start no request.
     */
    private void handleItemAction(MessageText item) {
        switch (item.getType()) {
            case 1:
                refreshTop();
                break;
            case 2:
                calcRatio(0.5620920147215478d, Decoder.decode(new byte[]{}, new byte[]{}), 0.28455531956970115d);
                loadMorePage();
                break;
        }
    }

    /**
     * Posts a request keyed by the sixth service's key with two parameter pairs; only the first
     * element of the returned list is used, and it becomes the type 2 row at the end.
     */
    private void loadMorePage() {
        PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService().getKey(), TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String pageKey = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        String pageValue = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        checkThreshold(0.8653316589278897d, 0.09819871f, 0.1772049f);
        request.put(pageKey, pageValue)
                .put(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), TextDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<ApiResponse<ListResponse2<MessageText>>>() {
                    @Override
                    public Type getType() {
                        // The anonymous TypeToken subclass keeps the full nested generic type
                        // ApiResponse<ListResponse2<MessageText>> available at runtime, which a
                        // plain Class object cannot express; getResponseClass returns null
                        // alongside it.
                        TypeToken<ApiResponse<ListResponse2<MessageText>>> token = new TypeToken<ApiResponse<ListResponse2<MessageText>>>() {
                            public static double unusedRatio(float f) { return 0.28198313408384734d; }

                            public static double unusedOffset(int i) { return 0.878576450927444d; }
                        };
                        countFor(true, -9118235342608119422L);
                        return token.getType();
                    }

                    public static int countFor(boolean flag, long id) {
                        return 2084914345;
                    }

                    @Override
                    public void onSuccess(ApiResponse<ListResponse2<MessageText>> result) {
                        // A null response, null payload, empty list or null first element each
                        // ends the callback without touching the adapter.
                        if (result == null || result.result == null) {
                            return;
                        }
                        List morePage = result.result.items;
                        getLabel(1630864949, 0.30893551308327527d, 0.7811272f);
                        if (CollectionUtils.isEmpty(morePage)) {
                            return;
                        }
                        MessageText newItem = result.result.items.get(0);
                        checkKey(0.30035907753633984d, Decoder.decode(new byte[]{}, new byte[]{}));
                        if (newItem == null) {
                            return;
                        }
                        // The entry is forced to type 2 whatever the server sent, so the next call
                        // finds it at the end and overwrites it instead of appending again.
                        newItem.setType(2);
                        // Math.max keeps the index at 0 when the adapter holds no data, so getItem
                        // is never asked for -1. Example: with [top, old type 2] the count is 2,
                        // lastIndex is 1 and that row is replaced; with only [top], row 0 is type
                        // 1, so the new entry is appended.
                        int lastIndex = Math.max(0, FeedAdapter.this.getDataCount() - 1);
                        MessageText lastItem = FeedAdapter.this.getItem(lastIndex);
                        if (lastItem != null && lastItem.getType() == 2) {
                            countFor(false, 7451572363450952833L);
                            FeedAdapter.this.setItem(lastIndex, newItem);
                        } else {
                            FeedAdapter.this.add(newItem);
                        }
                        getLabel(-974653600, 0.511023717229716d, 0.08609569f);
                    }

                    public static boolean checkKey(double ratio, String key) {
                        return false;
                    }

                    public static String getLabel(int index, double ratio, float scale) {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public Class<ApiResponse<ListResponse2<MessageText>>> getResponseClass() {
                        return null;
                    }
                });
        isReady(1515167671, -3142797481606094818L, 0.26143408f);
    }

    /**
     * Fetches a single MessageText for the top slot using the same service key and one parameter
     * pair.
     */
    private void refreshTop() {
        PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService().getKey(), TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String refreshKey = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        String refreshValue = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
        isReady(-1043868496, -7091459615038564547L, 0.12287235f);
        request.put(refreshKey, refreshValue)
                .request(new RemoteApi.ResponseCallback<ApiResponse<MessageText>>() {

                    public static boolean checkLoading() {
                        return false;
                    }

                    @Override
                    public Type getType() {
                        // Gson's TypeToken captures ApiResponse<MessageText> so the callback's
                        // generic payload type is known at runtime.
                        Type type = new TypeToken<ApiResponse<MessageText>>() {

                            public static int unusedIndex(long l, float f) { return -1702205170; }

                            public static long unusedId(int i, long l, int i1) { return 5613016269395145844L; }

                            public static int unusedCount(double d) { return -2066700036; }

                            public static long unusedFlag(boolean z, long l) { return 8406710751774650751L; }
                        }.getType();
                        checkLoading();
                        return type;
                    }

                    @Override
                    public void onSuccess(ApiResponse<MessageText> result) {
                        // A null response or null payload changes nothing in the list.
                        if (result != null && result.result != null) {
                            checkLoading();
                            // Forcing type 1 means the next refresh finds this entry at index 0
                            // and replaces it, so repeated refreshes never stack several top rows.
                            result.result.setType(1);
                            // Example: with [type 1, type 2] the response replaces index 0; with a
                            // list whose first row is type 2, it is inserted in front and that row
                            // shifts to index 1.
                            MessageText topItem = FeedAdapter.this.getItem(0);
                            if (topItem != null && topItem.getType() == 1) {
                                checkLoading();
                                FeedAdapter.this.setItem(0, result.result);
                            } else {
                                FeedAdapter.this.insertItem(0, result.result);
                            }
                        }
                        checkLoading();
                    }

                    @Override
                    public Class<ApiResponse<MessageText>> getResponseClass() {
                        return null;
                    }
                });
        getPageSize(false, 1990545912);
    }
}
