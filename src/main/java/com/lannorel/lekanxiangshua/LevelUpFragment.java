/*
 * Tracks five progress items for the chosen level (1 to 3) and stores them in MMKV, with a
 * separate record and a target count of 10, 20 or 30 for each level. The anchor image opens a
 * popup radio group; picking a different level calls loadItems, which reloads the list and the
 * five level-button styles. Tapping an item's button adds at most one count per day, saves the
 * list, and resets the item on the next day once it is full. When a count reaches the target, a
 * 1.5 s animation moves the circle image around the arrow image at that item's angle and then
 * marks its button as completed. The running flag is set for the length of the animation, and
 * while it is set, item and anchor taps are ignored.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import util.DateUtils2;
import util.DensityUtils;
import util.StringUtils;

import ui.ViewUtils;

import common.ResIds;
import app.ads.StringFogDecryptor;
import app.ads.ToastHelper;

public class LevelUpFragment extends BaseFragment3 {

    private ConstraintLayout rootLayout;
    private ImageView anchorView;
    private ImageView arrowImage;
    private ImageView circleImage;
    private RecyclerView recyclerView;

    private TextView levelText1, levelText2, levelText3, levelText4, levelText5;
    private NestedScrollView scrollView;

    private PopupWindow popupWindow;
    /**
     * Cloned once from rootLayout; every animation frame edits and re-applies this same set, so
     * any change made to it stays until it is changed again.
     */
    private ConstraintSet constraintSet;
    private AnimatorSet animatorSet;
    private ValueAnimator scaleAnimator;
    private ValueAnimator circleAnimator;
    private ValueAnimator rotateAnimator;

    /**
     * Only 1, 2 or 3 are ever assigned, through onLevelChecked.
     */
    private int selectedLevel = 1;
    private ProgressListAdapter adapter;
    /**
     * The list from the current level's record; tap handling writes counts back into it before
     * saving it.
     */
    private List<ProgressItem> items;
    /**
     * Per-level MMKV key chosen in loadItems; it is set to null first, so an unmatched level
     * leaves it null and nothing is loaded or saved.
     */
    private String storageKey;
    /**
     * Count an item needs to be full: 10, 20 or 30 for levels 1, 2 and 3.
     */
    private int targetValue = 0;

    // 是否正在执行动画，防止重复点击
    private boolean running = false;

    public static LevelUpFragment newInstance() {
        Bundle args = new Bundle();
        LevelUpFragment fragment = new LevelUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutIds.fragment_level_up;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Views must be bound first, because setupRecyclerView ends in loadItems, which styles the
        // five level text views.
        bindViews();
        setupRecyclerView();
    }

    private void bindViews() {
        scrollView = (NestedScrollView) findView(ResIds.ViewIds.scroll_view);

        rootLayout = (ConstraintLayout) findView(ResIds.ViewIds.root_layout);
        anchorView = (ImageView) findView(ResIds.ViewIds.iv_mode);

        levelText1 = (TextView) findView(ResIds.ViewIds.tv_level_1);
        levelText2 = (TextView) findView(ResIds.ViewIds.tv_level_2);
        levelText3 = (TextView) findView(ResIds.ViewIds.tv_level_3);
        levelText4 = (TextView) findView(ResIds.ViewIds.tv_level_4);
        levelText5 = (TextView) findView(ResIds.ViewIds.tv_level_5);

        circleImage = (ImageView) findView(ResIds.ViewIds.iv_circle);
        recyclerView = (RecyclerView) findView(ResIds.ViewIds.recycler_view);
        arrowImage = (ImageView) findView(ResIds.ViewIds.iv_center);

        // The clone copies the constraints as they are now, so rootLayout must already be found.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);

        // 点击区域
        ViewUtils.setOnClick(anchorView, this::onAnchorClick);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Gives every row except the last a 12dp bottom gap, so there is spacing between
                // items but none after the list.
                int position = parent.getChildAdapterPosition(view);
                if (position != parent.getAdapter().getItemCount() - 1) {
                    rect.bottom = DensityUtils.dp2px(12.0F);
                }
            }
        });
        adapter = new ProgressListAdapter();
        adapter.setOnItemChildClickListener(ResIds.ViewIds.item_button, new BaseListAdapter.OnItemClickListener2<ProgressItem>() {
            @Override
            public void onChildClick(BaseListAdapter<ProgressItem, ?> adapter1, View view, int position) {
                // Reads from the fragment's adapter field rather than the callback's adapter1
                // parameter.
                ProgressItem item = LevelUpFragment.this.adapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (running) {
                    // 正在跑动画就不让点了
                    return;
                }
                // A tap already made today is rejected. Counts never go above targetValue here, so
                // this blocks any second tap on the same day.
                if (DateUtils2.isToday(item.getTimestamp()) && item.getCount() <= targetValue) {
                    ToastHelper.showToast(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                // A full item from an earlier day starts again: for example, with target 10, count
                // 10 and yesterday's timestamp, it goes to count 0, timestamp 0 and the normal
                // style.
                if (item.getCount() >= targetValue && !DateUtils2.isToday(item.getTimestamp())) {
                    item.setCount(0);
                    item.setTimestamp(0L);
                    LevelUpFragment.this.setLevelStyle(item.getType(), false);
                } else {
                    ToastHelper.showToast(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    item.setCount(item.getCount() + 1);
                    item.setTimestamp(DateUtils2.now());
                    if (item.getCount() == targetValue) {
                        getLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), -1180594408, 0.9125086F);
                        LevelUpFragment.this.startLevelAnimation(item.getType());
                    }
                }
                // A non-null payload lets the adapter do a partial rebind of that row.
                LevelUpFragment.this.adapter.notifyItemChanged(position, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                getLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 130992028, 0.013446569F);
                // With no key there is no record to write, so the change is kept only on screen.
                if (StringUtils.isEmpty(storageKey)) {
                    return;
                }
                // Copies the new count and timestamp into the fragment's list at the same
                // position, so the list written below holds the new values.
                if (items != null) {
                    items.get(position)
                            .setCount(item.getCount());
                    items.get(position)
                            .setTimestamp(item.getTimestamp());
                }
                // Reads the stored record, or makes a new one if none exists, then replaces its
                // items and writes it back under the same key.
                LevelRecord baseModel = MMKV.defaultMMKV()
                        .decodeParcelable(storageKey, LevelRecord.class);
                baseModel = (baseModel == null ? new LevelRecord() : baseModel);
                baseModel.setItems(items);
                MMKV.defaultMMKV()
                        .encode(storageKey, baseModel);
            }
        });
        recyclerView.setAdapter(adapter);
        loadItems();
    }

    /**
     * 点击弹出等级选择
     */
    private void onAnchorClick() {
        // Stops the level from being switched while an animation is playing.
        if (running) {
            return;
        }
        showLevelPopup();
    }

    private void showLevelPopup() {
        // The popup is built only once. The initial radio check happens before the listener is
        // attached, so it does not trigger onLevelChecked; later opens reuse the group with
        // whatever the user last chose.
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(getContext())
                    .inflate(ResIds.LayoutIds.popup_mode, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);

            // 设置选中状态
            RadioGroup radioGroup = popupView.findViewById(ResIds.ViewIds.radio_group);
            if (selectedLevel == 1) {
                radioGroup.check(ResIds.ViewIds.rb_mode_1);
            } else if (selectedLevel == 2) {
                radioGroup.check(ResIds.ViewIds.rb_mode_2);
            } else if (selectedLevel == 3) {
                radioGroup.check(ResIds.ViewIds.rb_mode_3);
            }

            // 设置选中监听
            radioGroup.setOnCheckedChangeListener(this::onLevelChecked);
        }
        // 显示
        if (!popupWindow.isShowing()) {
            // Shows the popup below the anchor, shifted 10dp left and 5dp down.
            popupWindow.showAsDropDown(anchorView, -DensityUtils.dp2px(10.0F), DensityUtils.dp2px(5.0F));
        }
    }

    private void onLevelChecked(RadioGroup radioGroup, int checkId) {
        // An id that matches no button leaves level at 0 and is ignored; picking the current level
        // also does nothing and leaves the popup open.
        int level = 0;
        if (checkId == ResIds.ViewIds.rb_mode_1) {
            level = 1;
        } else if (checkId == ResIds.ViewIds.rb_mode_2) {
            level = 2;
        } else if (checkId == ResIds.ViewIds.rb_mode_3) {
            level = 3;
        }
        if (level != 0 && level != selectedLevel) {
            selectedLevel = level;
            loadItems();
            popupWindow.dismiss();
        }
    }

    private void loadItems() {
        // 根据所选等级确定存储 key 和 目标值
        storageKey = null;

        // Each level maps to its own key and target: 1 gives 10, 2 gives 20 and 3 gives 30.
        if (selectedLevel == 1) {
            storageKey = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            targetValue = 10;
        } else if (selectedLevel == 2) {
            storageKey = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            targetValue = 20;
        } else if (selectedLevel == 3) {
            storageKey = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            targetValue = 30;
        }
        if (!StringUtils.isEmpty(storageKey) && targetValue != 0) {
            LevelRecord baseModel = MMKV.defaultMMKV()
                    .decodeParcelable(storageKey, LevelRecord.class);
            items = null;
            // The first time a level is opened, five items of types 1 to 5 with count 0 are
            // created and saved at once, so later taps always find a record.
            if (baseModel == null) {
                items = new ArrayList<>();
                items.add(new ProgressItem(1, 0));
                items.add(new ProgressItem(2, 0));
                items.add(new ProgressItem(3, 0));
                items.add(new ProgressItem(4, 0));
                items.add(new ProgressItem(5, 0));
                baseModel = new LevelRecord();
                baseModel.setItems(items);
                MMKV.defaultMMKV()
                        .encode(storageKey, baseModel);
            } else {
                items = baseModel.getItems();
            }
            // Totals are given to the adapter before the list, so rows are bound with the new
            // level's target.
            adapter.setTotals(selectedLevel, targetValue);
            adapter.submitList(items);
            // Restyles the buttons by item type: a button shows as completed only when its item's
            // count exactly equals the target.
            for (ProgressItem item : items) {
                boolean isFull = (item.getCount() == targetValue);
                setLevelStyle(item.getType(), isFull);
            }
        }
    }

    /**
     * 根据等级更新升级按钮样式
     */
    private void setLevelStyle(int level, boolean completed) {
        // Completed and normal states differ in both text color and background; a level outside 1
        // to 5 matches no case and changes nothing.
        int textColor;
        if (completed) {
            textColor = Color.parseColor(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            textColor = Color.parseColor(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        int backgroundRes;
        if (completed) {
            backgroundRes = ResIds.DrawableIds.bg_level_done;
        } else {
            backgroundRes = ResIds.DrawableIds.bg_level_normal;
        }
        switch (level) {
            case 1:
                levelText1.setTextColor(textColor);
                levelText1.setBackgroundResource(backgroundRes); // 背景资源
                break;
            case 2:
                levelText2.setTextColor(textColor);
                levelText2.setBackgroundResource(backgroundRes);
                break;
            case 3:
                levelText3.setTextColor(textColor);
                levelText3.setBackgroundResource(backgroundRes);
                break;
            case 4:
                levelText4.setTextColor(textColor);
                levelText4.setBackgroundResource(backgroundRes);
                break;
            case 5:
                levelText5.setTextColor(textColor);
                levelText5.setBackgroundResource(backgroundRes);
                break;
        }
    }

    //startLevelAnimation 开始对应 level 阶段等级的升级动画
    private void startLevelAnimation(int level) {
        if (running) {
            return;
        }
        // -1 marks an unknown level. The five angles are 72° apart, so the five levels share out
        // the full 360° around the center image.
        int arrowRotation = -1;
        // 每个等级对应的环绕角度
        switch (level) {
            case 1:
                arrowRotation = 0;
                break;
            case 2:
                arrowRotation = 72;
                break;
            case 3:
                arrowRotation = 144;
                break;
            case 4:
                arrowRotation = 216;
                break;
            case 5:
                arrowRotation = 288;
                break;
        }
        if (arrowRotation == -1) {
            running = false;
            return;
        }
        int finalArrowRotation = arrowRotation;
        // Posting delays the animation to a later pass of the UI thread instead of starting it
        // inside the click callback.
        scrollView.post(() -> playUnlockAnimation(finalArrowRotation, level));
    }

    /**
     * 执行解锁动画
     * 这里包含三段组合：
     * 1) 圆盘按等级角度绕中心图，半径从 0 增大到 135dp
     * 2) 圆盘从 0° 转到 360°
     * 3) 圆盘从原大小缩小到 0.421 倍
     * 最后，恢复初始状态并将等级按钮设为完成样式
     */
    private void playUnlockAnimation(int targetAngle, int level) {
//        先滚动到最顶部
        scrollView.scrollTo(0, 0);
        // 先让 circleImage 可见
        constraintSet.setVisibility(circleImage.getId(), View.VISIBLE);
        // The circle must be made visible and applied before the first frame, because each frame
        // only changes its position, rotation and scale.
        constraintSet.applyTo(rootLayout);
        // 环绕半径变化动画
        if (circleAnimator == null) {
            // The radius grows from 0 to 135dp, so the circle starts on the arrow's center and
            // moves out along targetAngle.
            circleAnimator = ObjectAnimator.ofInt(0, DensityUtils.dp2px(135.0F));
        }
        circleAnimator.removeAllListeners();
        // Each frame re-applies the circular constraint at the current radius, with the angle
        // fixed at this run's targetAngle.
        circleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int radius = (int) animation.getAnimatedValue();
                // 按等级对应的角度设置环绕位置
                constraintSet.constrainCircle(circleImage.getId(), arrowImage.getId(), radius, targetAngle);
                constraintSet.applyTo(rootLayout);
            }
        });
        // 让圆盘（drawable）从0°到360°转圈，使用 ValueAnimator 修改 rotation
        if (rotateAnimator == null) {
            // The rotation animator and its update listener are created only once, along with the
            // scale animator below, and reused on later runs.
            rotateAnimator = ObjectAnimator.ofFloat(0f, 360f);
            rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    float angle = (float) animation.getAnimatedValue();
                    constraintSet.setRotation(circleImage.getId(), angle);
                    constraintSet.applyTo(rootLayout);
                }
            });
        }
        // 圆环大小 变化动画
        if (scaleAnimator == null) {
            // The circle shrinks from full size to 0.421 of it while it moves out and spins.
            scaleAnimator = ObjectAnimator.ofFloat(1.000f, 0.421f);
            scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    constraintSet.setScaleX(circleImage.getId(), value);
                    constraintSet.setScaleY(circleImage.getId(), value);
                    constraintSet.applyTo(rootLayout);
                }
            });
        }
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // All three animators run at the same time, linear over 1500 ms; the set's duration is
            // applied to each child.
            animatorSet.playTogether(rotateAnimator, circleAnimator, scaleAnimator);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.setDuration(1500);
        }
        // Clears the previous run's listener, whose captured level would otherwise also be marked
        // completed on this run.
        animatorSet.removeAllListeners();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The flag is set only once the set actually starts, not at the point where it was
                // posted.
                running = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
