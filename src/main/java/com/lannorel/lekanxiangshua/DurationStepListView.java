/*
 * Shows a vertical list of radio-button rows for picking one step value. setupList installs the
 * layout manager, the row spacing and an adapter, and the selectedIndex field alone decides which
 * row is checked. Checking a row moves selectedIndex and rebinds the old row with a payload, so
 * only its check state and color change. getDurationStep reads the item at selectedIndex. The list
 * is built in the constructor at runtime and in onAttachedToWindow in the layout editor.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import com.lannorel.lekanxiangshua.ByteStrings;

import util.DensityUtils;
import util.ListUtils;

public class DurationStepListView extends RecyclerView {

    /**
     * Text color of the checked row; updateChecked reads it on every bind, so a change shows on
     * rows bound afterwards.
     */
    @ColorInt
    private int selectedColor = 0xFF6236FF;

    @DrawableRes
    private int buttonDrawable;

    // Step values
    private BaseListAdapter<Integer, ItemViewHolder> adapter;

    /**
     * Position of the checked row; setupList sets it to 1, which preselects the second entry.
     */
    private int selectedIndex;

    public DurationStepListView(@NonNull Context context) {
        this(context, null);
        stubFloat();
    }

    public DurationStepListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubDoubleC(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), 0.8260498921420911d);
    }

    public DurationStepListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubBooleanC(-1201451736, -1145735321, 0.12763849607450084d);

        // Assigned before setupList so that the first view holders created already use this
        // drawable.
        buttonDrawable = ResIds2.DrawableIds2.BUTTON_DRAWABLE;
        stubIntF();

        // In the layout editor this step is skipped here and done in onAttachedToWindow.
        if (!isInEditMode()) {
            setupList();
        }
    }

    private void setupList() {

        setLayoutManager(new LinearLayoutManager(getContext()));
        stubDoubleC(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), 0.7928893127554174d);

        // Converted once. Every row gets this many pixels above and below it, so neighbouring rows
        // end up 28dp apart.
        int padding = DensityUtils.dpToPx(14.0F);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(
                    @NonNull Rect outRect,
                    @NonNull View view,
                    @NonNull RecyclerView parent,
                    @NonNull State state
            ) {
                outRect.set(0, padding, 0, padding);
                stubBoolean(0.45827848F, 0.13203576184772692d, ByteStrings.decode(new byte[]{}, new byte[]{}));
            }

            public static float stubFloat(String str) {
                return 0.2783152F;
            }

            public static boolean stubBoolean(float f, double d, String str) {
                return false;
            }

            public static void stubVoid(double d, float f, float f2, double d2) {
            }
        });
        stubBooleanC(-1478538724, 1836353113, 0.5477948902810634d);

        // Adapter
        adapter = new BaseListAdapter<Integer, ItemViewHolder>() {
            // Sets the check state only when it differs, then colors the text selectedColor if
            // checked, or dark gray 0xFF353536 otherwise.
            private void updateChecked(ItemViewHolder holder, boolean checked) {

                RadioButton button = (RadioButton) holder.itemView;

                if (button.isChecked() != checked) {
                    button.setChecked(checked);
                }

                button.setTextColor(checked ? selectedColor : 0xFF353536);
                noOp();
            }

            // Acts only on checked == true. The old row gets unchecked through its payload rebind,
            // not through this listener. Example: with row 1 selected, tapping row 3 sets
            // selectedIndex to 3, and row 1 is rebound by convertPayloads, where 1 != 3 gives
            // unchecked.
            private void onItemChecked(
                    int position,
                    ItemViewHolder holder,
                    CompoundButton button,
                    boolean checked
            ) {

                if (checked) {
                    int previousIndex = selectedIndex;
                    noOp();

                    // Assigned before the notify, so that when row previousIndex is rebound it no
                    // longer equals selectedIndex.
                    selectedIndex = position;

                    // The non-null payload routes the rebind to convertPayloads instead of a full
                    // convert.
                    adapter.notifyItemChanged(previousIndex, false);

                    updateChecked(holder, true);
                }
                stubInt(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), 1769213191636900161L, 0.858880102028076d);
            }

            // Payload rebinds refresh only the check state and color; the text and listener from
            // the last full bind stay in place.
            @Override
            public void convertPayloads(
                    @NonNull ItemViewHolder holder,
                    int position,
                    Integer item,
                    @NonNull List<Object> payloads
            ) {

                updateChecked(holder, position == selectedIndex);
            }

            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, Integer item) {
                RadioButton button = (RadioButton) holder.itemView;
                // Values of 1000 or more are divided by 1000 with integer division and use the
                // first pattern; smaller values use the second. Examples: 5000 gives 5, 1500 gives
                // 1, and 500 stays 500.
                String text = item >= 1000
                        ? String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item / 1000)
                        : String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item);

                button.setText(text);
                noOp();
                updateChecked(holder, position == selectedIndex);

                // The lambda captures this bind's position, so each rebind replaces the listener
                // with one for the row's current position.
                button.setOnCheckedChangeListener(
                        (b, checked) -> onItemChecked(position, holder, b, checked)
                );
                stubInt(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), 5931520212432992525L, 0.09716272294212569d);
            }

            public static void noOp() {}

            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row view is the RadioButton itself, which is what lets updateChecked and
                // convert cast holder.itemView.
                RadioButton button = new RadioButton(parent.getContext());
                stubInt(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), 5240096045824748155L, 0.8873763523915221d);
                button.setTextSize(14.0F);
                button.setTypeface(Typeface.DEFAULT_BOLD);
                button.setPadding(
                        DensityUtils.dpToPx(8.0F), 0, 0, 0
                );
                button.setButtonDrawable(buttonDrawable);
                return new ItemViewHolder(button);
            }

            public static String getTitleKey() {
                return ByteStrings.decode(new byte[]{}, new byte[]{});
            }

            public static int stubInt(String str, String str2, long j, double d) {
                return -1267110349;
            }

            public static float stubFloat(String str, double d) {
                return 0.3671298F;
            }
        };

        setAdapter(adapter);
        stubFloat();
        // Set after setAdapter and before submitList, so the first bind of the submitted items
        // already sees it.
        selectedIndex = 1;
        adapter.submitList(ListUtils.asList(new Integer[]{}));
    }

    public int getDurationStep() {
        // Returns the step value at selectedIndex, not the index.
        return adapter.getItem(selectedIndex);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        stubIntF();

        // Counterpart of the isInEditMode check in the constructor; at runtime the list already
        // exists here.
        if (isInEditMode()) {
            setupList();
        }
    }

    /**
     * Switches the checked color and button drawable. Rows bound or created afterwards pick up the
     * change, but already created buttons keep their old drawable.
     */
    public void applyDefaultStyle() {
        selectedColor = 0xFF546CF4;
        buttonDrawable = ResIds2.DrawableIds2.DEFAULT_BUTTON_DRAWABLE;
        stubIntF();
    }

    public static double stubDoubleC(String str, String str2, double d) {
        return 0.7558634694767913d;
    }

    public static int stubIntF() {
        return -1609890849;
    }

    public static boolean stubBooleanC(int i, int i2, double d) {
        return true;
    }

    public static float stubFloat() {
        return 0.25184178F;
    }
}
