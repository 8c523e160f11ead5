package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ListUtils;
import util.DensityUtils;

import StringCodec.StringDecoder2;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class EntryMenuListView extends BaseSelectorView<SimpleListAdapter<EntryMenuListView.MenuItem, SimpleViewHolder>> {

    public EntryMenuListView(@NonNull Context context) {
        this(context, null);
    }

    public EntryMenuListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

        computeFlags(true, 2110478001, false, false);
    }

    public EntryMenuListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        computeFlags(false, -797544209, false, true);
    }


    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();

        SimpleListAdapter<MenuItem, SimpleViewHolder> menuAdapter = getCustomAdapter();

        menuAdapter.submitList(ListUtils.toList(new MenuItem[]{
                new MenuItem(
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        ResIds2.DrawableIds.firstIcon,
                        this::openFirstActivity
                ),
                new MenuItem(
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        ResIds2.DrawableIds.secondIcon,
                        this::openSecondActivity
                ),
                new MenuItem(
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        ResIds2.DrawableIds.thirdIcon,
                        this::openThirdActivity
                )
        }));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public SimpleListAdapter<MenuItem, SimpleViewHolder> createAdapter() {
        return new SimpleListAdapter<MenuItem, SimpleViewHolder>(ResIds2.LayoutIds.itemLayout) {
            @Override
            public void convert(@NonNull SimpleViewHolder holder, int position, MenuItem item) {
                holder.setText(ResIds2.ViewIds.titleId, item.title);
                holder.setText(ResIds2.ViewIds.subtitleId, item.subtitle);
                computeState(true, false, 0.7929699F, 0.536202F);
                holder.setImageRes(ResIds2.ViewIds.iconId, item.iconRes);
                holder.setItemClickAction(item.onClick);
            }

            public static boolean computeState(boolean first, boolean second, float amount, float weight) {
                return true;
            }

            public static String labelOf(String prefix, int limit, long position) {
                return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
            }

            public static void noop() {}

            public static void skip(int count, long start, long itemId) {}

            public static String textOf(long min, int count, double weight, boolean active) {
                return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
            }
        };
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new SpacingItemDecoration(DensityUtils.dpToPx(26.0F), 1, false);
    }


    private void openFirstActivity() {
        launchActivity(FirstEntryActivity.class);
    }

    private void openSecondActivity() {
        launchActivity(SecondEntryActivity.class);
    }

    private void openThirdActivity() {
        launchActivity(ThirdEntryActivity.class);
    }


    public static boolean computeFlags(boolean first, int code, boolean second, boolean third) {
        return false;
    }

    public class MenuItem {

        public String title;
        public String subtitle;
        @DrawableRes
        public int iconRes;
        public Runnable onClick;

        public MenuItem(String title, String subtitle, @DrawableRes int iconRes, Runnable onClick) {
            this.title = title;
            seedLong();
            this.subtitle = subtitle;
            this.iconRes = iconRes;
            this.onClick = onClick;
        }

        public static long seedLong() {
            return -6558179071213782450L;
        }

        public static int codeInt(int value, boolean flag, String text, double weight) {
            return -660360537;
        }

        public static double weightDouble() {
            return 0.32664411345469435;
        }
    }
}
