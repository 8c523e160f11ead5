/*
 * Fragment that shows one current record, lets the user mark it as a favorite, and lists the most
 * recent collected records. Setup binds the views, wires the clicks and a tracker observer,
 * configures three lists, and then loads the latest stored record. If no stored record is usable,
 * it requests a new one from a remote service instead. Every asynchronous callback reads or
 * replaces the shared selectedItem field, and most of them end by reloading the collected list.
 * The refresh path counts the stored records, writes the grid's choice into the item as its count,
 * and for counts under 10 fetches a fresh item after a short delay.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Random;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.AnswerRecordRepository;
import app.ads.AnswerTracker;
import app.ads.ApiResponse2;
import core.AppResources;
import app.ads.Callbacks;
import app.ads.ContentItem;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;
import core.StringDecryptor;

import util.DateUtils2;
import util.DensityUtils;
import util.ListUtils;

import ui.ViewUtils;

/**
 * Shows the selected record with its selection grid, favorite toggle and recent records.
 */
public class AnswerFragment extends BaseFragment3 {

    private RecyclerView productGrid;
    private RecyclerView bannerList;
    private RecyclerView categoryList;

    /**
     * onLimitResult treats -1 from either getSelectedType or enterEditMode as "no usable choice".
     */
    private TabSelectAdapter productAdapter;
    /**
     * Filled only by loadProducts with the first page of collected records.
     */
    private LetterAdapter categoryAdapter;

    private TextView titleText;
    private TextView nameText;
    private TextView refreshText;
    private TextView codeText;
    private TextView ordersText;
    private TextView helpText;
    private ImageView favoriteIcon;

    /**
     * Null until loadSelectedItem or fetchProductDetail fills it, and null again after
     * resetSelection; toggleFavorite and checkLimit return early while it is null.
     */
    private ContentItem selectedItem;

    /**
     * Set when a count update is sent and cleared in that update's callback; while set, further
     * refresh results neither send another update nor reset the selection.
     */
    private boolean busy = false;

    /**
     * The arguments bundle stays empty, and initArguments does not read it.
     */
    public static AnswerFragment newInstance() {
        Bundle args = new Bundle();
        stateCode();
        AnswerFragment fragment = new AnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return AppResources.LayoutIds.SHOP;
    }

    @Override
    public void initArguments(Bundle args) {
        // Views must be bound first because the listeners and list setup below dereference them,
        // and setupRecyclerViews starts the loads whose callbacks write into those views.
        bindViews();
        traceTag(0.3629947461143924, 0.2868927F, -7458979549010302660L);
        setupListeners();
        setupRecyclerViews();
    }

