/*
 * Shows one pet record's detail screen: a header with poster, subtitle and a list of labeled
 * facts, plus a date picker that loads that day's diary entries and draws the first entry as a
 * grid of stats and a horizontal strip of option images. The record id arrives as an intent extra.
 * Views are bound, listeners attached and lists set up before data is asked of PetDataManager,
 * whose callbacks fill the adapters. The episodes list is shared state: the date picker, the
 * AppState observers and the delete confirmation all replace or change it, and each path calls
 * updateUi to redraw from its first entry.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.ListUtils;
import util.DensityUtils;
import util.DateUtils2;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.MediaItem;
import app.ads.ScanResult2;
import app.ads.ImageItem;
import app.ads.AppState;
import core.StringDecryptor;
import app.ads.PetDataManager;
import app.ads.PageInfo;
import app.ads.ResIds2;

public class PetDetailActivity extends ImagePickActivity {

    private ConstraintLayout rootLayout2;
    private ImageView posterImage;
    private TextView titleText2;
    private CalendarView datePicker;
    private TextView downloadText;
    private TextView playText;
    private TextView commentText;

    private RecyclerView infoRecycler;
    private Group tagGroup;
    /**
     * Snapshot of the root layout's constraints, cloned in bindViews; updateUi changes tagGroup
     * visibility through it and re-applies it, so the change also holds on later applyTo calls.
     */
    private ConstraintSet rootConstraintSet;

    private ConstraintLayout bottomLayout;
    private RecyclerView gridRecycler;
    private RecyclerView tagRecycler;
    private Group placeholderGroup;
    /**
     * Same role as rootConstraintSet for bottomLayout, holding the visibility of the grid, the tag
     * strip and the placeholder group.
     */
    private ConstraintSet bottomConstraintSet;

    private PageInfoAdapter infoAdapter;
    private ScanResultAdapter gridAdapter;
    private TabPagerAdapter imageAdapter;

    /**
     * Set once from the launching intent; -1 means no id was passed and closes the screen in
     * initViews.
     */
    private long itemId;
    /**
     * Starts as the creation time; init and the AppState visible observer load episodes for this
     * date.
     */
    private Date selectedDate = new Date();
    /**
     * Entries for the loaded day as returned by queryDiaries; index 0 is the entry every view and
     * action works on.
     */
    private List<QuizItem> episodes;

    /**
     * Stays false until init has run, so the AppState observers ignore emissions that arrive
     * before the views and adapters exist.
     */
    private boolean initialized = false;

    /**
     * Created lazily and reused, so repeated taps show the same dialog instead of stacking new
     * ones.
     */
    private ConfirmDialog loadingDialog2;

    /**
     * 启动页面（静态方法）
     */
    public static void start(Context context, long itemId) {
        // A null context is ignored silently rather than throwing.
        if (context == null) return;
        Intent intent = new Intent(context, PetDetailActivity.class);
        // The key must match the one read in initViews, because both decrypt it the same way.
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), itemId);
        context.startActivity(intent);
    }

    /**
     * 页面布局
     */
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_pet_detail;
    }

    @Override
    public void initViews(@Nullable Bundle savedState) {
        setStatusBarLight(true);

        if (getIntent() != null) {
            // -1 is the default, so an intent without the extra fails the check below and finishes
            // the activity.
            itemId = getIntent().getLongExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
        }
        // 参数兜底
        if (itemId == -1) {
            finish();
            return;
        }

        // Order matters: bindListeners and init dereference the views found in bindViews, and init
        // must follow bindListeners so the observers are attached before initialized turns true.
        bindViews();
        bindListeners();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Adapters are created before the loads start, so the load callbacks find them ready to
        // take data.
        setupInfo();
        setupGrid();
        setupTags();
        loadDetail();
        loadEpisodes(selectedDate);

        initialized = true;
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        rootLayout2 = findViewById(ResIds2.ViewIds.root_layout);
        posterImage = findViewById(ResIds2.ViewIds.iv_poster);
        titleText2 = findViewById(ResIds2.ViewIds.tv_title);
        datePicker = findViewById(ResIds2.ViewIds.date_picker);
        datePicker.setFragmentManager(getSupportFragmentManager());

        downloadText = findViewById(ResIds2.ViewIds.tv_download);
        playText = findViewById(ResIds2.ViewIds.tv_play);
        commentText = findViewById(ResIds2.ViewIds.tv_comment);

        infoRecycler = findViewById(ResIds2.ViewIds.rv_info);
        tagGroup = findViewById(ResIds2.ViewIds.group_tag);
        rootConstraintSet = new ConstraintSet();
        // The clone must happen before any updateUi call, since updateUi edits and applies this
        // set.
        rootConstraintSet.clone(rootLayout2);

        bottomLayout = findViewById(ResIds2.ViewIds.bottom_layout);
        gridRecycler = findViewById(ResIds2.ViewIds.rv_grid);
        tagRecycler = findViewById(ResIds2.ViewIds.rv_tag);
        placeholderGroup = findViewById(ResIds2.ViewIds.group_placeholder);
        bottomConstraintSet = new ConstraintSet();
        bottomConstraintSet.clone(bottomLayout);
    }

    /**
     * 绑定监听
     */
    private void bindListeners() {
        ViewUtils.setOnClick(downloadText, this::onDownloadClicked);
        ViewUtils.setOnClick(playText, this::openFirstEpisode);
        ViewUtils.setOnClick(commentText, this::openComments);

        // The picked date is passed straight to loadEpisodes and is not stored in selectedDate.
        datePicker.setSelectCallBack(date -> {
            loadEpisodes(date);
        });

        // An emitted item replaces only the first episode and redraws; it is dropped when nothing
        // is loaded yet, since set(0) on an empty list would throw.
        AppState.getInstance().error.observe(this, item -> {
            if (item == null) return;
            if (!initialized) return;
            if (ListUtils.isEmpty(episodes)) return;
            episodes.set(0, item);
            updateUi();
        });

        // When visibility turns true, the calendar is refreshed and the episodes for selectedDate
        // are queried again; null or false emissions do nothing.
        AppState.getInstance().visible.observe(this, visible -> {
            if (!initialized) return;
            if (visible != null && visible) {
                datePicker.reloadCalendar();
                loadEpisodes(selectedDate);
            }
        });
    }

    /**
     * 按 ID 打开页面
     */
    private void openComments() {
        DiaryActivity.startForId(this, itemId);
    }

    /**
     * 打开第一项
     */
    private void openFirstEpisode() {
        // Nothing opens when no entries are loaded or the first entry is null.
        if (ListUtils.isEmpty(episodes)) return;
        QuizItem episode = episodes.get(0);
        if (episode == null) return;

        DiaryActivity.startWithItem(this, episode);
    }

    /**
     * 弹出确认框
     */
    private void onDownloadClicked() {
        // Despite the name, this only shows the confirmation dialog that leads to deleting the
        // first episode.
        startDownloadQueue();
    }

    /**
     * 设置详情信息列表
     */
    private void setupInfo() {
        infoRecycler.setLayoutManager(new LinearLayoutManager(this));
        // 15dp vertical spacing between the info rows.
        infoRecycler.addItemDecoration(
                new SpacingDecoration(
                        DensityUtils.dp(15),
                        RecyclerView.VERTICAL,
                        false
                )
        );
        infoAdapter = new PageInfoAdapter();
        infoRecycler.setAdapter(infoAdapter);
    }

    /**
     * 设置网格
     */
    private void setupGrid() {
        // Two-column grid with 9dp gaps; the span count 2 here must match the GridLayoutManager
        // below.
        gridRecycler.addItemDecoration(
                new GridSpacingDecoration(
                        DensityUtils.dp(9),
                        2
                )
        );

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Selected items fill both columns and others take one; with items a, b and a selected c,
        // a and b share a row and c takes the next row alone.
        layoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The lookup can run before the adapter field is set, so it falls back to
                        // a single span.
                        if (gridAdapter == null) return 1;

                        ScanResult2 item = gridAdapter.getItem(position);
                        if (item == null) return 1;
                        return item.isSelected() ? 2 : 1;
                    }
                }
        );

        gridRecycler.setLayoutManager(layoutManager);

        gridAdapter = new ScanResultAdapter();
        gridRecycler.setAdapter(gridAdapter);
    }

    /**
     * 设置水平标签列表
     */
    private void setupTags() {
        // Horizontal 9dp gaps between option images.
        tagRecycler.addItemDecoration(
                new SpacingDecoration(
                        DensityUtils.dp(9),
                        RecyclerView.HORIZONTAL,
                        false
                )
        );

        tagRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        imageAdapter = new TabPagerAdapter();
        tagRecycler.setAdapter(imageAdapter);
    }

    /**
     * 加载片段
     */
    public void loadEpisodes(Date forDate) {
        // A null date is ignored and leaves the current episodes as they are.
        if (forDate == null) return;

        long time = forDate.getTime();
        // The query covers the whole calendar day that contains forDate, from dayStart to dayEnd
        // of its time.
        long start = DateUtils2.dayStart(time);
        long end = DateUtils2.dayEnd(time);

        PetDataManager.getInstance().queryDiaries(itemId, start, end, new Callbacks.Consumer2<List<QuizItem>>() {
            @Override
            public void invoke(List<QuizItem> data) {
                // The result replaces the list wholesale, so later set(0) and remove(0) calls act
                // on whatever object the data manager handed back.
                episodes = data;
                updateUi();
            }
        });
    }

    /**
     * 加载详情信息
     */
    public void loadDetail() {
        PetDataManager.getInstance().queryPetById(itemId, new Callbacks.Consumer2<MediaItem>() {
            @Override
            public void invoke(MediaItem detail) {
                // A missing record leaves the header unchanged.
                if (detail == null) return;

                titleText2.setText(detail.getSubtitle());

                // With no cached bitmap, getTitle() is treated as a file path and decoded; a
                // decode failure leaves the poster unset.
                if (detail.getThumbnail() == null) {
                    if (!TextUtils.isEmpty(detail.getTitle())) {
                        Bitmap bitmap = BitmapFactory.decodeFile(detail.getTitle());
                        if (bitmap != null) {
                            // The decoded bitmap is stored back on the detail object, so a later
                            // pass over the same object skips decoding.
                            detail.setThumbnail(bitmap);
                            posterImage.setImageBitmap(bitmap);
                        }
                    }
                } else {
                    posterImage.setImageBitmap(detail.getThumbnail());
                }

                // Four label/value rows: the formatted timestamp, then three boolean flags, each
                // turned into one of two decrypted strings.
                List<PageInfo> infoItems = new ArrayList<>();
                String timeStr = DateUtils2.format(detail.getTimestamp(), StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                ));
                infoItems.add(new PageInfo(StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                ), timeStr));
                infoItems.add(new PageInfo(StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                ),
                        detail.getVisible() ? StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        ) : StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                                )
                        )
                );
                infoItems.add(new PageInfo(StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                ),
                        detail.getPinned() ? StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        ) : StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        )
                        )
                );
                infoItems.add(new PageInfo(StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                ),
                        detail.getEnabled() ? StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        ) : StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                                )
                        )
                );

                // The null check guards a callback that arrives before setupInfo has created the
                // adapter.
                if (infoAdapter != null) {
                    infoAdapter.submitList(infoItems);
                }
            }
        });
    }

    /**
     * 更新 UI（网格、图片列表）
     */
    private void updateUi() {
        // Empty covers both null and zero-length lists, per ListUtils.isEmpty.
        boolean empty = ListUtils.isEmpty(episodes);

        // When empty, the grid and tag strip are hidden and the placeholder is shown; otherwise
        // the reverse.
        bottomConstraintSet.setVisibility(gridRecycler.getId(), empty ? View.GONE : View.VISIBLE);
        bottomConstraintSet.setVisibility(tagRecycler.getId(), empty ? View.GONE : View.VISIBLE);
        bottomConstraintSet.setVisibility(placeholderGroup.getId(), empty ? View.VISIBLE : View.GONE);
        // applyTo writes the set's visibility to the children, which is why visibility goes
        // through the set and not through View.setVisibility.
        bottomConstraintSet.applyTo(bottomLayout);

        rootConstraintSet.setVisibility(tagGroup.getId(), empty ? View.GONE : View.VISIBLE);
        rootConstraintSet.applyTo(rootLayout2);

        // The placeholder state is final for an empty list; the adapters keep their previous
        // contents.
        if (empty) return;

        QuizItem item = episodes.get(0);
        if (item == null) return;

        // 12sp turned into pixels, used for the smaller suffix text in the two stat values.
        int size = DensityUtils.sp(12);

        List<ScanResult2> scans = new ArrayList<>();
        String totalEpisode = item.getTotal() + StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                );
        SpannableString totalEpisodeSpannable = new SpannableString(totalEpisode);
        // Shrinks the last two characters of the number plus suffix text; for a length-5 string
        // the span covers indices 3 to 5.
        totalEpisodeSpannable.setSpan(
                new AbsoluteSizeSpan(size),
                totalEpisode.length() - 2,
                totalEpisode.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        scans.add(new ScanResult2(ResIds2.DrawableIds2.ic_total,
                StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ),
                totalEpisodeSpannable
        ));
        String currentEpisode = item.getIndex() + StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                );
        SpannableString currentEpisodeSpannable = new SpannableString(currentEpisode);
        // Same as above but only the final character is shrunk; for a length-3 string the span
        // covers index 2 to 3.
        currentEpisodeSpannable.setSpan(
                new AbsoluteSizeSpan(size),
                currentEpisode.length() - 1,
                currentEpisode.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        scans.add(new ScanResult2(ResIds2.DrawableIds2.ic_index,
                StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ),
                currentEpisodeSpannable
        ));
        scans.add(new ScanResult2(ResIds2.DrawableIds2.ic_enabled,
                StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ),
                item.isEnabled() ? StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                ) : StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                )
        ));
        scans.add(new ScanResult2(ResIds2.DrawableIds2.ic_answered,
                StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ),
                item.isAnswered() ? StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                ) : StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                )
        ));
        // Unlike the other entries, this one passes a raw title string and an extra true argument
        // to ScanResult2.
        scans.add(new ScanResult2(ResIds2.DrawableIds2.ic_title, StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ),
                item.getTitle(), true
        ));

        // 更新网格页面
        if (gridAdapter != null) {
            // The grid receives all five stat entries in fixed order: total, index, enabled,
            // answered, title.
            gridAdapter.submitList(scans);
        }

        // 更新图片列表
        List<String> options = item.getOptions();
        boolean optionsEmpty = ListUtils.isEmpty(options);
        // This second visibility pass overrides the earlier one for the tag strip only: it is
        // hidden when the first entry has no options.
        bottomConstraintSet.setVisibility(tagRecycler.getId(), optionsEmpty ? View.GONE : View.VISIBLE);
        bottomConstraintSet.applyTo(bottomLayout);
        if (optionsEmpty) return;

        List<ImageItem> previews = new ArrayList<>();
        // Each option string becomes one ImageItem in the same order.
        for (String url : options) {
            ImageItem image = new ImageItem(url);
            previews.add(image);
        }
        imageAdapter.submitList(previews);
    }

    /**
     * 获取标题文字
     */
    @Override
    public String getTitleText() {
        return StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        );
    }

    /**
     * 设置状态栏颜色
     */
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 弹出确认框。确认后，执行删除操作
     */
    public void startDownloadQueue() {
        // Reuse keeps one dialog instance; its background and callback are reset on every call.
        if (loadingDialog2 == null) {
            loadingDialog2 = new ConfirmDialog();
        }
        loadingDialog2.setBackgroundRes(ResIds2.DrawableIds2.bg_confirm_dialog);
        // The callback is set again on each call, so it always acts on the current episodes list.
        loadingDialog2.setConfirmCallback(new Callbacks.Action() {
            @Override
            public void invoke() {
                if (infoAdapter == null) return;
                if (ListUtils.isEmpty(episodes)) return;

                // The first entry leaves the local list before the delete is requested, and the
                // screen is redrawn only on RESULT_OK.
                QuizItem episode = episodes.remove(0);
                if (episode == null) return;

                // The entry is deleted by its start time, not by itemId.
                PetDataManager.getInstance().deleteDiary(episode.getStartTime(), new Callbacks.Consumer2<Integer>() {
                    @Override
                    public void invoke(Integer result) {
                        if (result != null && result == PetDataManager.RESULT_OK) {
                            updateUi();
                        }
                    }
                });
            }
        });
        // Showing a dialog through a destroyed FragmentManager would throw, so the call stops
        // here.
        if (getSupportFragmentManager().isDestroyed()) return;
        // Prevents adding the same fragment twice when the dialog is already on screen.
        if (loadingDialog2.isAdded()) return;
        loadingDialog2.show4(getSupportFragmentManager(),
                StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        )
        );
    }
}
