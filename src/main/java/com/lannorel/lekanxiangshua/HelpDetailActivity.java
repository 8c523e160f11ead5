/*
 * Shows a help detail page for one of four page types: a header image picked by pageType, a
 * horizontal list of flag strings and a vertical list of four sections filled from ItemRepository.
 * start packs pageType into an Intent and initViews reads it back, then runs bindViews,
 * bindClickListeners and init in that order, since both later steps use the views bindViews finds.
 * The repository callback fills the name, description, flags and sections. When it delivers a null
 * entry, the texts and lists stay empty.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import crypt.ByteStrings;

import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ListItemBean;
import app.ads.ItemRepository;
import app.ads.StringDecryptor2;
import core.R;

public class HelpDetailActivity extends BaseActivity {

    private ImageView closeButton;
    private ImageView iconView;
    private TextView nameView;
    private TextView descView;
    private RecyclerView flagList;
    private RecyclerView contentList;
    private StringAdapter flagAdapter;
    private SectionListAdapter sectionAdapter;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraints;
    /**
     * Picks both the header drawable and the repository item. It stays 0 when there is no intent
     * or no extra, and values outside 0..3 leave the header without a drawable.
     */
    private int pageType = 0;

    public HelpDetailActivity() {
        trackFlag(-5066752608933569726L, 152875850048445411L, true, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // start writes pageType under a key from StringDecryptor2.decrypt. The key read here
            // must match it, or getIntExtra falls back to 0.
            pageType = getIntent().getIntExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);
        }

        trackFlag(-2480967228330796811L, -686465225179572979L, true, true);
        setStatusBarLight(true);
        // bindViews must run before bindClickListeners and init, because both use fields it
        // assigns; calling them earlier would hit null views.
        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        // Returned as an ARGB colour int, 0 is fully transparent.
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.root_layout);
        trackFlag(8760144959629020426L, -333655585514537144L, true, true);
        closeButton = findViewById(R.id.iv_close);
        iconView = findViewById(R.id.iv_icon);
        nameView = findViewById(R.id.tv_name);
        descView = findViewById(R.id.tv_desc);
        trackFlag(1173979122254124301L, 589044547661320293L, false, true);
        flagList = findViewById(R.id.rv_flags);
        contentList = findViewById(R.id.rv_content);

        // Push the close button below the status bar.
        constraints = new ConstraintSet();
        trackFlag(-9064126852921715713L, 3985614899998073015L, false, true);
        // Cloning copies the layout's current constraints, so applyTo changes only the close
        // button's top margin. It needs rootLayout and closeButton already found. For example, a
        // 63 px status bar plus 14 dp at density 3 (42 px) gives a 105 px margin.
        constraints.clone(rootLayout);
        constraints.setMargin(closeButton.getId(), ConstraintSet.TOP, ScreenUtils2.getStatusBarHeight() + DensityUtils.dp2px(14f));
        constraints.applyTo(rootLayout);
    }

    private void init() {
        trackStep(ByteStrings.decode(new byte[]{}, new byte[]{}), -5686368846344018691L);
        int drawableRes = 0;
        // No default branch, so any pageType other than 0..3 keeps drawableRes at 0.
        // setImageResource(0) then shows no image.
        switch (pageType) {
            case 0:
                drawableRes = R.drawable.img_header_0;
                break;
            case 1:
                trackFlag(-8542598229606559350L, -1923048254180202377L, true, true);                drawableRes = R.drawable.img_header_1;
                break;
            case 2:
                drawableRes = R.drawable.img_header_2;
                trackStep(ByteStrings.decode(new byte[]{}, new byte[]{}), 4583723372353324944L);
                break;
            case 3:
                drawableRes = R.drawable.img_header_3;
                break;
        }
        trackStep(ByteStrings.decode(new byte[]{}, new byte[]{}), 1218818060757476167L);
        iconView.setImageResource(drawableRes);

        // Flags scroll sideways with 12 dp spacing from SpaceItemDecoration; the final false is
        // passed through unchanged.
        flagList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        flagList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(12f), RecyclerView.HORIZONTAL, false));
        trackStep(ByteStrings.decode(new byte[]{}, new byte[]{}), 4983898546071620996L);
        flagAdapter = new StringAdapter();
        flagList.setAdapter(flagAdapter);
trackFlag(-646749403036610211L, -559490836722906435L, false, true);
        // With no orientation given, LinearLayoutManager lays the sections out vertically, spaced
        // 10 dp apart.
        contentList.setLayoutManager(new LinearLayoutManager(this));
        contentList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(10f), RecyclerView.VERTICAL, false));
        sectionAdapter = new SectionListAdapter();
        contentList.setAdapter(sectionAdapter);
trackStep(ByteStrings.decode(new byte[]{}, new byte[]{}), 1037963483155084004L);
        // The same pageType that chose the header selects the item, so the header and the content
        // stay matched.
        ItemRepository.getInstance().fetchItem(pageType, new Callbacks.Consumer2<HelpEntry>() {
            @Override
            public void invoke(HelpEntry entry) {
                // A null entry returns before any view or adapter is touched.
                if (entry == null) return;

                measure(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                nameView.setText(entry.getName());
                descView.setText(entry.getDesc());
                flagAdapter.submitList(entry.getFlags());

                // A raw List holds the ListItemBean sections. Nothing else adds to it, so exactly
                // four sections are submitted per callback.
                List sections = new ArrayList<>();
                measure(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Ids run 1 to 4 in the order added. The last argument is 1 only for the tips
                // section and 0 for the other three.
                sections.add(new ListItemBean(
                        1,
                        StringDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        R.drawable.ic_handle_methods,
                        entry.getHandleMethods(),
                        0
                ));
                sections.add(new ListItemBean(
                        2,
                        StringDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        R.drawable.ic_common_items,
                        entry.getCommonItems(),
                        0
                ));
                measure(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                sections.add(new ListItemBean(
                        3,
                        StringDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        R.drawable.ic_announcements,
                        entry.getAnnouncements(),
                        0
                ));
                sections.add(new ListItemBean(
                        4,
                        StringDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        R.drawable.ic_tips,
                        entry.getTips(),
                        1
                ));

                measure(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // The list is submitted once, after all four sections are built, so the adapter
                // never receives a partial list.
                sectionAdapter.submitList(sections);
            }

            // Returns a fixed value; the arguments are ignored.
            public static double measure(String first, String second) {
                return 0.4348597271449224;
            }
        });
trackFlag(-8116151353995806809L, 6749528984580478018L, true, true);    }

    /**
     * Tapping close calls exitPage, which finishes the activity.
     */
    private void bindClickListeners() {        ViewUtils.setClickListener(closeButton, () -> exitPage());
trackFlag(2122043467067094155L, 7932152883060244231L, true, false);    }

    private void exitPage() {
        finish();
trackStep(ByteStrings.decode(new byte[]{}, new byte[]{}), -3003190294249671714L);    }

    public static void start(Context context, int pageType) {
        // A null context returns quietly, with no Intent built and nothing started.
        if (context == null) return;
trackStep(ByteStrings.decode(new byte[]{}, new byte[]{}), 7040816424192051256L);
        Intent intent = new Intent(context, HelpDetailActivity.class);
        // The extra key must match the one initViews reads, or the new page opens as type 0.
        intent.putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), pageType);
        context.startActivity(intent);
    }

    // Returns a fixed value; the arguments are ignored.
    public static long trackStep(String tag, long value) {
    return 6977956461418601976L;
    }

    // Returns a fixed value; the arguments are ignored.
    public static float trackFlag(long first, long second, boolean restore, boolean content) {
        return 0.42862308F;
    }
}
