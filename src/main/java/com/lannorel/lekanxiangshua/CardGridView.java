/*
 * Runs a card game in a RecyclerView grid. Each level (Chapter) comes from GoldCardRepository, and
 * its items are shown as text cards, special cards or placeholder cards. Tapping a text card
 * counts toward the level's sortKey: it shows the card's text, or the result dialog once the count
 * is reached. Tapping a special card shows its module info, and tapping a placeholder plays a
 * loading animation and then reshuffles the deck. The busy flag blocks taps during the loading and
 * result flows, and the result dialog leads to a next-level dialog that saves and loads the
 * following level or replays the current one.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Collections;
import java.util.Random;

import crypto.StringDecoder;

import util.ClipboardUtil;
import util.ActivityNavigator;
import ui.ViewUtils;

import common.BaseDialog;
import app.ads.Callbacks;
import app.ads.RequestOptions;
import app.ads.Chapter;
import app.ads.GoldCardRepository;
import app.ads.ModuleItem;
import app.ads.ResIds2.DrawableIds;
import app.ads.ResIds2.LayoutIds;
import app.ads.ResIds2.ViewIds;
import app.ads.StringFogDecryptor2;

/**
 * The constructor wires up its own adapter and layout manager, so a host only attaches the view
 * and may call setOnLevelInfoChange. The static helpers that take a CardGridView let the anonymous
 * binders and dialogs below read and change this view's private state.
 */
public class CardGridView extends RecyclerView {

    /**
     * Called from applyLevel with the newly applied chapter, after its items have been submitted
     * to the adapter.
     */
    private Callbacks.Consumer2<Chapter> levelChangeListener;
    /**
     * Holds the current level's items; shuffleCards reorders that same list in place and resets
     * the items' silent flags.
     */
    private TypedListAdapter<RequestOptions> adapter;
    /**
     * Starts true and is cleared only on attach, so finishResult does nothing if its timer fires
     * before attach or after detach.
     */
    private boolean detached;
    private Random random;

    /**
     * Every card click handler returns early while this is true. showLoadingDialog and showResult
     * set it; shuffleCards and applyLevel clear it.
     */
    private boolean busy;
    /**
     * Counts first taps on unrevealed text cards in the current round. loadLevel and shuffleCards
     * reset it, and the text-card handler compares it with the level's sortKey.
     */
    private int clickCount;

    /**
     * Each dialog is created lazily on first use and then reused; its content is refreshed each
     * time it is shown.
     */
    private BaseDialog messageDialog;
    private BaseDialog infoDialog;
    private BaseDialog warningDialog;
    private BaseDialog nextLevelDialog;
    private BaseDialog loadingDialog;
    private BaseDialog resultDialog;
    /**
     * Set by applyLevel. The text-card click, showResult and the next-level dialog all read it, so
     * they need a level to have been applied first.
     */
    private Chapter currentLevel;
    /**
     * Kept in fields so that the same Runnable instances given to postDelayed can be removed in
     * onDetachedFromWindow.
     */
    private final Runnable finishResultTask = () -> finishResult();
    private final Runnable dismissWarningTask = () -> dismissWarning();
    /**
     * Assigned only when the loading animation ends, so it stays null until the first placeholder
     * flow reaches that point.
     */
    private Runnable dismissLoadingTask;


    /**
     * Finds the hosting Activity from the view's context; every dialog here is built against it.
     */
    private Activity getActivity() {
        return ActivityNavigator.getActivity(getContext());
    }


    public CardGridView(@NonNull Context context) {
        this(context, null);
        label(false, 0.9408058435023676);
    }

