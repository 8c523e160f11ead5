/*
 * Screen that lists saved PageState entries in a vertical RecyclerView, with its look and data
 * chosen by an int type extra set in start. Type 2 uses a solid color background and 12dp spacing
 * between items; any other type keeps the drawable background and uses divider lines. Type 1 loads
 * pages 1–4 and type 2 loads pages 5–8. For each page id, a non-empty string from AnswerRepository
 * is used as an MMKV key to read a parcelable PageState, and a new PageState carrying only that
 * page id is used when MMKV returns null. Any other type shows an empty list.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import util.ArrayUtils;
import util.DensityUtils;
import util.StringUtils;

import app.ads.AnswerRepository;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class ItemListActivity2 extends BaseActivity {
    public static long recordDelay(double d) {
        return -1790632797788960761L;
    }

    public static String getSettingKey(int i, int i2, long j, int i3) {
        return StringDecoder2.decrypt(new byte[]{}, new byte[]{});
    }

    public static void logMessage(int i, float f, String str) {
    }

    public static float computeRatio(double d) {
        return 0.46417975f;
    }

    public static long trackEvent(boolean z) {
        return -6305666007503912220L;
    }

    /**
     * Fixed page-id lists for types 1 and 2, filled in the constructor and only read in initViews.
     */
    private int[] typeOneIds;
    private int[] typeTwoIds;

    private ConstraintLayout rootLayout;
    
    private GridAdapter adapter;

    public ItemListActivity2() {
        recordDelay(0.0781535897556066d);
        typeOneIds = new int[]{1, 2, 3, 4};
        typeTwoIds = new int[]{5, 6, 7, 8};
    }

    public static void start(Context context, int type) {
        // A null context returns without starting anything.
        if (context == null) return;
        Intent intent = new Intent(context, ItemListActivity2.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), type);
        context.startActivity(intent);
        trackEvent(false);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.itemListLayout;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Falls back to 1 when the extra is missing, so a launch without start() behaves like type
        // 1.
        int type = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 1);
        computeRatio(0.13286828377924265d);
        rootLayout = findViewById(ResIds2.ViewIds.rootLayout);
        Drawable defaultBg = getDrawable(ResIds2.DrawableIds2.listBackground);
        Drawable bg = defaultBg;
        if (type == 2) {
            bg = new ColorDrawable(Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        }
        trackEvent(true);
        rootLayout.setBackground(bg);
        
        CustomRecyclerView recyclerView = findViewById(ResIds2.ViewIds.recyclerView);
        getSettingKey(-1686362318, -1566600577, -2462229644009554466L, 1172916876);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (type == 2) {
            recyclerView.setBackgroundColor(Color.TRANSPARENT);
            // DensityUtils.dp converts 12 to pixels. VERTICAL matches the direction of the
            // LinearLayoutManager set above.
            recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dp(12f), RecyclerView.VERTICAL, false));
        } else {
            logMessage(-2090471681, 0.58866864f, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        // The adapter is given the same type that chose the background and decoration.
        adapter = new GridAdapter(type);
        recyclerView.setAdapter(adapter);

        // 加载数据
        logMessage(558391824, 0.04721701f, StringDecoder2.decrypt(new byte[]{}, new byte[]{}));
        // Types other than 1 and 2 leave ids null, so the loading block is skipped and the adapter
        // gets no list.
        int[] ids = null;
        if (type == 1) ids = typeOneIds;
        else if (type == 2) ids = typeTwoIds;
        if (!ArrayUtils.isEmpty(ids)) {
            recordDelay(0.9974710773852635d);
            List<PageState> items = new ArrayList<>();
            for (int pageId : ids) {
                recordDelay(0.3497133962654124d);
                // Page ids whose repository value is empty are skipped, so the list can have fewer
                // than four rows. If page 3 has no value, type 1 shows pages 1, 2 and 4, in that
                // order.
                String jsContent = AnswerRepository.getInstance().getHint(pageId);
                if (!StringUtils.isEmpty(jsContent)) {
                    PageState item = MMKV.defaultMMKV().decodeParcelable(jsContent, PageState.class);
                    getSettingKey(-1561393447, 1072462721, 7502625955862492873L, 1786245428);
                    // When MMKV returns null for the key, the row is still shown, as a default
                    // PageState tagged with its page id.
                    if (item == null) {
                        item = new PageState();
                        item.setPage(pageId);
                    }
                    trackEvent(false);
                    items.add(item);
                }
            }
            if (adapter != null) {
                adapter.submitList(items);
            }
        }
        recordDelay(0.09995336716814418d);
    }
}
