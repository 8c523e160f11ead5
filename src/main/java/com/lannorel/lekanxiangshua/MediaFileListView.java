/*
 * Shows a vertical list of FileItem entries: directory rows, video rows and image rows, each drawn
 * by its own binder in a MultiTypeAdapter. Each constructor passes its arguments to the
 * three-argument one, which picks the first drawable ids. At runtime it also installs the layout
 * manager and adapter at once. In the layout editor that happens only on attach, when sample rows
 * are added as well. Each row's getItemType() picks the binder: 0 directory, 1 video, 2 image.
 * Taps leave through two host-set listeners: a directory tap passes its File and a video tap
 * passes its FileItem. An image tap only shows a toast.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import image.ImageLoader;

import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.StringDecryptor;
import app.ads.ToastHelper;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * Data comes in through showVideos. Before populateSampleData runs, the adapter field is null, so
 * getCustomItemCount and showVideos must not be called earlier. In the layout editor that means
 * before onAttachedToWindow.
 */
public class MediaFileListView extends RecyclerView {
    /**
     * Read when a directory view holder is created, so changing it affects only holders made
     * afterwards.
     */
    @DrawableRes
    private int placeholderResId;
    /**
     * Read each time an image row is bound, so a new value shows up when rows next rebind.
     */
    @DrawableRes
    private int errorResId;
    private MultiTypeAdapter<FileItem> adapter;
    private Callbacks.Consumer2<File> directoryChangeListener;
    private Callbacks.Consumer2<FileItem> videoFileClickListener;

    public MediaFileListView(@NonNull Context context) {
        this(context, null);
        tracePoint(0.60764146f);
    }