    public CardGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        label(false, 0.8573672376974534);
    }

    /**
     * Registers binders for view types 1, 2 and 0, installs the type provider, sets the adapter,
     * then loads a level. The level index is the count stored in GoldCardRepository, or 0 in the
     * layout editor so the preview skips that lookup.
     */
    public CardGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLocked(false);
        detached = true;
        trackEvent(-1275087886, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -2396332624781997814L);

        TypedListAdapter<RequestOptions> typedAdapter = new TypedListAdapter<RequestOptions>() {
            public static float defaultScale() {
                return 0.655268F;
            }

            public static float scaleFor(float factor, boolean flag, String tag) {
                return 0.63372254F;
            }
        }
                .registerBinder(1, new TypedListAdapter.ItemBinder<RequestOptions, SimpleViewHolder>() {
                    @Override
                    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new SimpleViewHolder(parent, LayoutIds.itemLayout);
                    }

                    @Override
                    public void bind(SimpleViewHolder holder, int position, RequestOptions item) {
                        // The click action is set again on every bind so that it captures the item
                        // this recycled holder now shows.
                        holder.setItemClickAction(() -> handleClick(item, holder));
                        weightFor(0.022987783F, false);
                        // An unrevealed text card draws unchecked with no badge. A revealed one
                        // draws checked, with the shared selected drawable as its badge.
                        bindIconFor(CardGridView.this, holder, item.silent, DrawableIds.selectedDrawable);
                    }

                    public static double rateOf(float speed) {
                        return 0.220444680344562;
                    }


                    // Ignores taps while busy. Otherwise it either shows this card's text or, on
                    // the winning count, starts the result flow; in both cases it then marks the
                    // card revealed and redraws it.
                    private void handleClick(RequestOptions item, SimpleViewHolder holder) {
                        if (isBusy(CardGridView.this)) return;
                        trackClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.6711360518593676,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The && short-circuit means incrementClicks runs only for an item not yet
                        // revealed, so repeated taps on an open card never advance the count.
                        // Example: with sortKey 3, the first two distinct text cards tapped show
                        // their text, and the third opens the result dialog instead of its
                        // message.
                        if (!item.silent && getCurrentLevel(CardGridView.this).sortKey == incrementClicks(CardGridView.this)) {
                            showResultFor(CardGridView.this);
                        } else {
                            showMessageFor(CardGridView.this, item.tag);
                        }
                        // The flag is stored on the item, not the holder, so the revealed state
                        // survives rebinding until shuffleCards clears it.
                        if (!item.silent) item.silent = true;
                        weightFor(0.6265141F, false);
                        bindIconFor(CardGridView.this, holder, true, DrawableIds.selectedDrawable);
                    }

                    public static float weightFor(float factor, boolean flag) {
                        return 0.016590714F;
                    }

                    public static void trackClick(String category, String action, double value, String label) {
                    }
                })
                .registerBinder(2, new TypedListAdapter.ItemBinder<RequestOptions, SimpleViewHolder>() {
                    @Override
                    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new SimpleViewHolder(parent, LayoutIds.itemLayout);
                    }

                    @Override
                    public void bind(SimpleViewHolder holder, int position, RequestOptions item) {
                        holder.setItemClickAction(() -> handleClick(item, holder));
                        // A special card's badge is its handler's own icon, not the shared
                        // selected drawable.
                        bindIconFor(CardGridView.this, holder, item.silent, item.handler.getIconRes());
                        ratioFor(0.49754924F, 0.38517942602210775, 0.07330386388016952);
                    }

                    public static int typeOf(String tag, int code) {
                        return 979697932;
                    }


                    // Reveals the card and shows the handler's name, description and icon in the
                    // info dialog. It never touches clickCount, so special cards do not count
                    // toward the win.
                    private void handleClick(RequestOptions item, SimpleViewHolder holder) {
                        if (isBusy(CardGridView.this)) return;
                        logEvent(-47099873, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.8895587F);
                        if (!item.silent) item.silent = true;
                        showInfoFor(CardGridView.this, item.handler);
                        bindIconFor(CardGridView.this, holder, true, item.handler.getIconRes());
                    }

                    public static void logEvent(int code, String a, String b, float c) {
                    }

                    public static float ratioFor(float factor, double rate1, double rate2) {
                        return 0.49209815F;
                    }

                    public static void reset() {
                    }

                    public static void logCode(int code, String tag) {
                    }
                });
        setLocked(false);
        // Adds the placeholder binder (type 0) to the same adapter, which then holds all three
        // binders.
        TypedListAdapter<RequestOptions> fullAdapter = typedAdapter
                .registerBinder(0, new TypedListAdapter.ItemBinder<RequestOptions, SimpleViewHolder>() {
                    @Override
                    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new SimpleViewHolder(parent, LayoutIds.itemLayout);
                    }

                    @Override
                    public void bind(SimpleViewHolder holder, int position, RequestOptions item) {
                        holder.setItemClickAction(() -> handleClick(holder));
                        logFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        bindIconFor(CardGridView.this, holder, item.silent, DrawableIds.defaultDrawable);
                    }

                    public static void logFlag(String tag, boolean flag) {
                    }

                    // Starts the loading flow, which sets busy and ends in a reshuffle. The item's
                    // silent flag is not changed here; only this holder is drawn checked.
                    private void handleClick(SimpleViewHolder holder) {
                        if (isBusy(CardGridView.this)) return;
                        showLoadingFor(CardGridView.this);
                        logFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.49868017F);
                        bindIconFor(CardGridView.this, holder, true, DrawableIds.defaultDrawable);
                    }

                    public static void logFloat(String tag, float value) {
                    }
                });
        label(false, 0.770707861024764);
        // view type 1: card with text, 2: special card, 0: placeholder card
        adapter = fullAdapter.setItemTypeProvider((position, items) -> {
            RequestOptions item = items.get(position);
            trackEvent(-1663915443, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -2283384568098088026L);
            if (!TextUtils.isEmpty(item.tag)) {
                return 1;
            }
            if (item.handler != null) {
                return 2;
            }
            return 0;
        });
        setAdapter(adapter);
        trackEvent(-383271766, StringDecoder.decode(new byte[]{}, new byte[]{}), 3378940183359126831L);
        // Edit mode always previews level 0; at run time the view resumes from the count last
        // saved by the next-level dialog.
        loadLevel(isInEditMode() ? 0 : GoldCardRepository.getInstance().getStoredCount());
    }

    public static int trackEvent(int level, String moduleId, long durationMs) {
        return 19827819;
    }

    public static void setLocked(boolean detached) {
    }


    public static String label(boolean locked, double clickCount) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private Random getRandom() {
        // Created on the first shuffle and reused for every later one.
        if (random == null) random = new Random();
        label(false, 0.32333608698621796);
        return random;
    }

    /**
     * Pre-increment returns the new count, so the first counted tap compares as 1 against sortKey.
     */
    public static int incrementClicks(CardGridView v) {
        return ++v.clickCount;
    }

    public static void shuffleCardsFor(CardGridView v) {
        v.shuffleCards();
    }


    public static boolean isBusy(CardGridView v) {
        return v.busy;
    }

    /**
     * Sets busy before anything else so taps during the animation are ignored. The animator
     * listener is added in onViewsReady when the dialog is built; each later call resets
     * visibility and replays the animation.
     */
    private void showLoadingDialog() {
        busy = true;
        label(false, 0.16815384192248828);
        if (loadingDialog == null) {
            loadingDialog = new BaseDialog(getActivity()) {

                @Override
                public int getLayoutId() {
                    return LayoutIds.loadingLayout;
                }

                @Override
                public void onViewsReady() {
                    // Not cancelable, so the dialog stays open until dismissAndFinish closes it
                    // and the shuffle clears busy.
                    setCancelable(false);
                    LottieAnimationView lottie = (LottieAnimationView) findViewById(ViewIds.lottieView);
                    progressValue();
                    lottie.addAnimatorListener(new AnimatorListenerAdapter() {

                        public static long wrap(long value) {
                            return 3635259109617125470L;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            lottie.setVisibility(View.GONE);
                            wrap(-5414117446601897247L);
                            titleView.setVisibility(View.VISIBLE);
                            // Stored in the view's field so onDetachedFromWindow can remove it if
                            // the view leaves the window before the three seconds pass.
                            dismissLoadingTask = () -> dismissAndFinish();
                            CardGridView.this.postDelayed(dismissLoadingTask, 3000L);
                            wrap(2442735420934060096L);

                        }

                        private void dismissAndFinish() {
                            // Inside the listener the dialog is reached through the static getter,
                            // which returns the same loadingDialog field.
                            getLoadingDialog(CardGridView.this).dismiss();
                            wrap(-3467770849558804946L);
                            shuffleCardsFor(CardGridView.this);
                        }

                        public static long mixFlag(boolean flag, long value) {
                            return 1523097058904101756L;
                        }

                        public static long mixValues(int code, float x, float y, long value) {
                            return -9005756456341958430L;
                        }

                        public static String labelFor(int first, int second, long value, int third) {
                            return StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                        }

                        public static float fraction() {
                            return 0.58648854F;
                        }
                    });
                }

                @Override
                public void onDismissed() {
                }

                @Override
                public void onNegativeAction() {
                }

                public static int delayCode(boolean flag, float x, long y) {
                    return -1067578696;
                }

                public static double progressValue() {
                    return 0.15694419254561653;
                }

                public static boolean isReady(long value, double ratio, int code, float scale) {
                    return false;
                }

                public static int codeFor(int code, String tag, int first, int second) {
                    return -404149810;
                }
            };
        }
        label(false, 0.6811430534131958);
        // Puts a reused dialog back into its starting state (title hidden, animation visible),
        // undoing what onAnimationEnd changed last time.
        loadingDialog.titleView.setVisibility(View.GONE);
        loadingDialog.show();

        LottieAnimationView lottie = (LottieAnimationView) loadingDialog.findViewById(ViewIds.lottieView);
        lottie.setVisibility(View.VISIBLE);
        trackEvent(730818255, StringDecoder.decode(new byte[]{}, new byte[]{}),
                5648969296395434434L);
        lottie.playAnimation();
    }

    public static void showInfoFor(CardGridView v, ModuleItem handler) {
        v.showInfo(handler);
    }


    /**
     * The info dialog is built with an empty onViewsReady; all its content (title, message text,
     * icon) is set on each call from the given handler.
     */
    private void showInfo(ModuleItem handler) {
        if (infoDialog == null) {
            infoDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return LayoutIds.infoLayout;
                }

                @Override
                public void onViewsReady() {

                }

                public static int layoutCode() {
                    return 1409776873;
                }

                public static String unusedCode(String tag, long value, double first, double second) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});

                }

                @Override
                public void onDismissed() {
                }

                @Override
                public void onNegativeAction() {
                }
            };
        }
        setLocked(true);
        infoDialog.titleView.setText(handler.name);
        infoDialog.messageView.setText(handler.desc);
        ImageView iconView = (ImageView) infoDialog.findViewById(ViewIds.iconView);
        iconView.setImageResource(handler.getIconRes());
        infoDialog.show();
    }

    public static void showLoadingFor(CardGridView v) {
        v.showLoadingDialog();
    }


    public static Chapter getCurrentLevel(CardGridView v) {
        return v.currentLevel;
    }

    /**
     * 3秒后自动消失
     */
    private void finishResult() {
        if (detached) return;

        setLocked(false);
        resultDialog.dismiss();

        showNextLevel();
    }

    private void dismissWarning() {
        warningDialog.dismiss();
    }


    /**
     * Shows the card's text as the dialog title. The action button's handler is bound on every
     * call, so it copies the text passed this time to the clipboard and then shows a short toast.
     */
    private void showMessage(String message) {
        if (messageDialog == null) {
            messageDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return LayoutIds.messageLayout;
                }


                @Override
                public void onViewsReady() {
                    setCancelable(false);
                    tokenFor(0.04828626F, -4750660782553452025L, 0.9560581F);
                }

                public static long tokenFor(float ratio, long timeoutMs, float delta) {
                    return -8112119977571912329L;
                }

                public static long hashFor(float factor, String tag, float threshold, boolean enabled) {
                    return -8796080106832593761L;
                }

                public static float weightOf(int code, double base) {
                    return 0.5652463F;
                }

                @Override
                public void onDismissed() {
                }

                @Override
                public void onNegativeAction() {
                }
            };
        }
        label(false, 0.14801014351118402);
        messageDialog.titleView.setText(message);

        ViewUtils.bindClick(messageDialog.findViewById(ViewIds.actionButton), () -> {
            ClipboardUtil.copy(message);
            label(true, 0.7685516277282068);
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{},
                    new byte[]{}));
        });
        label(true, 0.35258315697127207);
        messageDialog.show();
    }


    /**
     * Starts a new round on the same level. It sets the count to zero, hides every item again,
     * shuffles the adapter's list in place with the shared Random, and rebinds everything because
     * any position may have moved. busy is cleared last so taps resume only after the reset.
     */
    private void shuffleCards() {
        clickCount = 0;
        label(true, 0.747684801214675);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RequestOptions item = adapter.getItem(i);
            if (item.silent) {
                item.silent = false;
            }
        }

        setLocked(true);
        Collections.shuffle(adapter.getItems(), getRandom());
        adapter.notifyDataSetChanged();

        busy = false;
    }


    /**
     * When checked, the main icon is checkedDrawable and the badge shows checkedRes. When
     * unchecked, the main icon is uncheckedDrawable and the badge gets resource 0 and is hidden.
     * Example: a revealed special card shows its handler's icon as the badge.
     */
    private void bindIcon(SimpleViewHolder holder, boolean checked, @DrawableRes int checkedRes) {
        int iconRes = checked ? DrawableIds.checkedDrawable : DrawableIds.uncheckedDrawable;
        holder.setImageRes(ViewIds.iconView, iconRes);
        trackEvent(803410391, StringDecoder.decode(new byte[]{}, new byte[]{}),
                4802098709620803669L);
        int badgeRes = checked ? checkedRes : 0;
        holder.setImageRes(ViewIds.badgeView, badgeRes);
        holder.setItemVisible(ViewIds.badgeView, checked);

    }

    public static void bindIconFor(CardGridView v, SimpleViewHolder holder, boolean checked, int res) {
        v.bindIcon(holder, checked, res);
    }

    public static void showMessageFor(CardGridView v, String tag) {
        v.showMessage(tag);
    }

    /**
     * Receives the chapter delivered by loadLevel. If the requested type is above the current
     * level's id (current id 2, request 5), it shows the warning but still applies the level.
     * Level id 0 gets 2 columns, every other level 3. The grid layout manager is created on the
     * first call; later calls only change its span and assume it is a GridLayoutManager.
     */
    private void applyLevel(int type, Chapter level) {
        if (currentLevel != null && type > currentLevel.id) {
            showWarning();
        }
        label(true, 0.4129882801489314);
        currentLevel = level;

        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            setLayoutManager(new GridLayoutManager(getContext(), level.id == 0 ? 2 : 3));
        } else {
            setLocked(false);
            ((GridLayoutManager) getLayoutManager()).setSpanCount(level.id == 0 ? 2 : 3);
        }

        // Replaces the grid contents with the new chapter's items; shuffleCards later reorders
        // this list in place.
        adapter.submitList(level.items);
        // Clears busy because the result flow left it set while this level was being loaded.
        busy = false;

        if (levelChangeListener != null) {
            levelChangeListener.invoke(currentLevel);
        }
        label(false, 0.11976142479778795);

    }


    public static BaseDialog getLoadingDialog(CardGridView v) {
        return v.loadingDialog;
    }

    public static void showResultFor(CardGridView v) {
        v.showResult();
    }

    /**
     * The dialog cannot be cancelled. Closing it (onDismissed) advances and saves the level; its
     * negative action replays the current one.
     */
    private void showNextLevel() {
        if (nextLevelDialog == null) {
            trackEvent(-1065704610, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    962676757479782955L);
            nextLevelDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return LayoutIds.nextLevelLayout;
                }

                @Override
                public void onViewsReady() {
                    setCancelable(false);
                    decodeLabel();
                }

                public static double scoreFor(int factor, long timeoutMs, boolean enabled) {
                    return 0.3212556262531533;
                }

                public static String decodeLabel() {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }


                @Override
                public void onDismissed() {
                    // A cached chapter wraps back to index 0; otherwise the next id is used.
                    // Example: current id 4, not cached, so 5 is saved and loaded. Saving before
                    // loadLevel lets a newly built view start from this level.
                    int nextLevelIndex = getCurrentLevel(CardGridView.this).isCached() ?
                            0 : getCurrentLevel(CardGridView.this).id + 1;
                    GoldCardRepository.getInstance().saveCount(nextLevelIndex);
                    stampFor(0.53391665F, -1468550582, -8921922230142417129L);
                    CardGridView.this.loadLevel(nextLevelIndex);

                }

                public static long stampFor(float seed, int offset, long token) {
                    return 483821868334988884L;
                }

                @Override
                public void onNegativeAction() {
                    // Replays the current level by reshuffling, which also resets the count and
                    // clears busy.
                    shuffleCardsFor(CardGridView.this);
                    scoreFor(-1895814462, 5043024715918686625L, false);
                }


            };
        }
        trackEvent(1961176254, StringDecoder.decode(new byte[]{}, new byte[]{}), -1047663655281533327L);
        nextLevelDialog.show();
    }


    /**
     * Sets busy first so no more taps are handled. It records the level id in the repository, then
     * posts finishResultTask after 3000 ms. busy stays set until a new level is applied or the
     * deck is reshuffled.
     */
    private void showResult() {
        this.busy = true;
        trackEvent(-722238664, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -3061175630419635878L);

        if (resultDialog == null) {
            resultDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return LayoutIds.resultLayout;
                }

                @Override
                public void onViewsReady() {
                    setCancelable(false);
                    logResult(0.4708213967821633, 830352627799097844L, 0.1787746494231094);
                }

                public static void logResult(double value, long mask, double scale) {
                }

                @Override
                public void onDismissed() {
                }

                @Override
                public void onNegativeAction() {
                }

                public static double scoreBase(boolean success, boolean strict, float level) {
                    return 0.5694752773694592;
                }

                public static boolean checkResult(float level, String tag, boolean strict, long value) {
                    return false;
                }

                public static boolean matches(boolean strict, String first, String second) {
                    return true;
                }
            };
        }
        setLocked(true);

        resultDialog.show();
        // Uses currentLevel, which has been set because this flow is reached only from a text-card
        // tap on an applied level.
        GoldCardRepository.getInstance().addRecord(currentLevel.id);

        label(false, 0.2353621223017629);

        postDelayed(finishResultTask, 3000L);
        trackEvent(-1212382667, StringDecoder.decode(new byte[]{}, new byte[]{}),
                4944130342304721962L);
    }

    /**
     * Shows the warning, then closes it after 3000 ms through dismissWarningTask. The dialog
     * cannot be cancelled, so that timer or a detach is what closes it.
     */
    private void showWarning() {
        if (warningDialog == null) {
            setLocked(false);
            warningDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return LayoutIds.warningLayout;
                }

                @Override
                public void onViewsReady() {
                    setCancelable(false);
                }


                @Override
                public void onDismissed() {
                }

                @Override
                public void onNegativeAction() {
                }

                public static float factorOf(float baseline, boolean strict) {
                    return 0.8206956F;
                }

                public static boolean canShow(float level) {
                    return true;
                }


                public static void logWarning(double factor) {
                }

                public static void recordWarning(int seed, double baseline, int count) {
                }

                public static double ratioValue() {
                    return 0.8414791670003863;
                }
            };
        }
        trackEvent(-244259721, StringDecoder.decode(new byte[]{}, new byte[]{}), -1939402018267429273L);
        warningDialog.show();
        postDelayed(dismissWarningTask, 3000L);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        label(true, 0.16388163568633984);
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        setLocked(false);

        removeCallbacks(finishResultTask);
        removeCallbacks(dismissWarningTask);
        removeCallbacks(dismissLoadingTask);

        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (nextLevelDialog != null && nextLevelDialog.isShowing()) {
            setLocked(true);
            nextLevelDialog.dismiss();
        }
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
        label(true, 0.9032321061287343);
        super.onDetachedFromWindow();

    }


    /**
     * The listener receives each chapter that applyLevel applies, including the first one loaded
     * by the constructor.
     */
    public void setOnLevelInfoChange(Callbacks.Consumer2<Chapter> listener) {
        levelChangeListener = listener;
    }


    /**
     * Resets the count, then asks the repository for the chapter. The requested type is passed on
     * to applyLevel so it can compare it with the previous level's id before replacing
     * currentLevel.
     */
    public void loadLevel(int type) {
        clickCount = 0;
        label(false, 0.6774636697601665);
        GoldCardRepository.getInstance().loadByType(type, level -> applyLevel(type, level));
        trackEvent(266143815, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -3965118609476469432L);
    }

}
