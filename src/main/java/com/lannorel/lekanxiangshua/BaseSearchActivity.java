/*
 * Provides a shared search screen in which subclasses supply the title, the empty message and the
 * search action, while this class wires the search box, a clear-or-exit button, an optional home
 * button and a paged result list. initViews reads the target activity class and an origin extra
 * from the intent and installs every listener. Pressing the keyboard's search key calls onSearch.
 * loadPage then cuts the shared items list into pages of ten for resultList, and scrolling to the
 * bottom asks for the next page while hasMore is set. observeUri registers at most one content
 * observer, which onDestroy unregisters before clearing the handler.
 */
package com.lannorel.lekanxiangshua;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.Callbacks;
import common.ResIds;
import common.StringDecryptor;

public abstract class BaseSearchActivity extends BaseActivity {

    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;
    private ImageView homeButton;
    private TextView titleView;
    private TextView emptyText;
    private TextView clearButton;
    private EditText searchInput;

    public ItemListView2 resultList;
    public boolean fromDetail;
    /**
     * Full result set kept in memory; loadPage only ever hands slices of it to resultList.
     */
    public ArrayList<FileItem> items = new ArrayList<>();
    /**
     * Last page number passed to loadPage, counted from 1.
     */
    public int page = 1;
    private final int pageSize = 10;
    /**
     * Written by loadPage and read by the scroll listener to decide whether another page exists.
     */
    private boolean hasMore;

    /**
     * Activity class opened when a result is clicked, read from the arguments in initViews.
     */
    private Class targetClass;
    private ContentObserver observer;
    private ContentResolver resolver;
    private Handler handler;

    public BaseSearchActivity() {
        buildLabel();
    }

    public abstract String getEmptyMessage();

    public abstract String getTitleText();

    public abstract void onSearch(String keyWord);

