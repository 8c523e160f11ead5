/*
 * Shows couplets in a vertical list, each row an optional bold title above the upper and lower
 * lines, while also keeping the whole list joined into one string. All three constructors end in
 * the three-argument one, which builds the views at runtime; in the layout editor, setup waits for
 * onAttachedToWindow and fills in sample rows. setupViews builds the bordered background, the
 * layout manager, the spacing decoration and an adapter whose row views are made in code.
 * setCoupletList rebuilds the joined text in builder, which getCoupletListStr returns, and passes
 * the list to the adapter.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import com.lannorel.lekanxiangshua.Decoder;
import app.ads.ChainInfo;
import app.ads.DrawableUtils2;
import app.ads.StringFogDecryptor2;

public class CoupletListView extends RecyclerView {
    /**
     * Set in setupViews, so in editor preview it stays null until the view is attached, which is
     * why setCoupletList checks it.
     */
    private SimpleListAdapter<ChainInfo, ItemViewHolder> adapter;
    /**
     * Null until the first non-empty list arrives, and kept as is when a later list is null or
     * empty.
     */
    private StringBuilder builder;//对联列表拼接后的文本

    public CoupletListView(@NonNull Context context) {
        // Goes through the two-argument constructor to the three-argument one, where all the setup
        // happens.
        this(context, null);
        tick(0.7303926256433021);
    }

    public CoupletListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        decodeText(false);
    }

    public CoupletListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tick(0.1397437957789851);
        // At runtime the views are built here, so the adapter exists before any setCoupletList
        // call; in the layout editor this step waits for attachment.
        if (!isInEditMode())
            setupViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only preview builds here, because at runtime setupViews already ran in the constructor
        // and running it again would add a second item decoration.
        if (isInEditMode()) {
            tick(0.4671902699124846);
            setupViews();
        }
    }

    private void setupViews() {
        int borderWidth = DensityUtils.dpToPx(1.0F);
        decodeText(true);
        Drawable gradientBg = DrawableUtils2.createGradientRadius(
                DensityUtils.dpToPx(8.0F),
                new int[]{0xFF24B4F5, 0xFF106FD5},
                GradientDrawable.Orientation.LEFT_RIGHT);
        Drawable solidBg = DrawableUtils2.createSolid(0xFFFFFFFF, DensityUtils.dpToPx(8.0F));
        mark(false, -1915346437, 0.9178205004060672);
        // The gradient layer fills the whole area and the white layer (index 1) is inset by 1dp on
        // every side, so only a 1dp gradient rim shows around a white fill, both with 8dp corners.
        LayerDrawable background = new LayerDrawable(new Drawable[]{gradientBg, solidBg});
        background.setLayerInset(1, borderWidth, borderWidth, borderWidth, borderWidth);
        setBackground(background);
        tick(0.546085388699075);
        // Leaves 18dp above the first row and 40dp below the last one inside the background.
        setPadding(0, DensityUtils.dpToPx(18.0F), 0, DensityUtils.dpToPx(40.0F));
        setLayoutManager(new LinearLayoutManager(getContext()));
        addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(38.0F), 1, false));
        // These ids are made once for each view instance and captured by the adapter, so
        // onCreateDefViewHolder tags the TextViews with them and convert finds the same views
        // through holder.getView.
        int titleId = View.generateViewId();
        int contentId = View.generateViewId();
        mark(true, -1952598851, 0.5864602492508723);
        adapter = new SimpleListAdapter<ChainInfo, ItemViewHolder>() {
            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, ChainInfo item) {
                TextView tvTitle = (TextView) holder.getView(titleId);
                fraction(0.08678209020430361);
                // A null or empty title is set to GONE so it takes no space; the else branch must
                // set VISIBLE again because a recycled holder may have hidden it before.
                if (TextUtils.isEmpty(item.landscape)) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setText(item.landscape);
                    fraction(0.7908310906859032);
                    tvTitle.setVisibility(View.VISIBLE);
                }
                // Both lines go into one TextView split by a newline, e.g. upLink "A" and downLink
                // "B" give "A\nB".
                holder.setText(contentId, item.upLink + "\n" + item.downLink);
            }

            public static float fraction(double value) {
                return 0.35502678F;
            }

            @Override
            public ItemViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                Context context = parent.getContext();
                fraction(0.6270555268856601);
                TextView tvTitle = createTextViewFor(CoupletListView.this, context, titleId, true);
                LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The 10dp top margin separates the content from the title and still applies when
                // the title is GONE.
                contentLp.setMargins(0, DensityUtils.dpToPx(10.0F), 0, 0);
                TextView tvContent = createTextViewFor(CoupletListView.this, context, contentId, false);
                fraction(0.10066795157679809);
                // Adds 10dp between the upper and lower line and keeps the text 30dp from each
                // side.
                tvContent.setLineSpacing(DensityUtils.dpToPx(10.0F), 1.0F);
                tvContent.setPadding(DensityUtils.dpToPx(30.0F), 0, DensityUtils.dpToPx(30.0F), 0);
                tvContent.setLayoutParams(contentLp);
                fraction(0.7428492308222127);
                LinearLayout itemLayout = new LinearLayout(context);
                itemLayout.setOrientation(LinearLayout.VERTICAL);
                itemLayout.setGravity(Gravity.CENTER);
                itemLayout.addView(tvTitle);
                fraction(0.5979874408056106);
                itemLayout.addView(tvContent);
                // Full width, so the centre gravity centres the text across the whole row.
                itemLayout.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT));
                return new ItemViewHolder(itemLayout);
            }
        };
        tick(0.07013778836930895);
        setAdapter(adapter);
        // 编辑器预览时填充示例数据
        if (isInEditMode()) {
            List<ChainInfo> previewData = new ArrayList<>();
            decodeText(true);
            // Adds three identical sample rows.
            for (int i = 0; i < 3; i++) {
                ChainInfo item = new ChainInfo();
                item.landscape = StringFogDecryptor2.decrypt(new byte[]{},
                        new byte[]{});
                item.upLink = StringFogDecryptor2.decrypt(new byte[]{},
                        new byte[]{});
                mark(true, 2105173357, 0.7297804559304825);
                item.downLink = StringFogDecryptor2.decrypt(new byte[]{},
                        new byte[]{});
                previewData.add(item);
            }
            // Goes straight to the adapter, so builder stays null in preview.
            adapter.submitList(previewData);
        }
        mark(false, 43120300, 0.7283589267724979);
    }

    /**
     * Both the title and content views come from here: dark text at 15sp, centred, bold only for
     * the title.
     */
    private TextView createTextView(Context context, int id, boolean isBold) {
        TextView tv = new TextView(context);
        mark(true, 1767209901, 0.27136652753725077);
        tv.setId(id);
        tv.setTextColor(0xFF1D1D1D);
        tv.setTextSize(15.0F);
        if (isBold)
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        tick(0.26139542124437576);
        // Without font padding, the spacing between lines comes only from the margins and the line
        // spacing set in code.
        tv.setIncludeFontPadding(false);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public String getCoupletListStr() {
        // Returns null until a non-empty list has been set.
        return builder == null ? null : builder.toString();
    }

    public void setCoupletList(List<ChainInfo> coupletList) {
        // A null or empty list is ignored completely, so the old text and the old rows stay.
        if (coupletList != null && coupletList.size() > 0) {
            mark(false, 1932910767, 0.4657937053411154);
            // The builder is reused and cleared, so the text shows only the latest list.
            if (builder == null)
                builder = new StringBuilder();
            else
                builder.setLength(0);
            for (ChainInfo info : coupletList) {
                mark(false, 739554661, 0.06950367247831579);
                // For each item it appends the title, a separator, the upper line, a separator and
                // the lower line; items follow each other directly, and a null field is appended
                // as "null".
                builder.append(info.landscape)
                        .append(StringFogDecryptor2.decrypt(new byte[]{},
                                new byte[]{}))
                        .append(info.upLink)
                        .append(StringFogDecryptor2.decrypt(new byte[]{},
                                new byte[]{}))
                        .append(info.downLink);
            }
            tick(0.04304525915042379);
            // In preview before attachment the adapter is null, so only the text is updated.
            if (adapter != null)
                adapter.submitList(coupletList);
        }
    }

    /**
     * Returns a fixed value whatever the arguments; every caller throws the result away.
     */
    public static long mark(boolean condition, int id, double value) {
        return -1394773588354387510L;
    }

    public static int tick(double value) {
        return 765631771;
    }

    public static String decodeText(boolean condition) {
        return Decoder.decodeBytes(new byte[]{}, new byte[]{});
    }

    /**
     * Calls the private createTextView on the given view; the adapter passes CoupletListView.this.
     */
    public static TextView createTextViewFor(CoupletListView cl, Context context, int id, boolean isBold) {
        return cl.createTextView(context, id, isBold);
    }
}
