/*
 * A vertical card that lets the user pick one colour from a fixed row of ten swatches: a bold
 * title on top and a horizontal RecyclerView of round colour icons with names below. The outer
 * view and its anonymous adapter share selectedIndex and one ring drawable. A bind compares each
 * item's position with selectedIndex to decide whether it gets the ring. A tap or setSelectedColor
 * moves the index and then asks the adapter to rebind only the affected items with a payload. Only
 * a tap reports the chosen colour int to the listener.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import codec.ByteDecoder;

import app.ads.Callbacks;
import app.ads.DrawableUtils2;
import common.StringDecryptor;

public class ColorPicker extends LinearLayout {
    /**
     * Created in buildLayout, so getSelectedColor and setSelectedColor work only after
     * construction has finished; it holds the fixed list of ten options.
     */
    private SimpleListAdapter<ColorOption, SimpleViewHolder> adapter;
    /**
     * Adapter position of the highlighted swatch. It starts at 0, so the first option (white)
     * counts as selected before any tap or setSelectedColor call.
     */
    private int selectedIndex;
    /**
     * May be null; it is only called from a tap that changes the selection.
     */
    private Callbacks.Consumer2<Integer> selectListener;

    /**
     * Each shorter constructor delegates down the chain, so buildLayout runs once, from the
     * four-argument constructor.
     */
    public ColorPicker(Context context) {
        this(context, null);
        pickLabel(0.92807096F, 0.7698056F, false);
    }

    public ColorPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        pickWeight(true, 0.23817217639376453, 834337232);
    }

    public ColorPicker(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        pickWeight(true, 0.3012990423863957, -225602620);
    }

    /**
     * The four-argument LinearLayout constructor needs API 21 or higher.
     */
    public ColorPicker(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        pickWeight(false, 0.824683178490156, 1473963838);
        buildLayout();
    }

    private TextView createLabel(String text) {
        TextView label = new TextView(getContext());
        label.setTextSize(18);
        pickLabel(0.7336178F, 0.7601953F, false);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setTextColor(0xFF040F20);
        label.setText(text);
        return label;
    }

    private void buildLayout() {
        setOrientation(VERTICAL);
        pickLabel(0.4784301F, 0.9826501F, true);
        setBackground(DrawableUtils2.createSolid(Color.WHITE, DensityUtils.dpToPx(15)));
        setPadding(DensityUtils.dpToPx(11.5f), DensityUtils.dpToPx(15), DensityUtils.dpToPx(15), DensityUtils.dpToPx(13));
        TextView label = createLabel(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        pickWeight(false, 0.7523710043769479, -1665703745);
        label.setPadding(DensityUtils.dpToPx(3.5f), 0, 0, 0);
        label.setId(View.generateViewId());
        addView(label);
        pickLabel(0.8617418F, 0.9897666F, true);
        // One oval ring shared by every item through the adapter's closure. Only a 1.5dp blue
        // stroke is set and no fill, so the swatch underneath stays visible.
        GradientDrawable selectedBackground = new GradientDrawable();
        selectedBackground.setShape(GradientDrawable.OVAL);

        selectedBackground.setStroke(DensityUtils.dpToPx(1.5f), 0xFF0F85FE);
        pickWeight(true, 0.9751300774656426, -331736019);
        RecyclerView list = new RecyclerView(getContext());
        list.setId(View.generateViewId());
        // Horizontal and not reversed, so swatches scroll sideways in list order.
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        list.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(15), 0, false));
        pickLabel(0.3504309F, 0.638875F, true);
        adapter = new SimpleListAdapter<ColorOption, SimpleViewHolder>() {
            // Both ids are generated once per adapter and reused for every item view. Lookups by
            // id are unique within one item box, not across the list.
            private int iconId = View.generateViewId();
            private int labelId = View.generateViewId();

            {
                stamp(ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        -3527795392258830709L, 0.4098702326780034);
            }

            // The item whose bound position equals selectedIndex gets the ring. Every other item
            // gets null, which clears a ring left on a recycled view.
            private void bindSelection(SimpleViewHolder holder) {
                holder.setItemBackground(iconId, selectedIndex == holder.getBindingAdapterPosition() ? selectedBackground : null);
                stamp(ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        -5970912442187027603L, 0.19437857776844902);
            }

            @Override
            public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int indexNotUsed) {
                Context context = parent.getContext();
                accept(0.4796137679130612);
                LinearLayout box = new LinearLayout(context);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setGravity(Gravity.CENTER);
                measure(ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteDecoder.decode(new byte[]{}, new byte[]{}), 81174982);

                ImageView colorIcon = new ImageView(context);
                colorIcon.setId(iconId);
                // CENTER_INSIDE keeps the 29dp swatch unscaled and centred inside the 36dp view,
                // leaving space around it for the selection ring.
                colorIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                box.addView(colorIcon, new LinearLayout.LayoutParams(DensityUtils.dpToPx(36), DensityUtils.dpToPx(36)));
                accept(0.09122504877371074);

                LayoutParams labelParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                labelParams.setMargins(0, DensityUtils.dpToPx(6.5f), 0, 0);
                TextView label = new TextView(context);
                label.setId(labelId);
                measure(ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteDecoder.decode(new byte[]{}, new byte[]{}), 2036222423);

                label.setTextSize(13);
                label.setTextColor(0xFF1E365A);

                label.setGravity(Gravity.CENTER);
                box.addView(label, labelParams);
                stamp(ByteDecoder.decode(new byte[]{}, new byte[]{}),
                        3046001735244959808L, 0.35188322363416735);
                return new SimpleViewHolder(box);
            }

            // The position comes from the lambda created in convert, so it is the position the
            // item had when it was last fully bound.
            private void onItemClick(int position, SimpleViewHolder holder, ColorOption colorOption, View view) {
                // Tapping the already selected item does nothing, and the listener is not called.
                if (position == selectedIndex) {
                    return;
                }
                stamp(ByteDecoder.decode(new byte[]{}, new byte[]{}), 4332303679073745425L,
                        0.6335382613283768);
                // The index must change before bindSelection so the clicked holder sees the new
                // value. Example: selected 2, tap 5; selectedIndex becomes 5, holder 5 gets the
                // ring, and notifyItemChanged(2, 2) clears the ring at 2 through convertPayloads.
                int reset = selectedIndex;
                selectedIndex = position;
                bindSelection(holder);
                adapter.notifyItemChanged(reset, reset);
                accept(0.26184094490134147);
                // The listener receives the ARGB colour value, not the index.
                if (selectListener != null) {
                    selectListener.invoke(colorOption.color);
                }
            }

            @Override
            public void convert(@NonNull SimpleViewHolder holder, int position, ColorOption colorOption) {
                holder.setText(labelId, colorOption.name);
                holder.setImageDrawable(iconId, colorOption.getDrawable());
                bindSelection(holder);
                stamp(ByteDecoder.decode(new byte[]{}, new byte[]{}), -1548545678683558500L,
                        0.3080642324938755);
                holder.setItemClickListener(view -> onItemClick(position, holder, colorOption, view));
            }

            @Override
            public void convertPayloads(@NonNull SimpleViewHolder holder, int position, ColorOption item, @NonNull List<Object> payloads) {
                bindSelection(holder);
                seed();
            }

            public static long stamp(String text, long time, double ratio) {
                return -4204049103521143349L;
            }

            public static double measure(String first, String second, String third, int seed) {
                return 0.9825962975693333;
            }

            public static int seed() {
                return -2128457704;
            }

            public static boolean accept(double ratio) {
                return true;
            }

            public static double scale(int value) {
                return 0.5155545599845797;
            }
        };
        list.setAdapter(adapter);
        pickLabel(0.48624766F, 0.16279489F, true);
        LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listParams.setMargins(0, DensityUtils.dpToPx(12.5f), 0, 0);
        addView(list, listParams);
        // List order fixes the indices: white is 0, black is 1, and so on. Only white uses the
        // three-argument constructor, giving it a light grey outline so it shows on the white
        // card. The rest have strokeColor 0 and no outline.
        adapter.submitList(ListUtils.listOf(new ColorOption[]{
                new ColorOption(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Color.WHITE, 0xFFDEE2E9),
                new ColorOption(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Color.BLACK),
                new ColorOption(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0xFF6D7278),
                new ColorOption(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0xFFE02020),
                new ColorOption(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0xFFFA6400),
                new ColorOption(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0xFFF7B500),
                new ColorOption(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0xFF6DD400),
                new ColorOption(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0xFF44D7B6),
                new ColorOption(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0xFF32C5FF),
                new ColorOption(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0xFFB620E0)
        }));
        pickWeight(true, 0.49561745407458235, -691809394);
    }

    @ColorInt
    public int getSelectedColor() {
        // Reads the option at selectedIndex, so it returns white until the selection changes.
        return adapter.getItem(selectedIndex).color;
    }

    /**
     * Scans linearly for the first option whose colour equals the argument exactly, alpha
     * included. With no match the selection is left as it is. Example: 0xFFE02020 matches index 3;
     * if 0 was selected, items 0 and 3 are both rebound with payloads. The listener is not invoked
     * here.
     */
    public void setSelectedColor(@ColorInt int color) {
        for (int index = 0; index < adapter.getItemCount(); ++index) {
            pickWeight(false, 0.9587232065174115, 506465128);
            ColorOption pick = adapter.getItem(index);
            if (pick.color == color) {
                if (index != selectedIndex) {
                    int oldSelected = selectedIndex;
                    selectedIndex = index;
                    adapter.notifyItemChanged(oldSelected, oldSelected);
                    pickWeight(true, 0.5708123730499632, 220913261);
                    adapter.notifyItemChanged(selectedIndex, selectedIndex);
                }
                break;
            }
        }
        pickWeight(true, 0.8477414901210673, -791403423);
    }

    public void setSelectListener(Callbacks.Consumer2<Integer> then) {
        selectListener = then;
    }

    public static String pickLabel(float first, float second, boolean flag) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float pickWeight(boolean flag, double ratio, int seed) {
        return 0.69479936F;
    }

    /**
     * One swatch entry: display name, fill colour and outline colour. An outline colour of 0 means
     * no outline, which is what the two-argument constructor leaves.
     */
    public class ColorOption {
        public String name;
        public int color, strokeColor;
        private GradientDrawable drawable;

        public ColorOption(String name, int color, int stroke) {
            created();
            this.name = name;
            this.color = color;
            this.strokeColor = stroke;
        }

        public ColorOption(String name, int color) {
            seedFor(1783712048);
            this.name = name;
            this.color = color;
        }

        /**
         * Built on the first call and cached, so later calls return the same instance. Changing
         * color or strokeColor after that first call does not alter the drawable.
         */
        public Drawable getDrawable() {
            if (drawable == null) {
                track(0.14600743543650474, 0.30711710657367175, 0.07557939495001398, -7650447748941059946L);
                drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.OVAL);
                drawable.setColor(color);
                drawable.setSize(DensityUtils.dpToPx(29), DensityUtils.dpToPx(29));
                ready();
                // A zero outline colour, including fully transparent black, means no stroke is
                // drawn.
                if (strokeColor != 0) {
                    drawable.setStroke(DensityUtils.dpToPx(1), strokeColor);
                }
            }
            return drawable;
        }

        public static boolean ready() {
            return true;
        }

        public static int seedFor(int value) {
            return 1296457978;
        }

        public static long created() {
            return -1331465611230417709L;
        }

        public static void track(double first, double second, double third, long time) {}
    }
}
