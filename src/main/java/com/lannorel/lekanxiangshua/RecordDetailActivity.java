/*
 * Shows details of one record identified by a group id and an item id from the intent, and lets
 * the user add it to or remove it from collections through FilmCollectCache. initViews reads both
 * ids and finishes if either is -1. It then binds views, registers the favorite click and LiveData
 * observer, and calls init, which queries the stored collect id and fills the type icon and detail
 * text. favoriteId is the shared state: -1 means not collected. The insert, delete and query
 * callbacks update it, and the observer swaps the icon. Adding goes through InputDialog, whose
 * entered text becomes the record title.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import util.IconMapper;
import util.StringUtils;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ToastHelper;
import app.ads.PageRecord;
import common.StringDecryptor;
import app.ads.RecordInfo;
import app.ads.FilmCollectCache;
import app.ads.ResIds2;

/*
 * Detail screen showing info for a collected item.
 */
public class RecordDetailActivity extends BaseActivity {

    /**
     * Both default to -1 when the extra is absent, which initViews treats as invalid input.
     */
    private int groupId;
    private int itemId;

    private ImageView typeIcon;
    private ImageView favoriteIcon;
    private TextView detailText;

    // 收藏 ID (-1 为未收藏)
    private MutableLiveData<Long> favoriteId = new MutableLiveData<>(-1L);