//                动画结束后还原所有状态
                running = false;
                // Rotation, scale and radius are reset to their starting values and the circle is
                // hidden, so the next run starts from the same state.
                constraintSet.setRotation(circleImage.getId(), 0);
                constraintSet.setScaleX(circleImage.getId(), 1.0F);
                constraintSet.setScaleY(circleImage.getId(), 1.0F);
//                圆环半径
                constraintSet.constrainCircle(circleImage.getId(), arrowImage.getId(), 0, 0);
                constraintSet.setVisibility(circleImage.getId(), View.GONE);

                constraintSet.applyTo(rootLayout);

                // 升级完成后等级变色
                setLevelStyle(level, true);
            }
        });
        animatorSet.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before each cancel so no end callback can touch the layout after
        // destruction; nulling the animators makes the next run build them again. Any exception
        // during this cleanup is ignored.
        try {
            if (animatorSet != null) {
                animatorSet.removeAllListeners();
                animatorSet.cancel();
                animatorSet = null;
            }
            if (rotateAnimator != null) {
                rotateAnimator.removeAllListeners();
                rotateAnimator.cancel();
                rotateAnimator = null;
            }
            if (scaleAnimator != null) {
                scaleAnimator.removeAllListeners();
                scaleAnimator.cancel();
                scaleAnimator = null;
            }
            if (circleAnimator != null) {
                circleAnimator.removeAllListeners();
                circleAnimator.cancel();
                circleAnimator = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * None of the four parameters is read; the returned value comes only from the decode call.
     */
    private static String getLabel(String title, String message, int id, float duration) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
