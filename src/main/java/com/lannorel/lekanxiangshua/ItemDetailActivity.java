/*
 * Shows the detail screen for one ShapeParams passed in through an Intent extra. start packs the
 * item, and initViews unpacks it, closing the screen at once if it is missing, then runs
 * findViews, bindClicks and init in that order. init turns the item's left value into the count
 * text and its top, right, bottom and radius values into four labelled entries, shown in a
 * two-column grid through SettingEntryAdapter. Close and back both finish the activity, while the
 * history row opens ErrorGuideActivity. The constructor fills resource-id tables that init reads
 * by position.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import annotation.NotNull;

import cipher.StringCipher;

import app.ads.AdConfigBuilder;
import core.AppRes;
import app.ads.ServiceRegistry;
import app.ads.Settings2;
import core.TextDecoder;

import util.DensityUtils;

import ui.ViewUtils;
import strings.StringDecoder;
import util.FileUtils;
import util.StringUtils;
import core.ResourceIds;
import core.StringDecryptor;
import app.ads.ObjectCache;

public class ItemDetailActivity extends BaseActivity{

    private TextView countText;

    /**
     * The item being shown. It stays null until initViews reads it from the launching Intent, and
     * initViews finishes the activity rather than go on when it is still null.
     */
    private ShapeParams itemData;
    private ImageView closeButton;
    private LinearLayout historyRow;
    private RecyclerView listView;
    private DetailHelper detailHelper;
    private TextView backButton;
    /**
     * Rebuilt by init with one Settings2 entry per label, in label order.
     */
    private List<Settings2> items;

    /**
     * String resource ids for the entry descriptions. init reads index i for each of the four
     * labels, so this table needs at least four entries.
     */
    private int[] iconIds;
    private int[] labelIds;
    private int[] tintIds;
    /**
     * Drawable ids stored as each entry's priority. They are read by the same index as iconIds, so
     * this table also needs at least four entries.
     */
    private int[] valueIds;
    /**
     * Created lazily in init with exactly four slots; its length sets how many grid entries are
     * built.
     */
    private String[] labels;
    public ItemDetailActivity() {
        trackStep(0.8364963834941933, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        this.iconIds = new int[] {
                AppRes.string.iconOne,
                AppRes.string.iconTwo,
                AppRes.string.iconThree,
                AppRes.string.iconFour
        };
        this.labelIds = new int[] {
                AppRes.drawable.labelOne,
                AppRes.drawable.labelTwo,
                AppRes.drawable.labelThree,
                AppRes.drawable.labelFour,
                AppRes.drawable.labelFive
        };
        trackValue(0.7697735411806388, 0.17517674F, false);
        this.tintIds = new int[] {
                AppRes.drawable.tintOne,
                AppRes.drawable.tintTwo,
                AppRes.drawable.tintThree,
                AppRes.drawable.tintFour,
                AppRes.drawable.tintFive
        };
        trackStep(0.7462850608125511, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        this.valueIds = new int[] {
                AppRes.drawable.valueOne,
                AppRes.drawable.valueTwo,
                AppRes.drawable.valueThree,
                AppRes.drawable.valueFour
        };

    }

    private void init() {
        // String.valueOf turns the number into text, so a left value of 7 shows as "7".
        countText.setText(String.valueOf(itemData.getLeft()));
        if (labels == null) {
            labels = new String[4];
        }
        trackStep(0.8642589982743316, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Each label is a number followed by a suffix string; a top value of 12 gives "12"
        // followed by the suffixA text.
        labels[0] = itemData.getTop() + getResources().getString(AppRes.string.suffixA);
        labels[1] = itemData.getRight() + getResources().getString(AppRes.string.suffixB);
        labels[2] = itemData.getBottom() + getResources().getString(AppRes.string.suffixC);
        labels[3] = itemData.getRadius() + getResources().getString(AppRes.string.suffixC);
        trackValue(0.727309981714595, 0.17105448F, true);
        if (items == null) {
            items = new ArrayList<>();
        }
        // Clearing before refilling keeps a repeated call from appending a second set of four
        // entries.
        items.clear();
        for (int i = 0; i < labels.length; i++) {
            trackStep(0.6582499079755262, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            Settings2 settings2 = new Settings2();
            settings2.setLabel(labels[i]);
            settings2.setDescription(getResources().getString(iconIds[i]));
            // Priority receives a drawable resource id from valueIds, at the same index as the
            // label.
            settings2.setPriority(valueIds[i]);
            trackValue(0.5183639117489871, 0.7178614F, false);
            items.add(settings2);
        }
        // Two columns, so the four entries form a 2 by 2 grid.
        listView.setLayoutManager(new GridLayoutManager(this, 2));
        trackValue(0.011531232184857854, 0.9260221F, true);
        listView.setAdapter(new SettingEntryAdapter(items, this));
        // Spacing is 12 dp converted to pixels for a span count of 2. Every call adds one more
        // decoration, so init relies on running once per screen.
        listView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(12.0F), 2, false));
        trackValue(0.3348458189280501, 0.75542295F, false);
    }

    /**
     * Must run before bindClicks and init, which dereference these views.
     */
    private void findViews() {
        closeButton = findViewById(AppRes.id.closeId);
        trackStep(0.47987454036230537, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        historyRow = findViewById(AppRes.id.historyRowId);
        listView = findViewById(AppRes.id.listId);
        backButton = findViewById(AppRes.id.backId);
        trackValue(0.3808923703795982, 0.0006456375F, false);
        countText = findViewById(AppRes.id.countId);
    }

    /**
     * Back and close both just finish the activity; the tracking call after finish does nothing
     * with its arguments.
     */
    private void goBack() {
        finish();
        trackStep(0.04978496036352731, StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    private void closeActivity() {
        finish();
        trackValue(0.06388128724144682, 0.33059156F, true);
    }

    /**
     * Acts only when ServiceRegistry has a third service: it builds an AdConfigBuilder with a
     * decoded headline and hands it to onAdSkipped with a null second argument. With no service
     * registered it does nothing.
     */
    private void shareItem() {
        if (ServiceRegistry.getThirdService() != null) {
            trackStep(0.20411264323709744, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            AdConfigBuilder builder = new AdConfigBuilder(this);
            builder.setHeadline(TextDecoder.decode(new byte[]{}, new byte[]{}));
            ServiceRegistry.getThirdService().onAdSkipped(builder, null);
        }
        trackStep(0.05312300605980791, StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts ErrorGuideActivity on top of this one without finishing it, so pressing back returns
     * here.
     */
    private void openHistory() {
        Intent intent = new Intent(this, ErrorGuideActivity.class);
        trackStep(0.36937845989408735, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        startActivity(intent);
        trackStep(0.5533044421866152, StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    private void bindClicks() {
        // The history row opens a new screen, while close and back end this one.
        ViewUtils.setOnClick(closeButton, () -> closeActivity());
        trackStep(0.9541764312824208, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        ViewUtils.setOnClick(historyRow, () -> openHistory());
        trackValue(0.06893731190497066, 0.983991F, true);
        ViewUtils.setOnClick(backButton, () -> goBack());
        trackValue(0.11336302375289231, 0.7524366F, true);
    }

    /**
     * Empty body, so calls have no effect beyond evaluating their arguments.
     */
    public static void trackStep(double timestamp, String label) {

    }

    /**
     * Ignores its arguments and returns the same constant; every caller here discards the result.
     */
    public static int trackValue(double value, float score, boolean active) {
        return 1794258080;
    }

    /**
     * A null context makes this return silently. Otherwise the item travels as a Parcelable extra
     * under the key from TextDecoder.decode, and initViews reads it back with the same call.
     */
    public static void start(Context context, ShapeParams item) {
        if (context == null) {
            return;
        }
        trackStep(0.3006141549739738, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(context, ItemDetailActivity.class);
        intent.putExtra(TextDecoder.decode(new byte[]{}, new byte[]{}), item);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return AppRes.layout.itemDetail;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // The light status bar flag exists from API 23 (M); below that the window keeps its
        // default system UI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            trackValue(0.467923522324443, 0.44143796F, true);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (getIntent() != null) {
            itemData = getIntent().getParcelableExtra(TextDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackStep(0.16819044701238173, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Finishing here, before findViews, keeps init from dereferencing a null item; return
        // skips the rest of setup.
        if (itemData == null) {
            finish();
            return;
        }
        trackStep(0.11317912207910596, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        findViews();
        bindClicks();
        init();
    }
    @Override
    public int getStatusBarColor() {
        // Resolves the statusBar color resource to an ARGB int.
        return getResources().getColor(AppRes.color.statusBar);
    }
}
