/*
 * Runs a random draw over categories loaded from an app asset. The user picks a category from a
 * popup beside a side label, draws one of that category's items at random, and sees its name,
 * description and price. Confirming stores or updates a database record for that item. The current
 * category is tracked by categoryId and selectedIndex, and the current draw by selectedItem and
 * purchased. applyItemStyle restyles the screen for a category, and resetView clears the draw.
 * Loading and saving run on IO threads, and their results are handled back in the success
 * callbacks.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import util.JsonHelper;
import util.ListUtils;
import util.DensityUtils;
import util.DateUtils2;

import ui.ViewUtils;
import text.TextFormatter;

import app.ads.DatabaseManager;
import app.ads.ToastHelper;
import app.ads.FileUtils;
import app.ads.StringFogDecryptor2;
import app.ads.UserProfile;
import app.R;

public class LuckyDrawFragment extends BaseFragment3 {

    private ConstraintLayout rootLayout;
    /**
     * Copy of rootLayout's constraints, taken in bindViews. It is used only to switch emptyGroup
     * and resultGroup between VISIBLE and GONE. resetView and pickRandomItem skip that switch
     * while it is null.
     */
    private ConstraintSet constraintSet;

    private DrawableTextView anchorView;
    private DrawableTextView helpButton;
    private RecyclerView gridView;

    private TextView drawButton;

    private Group emptyGroup;
    private Group resultGroup;

    private TextView nameText;
    private TextView descriptionText;
    private TextView priceText;

    private TextView resetButton;
    private TextView confirmButton;

    private View resultView;

    private StateAdapter gridAdapter;

    private SelectionAdapter categoryAdapter;
    private PopupWindow categoryPopup;

    /**
     * Set to the negative height of anchorView once the view is laid out. The popup opened by
     * showAsDropDown is moved up by that height, so its top lines up with the anchor's top instead
     * of its bottom. It stays 0 until the posted task runs.
     */
    private int popupYOffset;

    private List<Category> categories;
    /**
     * Preferred category id before loading. loadCategories replaces it with the first category's
     * id when no loaded category has id 3.
     */
    private int categoryId = 3;
    /**
     * Position in categories of the selected category, or -1 until loading finds one. The popup
     * adapter gets the same list, so this value is also a row position in the popup.
     */
    private int selectedIndex = -1;

    /**
     * Item from the latest draw. It is null before any draw and after resetView, and purchaseItem
     * does nothing while it is null.
     */
    private CategoryItem selectedItem;

    /**
     * Nine empty strings that fill the 3-column grid as three full rows.
     */
    private List<String> placeholderItems;

    /**
     * Created once and recoloured on each applyItemStyle call, so the result panel keeps a single
     * background object.
     */
    private GradientDrawable swatchDrawable;

    private Random random;

    /**
     * Set after a successful database write. While true, confirming opens the record list instead
     * of writing again. resetView clears it.
     */
    private boolean purchased = false;

    public static LuckyDrawFragment newInstance() {
        LuckyDrawFragment fragment = new LuckyDrawFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lucky_draw;
    }

    /**
     * The order matters: bindViews must run first because both bindListeners and setupGrid
     * dereference the bound views. setupGrid also starts the category load.
     */
    @Override
    public void initArguments(Bundle args) {
        bindViews();
        bindListeners();
        setupGrid();
    }

    private void bindViews() {
        anchorView = (DrawableTextView) findView(R.id.anchorView);
        helpButton = (DrawableTextView) findView(R.id.helpButton);
        rootLayout = (ConstraintLayout) findView(R.id.rootLayout);
        gridView = (RecyclerView) findView(R.id.gridView);
        drawButton = (TextView) findView(R.id.drawButton);
        nameText = (TextView) findView(R.id.nameText);
        descriptionText = (TextView) findView(R.id.descriptionText);
        priceText = (TextView) findView(R.id.priceText);
        resetButton = (TextView) findView(R.id.resetButton);
        confirmButton = (TextView) findView(R.id.confirmButton);
        resultView = findView(R.id.resultView);
        emptyGroup = (Group) findView(R.id.emptyGroup);
        resultGroup = (Group) findView(R.id.resultGroup);

        // The clone keeps every current constraint of rootLayout. Later applyTo calls therefore
        // change only the group visibilities set on it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindListeners() {
        ViewUtils.setOnClick(anchorView, () -> onAnchorClick());
        ViewUtils.setOnClick(helpButton, () -> openHelp());
        ViewUtils.setOnClick(drawButton, () -> onDrawClick());
        ViewUtils.setOnClick(resetButton, () -> onResetClick());
        ViewUtils.setOnClick(confirmButton, () -> onConfirmClick());
    }

    private void setupGrid() {

        // 设置间距
        int spacing = DensityUtils.dp(10.0F);

        gridView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        gridView.addItemDecoration(new GridSpacingItemDecoration(spacing, 3, false));

        gridAdapter = new StateAdapter();
        gridView.setAdapter(gridAdapter);

        // The same list is reused, so calling this again refills it with exactly nine entries
        // instead of adding more.
        if (placeholderItems == null) {
            placeholderItems = new ArrayList<>();
        }
        placeholderItems.clear();
        for (int i = 0; i < 9; i++) {
            placeholderItems.add("");
        }
        gridAdapter.submitList(placeholderItems);

        // Posted because the view's height is still 0 before its first layout pass.
        anchorView.post(() -> adjustPopupOffset());

        loadCategories();
    }

    private void adjustPopupOffset() {
        popupYOffset = -anchorView.getHeight();
    }

    /**
     * Reads an asset as text, passes it through TextFormatter.format and parses it with Gson into
     * a list of Category. ThreadUtils runs doInBackground on an IO thread and onSuccess on the
     * main thread, so the fields and views are touched only in onSuccess.
     */
    private void loadCategories() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Category>>() {
            @Override
            public List<Category> doInBackground() throws Throwable {
                String json = FileUtils.readAssetText(getContext(), StringFogDecryptor2.decrypt(
                        new byte[]{},
                        new byte[]{}
                ));
                return JsonHelper.fromJson(TextFormatter.format(json), new TypeToken<List<Category>>() {
                }.getType());
            }

            @Override
            public void onSuccess(List<Category> result) {
                categories = result;
                // Marks every category whose id equals categoryId as selected, and selectedIndex
                // ends at the last match. For example, with ids [1,2,3,4,5] and the default 3, the
                // result is selectedIndex 2. If nothing matches, index 0 is selected and
                // categoryId takes its id.
                if (!ListUtils.isEmpty(result)) {
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i) != null && result.get(i).getCategoryId() == categoryId) {
                            selectedIndex = i;
                            result.get(i).setSelected(true);
                        }
                    }
                    if (selectedIndex == -1) {
                        selectedIndex = 0;
                        Category defaultItem = result.get(selectedIndex);
                        defaultItem.setSelected(true);
                        categoryId = defaultItem.getCategoryId();
                    }
                }

                // Runs even when the list is null or empty, so the draw button still gets the
                // default styling.
                applyItemStyle();
            }
        });
    }

    /**
     * Sets the draw button's text and background and the result panel's colours from categoryId.
     * Ids outside 1 to 5 keep the defaults. Case 3 changes the text and colours but keeps the
     * default background.
     */
    private void applyItemStyle() {
        String title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        int background = R.drawable.selecrYellow;
        String color1 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String color2 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        switch (categoryId) {
            case 1:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                background = R.drawable.selecrGreen;
                color1 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                color2 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                background = R.drawable.selecrBlue;
                color1 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                color2 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                color1 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                color2 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                background = R.drawable.background4;
                color1 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                color2 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                title = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                background = R.drawable.background5;
                color1 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                color2 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        drawButton.setText(title);
        drawButton.setBackgroundResource(background);

        if (swatchDrawable == null) {
            swatchDrawable = new GradientDrawable();
        }
        swatchDrawable.setCornerRadius(DensityUtils.dp(15.0F));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Both
        // colour strings must therefore be in a format it accepts.
        swatchDrawable.setColor(Color.parseColor(color1));
        // Dashed border 2dp wide, with 5dp dashes and 5dp gaps, drawn in the second colour.
        swatchDrawable.setStroke(DensityUtils.dp(2.0F), Color.parseColor(color2), DensityUtils.dp(5.0F), DensityUtils.dp(5.0F));
        resultView.setBackground(swatchDrawable);

        if (gridAdapter != null) {
            gridAdapter.setDisplayMode(categoryId);
        }

        // Any result shown for the previous category is cleared, so a draw never appears under
        // another category's styling.
        resetView();
    }

    private void onAnchorClick() {
        // Taps are ignored until categories have loaded and the list is not empty.
        if (ListUtils.isEmpty(categories)) {
            return;
        }
        showCategoryPopup();
    }

    private void showCategoryPopup() {
        // The popup and its adapter are built only once. The adapter receives the categories list
        // as it stands at that moment.
        if (categoryPopup == null) {
            View contentView = LayoutInflater.from(getContext())
                    .inflate(R.layout.popup_layout, null);

            categoryPopup = new PopupWindow(
                    contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            categoryPopup.setFocusable(true);
            categoryPopup.setOutsideTouchable(false);

            RecyclerView popupRecycler = contentView.findViewById(R.id.popupRecycler);
            popupRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

            categoryAdapter = new SelectionAdapter();

            categoryAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<Category>() {
                @Override
                public void onItemClick(BaseListAdapter<Category, ?> adapter, View view, int position) {

                    // Tapping the row that is already selected returns before the dismiss below,
                    // so the popup stays open.
                    if (selectedIndex == position || categoryAdapter == null) {
                        return;
                    }

                    // The old row is deselected and rebound with a payload first. Then the tapped
                    // row is selected, and categoryId and selectedIndex move to it.
                    Category lastSelected = categoryAdapter.getItem(selectedIndex);
                    if (lastSelected == null) {
                        return;
                    }
                    lastSelected.setSelected(false);
                    categoryAdapter.notifyItemChanged(selectedIndex, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    Category currentSelected = categoryAdapter.getItem(position);
                    if (currentSelected != null) {
                        currentSelected.setSelected(true);
                        categoryId = currentSelected.getCategoryId();
                        selectedIndex = position;
                        categoryAdapter.notifyItemChanged(selectedIndex, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

                        // Show the category name vertically, one character per line
                        String category = currentSelected.getCategory();
                        StringBuilder formatted = new StringBuilder();
                        char[] chars = category.toCharArray();
                        if (chars != null) {
                            for (int i = 0; i < chars.length; i++) {
                                formatted.append(chars[i]);
                                if (i != chars.length - 1) {
                                    formatted.append("\n");
                                }
                            }
                        }
                        anchorView.setText(formatted.toString());
                    }

                    if (categoryPopup != null && categoryPopup.isShowing()) {
                        categoryPopup.dismiss();
                    }

                    // Restyles the screen for the new category and clears any drawn result.
                    applyItemStyle();
                }
            });

            popupRecycler.setAdapter(categoryAdapter);

            categoryAdapter.submitList(categories);
        }

        if (!categoryPopup.isShowing()) {
            // Shown 6dp to the right of the anchor's position, with the vertical offset from
            // popupYOffset and right gravity.
            categoryPopup.showAsDropDown(anchorView, DensityUtils.dp(6.0F), popupYOffset, Gravity.RIGHT);
        }
    }

    private void openHelp() {
        // The help button opens the same record list that confirming leads to.
        RecordListActivity.start(getContext());
    }

    private void onDrawClick() {
        pickRandomItem();
    }

    private void onResetClick() {
        resetView();
    }

    /**
     * Returns the screen to its pre-draw state: the empty group is shown, the result group is
     * hidden, the three texts are cleared, and selectedItem and purchased are reset.
     */
    private void resetView() {
        if (constraintSet == null) {
            return;
        }
        constraintSet.setVisibility(emptyGroup.getId(), View.VISIBLE);
        constraintSet.setVisibility(resultGroup.getId(), View.GONE);

        constraintSet.applyTo(rootLayout);

        nameText.setText("");
        descriptionText.setText("");
        priceText.setText("");

        selectedItem = null;
        purchased = false;

    }

    /**
     * Uses the items of the first category whose id equals categoryId. A null entry reached before
     * that match ends the draw without changing the screen.
     */
    private void pickRandomItem() {
        if (ListUtils.isEmpty(categories)) {
            return;
        }
        List<CategoryItem> items = null;
        for (Category category : categories) {
            if (category != null) {
                if (category.getCategoryId() == categoryId) {
                    items = category.getItems();
                    break;
                }
            } else {
                return;
            }
        }

        if (ListUtils.isEmpty(items)) {
            return;
        }

        // One Random is created lazily and reused for every draw.
        if (random == null) {
            random = new Random();
        }
        // nextInt(size) returns a value from 0 to size-1, so with 4 items the index is 0, 1, 2 or
        // 3.
        int randomIndex = random.nextInt(items.size());
        selectedItem = items.get(randomIndex);

        // A null entry leaves selectedItem null, so a later confirm does nothing.
        if (selectedItem == null) {
            return;
        }

        nameText.setText(selectedItem.getName());
        descriptionText.setText(selectedItem.getDescription());
        priceText.setText(selectedItem.getPrice());

        // The texts are already filled when this returns, but without a ConstraintSet the result
        // group stays hidden.
        if (constraintSet == null) {
            return;
        }

        constraintSet.setVisibility(emptyGroup.getId(), View.GONE);
        constraintSet.setVisibility(resultGroup.getId(), View.VISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    private void onConfirmClick() {
        purchaseItem();
    }

    /**
     * Saves the drawn item. A record matching categoryId and the item id gets its level raised by
     * 1 and a new timestamp; otherwise a record is inserted with level 1. For example, confirming
     * the same item in three separate draws leaves one record at level 3.
     */
    private void purchaseItem() {
        if (purchased) {
            RecordListActivity.start(getContext());
            return;
        }

        if (selectedItem == null) {
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {

                UserProfile existing = DatabaseManager.getInstance()
                        .findBoxRecord(categoryId, selectedItem.getId());

                if (existing != null) {
                    existing.setLevel(existing.getLevel() + 1);
                    existing.setTimestamp(DateUtils2.now());
                    DatabaseManager.getInstance().updateBoxRecord(existing);
                } else {
                    UserProfile boxConfirm = new UserProfile(
                            null,
                            categoryId,
                            selectedItem.getId(),
                            selectedItem.getName(),
                            selectedItem.getPrice(),
                            selectedItem.getDescription(),
                            1,
                            DateUtils2.now()
                    );
                    DatabaseManager.getInstance().insertBoxRecord(boxConfirm);
                }

                // Reached only when the find and the write finish without throwing. A failure
                // skips this line and goes to onFail instead.
                purchased = true;

                return null;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // Shows a toast on failure. selectedItem and purchased are left unchanged, so the
                // user can confirm again.
                ToastHelper.showToast(StringFogDecryptor2.decrypt(
                        new byte[]{},
                        new byte[]{}
                ));
            }

            @Override
            public void onSuccess(Object result) {
                // resetView then clears selectedItem and purchased, so the next confirm needs a
                // new draw.
                RecordListActivity.start(getContext());
                resetView();
            }
        });
    }

}
