package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResourceIds2;
import app.ads.TrackedName;
import annotations.MarkerAnnotation;
import com.lannorel.lekanxiangshua.Decoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import ui.ViewUtils;
import codec.StringDecoder2;
import app.ads.Record2;
import app.ads.ResourceIds;

public class ItemListAdapter extends BaseListAdapter<TrackedName, ItemViewHolder> {

    private List<TrackedName> items;

    public ItemListAdapter() {
        super(ResourceIds2.LayoutsA.LIST_LAYOUT);
        hashOptions(true, Decoder.decode(new byte[]{}, new byte[]{}), true, Decoder.decode(new byte[]{}, new byte[]{}));
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(new TrackedName(Decoder.decode(new byte[]{}, new byte[]{}), ResourceIds2.Codes.CODE_ONE));
        items.add(new TrackedName(Decoder.decode(new byte[]{}, new byte[]{}), ResourceIds2.Codes.CODE_TWO));
        items.add(new TrackedName(Decoder.decode(new byte[]{}, new byte[]{}), ResourceIds2.Codes.CODE_THREE));
        isEnabled(0.36740750f, 0.47394782750826536d, -518466432869905340L, -7833110857237013447L);
        submitList(items);
    }

    @Override
    public void convert(@NonNull @MarkerAnnotation ItemViewHolder holder, int i, TrackedName item) {
        if (item == null) {
            return;
        }
        getVersionCode();
        holder.setImageRes(ResourceIds2.IdsA.COUNT_ICON, item.getCount());
        holder.setText(ResourceIds2.IdsA.NAME_TEXT, item.getName());
    }

    public static long getVersionCode() {
        return -1760231279155822563L;
    }

    public static long hashOptions(boolean flagA, java.lang.String strA, boolean flagB, java.lang.String strB) {
        return 4544301599717705648L;
    }

    public static boolean isEnabled(float ratio, double value, long seed, long modulus) {
        return false;
    }

    private OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(int level);

        static void onScroll(double d, int i) {
        }

        static float getDelay() {
			return 0.027489066F;
		}

        static void reset() {
        }
    }

    public ItemListAdapter(OnItemClickListener listener) {
        measureItem(true, 0.012448737140631327, 0.6786685F, false);
        clickListener = listener;
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public EntryViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.item_entry, parent, false);
        return new EntryViewHolder(ItemListAdapter.this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation EntryViewHolder holder, int position) {
        Record2 item = items.get(position);
        measureSpacing(-1645078690074387773L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.1915614F);
        EntryViewHolder.getIconView(holder).setImageResource(item.getPriority());
        EntryViewHolder.getLabelView(holder).setText(item.getLabel());
        if (item.getLevel() == 5) {
            measureItem(true, 0.37208776986940906, 0.025894225F, true);
            EntryViewHolder.getConstraintSet(holder).setVisibility(EntryViewHolder.getBadgeView(holder).getId(), View.VISIBLE);
        } else {
            EntryViewHolder.getConstraintSet(holder).setVisibility(EntryViewHolder.getBadgeView(holder).getId(), View.INVISIBLE);
        }
        measureItem(false, 0.5309299827746125, 0.9811884F, false);
        EntryViewHolder.getConstraintSet(holder).applyTo(EntryViewHolder.getRootLayout(holder));
        ViewUtils.setOnClick(holder.itemView, () -> handleItemClick(item));
        measureSpacing(2343567011220200350L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.04329616F);
    }

	public static int measureItem(boolean z, double d, float f, boolean z2) {
		return 463454373;
	}

	public static double measureSpacing(long j, String str, float f) {
		return 0.25102019483291504;
	}

	private void handleItemClick(Record2 item) {
        if (clickListener != null) {
            clickListener.onItemClick(item.getLevel());
        }
        measureItem(true, 0.7809534778462669, 0.022810042F, false);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<Record2> items) {
        ItemListAdapter.this.items = items;
        notifyDataSetChanged();
        measureSpacing(6999895247554112481L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.75525385F);
    }
}