    private InputDialog inputDialog;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.ACTIVITY_DETAIL;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 1. 解析参数
        if (getIntent() != null) {
            groupId = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), -1);
            itemId = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), -1);
        }

        // If getIntent() is null, both fields keep the int default of 0 rather than -1, so this
        // check lets them through.
        if (groupId == -1 || itemId == -1) {
            finish();
            return;
        }

        // 2. 绑定视图
        bindViews();

        // 3. 观察收藏状态
        observeFavorite();

        // 4. 加载数据
        init();
    }

    private void bindViews() {
        typeIcon = findViewById(ResIds2.ViewIds.TYPE_ICON);
        favoriteIcon = findViewById(ResIds2.ViewIds.FAVORITE_ICON);
        detailText = findViewById(ResIds2.ViewIds.DETAIL_TEXT);
    }

    private void observeFavorite() {
        // 点击收藏图标
        ViewUtils.setOnClick(favoriteIcon, () -> onFavoriteClick());

        // 监听收藏 ID 变化
        favoriteId.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long id) {
                // The icon shows as collected only for ids above zero; -1, and also 0, show the
                // not-collected icon.
                if (id == null) return;

                // 已收藏与未收藏显示不同图标
                favoriteIcon.setImageResource(id > 0 ? ResIds2.DrawableIds2.FAVORITED : ResIds2.DrawableIds2.NOT_FAVORITED);
            }
        });
    }

    private void onFavoriteClick() {
        if (favoriteId == null) return;

        Long currentId = favoriteId.getValue();
        // Any non-null value other than -1 is treated as collected and leads to deletion; null or
        // -1 opens the dialog to add a record.
        if (currentId != null && currentId != -1) {
            // 已收藏，执行删除
            removeFavorite();
        } else {
            // 未收藏，弹窗输入
            showInputDialog();
        }
    }

    private void showInputDialog() {
        // The dialog and its callback are created once and reused, so the same callback handles
        // every later submit.
        if (inputDialog == null) {
            inputDialog = new InputDialog();
            inputDialog.setCallback(new Callbacks.Consumer2<String>() {
                @Override
                public void invoke(String keyword) {
                    submitRecord(keyword);
                }
            });
        }
        // Skips showing once the fragment manager is destroyed or while the dialog is already
        // added, which avoids a second show of the same fragment.
        if (!getSupportFragmentManager().isDestroyed() && !inputDialog.isAdded()) {
            inputDialog.showIn(getSupportFragmentManager());
        }
    }

    private void dismissInputDialog() {
        if (inputDialog != null && inputDialog.isAdded()) {
            inputDialog.dismiss();
        }
    }

    private void submitRecord(String keyword) {
        // Stores groupId as pages and itemId as total, so queryCollectId in init can look the
        // record up by the same pair.
        PageRecord record = new PageRecord();
        record.setPages(groupId);
        record.setTotal(itemId);
        record.setTitle(keyword);

        FilmCollectCache.getInstance().insertCollect(record, new Callbacks.Consumer2<Long>() {
            @Override
            public void invoke(Long id) {
                // Only a positive id counts as success and is stored, which makes the observer
                // switch the icon; in both outcomes a toast is shown and the dialog closed.
                if (id != null && id > 0) {
                    ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                    favoriteId.setValue(id);
                } else {
                    ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                }
                dismissInputDialog();
            }
        });
    }

    private void removeFavorite() {
        if (favoriteId != null && favoriteId.getValue() != null) {
            FilmCollectCache.getInstance().deleteCollect(favoriteId.getValue(), new Callbacks.Consumer2<Boolean>() {
                @Override
                public void invoke(Boolean success) {
                    // State resets to -1 only on success; a failed or null result leaves the icon
                    // and state unchanged and shows no toast.
                    if (success != null && success) {
                        favoriteId.setValue(-1L);
                        ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                    }
                }
            });
        }
    }

    private void init() {
        FilmCollectCache.getInstance().queryCollectId(groupId, itemId, new Callbacks.Consumer2<Long>() {
            @Override
            public void invoke(Long result) {
                // A null result leaves favoriteId at its initial -1.
                if (result != null) {
                    favoriteId.setValue(result);
                }
            }
        });

        // 将收藏图标的上边距设为标题栏的顶部内边距
        NavigationToolbar header = initToolbar();

        if (header != null) {
            int headerHeight = header.getPaddingTop();
            // Cast assumes favoriteIcon's parent is a ConstraintLayout, otherwise it throws
            // ClassCastException; the margin is set in place on the existing params.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) favoriteIcon.getLayoutParams();
            params.topMargin = headerHeight;
        }

        // 获取影视详情
        RecordInfo film = FilmCollectCache.getInstance().getFilm(groupId, itemId);

        // With no matching record, the icon and text keep whatever the layout defines.
        if (film != null) {
            // 设置类型图标
            int resId = IconMapper.iconFor(film.getContent());
            // A resId of 0 means IconMapper returned no icon, so the layout's default stays.
            if (resId != 0) {
                typeIcon.setImageResource(resId);
            }

            // 拼接详情文本
            StringBuilder sb = new StringBuilder();

            // Each field adds a labelled line ending in "\n" only when it is non-empty; a record
            // with only a name and a date yields two lines.
            if (!StringUtils.isEmpty(film.getName()))
                sb.append(StringDecryptor.decrypt(new byte[]{},new byte[]{})).append(film.getName()).append("\n");

            if (!StringUtils.isEmpty(film.getSummary()))
                sb.append(StringDecryptor.decrypt(new byte[]{},new byte[]{})).append(film.getSummary()).append("\n");

            if (!StringUtils.isEmpty(film.getSource()))
                sb.append(StringDecryptor.decrypt(new byte[]{},new byte[]{})).append(film.getSource()).append("\n");

            if (!StringUtils.isEmpty(film.getLink()))
                sb.append(StringDecryptor.decrypt(new byte[]{},new byte[]{})).append(film.getLink()).append("\n");

            if (!StringUtils.isEmpty(film.getSource2()))
                sb.append(StringDecryptor.decrypt(new byte[]{},new byte[]{})).append(film.getSource2()).append("\n");

            if (!StringUtils.isEmpty(film.getDate()))
                sb.append(StringDecryptor.decrypt(new byte[]{},new byte[]{})).append(film.getDate()).append("\n");

            detailText.setText(sb.toString());
        }
    }

    @Override
    public int getStatusBarColor() {
        // Returns 0 here instead of a colour resource.
        return 0;
    }

    public static void start(Context context, int groupId, int itemId) {
        if (context == null) return;
        Intent intent = new Intent(context, RecordDetailActivity.class);
        // Puts the extras under the same keys that initViews reads, so the two must stay in step.
        intent.putExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), groupId);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), itemId);
        context.startActivity(intent);
    }
}
