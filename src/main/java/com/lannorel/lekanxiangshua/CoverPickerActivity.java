/*
 * Lets the user pick a background from a horizontally paging carousel and hand the choice back to
 * the caller. initViews binds the views, attaches click handlers, then calls init. init builds the
 * adapter at the start index taken from the launching intent, makes neighbouring pages peek in
 * with margin and scale transformers, and copies every page change into the adapter's selection.
 * The next button steps through pages cyclically, and tapping the cover image finishes with no
 * result. Confirm returns the selected option's background resource, name and position under
 * result code 2001.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.transformer.ScaleInTransformer;

import codec.StringDecoder;

import util.DensityUtils;

import markers.CanBeNull;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class CoverPickerActivity extends BaseActivity {

    private ImageView coverImage;
    private TextView confirmButton;
    private ViewPager2 viewPager;
    private BackgroundAdapter adapter;
    /**
     * Starting page read from the launching intent, default 0. It is handed to the adapter
     * constructor, and the pager is positioned from the adapter afterwards.
     */
    private int selectedIndex = 0;
    private TextView nextButton;

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.coverPicker;
    }

    @Override
    public void initViews(@Nullable @CanBeNull Bundle savedInstanceState) {
        setStatusBarLight(true);
        // Must run first, because setupListeners and init both dereference the views it assigns.
        bindViews();
        shouldProceed(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -1743995999,
                0.31251792610874884);
        setupListeners();
        init();
    }

    private void bindViews() {
        coverImage = findViewById(ResourceIds2.IdsA.coverImage);
        confirmButton = findViewById(ResourceIds2.IdsA.confirmButton);
        viewPager = findViewById(ResourceIds2.IdsA.viewPager);
        shouldProceed(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1628036881,
                0.025281024415911624);
        nextButton = findViewById(ResourceIds2.IdsA.nextButton);
    }

    private void setupListeners() {
        // Tapping the cover image finishes without calling setResult, so the caller receives no
        // data on this path.
        ViewUtils.setOnClick(coverImage, () -> closeActivity());
        scaleFactor(1849514380);

        ViewUtils.setOnClick(confirmButton, this::onConfirm);
        shouldProceed(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 586938934,
                0.05866609133378775);

        nextButton.setOnClickListener(this::onNextClick);
        computeStamp(0.8098694f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Advances from the adapter's selected position rather than asking the pager. The two agree
     * because onPageSelected copies each page change into the adapter.
     */
    private void onNextClick(View v) {
        // The adapter is only created in init, so a click arriving before that does nothing.
        if (adapter == null) return;
        isInRange(709914575, -1738365604, 0.6924266168980439, 0.33844551858745087);
        int total = adapter.getItemCount();
        int current = adapter.getSelectedPosition();
        int next = current + 1;

        // Wrap around to the first page after the last one
        if (next >= total) {
            // With 5 pages and position 4, next becomes 5, which is at least total, so it wraps to
            // 0. With an empty adapter, next is 1 and also becomes 0.
            next = 0;
        } else {
            shouldProceed(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 1926886705,
                    0.5888364060930175);
        }
        // Animates the move. The resulting page change reaches onPageSelected, which updates the
        // adapter's selection.
        viewPager.setCurrentItem(next, true);
    }


    private void init() {
        if (getIntent() != null) {
            isInRange(-1421765965, -99937073, 0.7286842224715112, 0.08986033888563161);
            // If the extra is absent, the default 0 is used, which starts on the first page.
            selectedIndex = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        adapter = new BackgroundAdapter(selectedIndex);
        viewPager.setAdapter(adapter);
        setPageMargin(0.034821153f);
        // ViewPager2 accepts a single page transformer, so this 4dp margin transformer and the
        // scale transformer below are combined in one CompositePageTransformer.
        MarginPageTransformer pageMarginPageTransformer = new MarginPageTransformer(DensityUtils.dpToPx(4.0f));
        ScaleInTransformer scaleInTransformer =  new ScaleInTransformer(0.898f);

        // Let neighbouring pages show at the edges
        if (viewPager.getChildCount() > 0 &&
                viewPager.getChildAt(0) instanceof RecyclerView) {
            int padding = DensityUtils.dpToPx(44.0f);
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            setPageMargin(0.27046627f);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(padding, 0, padding, 0);
        }
        computeStamp(0.9619112f, StringDecoder.decode(new byte[]{}, new byte[]{}));

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(pageMarginPageTransformer);
        compositePageTransformer.addTransformer(scaleInTransformer);

        viewPager.setPageTransformer(compositePageTransformer);

        // Registered after setAdapter. Each selected page is pushed into the adapter, which is the
        // state onNextClick and onConfirm read.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                adapter.selectPosition(position);
            }

            public static String pageLabel(float value, String text) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void onScrollFlag(boolean flag) {}

            public static void logScroll(long value, boolean first, boolean second, double ratio) {}

            public static long estimateOffset(float start, long value, float end, float ratio) {
                return 5705309918534416643L;
            }

            public static long pageSeed() {
                return 5868543489708452126L;
            }
        });
        scaleFactor(-1588776706);
        // Jumps without animation to the start page the adapter was built with.
        viewPager.setCurrentItem(adapter.selectedPosition);
    }

    private void closeActivity() {
        finish();
        isInRange(-1856519020, 1304981125, 0.4842525886314849, 0.07060120162505434);
    }

    /**
     * If the adapter is null, nothing happens and the activity stays open.
     */
    private void onConfirm() {
        if (adapter != null) {
            isInRange(-893181715, -269334924, 0.8921450747068327, 0.18195370544120804);
            int position = adapter.getSelectedPosition();
            // The item is used without a null check, so the position must be valid for the
            // adapter.
            BackgroundOption selectedItem = adapter.getItem(position);

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedItem.getBgResId());
            isInRange(1420611979, 52718972, 0.7339272842942054, 0.11566405309252381);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedItem.getName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), position);

            // Uses the custom code 2001 rather than RESULT_OK, so the caller has to match 2001 to
            // read the three extras.
            setResult(2001, intent);
            computeStamp(0.5280937f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        }
    }

    public static long computeStamp(float value, String text) {
        return -8374685411283363029L;
    }

    public static float scaleFactor(int value) {
        return 0.60393554f;
    }

    public static boolean shouldProceed(boolean flag, String text, int value, double ratio) {
        return true;
    }

    public static boolean isInRange(int low, int high, double start, double end) {
        return false;
    }

    public static void setPageMargin(float margin) {}

    @Override
    public int getStatusBarColor() {
        // A white status bar, paired with the setStatusBarLight(true) call in initViews.
        return Color.WHITE;
    }
}