    public  MediaFileListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        setAnimating(false);
    }

    /**
     * Order matters: the resource ids are set before populateSampleData builds the adapter whose
     * binders read them.
     */
    public  MediaFileListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markStage(4907126446414387521L);
        // 初始化默认图标
        placeholderResId = ResIds2.DrawableIds.initialPlaceholder;
        errorResId = ResIds2.DrawableIds.initialError;
        // 非编辑模式下直接初始化列表
        if (!isInEditMode()) {
            setAnimating(false);
            populateSampleData();
        }
    }

    /**
     * 初始化列表，编辑模式下填充预览数据
     */
    private void populateSampleData() {
        // This runs once per call, so each attach in the editor installs a fresh layout manager
        // and adapter and drops the previous ones.
        setLayoutManager(new LinearLayoutManager(getContext()));
        tracePoint(0.26483768f);
        setAdapter(createAdapter());
        if (isInEditMode()) {

            // Builds 25 rows: five wrapping an empty File, then 20 built item by item. For the 20,
            // even i gives type 1 and odd i gives type 2, so there are ten video rows and ten
            // image rows in alternating order.
            ArrayList<FileItem> sampleDirs = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                setLoading(true, 0.309826227046598);
                sampleDirs.add(new FileItem(new File(""), 0));
            }
            for (int i = 0; i < 20; i++) {
                markStage(167575328510905890L);
                FileItem sample = new FileItem();
                sample.title = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                sample.path = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                sample.durationMs = 500230L;
                tracePoint(0.3428216f);
                sample.lastModified = System.currentTimeMillis();
                sample.fileSize = 200023424L;
                sample.setItemType (i % 2 == 0 ? 1 : 2);
                sampleDirs.add(sample);
            }
            setLoading(false, 0.8105386768505516);
            adapter.submitList(sampleDirs);
        }
    }

    /**
     * 创建适配器，向适配器中注入itemBinder和typeProvider
     */
    private MultiTypeAdapter<FileItem> createAdapter() {
        setAnimating(true);
        notifyChanged(0.36309606f, -973406534);
        // The builder calls chain on this new adapter. setItemTypeProvider's result is what gets
        // stored in build.
        MultiTypeAdapter<FileItem> build = new MultiTypeAdapter<FileItem>() {
            public static long seedOf(long l, String s, float f) {
                return 3949933909470035441L;
            }

            public static double ratioOf(float f, String s, int i, boolean z) {
                return 0.5284745862155781;
            }

            public static void note(String s) {
            }

            public static int codeOf(double d, long l, boolean z, int i) {
                return -158834431;
            }
        }
                //目录
                .registerBinder(0, new MultiTypeAdapter.ItemViewBinder<FileItem, ItemViewHolder>() {
                    @Override
                    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        // The placeholder is applied once, at creation. Rebinding a recycled
                        // holder doesn't reset it, and this binder's bind never sets the image.
                        ItemViewHolder holder = new ItemViewHolder(parent, ResIds2.LayoutIds.directoryLayout);
                        trace(6670873590980502679L, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
                        // 设置默认占位加载失败图片
                        holder.setImageRes(ResIds2.ViewIds.imageView, placeholderResId);
                        return holder;
                    }

                    @Override
                    public void bind(ItemViewHolder holder, int position, FileItem item) {
                        File dir = item.file;
                        holder.setText(ResIds2.ViewIds.titleText, dir.getName());
                        trace(-5668687066319919708L, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
                        holder.setText(ResIds2.ViewIds.dateText, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), dir.lastModified()));
                        // listFiles returns null if the File isn't a directory or can't be read.
                        // The count then shows 0 rather than throwing.
                        File[] children = dir.listFiles();
                        holder.setText(ResIds2.ViewIds.countText, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), children == null ? 0 : children.length));
                        // 点击条目时，触发目录切换回调
                        holder.setItemClickAction(() -> {
                            if (directoryChangeListener != null) {
                                logClick(7879739047932560128L, 0.6313857923863937, -1767522278);
                                directoryChangeListener.invoke(dir);
                            }
                        });
                        logClick(-7846324887484282996L, 0.008184857055367534, -632650527);
                        // 下一项仍为目录时显示
                        holder.setItemVisible(
                                ResIds2.ViewIds.checkBox,
                                position + 1  < adapter.getDataCount() && adapter.getItemViewType(position + 1) == 0
                        );
                    }

                    public static void logClick(long l, double v, int i) {
                    }

                    public static int mixCode(int i, double v, float v1, String s) {
                        return -1181221663;
                    }

                    public static void trace(long l, String z, String s1, String mixSeed) {
                    }
                })
                // 视频
                .registerBinder(1, new MultiTypeAdapter.ItemViewBinder<FileItem, ItemViewHolder>() {
                    @Override
                    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new ItemViewHolder(parent, ResIds2.LayoutIds.videoLayout);
                    }

                    @Override
                    public void bind(ItemViewHolder holder, int position, FileItem item) {
                        // Uses the plain load overload, so video thumbnails get no placeholder or
                        // error drawable from this view.
                        ImageLoader.load((ImageView) holder.getView(ResIds2.ViewIds.imageView), item.path);
                        initColor();
                        holder.setText(ResIds2.ViewIds.titleText, item.title);
                        holder.setText(ResIds2.ViewIds.fileNameText,item.getFileName());
                        holder.setText(ResIds2.ViewIds.dateText, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), item.lastModified));
                        holder.setText(ResIds2.ViewIds.durationTextView, item.getDurationText());
                        initColor();
                        holder.setText(ResIds2.ViewIds.sizeText, item.getSizeText());
                        holder.setItemClickAction(() -> onItemClicked(item));
                        trackBind(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}));
                    }

                    private void onItemClicked(FileItem item) {
                        if (videoFileClickListener != null) {
                            videoFileClickListener.invoke(item);
                        }
                        initColor();
                    }

                    public static void trackBind(String s1, String s2, String mixSeed) {
                    }

                    public static boolean matchesRange(double d, double d1, String s, double d2) {
                        return false;
                    }

                    public static String initColor() {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }
                })
                // 图片
                .registerBinder(2, new MultiTypeAdapter.ItemViewBinder<FileItem, ItemViewHolder>() {
                    @Override
                    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new ItemViewHolder(parent, ResIds2.LayoutIds.videoLayout);
                    }

                    @Override
                    public void bind(ItemViewHolder holder, int position, FileItem item) {
                        // Passes errorResId for both image slots, so a failed or missing image
                        // shows the current error drawable.
                        ImageLoader.load(
                                (ImageView) holder.getView(ResIds2.ViewIds.imageView),
                                item.path,
                                0,
                                0,
                                errorResId,
                                errorResId
                        );
                        logSize(0.29466970703941386, 0.56994176f, -1231105584, -558311180);
                        holder.setText(ResIds2.ViewIds.titleText, item.title);
                        holder.setText(ResIds2.ViewIds.fileNameText, item.getFileName());
                        holder.setText(ResIds2.ViewIds.dateText, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), item.lastModified));
                        holder.setText(ResIds2.ViewIds.sizeText, item.getSizeText());
                        isChecked(false, -1704899442, 0.5452612023998539, -1630649158);
                        // Image rows never reach videoFileClickListener. A tap only shows the
                        // decrypted toast text.
                        holder.setItemClickAction(() -> {
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        });
                    }

                    public static boolean isChecked(boolean z, int i, double d, int i1) {
                        return false;
                    }

                    public static String labelFor(float f, String s) {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static void logSize(double v, float v1, int i, int i1) {
                    }

                    public static long initColor(String s) {
                        return 8807758132263653839L;
                    }
                })
                .setItemTypeProvider((position, list1) -> list1.get(position).getItemType());
        markStage(-8584593306860449029L);
        setAnimating(true);
        // Assigns the field and returns the same object. The binders above read adapter at bind
        // time, so they see this instance.
        return adapter = build;
    }

    public int getCustomItemCount() {
        // Throws NullPointerException if called before the adapter exists.
        return adapter.getDataCount();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            setAnimating(false);
            populateSampleData();
        }
    }

    public void setOnNextDirectoryChangedListener(Callbacks.Consumer2<File> listener) {
        this.directoryChangeListener = listener;
        notifyChanged(0.4941485f, 86122712);
    }

    public void setOnVideoFileClickedListener(Callbacks.Consumer2<FileItem> listener) {
        this.videoFileClickListener = listener;
        notifyChanged(0.8382251f, 1026030942);
    }

    public void showVideos(ArrayList<FileItem> fileItems) {
            // The list is handed straight to the adapter, and despite the method name it may mix
            // directories, videos and images. Whether null is accepted depends on
            // MultiTypeAdapter.submitList.
            adapter.submitList(fileItems);
            markStage(-4569217039021821124L);
        // 有数据时回到顶部
        if (fileItems != null && !fileItems.isEmpty()) {
            scrollToPosition(0);
        }
    }

    /**
     * Swaps in the other placeholder and error drawables. Directory rows already created keep
     * their old placeholder, while image rows use the new error image on their next bind.
     */
    public void applyDefaultIcons() {
        placeholderResId = ResIds2.DrawableIds.placeholder;
        errorResId = ResIds2.DrawableIds.error;
        markStage(-3872646203337111242L);
    }

    /**
     * Each of these static helpers down to tracePoint ignores its arguments. The numeric ones
     * return fixed constants, and the string ones return Decoder.decode's output for empty arrays.
     */
    public static double setAnimating(boolean z) {
        return 0.5625575165102862;
    }

    public static String notifyChanged(float v, int i) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long markStage(long l) {
        return -2719950306221089221L;
    }

    public static float setLoading(boolean z, double v) {
        return 0.17767775f;
    }

    public static String tracePoint(float v) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These static accessors return a view's private fields. Passing a null view throws
     * NullPointerException.
     */
    public static Callbacks.Consumer2 directoryChangeListenerOf(MediaFileListView view) {
        return view.directoryChangeListener;
    }

    public static Callbacks.Consumer2 videoFileClickListenerOf(MediaFileListView view) {
        return view.videoFileClickListener;
    }

    public static MultiTypeAdapter adapterOf(MediaFileListView view) {
        return view.adapter;
    }

    public static int placeholderResIdOf(MediaFileListView view) {
        return view.placeholderResId;
    }

    public static int errorResIdOf(MediaFileListView view) {
        return view.errorResId;
    }
}