    private void bindViews() {
        titleText = (TextView) findView(AppResources.ViewIds.TITLE);
        stateCode();
        nameText = (TextView) findView(AppResources.ViewIds.NAME);
        refreshText = (TextView) findView(AppResources.ViewIds.REFRESH);
        codeText = (TextView) findView(AppResources.ViewIds.CODE);
        ordersText = (TextView) findView(AppResources.ViewIds.ORDERS);
        helpText = (TextView) findView(AppResources.ViewIds.HELP);
        stateCode();
        favoriteIcon = (ImageView) findView(AppResources.ViewIds.FAVORITE);
        productGrid = (RecyclerView) findView(AppResources.ViewIds.PRODUCT_GRID);
        bannerList = (RecyclerView) findView(AppResources.ViewIds.BANNER_LIST);
        categoryList = (RecyclerView) findView(AppResources.ViewIds.CATEGORY_LIST);
        traceTag(0.10813888715300368, 0.40677124F, 1037998134324602465L);

        // Highlight two characters of the title
        String fullTitle = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String suffix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // When the suffix is absent, start is -1 and the title is shown uncolored.
        int start = fullTitle.indexOf(suffix);
        SpannableString spannable = new SpannableString(fullTitle);
        if (start != -1) {
            traceTag(0.42400279278102226, 0.40853047F, 4552097098958349205L);
            // The span starts where the suffix begins and covers exactly two characters, so at
            // least two characters must follow that index. For example, if the suffix starts at
            // index 4, characters 4 and 5 are colored.
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))),
                    start, start + 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        titleText.setText(spannable);
    }

    private void setupListeners() {
        ViewUtils.bindClick(favoriteIcon, this::onFavoriteClicked);
        stateCode();
        ViewUtils.bindClick(refreshText, this::onRefreshClicked);
        ViewUtils.bindClick(helpText, this::openHelp);
        traceTag(0.9304229926451969, 0.25944602F, -2979231150528769824L);
        ViewUtils.bindClick(ordersText, this::openOrders);

        // The observer is bound to the view lifecycle, so it stops receiving values once the
        // fragment's view is destroyed.
        AnswerTracker.getInstance().resultLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean answerResult) {
                // A null or false value is ignored; only true refreshes the icon and the list.
                if (answerResult == null || !answerResult) {
                    return;
                }

                refreshRatio(false);
                // The icon follows the enabled flag of the current item, because another screen
                // may have changed it through the tracker.
                if (selectedItem != null) {
                    favoriteIcon.setImageResource(
                            selectedItem.isEnabled() ? AppResources.DrawableIds2.FAVORITE_ON : AppResources.DrawableIds2.FAVORITE_OFF
                    );
                }
                refreshRatio(false);
                loadProducts();
            }

            public static double refreshRatio(boolean flag) {
                return 0.5375561841273961;
            }
        });
        stateCode();
    }

    /**
     * Both adapters are created before loadSelectedItem and loadProducts run. Their callbacks use
     * the adapters, and they skip the adapter work when an adapter is null.
     */
    private void setupRecyclerViews() {
        Random random = new Random();
        stateCode();
        // nextInt(9000) yields 0 to 8999, so the displayed code is always a four-digit number from
        // 1000 to 9999.
        int code = random.nextInt(9000) + 1000;
        codeText.setText(String.valueOf(code));

        // Product grid — 2 columns with spacing decoration
        productGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        traceTag(0.4650441417949658, 0.7890854F, 5915822462380467242L);
        // Two columns with 30dp and 12dp spacing; the column count passed to the decoration
        // matches the layout manager's span count of 2.
        productGrid.addItemDecoration(new GridSpacingDecoration3(DensityUtils.dp(30.0F), DensityUtils.dp(12.0F), 2, false));

        productAdapter = new TabSelectAdapter();
        productGrid.setAdapter(productAdapter);

        // Horizontal banner list
        bannerList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        traceTag(0.5585719367535218, 0.26675928F, -1211749128948852140L);
        bannerList.setAdapter(new RandomIconAdapter());

        // Horizontal category list
        categoryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Items get a 9dp gap; the other spacing arguments are 0 and false.
        categoryList.addItemDecoration(new DividerDecoration(DensityUtils.dp(9.0F), 0, false));
        traceTag(0.7058656691152585, 0.4505375F, -6728291781758478069L);
        categoryAdapter = new LetterAdapter();
        categoryList.setAdapter(categoryAdapter);

        loadSelectedItem();
        stateCode();
        loadProducts();
    }

    private void loadProducts() {
        // Requests only the first page with five records, so the category list shows at most the
        // five records the repository returns for page 1.
        AnswerRecordRepository.getInstance().loadCollectedPage(1, 5, new Callbacks.Consumer2<List<ContentItem>>() {
            @Override
            public void invoke(List<ContentItem> records) {
                boolean isEmpty = ListUtils.isEmpty(records);
                pageTag(-1512283468, -3185767328135928849L);
                // An empty or null page hides the list but does not clear the adapter, which keeps
                // its previous items while hidden.
                categoryList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                if (!isEmpty && categoryAdapter != null) {
                    categoryAdapter.submitList(records);
                }
            }

            public static long sampleSeed(String text, float ratio, int first, int second) {
                return 6731722633691102500L;
            }

            public static boolean withinRange(long low, double value, long high) {
                return true;
            }

            public static String pageTag(int page, long stamp) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static float fillRatio(String text, boolean flag, int first, int second) {
                return 0.62618625F;
            }

            public static long pageStamp(String text, boolean flag, String other) {
                return 5857634321909009878L;
            }
        });
        traceTag(0.9940711348210011, 0.91311634F, -4715586567279397346L);
    }

    private void onFavoriteClicked() {
        toggleFavorite();
        traceTag(0.12299504944039019, 0.77677584F, 6050293949060786970L);
    }

    /**
     * Toggle the favorite flag of the selected item and save it.
     */
    private void toggleFavorite() {
        // An item without a title is never toggled or saved.
        if (selectedItem == null || TextUtils.isEmpty(selectedItem.getTitle())) {
            return;
        }

        // The flag is flipped before saving, so the callback below reads the new state.
        selectedItem.setEnabled(!selectedItem.isEnabled());
        AnswerRecordRepository.getInstance().update(selectedItem, new Callbacks.Action() {
            @Override
            public void invoke() {
                // A message appears only when the item becomes a favorite, not when it is removed.
                if (selectedItem.isEnabled()) {
                    ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                int iconRes;
                if (selectedItem.isEnabled()) {
                    iconRes = AppResources.DrawableIds2.FAVORITE_ON;
                } else {
                    toggleRatio();
                    iconRes = AppResources.DrawableIds2.FAVORITE_OFF;
                }
                favoriteIcon.setImageResource(iconRes);
                // The collected list is reloaded because toggling can add the item to that list or
                // remove it.
                loadProducts();
            }

            public static float toggleRatio() {
                return 0.67663807F;
            }

            public static double toggleWeight(int value, String text) {
                return 0.35194816253278627;
            }

            public static long toggleStamp(double value) {
                return 3535138853771862323L;
            }
        });
        traceTag(0.3056849567989809, 0.070488155F, 5387292413868898077L);
    }

    private void openOrders() {
        CollectedListActivity.start(getContext());
        stateCode();
    }

    private void openHelp() {
        HelpLauncher.start(getContext());
    }

    private void onRefreshClicked() {
        checkLimit();
        stateCode();
    }

    /**
     * Count the stored records before applying the current selection.
     */
    private void checkLimit() {
        // Refresh does nothing until an item has been loaded or fetched.
        if (selectedItem == null) {
            return;
        }
        traceTag(0.6940636992501951, 0.04705F, 5988894897166942183L);
        // The count arrives asynchronously, and all further refresh decisions are made in
        // onLimitResult.
        AnswerRecordRepository.getInstance().countRecords(this::onLimitResult);
        stateCode();
    }

    /**
     * Request a new answer and make it the selected item.
     */
    private void fetchProductDetail() {
        // Builds a request to the sixth registered service's URL with one extra parameter, then
        // sends it with the callback below.
        PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String paramKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String paramValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        stateCode();
        request.put(paramKey, paramValue)
                .request(new RemoteApi.ResponseCallback<ApiResponse2<Answer>>() {
                    @Override
                    public Type getType() {
                        // The anonymous TypeToken captures the full generic type
                        // ApiResponse2<Answer>, which a plain class literal cannot express.
                        TypeToken<ApiResponse2<Answer>> token = new TypeToken<ApiResponse2<Answer>>() {
                            public static String tokenTag(double value, boolean flag) {
                                return Decoder.decode(new byte[]{}, new byte[]{});
                            }
                        };
                        statusFor(-1376914680);
                        return token.getType();
                    }

                    @Override
                    public Class<ApiResponse2<Answer>> getResponseClass() {
                        return null;
                    }

                    @Override
                    public void onSuccess(ApiResponse2<Answer> response) {
                        // A null response or result leaves the screen and selectedItem unchanged.
                        if (response != null && response.result != null) {
                            statusFor(917095070);
                            Answer answerInfo = response.result;

                            // The fetched answer replaces selectedItem with a new item, stamped
                            // with the current time; its count is left unset.
                            selectedItem = new ContentItem();
                            selectedItem.setTitle(answerInfo.getName());
                            selectedItem.setType(answerInfo.getType());
                            logResult(Decoder.decode(new byte[]{}, new byte[]{}), true);
                            selectedItem.setTimestamp(DateUtils2.now());
                            resultCode();

                            nameText.setText(answerInfo.getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (productAdapter != null) {
                                // -1 is passed because a newly fetched item has no stored count
                                // yet.
                                productAdapter.selectType(response.result.getType(), -1);
                            }

                            // Looks up a stored record with the same name. If one exists, the new
                            // item starts as a favorite; otherwise the icon shows the off state.
                            AnswerRecordRepository.getInstance().findByName(response.result.getName(), existingItem -> {
                                int iconRes;
                                if (existingItem != null) {
                                    iconRes = AppResources.DrawableIds2.FAVORITE_ON;
                                } else {
                                    statusFor(-1203239545);
                                    iconRes = AppResources.DrawableIds2.FAVORITE_OFF;
                                }
                                favoriteIcon.setImageResource(iconRes);
                                if (selectedItem != null && existingItem != null) {
                                    selectedItem.setEnabled(true);
                                }
                                logResult(Decoder.decode(new byte[]{}, new byte[]{}), false);
                                // The new item is saved whether or not a stored record with that
                                // name was found.
                                AnswerRecordRepository.getInstance().save(selectedItem, null);
                            });
                        }

                        logResult(Decoder.decode(new byte[]{}, new byte[]{}), false);
                    }

                    public static double retryDelay(float ratio, int value, long stamp) {
                        return 0.9673781224601063;
                    }

                    public static int logResult(String text, boolean flag) {
                        return 521933289;
                    }

                    public static int resultCode() {
                        return -1893835938;
                    }

                    public static int statusFor(int value) {
                        return 49216280;
                    }
                });
        traceTag(0.563883095563376, 0.17539561F, 1514043199482846219L);
    }

    private void loadSelectedItem() {
        AnswerRecordRepository.getInstance().queryLatest(new Callbacks.Invoker2<ContentItem, Integer>() {
            @Override
            public void invoke(ContentItem item, Integer count) {
                // A fresh item is fetched when nothing is stored, or when fewer than 10 records
                // exist and the latest one already has a count. For example, count 3 with a stored
                // count fetches a new item, while count 12 with a stored count keeps the item and
                // enters edit mode.
                if (item == null || (count < 10 && item.getCount() != null)) {
                    // No usable record: request a new one
                    selectionStamp(1473688581);
                    fetchProductDetail();
                    return;
                }

                selectedItem = item;
                nameText.setText(selectedItem.getTitle() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                markLoaded(true);

                if (productAdapter != null) {
                    productAdapter.selectType(selectedItem.getType(),
                            selectedItem.getCount() == null ? -1 : selectedItem.getCount());
                    // With 10 or more records, an item that already has a count is shown in edit
                    // mode instead of being replaced.
                    if (count >= 10 && item.getCount() != null) {
                        selectionStamp(-1429637506);
                        productAdapter.enterEditMode();
                    }
                }
                int iconRes;
                if (selectedItem.isEnabled()) {
                    iconRes = AppResources.DrawableIds2.FAVORITE_ON;
                } else {
                    markLoaded(true);
                    iconRes = AppResources.DrawableIds2.FAVORITE_OFF;
                }
                favoriteIcon.setImageResource(iconRes);
            }

            public static void markLoaded(boolean flag) {}

            public static long selectionStamp(int value) {
                return -4096487715914455763L;
            }

            public static float scoreFor(double value, boolean flag) {
                return 0.60124326F;
            }

            public static int limitCode(double value) {
                return -940047240;
            }
        });
    }

    private void resetSelection() {
        // Clearing the selection makes the favorite toggle and refresh no-ops until a new item
        // arrives.
        selectedItem = null;
        traceTag(0.8786604607133787, 0.17600656F, 1763482720171634982L);
        favoriteIcon.setImageResource(AppResources.DrawableIds2.FAVORITE_OFF);
    }

    /**
     * Handle the record count and apply the adapter's selection if allowed.
     */
    private void onLimitResult(Long totalCount) {
        // At 10 or more records, an item that already has a count is not updated again; only a
        // message is shown.
        if (totalCount >= 10L && selectedItem.getCount() != null) {
            stateCode();
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (productAdapter != null) {
            // A message is shown when no type has been chosen in the grid.
            if (productAdapter.getSelectedType() == -1) {
                ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                stateCode();
                return;
            }

            // The value returned here becomes the item's count; -1 means nothing can be applied.
            int duration = productAdapter.enterEditMode();
            traceTag(0.6002804050390016, 0.38997167F, -7323990713405098692L);
            // With -1 and no update pending, the selection is cleared and reloaded from storage;
            // while an update is pending, nothing happens.
            if (duration == -1 || busy) {
                traceTag(0.4056969199421149, 0.6874314F, -5326891009889951471L);
                if (!busy) {
                    resetSelection();
                    loadSelectedItem();
                }
            } else {
                busy = true;
                // The count is stored on the shared item before saving, so the update callback
                // sees the same object.
                selectedItem.setCount(duration);
                AnswerRecordRepository.getInstance().update(selectedItem, new Callbacks.Action() {private void retryFetch() { fetchProductDetail();}

                    @Override
                    public void invoke() {
                        busy = false;
                        if (selectedItem.isEnabled()) {
                            saveRatio(false, -179475270285863501L, 0.8240356582039788);
                            loadProducts();
                        }
                        // With fewer than 10 records, the saved item is cleared and a new one is
                        // fetched 800 ms later; otherwise only a message is shown.
                        if (totalCount < 10L) {
                            resetSelection();
                            handler.postDelayed(this::retryFetch, 800L);
                        } else {
                            saveRatio(false, -8157660078780323175L, 0.4341716754475894);
                            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    public static float saveRatio(boolean flag, long stamp, double value) {
                        return 0.25481963F;
                    }
                });
            }
        }
        traceTag(0.10641988677444114, 0.2729314F, 1998378656098143386L);
    }

    public static String traceTag(double value, float ratio, long stamp) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int stateCode() {
        return -689249847;
    }
}
