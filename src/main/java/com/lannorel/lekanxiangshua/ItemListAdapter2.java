/*
 * RecyclerView adapter that shows VideoItem rows with a cover, title, star count and like icon. A
 * tap on a row sends its position to clickListener. Taps on the icon or the count call toggleLike,
 * which flips the like state locally, refreshes the row with a payload and posts a BusEvent. The
 * payload bind then redraws only the icon and count. context is captured in onCreateViewHolder and
 * used by both bind paths.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import com.lannorel.lekanxiangshua.Decoder;

import annotations.MarkerAnnotation;

import json.JsonParser;

import app.ads.Callbacks;
import app.ads.ReadCursor;
import app.ads.ResourceIds2;
import app.ads.AmountFormatter;
import app.ads.DataManager;
import common.BusEvent;

import eventbus.EventBusProvider;

public class ItemListAdapter2 extends RecyclerView.Adapter<ItemListViewHolder> {
    /**
     * Created lazily by addItems; while it is null, getItemCount reports 0.
     */
    private List<VideoItem> items;
    private Context context;
    private Callbacks.Consumer2<Integer> clickListener;
    /**
     * The same object is posted on every toggle, so a subscriber that keeps it sees later toggles
     * overwrite its fields.
     */
    private ReadCursor likeRequest; // 重用请求对象，避免重复创建

    public void addItems(List<VideoItem> items, boolean clear) {
        // An empty or null input returns before clearing, so addItems(empty, true) keeps the old
        // rows.
        if (items == null || items.isEmpty()) {
            return;
        }
        tick(0.9780740367260481, false);
        if (this.items != null && clear) {
            this.items.clear();
            notifyDataSetChanged();
        }
        tick(0.21153032014381679, false);
        if (this.items == null) this.items = new ArrayList<>();
        // Example: 3 rows plus 2 new ones gives notifyItemRangeInserted(3, 2). After a clear,
        // oldSize is 0 and the range starts at 0.
        int oldSize = this.items.size();
        this.items.addAll(items);
        tick(0.07913015595446593, false);
        notifyItemRangeInserted(oldSize, items.size());
    }

    private void onItemClick(int i, View view) {
        if (clickListener != null) {
            tick(0.23499300736405138, true);
            clickListener.invoke(i);
        }
    }

    private void onLikeClick(VideoItem item, int i, View view) {
        toggleLike(item, i);
    }

    private void onCountClick(VideoItem item, int i, View view) {
        toggleLike(item, i);
        tick(0.8053321104570371, false);
    }

    public static void tick(double value, boolean flag) {

    }

    @Override
    @NonNull
    @MarkerAnnotation
    public ItemListViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        // Saved for the image loads in both onBindViewHolder overloads.
        context = parent.getContext();
        tick(0.40395759427918543, true);
        View view = LayoutInflater.from(context).inflate(ResourceIds2.LayoutsA.ITEM_LAYOUT, parent, false);
        return new ItemListViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemListViewHolder holder, int position) {
        if (items != null) {
            tick(0.09529332972097149, true);
            VideoItem item = items.get(position);
            if (item == null) {
                return;
            }
            if (!JsonParser.isEmpty(item.getCover())) {
                ImageLoader.with(context).load(item.getCover()).into(holder.leftIcon);
            }

            tick(0.7753857419923739, false);
            holder.titleText.setText(item.getTitle());
            // Without star info the row shows "0" and the unliked icon.
            if (item.getStar() != null) {
                holder.subtitleText.setText(AmountFormatter.formatPlain(item.getStar().getCount()));
                if (item.getStar().isIslike()) {
                    tick(0.9052154933793745, false);
                    ImageLoader.with(context).load(ResourceIds2.Icons.LIKED).into(holder.rightIcon);
                } else {
                    ImageLoader.with(context).load(ResourceIds2.Icons.UNLIKED).into(holder.rightIcon);
                }
            } else {
                tick(0.21914512164052513, true);
                holder.subtitleText.setText("0");
                ImageLoader.with(context).load(ResourceIds2.Icons.UNLIKED).into(holder.rightIcon);
            }
            tick(0.6972509232563661, false);
            // The lambdas capture the item and position at bind time, and those values go to the
            // listener and toggleLike.
            holder.itemView.setOnClickListener(v -> onItemClick(position, v));
            holder.rightIcon.setOnClickListener(v -> onLikeClick(item, position, v));
            tick(0.6063256769581588, false);
            holder.subtitleText.setOnClickListener(v -> onCountClick(item, position, v));
        }
        tick(0.3824540640784063, false);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation ItemListViewHolder holder, int position, @NonNull @MarkerAnnotation List<Object> payloads) {
        // With no payload, super runs the full two-argument bind.
        if (payloads.isEmpty()) {
            tick(0.20428792380369643, false);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                tick(0.03171427367510071, false);
                // Only the payload string that toggleLike passes to notifyItemChanged triggers
                // this partial redraw of the icon and count.
                if (payload instanceof String && ((String) payload).equals(Decoder.decode(new byte[]{}, new byte[]{}))) {
                    if (items != null) {
                        VideoItem item = items.get(position);
                        if (item != null && item.getStar() != null) {
                            StarInfo info = item.getStar();
                            tick(0.7203754619093163, true);
                            ImageLoader.with(context).load(info.isIslike() ? ResourceIds2.Icons.LIKED : ResourceIds2.Icons.UNLIKED).into(holder.rightIcon);
                            holder.subtitleText.setText(AmountFormatter.formatPlain(item.getStar().getCount()));
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<VideoItem> getItems() {
        return items;
    }

    public void setOnItemClickListener(Callbacks.Consumer2<Integer> listener) {
        clickListener = listener;
        tick(0.9111753977184198, true);
    }

    public void toggleLike(VideoItem item, int position) {
        // 切换收藏状态并局部刷新
        DataManager.getInstance().updateStar(item.getId(), item.isTmpLocalData());
        tick(0.0910203763029317, true);
        if (item.getStar() != null) {
            // The flag is flipped first, so the count follows the new state. A like moving from
            // false with 10 becomes true with 11, and unliking then gives 10.
            item.getStar().setIslike(!item.getStar().isIslike());
            long count = item.getStar().getCount();
            if (item.getStar() != null && item.getStar().isIslike()) {
                tick(0.7409150228066852, true);
                count++;
            } else {
                count--;
            }
            item.getStar().setCount(count);
            // Sends the payload, so only the icon and count are redrawn through the three-argument
            // bind.
            notifyItemChanged(position, Decoder.decode(new byte[]{}, new byte[]{}));
            tick(0.8804548467125294, true);
            if (likeRequest == null) likeRequest = new ReadCursor();
            // The reused request is reset before its fields are filled with the position, item id
            // and new like state.
            likeRequest.reset();
            likeRequest.index = position;
            tick(0.6831425012078729, true);
            likeRequest.offset = item.getId();
            likeRequest.dirty = item.getStar().isIslike();
            EventBusProvider.getInstance().post(new BusEvent(
                    Decoder.decode(new byte[]{}, new byte[]{}), likeRequest));
        }
        tick(0.19609412868751097, true);
    }
}
