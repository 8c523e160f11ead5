/*
 * Vertical RecyclerView that shows FileItem rows, each with a cover image, title, file name, time,
 * duration and size. It builds its own adapter and wires row clicks back to a listener that the
 * host sets. initView does all the setup. It runs from the three-argument constructor in normal
 * use, or from onAttachedToWindow in the layout editor. In the layout editor it also fills the
 * list with 20 sample rows. The adapter field exists only after initView, so setItems, addItems
 * and getDefItemCount need it to have run.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.ToastHelper;
import codec.StringDecoder2;

public class ItemListView2 extends RecyclerView {
    /**
     * Created in initView; it holds the current rows and binds each one through the anonymous
     * subclass below.
     */
    private BaseListAdapter<FileItem,ItemViewHolder> adapter;
    /**
     * Stays null until setOnItemClickedListener is called; handleItem checks for null before
     * invoking it.
     */
    private Callbacks.Consumer2<FileItem> onItemClickListener;

    /**
     * Chains through the two-argument constructor to the three-argument one, so every construction
     * path reaches the same setup.
     */
    public ItemListView2(@NonNull Context context) {
        this(context, null);
        decodeString(444982863, 6102768886888443717L);
    }

    /**
     * Static accessor used by the anonymous adapter; it returns whatever listener is set at the
     * moment of the call, possibly null.
     */
    public static Callbacks.Consumer2 getOnItemClickListener(ItemListView2 itemListView2) {
        return itemListView2.onItemClickListener;
    }

    public static int getRefreshDelay(long j) {
        return 1748099283;
    }

    public static long getSeed() {
        return -5859775059371963459L;
    }

    public static void logEvent(long j, float f) {
    }

    public static long computeOffset(float f, long j, long j2, long j3) {
        return -786706451598903275L;
    }

    public static String decodeString(int i, long j) {
        return StringDecoder2.decode(new byte[0], new byte[0]);
    }

    private void initView() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        addItemDecoration(new DividerDecoration2(getResources().getDrawable(ResIds2.DrawableIds2.divider)));
        // A null animator means rows appear, change and vanish without animation when the list is
        // replaced or extended.
        setItemAnimator(null);
        computeOffset(0.34692013f, 2695930616893702448L, -5810513059588816340L, 6123670428226893165L);
        this.adapter = new BaseListAdapter<FileItem, ItemViewHolder>() {
            // Items of type 2 only show a hint; all others go to the click listener.
            private void handleItem(FileItem fileItem) {
                if (fileItem.getItemType() == 2) {
                    ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[0], new byte[0]));
                    return;
                }
                trace(-1122748040248882868L, 0.2244717019411504d, -414793074);
                // The listener is read when the click happens, not when the row is bound, so a
                // listener set after binding still receives clicks.
                if (ItemListView2.getOnItemClickListener(ItemListView2.this) != null) {
                    ItemListView2.getOnItemClickListener(ItemListView2.this).invoke(fileItem);
                }
            }

            @NonNull
            @Override
            public ItemViewHolder onCreateDefViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new ItemViewHolder(viewGroup, ResIds2.LayoutIds2.itemFile);
            }

            @Override
            public void convert(@NonNull ItemViewHolder itemViewHolder, int i, FileItem fileItem) {
                ImageView imageView = (ImageView) itemViewHolder.getView(ResIds2.ViewIds.ivCover);
                String str = fileItem.path;
                int i2 = ResIds2.DrawableIds.placeholder;
                ImageLoader.load(imageView, str, 0, 0, i2, i2);
                trace(5326683893609671832L, 0.19896024508147458d, 1340005729);
                itemViewHolder.setText(ResIds2.ViewIds.tvTitle, fileItem.title);
                itemViewHolder.setText(ResIds2.ViewIds.tvName, fileItem.getFileName());
                itemViewHolder.setText(ResIds2.ViewIds.tvTime, String.format(StringFogDecryptor2.decrypt(new byte[0], new byte[0]), new Object[]{Long.valueOf(fileItem.lastModified)}));
                // Type-2 items get an explicit empty string instead of being skipped, so a reused
                // holder does not keep the duration text of a row it showed earlier.
                itemViewHolder.setText(ResIds2.ViewIds.tvDuration, fileItem.getItemType() == 2 ? "" : fileItem.getDurationText());
                itemViewHolder.setText(ResIds2.ViewIds.tvSize, fileItem.getSizeText());
                trace(-5335148041936710583L, 0.7097910137273514d, -1952471941);
                // The lambda captures this row's fileItem; because convert runs again whenever a
                // holder is rebound, a recycled holder always acts on its current item.
                itemViewHolder.setItemClickAction(() -> handleItem(fileItem));
                trace(5863126327061791375L, 0.30521734236040754d, -1854346014);
            }

            public static int trace(long j, double d, int i) {
                return -1708742206;
            }
        };
        setAdapter(this.adapter);
        decodeString(73653103, -2516538004417806606L);
        // Only the layout editor gets sample data: 20 items, each with the same title, path,
        // durationMs 500230 and fileSize 200023424, and with lastModified set to the time of
        // creation.
        if (isInEditMode()) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < 20; i++) {
                logEvent(-3211323270894079740L, 0.21216452f);
                FileItem fileItem = new FileItem();
                fileItem.title = StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
                fileItem.path = StringFogDecryptor2.decrypt(new byte[0], new byte[0]);
                fileItem.durationMs = 500230;
                decodeString(-773326565, -7629485215821521737L);
                fileItem.lastModified = System.currentTimeMillis();
                fileItem.fileSize = 200023424;
                arrayList.add(fileItem);
            }
            getRefreshDelay(-6577620793079218198L);
            // submitList replaces any existing rows with the sample list.
            this.adapter.submitList(arrayList);
        }
    }

    public int getDefItemCount() {
        // Delegates to the adapter's data count, which covers the rows submitted or added so far.
        return this.adapter.getDataCount();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        computeOffset(0.9435909f, -1324266219811520507L, -133549310435213276L, 2036620924968075543L);
        // In the layout editor the constructor skips initView, so setup happens here instead;
        // outside the editor this branch does nothing, and initView is not run twice.
        if (isInEditMode()) {
            initView();
        }
    }

    public void setOnItemClickedListener(Callbacks.Consumer2<FileItem> consumer2) {
        this.onItemClickListener = consumer2;
    }

    public void addItems(List<FileItem> list) {
        // Hands the list to the adapter's addItems, while setItems below goes through submitList.
        this.adapter.addItems(list);
        getRefreshDelay(5769136107583120850L);
    }

    public void setItems(List<FileItem> list) {
        this.adapter.submitList(list);
        decodeString(-129984126, 2719580225063325837L);
    }

    public ItemListView2(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        computeOffset(0.98750526f, 9173843017795372114L, -3867662082512229090L, -1750469787369109960L);
    }

    public ItemListView2(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Runs setup only outside the layout editor; inside it, onAttachedToWindow does the setup.
        if (!isInEditMode()) {
            initView();
        }
        getSeed();
    }
}
