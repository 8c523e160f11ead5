/*
 * A vertical RecyclerView that shows a ranked list of AdItemInfo rows, sorted by descending index
 * and numbered from 1. Every constructor chains into the three-argument one. Outside the layout
 * editor, that constructor calls loadItems, which installs the layout manager, row spacing and
 * adapter and then sends a remote request. The request's callback sorts the returned items and
 * submits them to the shared adapter field. When the view is detached, it sets a flag so that a
 * response arriving later is dropped. In the layout editor, no request is sent: loadItems runs
 * from onAttachedToWindow instead and submits a local list.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import codec.ByteDecoder;

import app.ads.RemoteApi;
import app.ads.TextHelper;
import app.ads.ServiceRegistry;
import app.ads.PayRequest;
import app.ads.ApiResponse;
import app.ads.ListResponse2;
import app.ads.ResIds2;
import app.ads.AdItemInfo;
import app.ads.StringFogDecryptor2;

public class RankingList extends RecyclerView {

    /**
     * Assigned only inside loadItems, so it is null until loadItems has run; the request callback
     * reaches it through adapterOf.
     */
    private BaseListAdapter<AdItemInfo, ItemViewHolder> adapter;
    /**
     * Set in onDetachedFromWindow and never cleared, so once the view has been detached, every
     * later response is ignored, even after the view is re-attached.
     */
    private boolean detached;

    public RankingList(@NonNull Context context) {
        this(context, null);
        dummyCode(-12408182, 203817663);
    }

    public RankingList(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        dummyCheck(ByteDecoder.decode(new byte[]{}, new byte[]{}), 177839603);
    }

    public RankingList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dummyCode(603846355, 1034310920);
        // The layout editor cannot perform network calls, so loading is deferred to
        // onAttachedToWindow in that mode.
        if (!isInEditMode()) {
            loadItems();
        }
    }

    private void loadItems() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        dummyCode(160108576, -1157990147);
        // One spacing value serves both as the gap above the first row and as the gap below every
        // row.
        int spacing = DensityUtils.dpToPx(18.0F);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the row at adapter position 0 gets a top offset, and every row gets a
                // bottom offset, so the list starts and separates rows with the same gap; a view
                // with no adapter position (-1) gets no top offset.
                outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? spacing : 0, 0, spacing);
                dummyStamp(0.09642854070790985);

            }

            public static long dummyId(long value, double first, double second, boolean flag) {
                return -4207136382389444652L;
            }

            public static long dummyStamp(double value) {
                return 3597656130045171420L;
            }

            public static String dummyLabel(long value, int index, String text) {
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        dummyCheck(ByteDecoder.decode(new byte[]{}, new byte[]{}), -1337614230);
        // The field is assigned inside the setAdapter argument, so it already holds the adapter
        // that the callback and the edit-mode branch submit to.
        setAdapter(adapter = new BaseListAdapter<AdItemInfo, ItemViewHolder>(ResIds2.LayoutIds.item_ranking) {
            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, AdItemInfo adItemInfo) {
                // Displays a 1-based rank: position 0 shows "1". Because the list is sorted by
                // descending index, rank 1 is the highest index.
                holder.setText(ResIds2.ViewIds.tv_rank, String.valueOf(position + 1));
                dummyWeight(-5996879371744121934L, false, 0.96633124F, false);
                holder.setText(ResIds2.ViewIds.tv_name, adItemInfo.name);
                holder.setText(ResIds2.ViewIds.tv_type, adItemInfo.getTypeLabel());
                holder.setText(ResIds2.ViewIds.tv_index, String.valueOf(adItemInfo.index));
            }

            public static float dummyWeight(long value, boolean flag, float factor, boolean other) {
                return 0.86958927F;
            }
        });

        // Edit-mode path: an empty list is sorted and submitted, and the method returns before any
        // request is built.
        if (isInEditMode()) {
            dummyFraction();
            List<AdItemInfo> items = ListUtils.arrayListOf(new AdItemInfo[]{});
            dummyCheck(ByteDecoder.decode(new byte[]{}, new byte[]{}), -1135102702);

            // Passing (b, a) to Integer.compare reverses the natural order; for example, indices
            // 3, 9, 5 become 9, 5, 3.
            Collections.sort(items, (a, b) -> Integer.compare(b.index, a.index));
            adapter.submitList(items);
            return;
        }
        // The request targets the URL of the service returned by getSixthService, and one extra
        // parameter is added before it is sent.
        PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        dummyCode(-943183087, -1615945414);
        request.put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                , TextHelper.addPrefix(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
        ).request(new RemoteApi.ResponseCallback<ApiResponse<ListResponse2<AdItemInfo>>>() {
            @Override
            public Type getType() {
                // The anonymous TypeToken subclass keeps the full nested generic type, so the
                // response can be parsed into ApiResponse<ListResponse2<AdItemInfo>> rather than
                // raw maps.
                Type type = new TypeToken<ApiResponse<ListResponse2<AdItemInfo>>>() {
                    public static float dummyLevel(boolean flag) {
                        return 0.24889135F;
                    }

                    public static double dummyRate() {
                        return 0.3339043574244229;
                    }

                    public static float dummyScale() {
                        return 0.2925539F;
                    }

                    public static String dummyText() {
                        return ByteDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }.getType();
                dummyFactor(true, 0.68465436F, ByteDecoder.decode(new byte[]{}, new byte[]{}));
                return type;
            }

            @Override
            public void onSuccess(ApiResponse<ListResponse2<AdItemInfo>> response) {
                // The response may arrive after the view has left the window; in that case nothing
                // is touched.
                if (isDetached(RankingList.this)) {
                    dummyMessage(0.73839796F, ByteDecoder.decode(new byte[]{}, new byte[]{}));

                    return;
                }

                // A null response, a null result or a null item list all collapse to null, so a
                // single check below covers each case.
                List<AdItemInfo> items = response == null || response.result == null ? null : response.result.items;
                // A null or empty list returns early and leaves whatever the adapter already shows
                // unchanged.
                if (items == null || items.isEmpty()) {

                    return;
                }
                dummySize();

                // Sorts the response's own list in place, with the same descending-index order
                // used in edit mode.
                Collections.sort(items, (a, b) -> Integer.compare(b.index, a.index));
                adapterOf(RankingList.this).submitList(items);
            }

            public static int dummyCount(float value, int first, int second, int third) {
                return 259184592;
            }

            public static boolean dummyMatch(boolean flag, long value, String text) {
                return true;
            }

            public static String dummyMessage(float value, String text) {
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int dummySize() {
                return -888736259;
            }

            public static float dummyFactor(boolean flag, float value, String text) {
                return 0.7163921F;
            }

            @Override
            public Class<ApiResponse<ListResponse2<AdItemInfo>>> getResponseClass() {
                return null;
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        dummyFraction();
        // Because the constructor skipped loadItems in the layout editor, the preview content is
        // built here; each attach in that mode runs loadItems again.
        if (isInEditMode()) {

            loadItems();


        }
    }

    public static BaseListAdapter<AdItemInfo, ItemViewHolder> adapterOf(RankingList rankingList) {

        return rankingList.adapter;
    }

    public static boolean isDetached(RankingList rankingList) {

        return rankingList.detached;
    }

    @Override
    public void onDetachedFromWindow() {
        // The flag is set before the superclass detaches, so a callback that checks it afterwards
        // already sees true.
        detached = true;
        dummyCode(-394107392, -307305767);
        super.onDetachedFromWindow();
    }

    // Fixed-value helpers; the arguments are ignored.
    public static int dummyCode(int first, int second) {
        return -102202858;
    }

    public static boolean dummyCheck(String text, int value) {
        return true;
    }

    public static double dummyFraction() {
        return 0.04229876781963593;
    }
}