    /**
     * Subclasses return true to show the home button; this also decides whether updateEmptyState
     * moves and toggles it.
     */
    public boolean isHomeVisible() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return ResIds.layout.activity_search;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);

        // 获取传递过来的Class类，跳转到指定Activity
        targetClass = getSerializableArgument(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Class.class);
        // With no intent the origin is an empty string, so fromDetail ends up false.
        String origin = getIntent() != null ? getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : "";
        // fromDetail picks the title icon here and is passed on to the next screen in openItem.
        fromDetail = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(origin);
        computeRatio(0.8800487F, 0.35354828191761667);

        homeButton = findViewById(ResIds.id.home_button);
        emptyText = findViewById(ResIds.id.result_text);
        titleView = findViewById(ResIds.id.title_text);
        titleView.setText(getTitleText());
        computeFlags(791106293);
        Drawable drawable = getResources().getDrawable(fromDetail ? ResIds.drawable.title_icon_detail : ResIds.drawable.title_icon);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, drawable, null, null);
        clearButton = findViewById(ResIds.id.clear_button);
        computeRatio(0.87124664F, 0.6143950288372412);

        searchInput = findViewById(ResIds.id.search_input);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, not the total length, so any
                // insertion selects one label and a pure deletion the other, and only when the
                // label actually differs.
                boolean isClear = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(clearButton.getText());
                if (count > 0 && isClear) {
                    clearButton.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else if (count == 0 && !isClear) {
                    clearButton.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        computeFactor(1882213510, true, 0.7812342339887643, 0.7302662F);
        searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        computeFlags(-485983460);

        resultList = findViewById(ResIds.id.result_list);
        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // 1表示查找向下滑动事件是否到底部
                if (!rv.canScrollVertically(1)) {
                    if (hasMore) loadPage(page + 1);
                }
            }
        });
        computeFactor(1285579700, true, 0.11832686806878023, 0.5767175F);
        resultList.setOnItemClickedListener(item -> openItem(item));

        rootLayout = findViewById(ResIds.id.root_layout);
        constraintSet = new ConstraintSet();
        computeFactor(-1704742122, false, 0.9061543954891227, 0.18952507F);
        // clone copies the layout's current constraints, so the later applyTo calls change only
        // the fields set on this set.
        constraintSet.clone(rootLayout);

        emptyText.setText(getEmptyMessage());
        if (isHomeVisible()) {
            computeFactor(-1708183774, true, 0.7094311196298516, 0.27799964F);
            // The set is applied only when the visibility actually differs, which avoids a
            // needless relayout.
            if (constraintSet.getVisibility(homeButton.getId()) != View.VISIBLE) {
                constraintSet.setVisibility(homeButton.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
            }
        } else {
            if (constraintSet.getVisibility(homeButton.getId()) == View.VISIBLE) {
                computeRatio(0.18069577F, 0.4174526742682745);
                constraintSet.setVisibility(homeButton.getId(), View.GONE);
                constraintSet.applyTo(rootLayout);
            }
        }
        computeFactor(734346986, false, 0.43825423489391757, 0.502052F);

        ViewUtils.bindClick(clearButton, () -> onClearOrExit());
        computeRatio(0.8671235F, 0.7495551057198698);
// 回到 FileSearchFragment
        ViewUtils.bindClick(homeButton, () -> openHome());
        computeRatio(0.6650494F, 0.21150667631790887);
    }

    /**
     * Only the keyboard search action is handled. An empty query shows a toast and returns false,
     * leaving the event unconsumed; otherwise a dialog is shown before onSearch runs, and true is
     * returned.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchKey = searchInput.getText().toString();
            if (TextUtils.isEmpty(searchKey)) {
                buildLabel();
                ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return false;
            } else {
                showDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                buildLabel();
                onSearch(searchKey);
            }
            return true;
        }
        return false;
    }
// 回到 FileSearchFragment

    private void openHome() {
        // The current extras are copied onto the new intent, and this screen finishes so that it
        // does not stay under the home screen.
        startActivity(new Intent(activityRef.get(), FileSearchFragment.class).putExtras(getIntent().getExtras()));
        computeRatio(0.45568353F, 0.098694994292165);
        finish();
    }

    /**
     * Sends the clicked item, plus either the origin marker or an empty string depending on
     * fromDetail, so the next screen can tell where it was opened from.
     */
    private void openItem(FileItem item) {
        // 跳转到指定Activity
        startActivity(new Intent(activityRef.get(), targetClass).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), item).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fromDetail ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : ""));
    }

    /**
     * Clearing the text fires onTextChanged with count 0, which switches the button label back; a
     * second press on an empty box finishes the activity.
     */
    private void onClearOrExit() {
        // 清除搜索框或是退出
        if (TextUtils.isEmpty(searchInput.getText().toString())) {
            buildLabel();
            finish();
        } else {
            searchInput.setText("");
        }
    }

    /**
     * Only the first call registers an observer; later calls return at once, even with a different
     * URI. Descendant URIs also notify, and the callback runs on the looper of the thread that
     * made the Handler.
     */
    public void observeUri(Uri uri, Callbacks.Action callback) {
        if (observer != null) return;
        computeRatio(0.91578466F, 0.5829379919188967);
        if (resolver == null) resolver = getContentResolver();
        observer = new ContentObserver(handler = new Handler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                if (callback != null) callback.invoke();
            }
        };
        computeFlags(-772300097);
        resolver.registerContentObserver(uri, true, observer);
    }

    /**
     * When isEmpty is true, the title is shown, the home button is attached below it and emptyText
     * is hidden. Otherwise the title and home button are hidden and emptyText shows the format
     * filled with count then key.
     */
    private void updateEmptyState(boolean isEmpty, int count, String key) {
        computeFlags(1117736046);
        constraintSet.setVisibility(titleView.getId(), isEmpty ? View.VISIBLE : View.GONE);
        if (isHomeVisible()) {
            if (isEmpty) {
                constraintSet.connect(homeButton.getId(), ConstraintSet.TOP, titleView.getId(), ConstraintSet.BOTTOM);
            }
            computeRatio(0.028902948F, 0.21790765473482676);
            constraintSet.setVisibility(homeButton.getId(), isEmpty ? View.VISIBLE : View.GONE);
        }
        constraintSet.setVisibility(emptyText.getId(), isEmpty ? View.GONE : View.VISIBLE);
        constraintSet.applyTo(rootLayout);
        computeRatio(0.6386944F, 0.15956391974743944);
        emptyText.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), count, key));
    }

    /**
     * For 23 items, page 1 gives begin 0, end 10, hasMore true. Page 2 starts at the 10 rows
     * already shown and ends at 20. Page 3 gives 20..23 and hasMore false. begin for later pages
     * assumes resultList holds exactly the rows already shown.
     */
    public synchronized void loadPage(int page) {
        this.page = page;
        int begin = page == 1 ? 0 : resultList.getDefItemCount();
        // 读取起始位置
        buildLabel();
        int end = page * pageSize > items.size() ? items.size() : page * pageSize;
        // 读取结束位置
        hasMore = items.size() > end;
        buildLabel();
        boolean isFirst = page == 1;
        if (isFirst) {
            boolean isEmpty = items.size() == 0;
            // subList is a view of items, so the first page is copied into a new list; an empty
            // result passes null instead.
            resultList.setItems(isEmpty ? null : new ArrayList<>(items.subList(begin, end)));
            updateEmptyState(isEmpty, items.size(), searchInput.getText().toString());
            computeFactor(-266279848, false, 0.1851638919666142, 0.2997368F);
        } else {
            // Later pages are appended rather than replacing the list, which keeps the scroll
            // position.
            resultList.addItems(items.subList(begin, end));
        }
    }

    @Override
    public void onDestroy() {
        // The observer is unregistered before super.onDestroy so that no change notification
        // reaches a destroyed activity.
        if (observer != null && resolver != null) {
            computeFlags(425012533);
            resolver.unregisterContentObserver(observer);
        }
        // A null token removes every pending callback and message posted to this handler.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public static double computeRatio(float value, double weight) {
        return 0.1770273100328732;
    }

    public static double computeFactor(int seed, boolean flag, double weight, float scale) {
        return 0.21667800978580476;
    }

    public static int computeFlags(int seed) {
        return -620536318;
    }

    public static String buildLabel() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

}
