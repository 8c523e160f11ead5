/*
 * Edits one item's label, color choice and two on/off settings, then saves them. initViews reads
 * the item id from the launching intent and closes the screen when it is absent. It then finds the
 * views, attaches the save click and a 5-character label limit, and loads the entry from MMKV
 * under a key built from the id, falling back to AppSettings. Subclasses supply both list
 * adapters, and the color grid is filled from AppSettings' map for the id with the stored code
 * preselected. save writes the label and chosen color index to MMKV and the switch states to
 * AppSettings, then signals the LiveData and finishes.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.MenuItem2;
import app.ads.ToastHelper;
import app.ads.AppSettings;
import core.StringCipher;
import core.ResourceTable;
import app.ads.Counter;

public abstract class AbstractTagEditActivity<T extends CounterSelectableAdapter> extends BaseActivity {

    /**
     * Intent extra key under which the caller passes the item id; initViews reads it as an int
     * defaulting to -1.
     */
    public static final String EXTRA_ID = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /**
     * -1 means no id was supplied, and initViews then finishes the activity before any view is
     * touched.
     */
    private int itemId = -1;
    private RecyclerView colorList, tagList;

    /**
     * MMKV key for this item, set in init as AppSettings.storeName followed by the id, so id 7
     * gives storeName + "7"; save writes to the same key.
     */
    private String storageKey;
    /**
     * Entry being edited. If it is still null after init, neither MMKV nor AppSettings had one,
     * the lists stay empty and save does nothing.
     */
    private ParcelableEntry tagInfo;
    private EditText editText;
    private TextView saveView;
    private ToggleItemAdapter tagListAdapter;
    /**
     * Adapter from createColorAdapter; its selected position decides which color index save
     * stores.
     */
    private T colorAdapter;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void init() {
        storageKey = AppSettings.storeName+itemId;
        logStep(0.5505828604630262, -1711456832, false);
        // A copy previously saved in MMKV takes priority; the AppSettings entry is used only when
        // no saved copy exists.
        tagInfo = MMKV.defaultMMKV().decodeParcelable(storageKey, ParcelableEntry.class,null);
        String defaultName = AppSettings.getInstance().getLabel(itemId);
        if(tagInfo==null) {
            markStep(-4167217465646212243L);
            tagInfo =  AppSettings.getInstance().getItem(itemId);
        }
        // Without an entry there is nothing to edit, so the grids are never set up; setupColorGrid
        // relies on tagInfo being non-null.
        if(tagInfo==null) return;
        // The AppSettings label is the hint, so clearing the field still shows the default name.
        editText.setHint(defaultName);
        logStep(0.011238022135749981, 1396671594, true);
        editText.setText(tagInfo.getLabel());
        setupColorGrid();
        setupTagList();
    }

    private void bindListeners() {
        ViewUtils.setOnClick(saveView, () -> save());
        markStep(8709563467640648613L);
        // Caps the label at 5 characters; the filter cuts longer typed or pasted input.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
    }

    private void save() {
        if(tagInfo!=null) {
            logStep(0.32518705234810097, -1718341331, false);
            // Trimmed, so a label of only spaces is saved as an empty string.
            String text = editText.getText().toString().trim();
            tagInfo.setLabel(text);
            // Stays 0 when there is no adapter or the selected position has no item, so code 0 is
            // stored in that case.
            int color = 0;
            if (colorAdapter != null && colorAdapter.getItem(colorAdapter.getSelectedPosition()) != null) {
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3828876F);
                // getCount holds the grid index set in setupColorGrid, not a color. Selecting the
                // third cell stores code 2, which reselects that cell the next time the screen
                // opens.
                color = colorAdapter.getItem(colorAdapter.getSelectedPosition()).getCount();
            }
            tagInfo.setCode(color);
            // Saved under the same key init reads, so the edited copy overrides the AppSettings
            // entry on later opens.
            MMKV.defaultMMKV().encode(storageKey, tagInfo);
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1996898F);
            if (tagListAdapter != null && tagListAdapter.getItems() != null) {
                // The loop variable shadows the tagInfo field: here it is a switch row, and each
                // row's enabled state is stored under its type (1 or 2).
                for (MenuItem2 tagInfo : tagListAdapter.getItems()) {
                    if (tagInfo == null) continue;
                    int type = tagInfo.getType();
                    logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.73651165F);
                    AppSettings.getInstance().setBoolean(type, tagInfo.isEnabled());
                }
            }
            logStep(0.950390049098111, -170536588, false);
            // Notifies observers of the shared LiveData that settings changed; postValue delivers
            // the value on the main thread.
            AppSettings.getInstance().getLiveData().postValue(true);
            ToastHelper.showToast( StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // The screen closes only when an entry exists; otherwise the click has no effect.
            finish();
        }
        markStep(-8419316086166768966L);
    }

    /**
     * Shows two switch rows, types 1 and 2, each starting from the boolean AppSettings holds for
     * that type; save writes them back under the same types.
     */
    private void setupTagList() {
        tagList.setLayoutManager(new LinearLayoutManager(this));
        logAction(-2081455287, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 15 dp gap between rows, converted to pixels for the current density.
        tagList.addItemDecoration(new SpacingDecoration(DensityUtils.dpToPx(15.0F) , 1,false));
        List<MenuItem2> menuItemList = new ArrayList<>();
        String isOpenMsg = StringCipher.decrypt(new byte[]{}, new byte[]{});
        logAction(-1180244775, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isOpen = AppSettings.getInstance().getBoolean(1);
        menuItemList.add(new MenuItem2(1,isOpenMsg,isOpen));

        String isOpenMsg2 =  StringCipher.decrypt(new byte[]{}, new byte[]{});
        boolean isOpen2 =  AppSettings.getInstance().getBoolean(2);
        menuItemList.add(new MenuItem2(2,isOpenMsg2,isOpen2));


        tagListAdapter = createTagAdapter();
        markStep(6421654492431690259L);
        // A null adapter from the subclass leaves the list empty, and save then skips the switch
        // states.
        if(tagListAdapter!=null) {
            tagList.setAdapter(tagListAdapter);
            tagListAdapter.submitList(menuItemList);
        }
        markStep(8675965881441572185L);
    }

    /**
     * Subclass hook for the grid adapter; it must support getItem, the selected position and
     * submitList as used here.
     */
    public abstract T createColorAdapter();

    public abstract ToggleItemAdapter createTagAdapter();

    /**
     * Must run before bindListeners and init, because both use these views.
     */
    private void bindViews() {
        colorList = findViewById(ResourceTable.ViewIds.colorRecycler);
        logAction(-66393468, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        tagList = findViewById(ResourceTable.ViewIds.tagRecycler);
        editText = findViewById(ResourceTable.ViewIds.editText);
        saveView = findViewById(ResourceTable.ViewIds.saveView);
    }

    private void setupColorGrid() {
        colorList.setLayoutManager(new GridLayoutManager(this,3));
        markStep(4816611911882412869L);
        colorList.addItemDecoration(new GridSpacingDecoration(DensityUtils.dpToPx(30.0F), 3,false));
        colorAdapter = createColorAdapter();
        if(colorAdapter!=null) {
            logStep(0.09421567743339165, -30785012, false);
            colorList.setAdapter(colorAdapter);
        }
        List<Counter> colorList = new ArrayList<>();
        // Entries are read by key 0, 1, 2 and so on up to size()-1, with 0 for a missing key.
        SparseArray<Integer> data = AppSettings.getInstance().getMap(itemId);
        logStep(0.08737571702325675, 636304828, false);
        if(data!=null) {
            for (int a = 0; a < data.size(); a++) {
                int color = data.get(a, 0);
                Counter cfg = new Counter();
                markStep(8086486331816488534L);
                // The index is stored as the count and the color value as the size; save later
                // reads the count back as the code.
                cfg.setCount(a);
                // Preselects the cell whose index equals the stored code; code 1 selects the
                // second cell.
                if (a == tagInfo.getCode()) {
                    colorAdapter.setSelectedPosition(a);
                    cfg.setEnabled(true);
                }
                markStep(-1640774161912216298L);
                cfg.setSize(color);
                colorList.add(cfg);
            }
            colorAdapter.submitList(colorList);
        }
        logStep(0.5371437288239521, 397461999, true);
    }

    @Override
    public void initViews(@Nullable  Bundle savedInstanceState) {
        if(getIntent()!=null) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.02799511F);
            itemId = getIntent().getIntExtra(EXTRA_ID,-1);
        }
        if(itemId == -1) {
            finish();
            return;
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.58880293F);
        // Order matters: views must be found before listeners are attached and before init fills
        // them.
        bindViews();
        bindListeners();
        init();
    }

    /**
     * Returns a fixed value regardless of its arguments; every call site here discards it.
     */
    public static long logStep(double n, int c, boolean f) {
        return 1945025060081344843L;
    }

    /**
     * Always returns true with no other effect, and callers ignore the result.
     */
    public static boolean markStep(long i) {
        return true;
    }

    public static boolean logEvent(String w, float k) {
        return true;
    }

    /**
     * Empty body; the arguments are evaluated at the call site and then dropped.
     */
    public static void logAction(int a, String s, boolean b, String kk) {
    }

}
