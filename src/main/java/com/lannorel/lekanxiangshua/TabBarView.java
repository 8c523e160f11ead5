/*
 * A horizontal bottom tab bar that turns a list of IQfqModule entries into tab views, keeps one of
 * them selected, and shows per-tab badges and popups. setData stores the modules, reads the
 * protruding flag and the start index from NavModuleManager, and builds one cached TabHolder per
 * position through getOrCreateHolder and bindTab. Clicks and setTabSelected go through selectTab,
 * which tells the old and new modules, rebinds both, calls the listener and clears that tab's
 * badge. Badges are drawn once the window gains focus by applyTabDot, which later opens TipPopup
 * instances through updateDot, and tabs are restyled from each module's isShowing() state.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import image.ImageLoader;
import json.JsonParser;
import util.PrefsHelper;
import util.ResourceHelper;

import codec.StringDecoder;

import app.ads.AppResources;
import app.ads.ConfigEntry2;
import app.ads.Decryptor;
import app.ads.NavModuleManager;
import app.ads.ScreenUtils2;
import app.ads.SettingsFacade;
import app.ads.TipPopup;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class TabBarView extends LinearLayout {

    /**
     * Replaced by setData; a null list is never stored there, so getTabSize's null check only
     * guards against the field being cleared elsewhere.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Position of the selected tab; it starts from NavModuleManager in setData and changes only
     * when selectTab switches to a non-action tab.
     */
    private int curPageIndex = 0;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Cached views keyed by tab position, reused across setData calls, so a position keeps the
     * layout it was first inflated with.
     */
    private final SparseArray<TabHolder> holders = new SparseArray<>();
    /**
     * Height in pixels that onMeasure forces on the bar, set by updateTabHeight.
     */
    private int tabHeight;
    /**
     * Null until the first popup is requested; while it stays null, onWindowFocusChanged redraws
     * every badge.
     */
    private SparseArray<TipPopup> dotViews;
    /**
     * Starts true and only ever turns false in setData; it picks the tab layout, the tab
     * background and whether non-flat sizing runs in bindTab.
     */
    private boolean flatStyle = true;
    /**
     * Read at bind time, so changing it affects only tabs bound afterwards.
     */
    private @DrawableRes int tabBackgroundId = AppResources.Background.TAB_BACKGROUND;
    /**
     * True when NavModuleManager reports a protruding tab; it raises the bar height from 49dp to
     * 72dp.
     */
    private boolean expanded;

    /**
     * Notified only when selection moves to a different, non-action tab, after the new module has
     * been told it is selected.
     */
    public interface OnTabSelectedListener {
        static void consumeArgs(int i, float f, float f1, String s) {}

        void onTabSelected(int index);
    }

    /**
     * All constructors chain to the four-argument one, which inflates the bar layout and sets the
     * initial height.
     */
    public TabBarView(Context context) {
        this(context, null);
        consumeValues(0.9346909F, 0.13203631484379574, false, 0.02821839936899151);
    }

    public TabBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TabBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        consumeValues(0.35391265F, 0.17320513994347786, true, 0.7467791859287025);
        consumeValues(0.88277483F, 0.5385093565067842, true, 0.5328160645556157);
        consumeValues(0.822844F, 0.23557172712624153, true, 0.6890730439209395);
        consumeValues(0.16102517F, 0.7627141366651998, true, 0.4132285542816173);
        // Inflates into this view; setData later removes these children with removeAllViews.
        LayoutInflater.from(context).inflate(AppResources.Layout2.TAB_BAR, this);
        // expanded is still false here, so the first height is 49dp.
        updateTabHeight();
    }

    /**
     * Converts the height from dp to pixels for the current screen, e.g. 49dp at density 3 gives
     * 147px; it must run before the next measure pass to take effect.
     */
    private void updateTabHeight() {
        if (expanded) {
            placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.74563926F,
                    -7580573879412842296L);
            tabHeight = ScreenUtils2.dpToPx(getContext(), 72);
        } else {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 49);
        }
        placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * Ignores the parent's height spec and always measures at exactly tabHeight.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // OR-ing works because MeasureSpec keeps the mode in the top two bits and the size in the
        // lower bits, so 147 | EXACTLY makes an exact 147px spec.
        heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        consumeValues(0.52881247F, 0.484206084847986, false, 0.6270154144475444);
        if (hasWindowFocus) {
            if (dotViews == null) {
                for (int i = 0; i < holders.size(); i++) {
                    // Holders are stored with keys 0..n-1 in order, so the iteration index is also
                    // the key.
                    applyTabDot(i, holders.get(i));
                }
            }
        }
        consumeValues(0.39262706F, 0.6663598491511652, true, 0.251743568097193);
    }

    /**
     * Programmatic selection: byUser is false, so selectTab records no statistics.
     */
    public void setCurPosition(int position) {
        selectTab(position, false);
        placeholderFloat(false, 317784329, true);
    }

    /**
     * A null or empty list leaves the current tabs and modules untouched.
     */
    public void setData(List<IQfqModule> list) {
        if (list == null || list.isEmpty()) {
            placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.32996643F,
                    3645962922381144561L);
            return;
        }

        // Both values are read before building, so the bar height and the initially selected
        // module match the manager's state.
        expanded = NavModuleManager.getInstance().hasProtruding();
        curPageIndex = NavModuleManager.getInstance().getCurrentIndex();
        updateTabHeight();
        noOp();

        this.modules = list;
        // Old tab views are detached, but their holders stay cached and are re-added by addTab for
        // the same positions.
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // After the first module sets the flag to false, flatStyle is never reset, so later
            // modules skip this check.
            if (flatStyle) {
                placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7457803F, -2483807326677945847L);
                QfqModuleConfig config = list.get(i).getConfig();
                Map<String, Object> ext = config.getExt();
                if (ext != null) {
                    Boolean s = (Boolean) ext.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (s != null && !s) {
                        noOp();
                        flatStyle = false;
                        ((ViewGroup)getParent()).setClipChildren(false);
                        setBackgroundColor(Color.parseColor(String.valueOf(ext.get(Decryptor.decrypt(new byte[]{}, new byte[]{})))));
                    }
                }
            }
            placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only the initially selected module is notified here, as selected but not by the
            // user, with statistics(false) when the setting is on.
            if (curPageIndex == i) {
                IQfqModule module = list.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (SettingsFacade.isSettingEnabledAlt()) {
                    consumeValues(0.25066805F, 0.45635988605986966, false, 0.4126969732042043);
                    module.statistics(false);
                }
            }
            // Records each module's position in its config before its tab is built.
            list.get(i).getConfig().setTmpPos(i);
            noOp();
            addTab(i);
        }
    }

    /**
     * Any value other than VISIBLE hides the badge text with GONE, e.g. INVISIBLE also becomes
     * GONE; a running badge animation is cancelled first so it does not keep playing.
     */
    public void setDotState(int index, int visibility) {
        TabHolder holder = holders.get(index);
        if (holder != null) {
            if (visibility != VISIBLE) {
                placeholderFloat(false, 540345798, false);
                if (holder.dotText.getAnimation() != null) {
                    holder.dotText.getAnimation().cancel();
                }
            }
            placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.17489159F,
                    3303512281750946590L);
            // Visibility goes through the ConstraintSet, so a holder whose root is not a
            // ConstraintLayout is left unchanged.
            if (holder.constraints != null) {
                holder.constraints.setVisibility(holder.dotText.getId(), visibility == VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraints.applyTo((ConstraintLayout) holder.container);
            }
        }
        placeholderFloat(false, -1957714953, false);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
        placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2506181F, -1689229925779215802L);
    }

    public void setTabBackgroundId(@DrawableRes int tabBackgroundId) {
        this.tabBackgroundId = tabBackgroundId;
        placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.007802248F,
                -7411684275882876230L);
    }

    /**
     * Looks up a tab's child views once; for a ConstraintLayout root it also copies the layout's
     * constraints so later size and visibility changes can be reapplied with applyTo.
     */
    public static class TabHolder {

        public View container;
        public View touchArea;
        public ImageView icon;
        public TextView title;
        public TextView dotText;

        /**
         * Stays null when the tab root is not a ConstraintLayout, and every constraint-based
         * update checks it first.
         */
        public ConstraintSet constraints;

        public TabHolder(View view) {
            container = view;
            consumeFloats(0.88983697F, 0.10139525F, 0.65616614F);
            touchArea = view.findViewById(AppResources.Id.TOUCH_AREA);
            icon = view.findViewById(AppResources.Id.ICON);
            title = view.findViewById(AppResources.Id.TITLE);
            dotText = view.findViewById(AppResources.Id.DOT_TEXT);
            if (view instanceof ConstraintLayout) {
                consumeFloats(0.47151715F, 0.671307F, 0.42246735F);
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) container);
            }
        }

        public static void consumeFloats(float f, float f1, float f2) {}
    }

    /**
     * Returns null for any index outside 0..size-1 instead of throwing.
     */
    public IQfqModule getModule(int index) {
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.45828092F, 1750984093779031662L);
            return modules.get(index);
        } else {
            return null;
        }
    }

    /**
     * Keeps one TipPopup per position, created with the item's enabled flag and label, and shows
     * it anchored to the tab's container.
     */
    public void updateDot(int pos, ConfigEntry2 item, boolean isShown) {
        TabHolder holder = holders.get(pos);
        placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Positions with no tab view are ignored, so no popup is created for them.
        if (holder == null) {
            return;
        }

        if (dotViews == null) {
            placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dotViews = new SparseArray<>();
        }

        TipPopup sp = dotViews.get(pos);

        // A popup is made once and reused for repeated shows until it is dismissed.
        if (sp == null) {
            consumeValues(0.10501093F, 0.7150355515159278, true, 0.10165580833618293);
            sp = new TipPopup(getContext(), item.enabled).setMessage(item.label);
            dotViews.put(pos, sp);
        }

        if (isShown) {
            noOp();
            sp.show(holder.container);
        } else {
            sp.dismiss();
            // Removing it after dismissal means the next show builds a fresh popup from the
            // current item.
            dotViews.remove(pos);
        }
    }

    /**
     * Uses the cached holder for position i if present, so the same container is re-added after
     * removeAllViews; out-of-range positions add nothing.
     */
    public void addTab(int i) {
        TabHolder newTabHolder = getOrCreateHolder(i);
        placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (newTabHolder != null) {
            bindTab(newTabHolder, i);
            addView(newTabHolder.container);
        }
        consumeValues(0.049189985F, 0.6181257573216663, false, 0.6751709085618629);
    }

    /**
     * Linear search returning the first module whose config name equals the argument; an empty
     * name, a null config or no match gives null.
     */
    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (config == null) {
                continue;
            }
            if (name.equals(config.getName())) {
                return module;
            }
            placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Public path for selection; byUser controls whether statistics are recorded.
     */
    public void setTabSelected(int index, boolean byUser) {
        selectTab(index, byUser);
    }

    /**
     * The index must be within modules, because modules.get is called without a bounds check.
     */
    private void selectTab(int tabIndex, boolean byUser) {
        IQfqModule newModule = modules.get(tabIndex);
        QfqModuleConfig module = newModule.getConfig();
        placeholderFloat(false, 2040468850, false);
        // A module with no title and no images is treated as having no tab, and selecting it does
        // nothing.
        if (TextUtils.isEmpty(module.getTitle())
                && TextUtils.isEmpty(module.getNormalImg())
                && TextUtils.isEmpty(module.getSelectedImg())) {
            return;
        }

        placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean statisticsEnabled = SettingsFacade.isSettingEnabledAlt();

        // Action type 1 behaves like a button: the module is notified as not selected,
        // curPageIndex stays the same and no tab is rebound.
        if (1 == module.getAction()) {
            newModule.onModuleSelected(getContext(), false, byUser);
            placeholderFloat(true, -983910472, true);
            if (byUser && statisticsEnabled) {
                newModule.statistics(true);
            }
            placeholderFloat(false, -419743115, true);
        } else {
            // Selecting the tab that is already current does nothing.
            if (curPageIndex != tabIndex) {
                consumeValues(0.8003366F, 0.050802652152924566, true, 0.7883976439289316);
                IQfqModule oldModule = modules.get(curPageIndex);
                oldModule.onModuleSelected(getContext(), false, false);
                // The old module is deselected before its tab is rebound, because bindTab reads
                // isShowing() to choose the normal or selected style.
                refreshTab(curPageIndex);

                newModule.onModuleSelected(getContext(), true, byUser);
                noOp();
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(tabIndex);
                }
                if (byUser && statisticsEnabled) {
                    consumeValues(0.4655459F, 0.924757249407095, false, 0.6282080526437867);
                    newModule.statistics(true);
                }

                // Rebound only after onModuleSelected(true), so isShowing() reports the new state
                // when the selected style is applied.
                refreshTab(tabIndex);
                curPageIndex = tabIndex;

                consumeValues(0.50778097F, 0.9542824273737792, true, 0.33214942606698494);
                // Runs after curPageIndex changes so the badge clears on the tab that was just
                // opened.
                updateTabDot(tabIndex, module);
            }
        }
    }

    /**
     * 清除tab小红点并记录
     */
    private void updateTabDot(int pos, QfqModuleConfig module) {
        // Does nothing unless the manager has an item for this module's url and name, the item is
        // visible and the module shows badges.
        ConfigEntry2 item = NavModuleManager.getInstance().findItem(module.getUrl(), module.getName());
        placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item != null && item.visible && module.isShowTabDot()) {
            if (item.tag != null) {
                setDotState(pos, GONE);
                consumeValues(0.15769178F, 0.6794764963022177, false, 0.73218860151622);
                // The tag is cleared on the shared item, so applyTabDot will not show the badge
                // text again for it.
                item.tag = null;
            }

            if (!TextUtils.isEmpty(item.label)) {
                updateDot(pos, item, false);
            }
            noOp();

            if (item.locked) {
                // The storage key uses the title, or the subtitle when the title is empty, after a
                // fixed decrypted prefix; the item is saved as JSON.
                String key = TextUtils.isEmpty(item.title) ? item.subtitle : item.title;
                PrefsHelper.putString(getContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}) + key, JsonParser.toJson(item));
            }
        }
    }

    /**
     * Inflates a protruding, flat or regular tab layout depending on the module and flatStyle when
     * the holder is first created; later calls return the cached holder whatever flatStyle is
     * then.
     */
    private TabHolder getOrCreateHolder(int i) {
        if (i < 0 || i >= modules.size()) {
            placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.63854086F,
                    -3523801243636989004L);
            return null;
        }
        QfqModuleConfig module = modules.get(i).getConfig();
        placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        TabHolder ret = holders.get(i);
        if (ret == null) {
            View view;
            if (module.isProtruding()) {
                consumeValues(0.043032706F, 0.08827668109691966, false, 0.05736038045130376);
                // Inflated without attaching; addTab adds the view after binding.
                view = LayoutInflater.from(getContext()).inflate(AppResources.Layout2.PROTRUDING_TAB, this, false);
            } else {
                if (flatStyle) {
                    view = LayoutInflater.from(getContext()).inflate(AppResources.Layout2.FLAT_TAB, this, false);
                } else {
                    view = LayoutInflater.from(getContext()).inflate(AppResources.Layout2.TAB, this, false);
                }
            }
            ret = new TabHolder(view);
            holders.append(i, ret);
        }
        noOp();
        return ret;
    }

    /**
     * Only rebinds tabs that already have a holder; unknown positions are skipped.
     */
    private void refreshTab(int i) {
        TabHolder holder = holders.get(i);
        placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7860845F,
                -7190247562361285883L);
        if (holder == null) {
            return;
        }
        bindTab(holder, i);
    }

    /**
     * Styles one tab from its module: colors, icon, sizes, background, click handler and title;
     * positions outside the modules list are ignored.
     */
    private void bindTab(TabHolder holder, int pos) {
        if (pos < 0 || pos >= modules.size()) {
            placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        IQfqModule newModule = modules.get(pos);
        QfqModuleConfig module = newModule.getConfig();
        boolean isImgUseTintColor = module.isUseIconTint();
        String url;

        placeholderFloat(false, -1629095852, false);

        // Selected styling follows the module's own isShowing() state, not curPageIndex.
        boolean chk = newModule.isShowing();

        ColorStateList tintList = null;
        if (chk) {
            url = module.getSelectedImg();
            // The selected color tint is used only when tinting is enabled and there is no
            // selected image, in which case the normal image is loaded with that tint; otherwise
            // any tint is removed.
            if (isImgUseTintColor && TextUtils.isEmpty(url)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColor(module.getSelectedColor())));
            } else {
                placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                holder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(url)) {
                url = module.getNormalImg();
            }
            holder.title.setTextColor(parseColor(module.getSelectedColor()));
            placeholderFloat(true, 968832334, false);
        } else {
            // In the normal state the icon is tinted with the normal color only when tinting is
            // enabled; otherwise tintList is still null and the tint is cleared.
            url = module.getNormalImg();
            holder.icon.setImageTintList(isImgUseTintColor
                    ? ColorStateList.valueOf(parseColor(module.getNormalColor())) : tintList);
            holder.title.setTextColor(parseColor(module.getNormalColor()));
        }

        consumeValues(0.60836804F, 0.30975751395389384, false, 0.2789209219418849);

        // Only non-flat tabs change size: a selected tab is 66dp tall with a 16dp title and a
        // 48x44dp icon, while others wrap content with a 12dp title and a 32dp square icon.
        if (!flatStyle) {
            ViewGroup.LayoutParams lpw = holder.container.getLayoutParams();
            if (newModule.isShowing()) {
                consumeValues(0.26381516F, 0.07960255990073817, false, 0.8644503096791559);
                lpw.height = ScreenUtils2.dpToPx(getContext(), 66);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 48));
                    placeholderFloat(false, -587166272, true);
                    holder.constraints.constrainHeight(holder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 44));
                }
            } else {
                lpw.height = LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                noOp();
                int iconSize = ScreenUtils2.dpToPx(getContext(), 32);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), iconSize);
                    holder.constraints.constrainHeight(holder.icon.getId(), iconSize);
                }
            }
            placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Setting the params again is what makes the new height take effect.
            holder.container.setLayoutParams(lpw);
            if (holder.constraints != null) {
                holder.constraints.applyTo((ConstraintLayout) holder.container);
            }
        }

        // Loads the chosen url, which can be the normal image used as a fallback, with a
        // placeholder drawable.
        ImageLoader.load(holder.icon, url, 0, 0, 0, AppResources.Background.PLACEHOLDER);
        consumeValues(0.68151176F, 0.19565318195022585, false, 0.9277459688957528);

        // A protruding tab gets a transparent background, and its icon and title each handle
        // clicks; other tabs handle clicks on their touch area.
        if (module.isProtruding()) {
            holder.container.setBackgroundColor(0);

            holder.icon.setOnClickListener(v -> onIconClick(pos, v));

            consumeValues(0.8428067F, 0.4069213661945664, true, 0.28206142126259137);

            holder.title.setOnClickListener(v -> onTextClick(pos, v));
        } else {
            if (flatStyle) {
                holder.container.setBackgroundResource(tabBackgroundId);
            }
            placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.026305377F,
                    5842272488980920133L);
            holder.touchArea.setOnClickListener(v -> onBackgroundClick(pos, v));
        }
        holder.title.setText(module.getTitle());
    }

    /**
     * The three click handlers ignore the view and all select position i as a user action.
     */
    private void onTextClick(int i, View view) {
        onTabClicked(i);
    }

    private void onIconClick(int i, View view) {
        onTabClicked(i);
    }

    private void onBackgroundClick(int i, View view) {
        onTabClicked(i);
    }

    /**
     * Draws the badge for tab i from its manager item and posts the popup; holder must be non-null
     * once a badge is shown, because dotText is used without a check.
     */
    private void applyTabDot(int i, TabHolder holder) {
        QfqModuleConfig module = modules.get(i).getConfig();
        placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigEntry2 item = NavModuleManager.getInstance().findItem(module.getUrl(), module.getName());

        if (holder != null && holder.container != null) {
            // Gives earlier tabs a higher z, e.g. tab 0 gets 0 and tab 2 gets -2, so a left tab's
            // badge draws over its right neighbour.
            holder.container.setZ(-i);
        }
        placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (item != null && module.isShowTabDot()) {
            noOp();
            // Without a tag the badge text's visibility is not changed here.
            if (item.tag != null) {
                holder.dotText.setText(item.tag);
                if (holder.constraints != null) {
                    holder.constraints.setVisibility(holder.dotText.getId(), View.VISIBLE);
                    placeholderFloat(false, 1612247191, false);
                    holder.constraints.applyTo((ConstraintLayout) holder.container);
                }

                // The author field holds a drawable name used as the badge background; a name that
                // does not resolve returns 0 and is skipped, and exceptions are only printed.
                if (!TextUtils.isEmpty(item.author)) {
                    try {
                        placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.73339933F,
                                2581297339249036639L);
                        int drawableId = ResourceHelper.getDrawableId(getContext(), item.author);
                        if (drawableId != 0) {
                            holder.dotText.setBackground(getResources().getDrawable(drawableId));
                        }
                    } catch (Exception e) {
                        noOp();
                        e.printStackTrace();
                    }
                }
                // The url field holds an animation resource name for the badge; failures are
                // printed and the badge stays still.
                if (!TextUtils.isEmpty(item.url)) {
                    try {
                        noOp();
                        int resId = ResourceHelper.getAnimationId(getContext(), item.url);
                        if (resId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), resId);
                            if (animation != null) {
                                placeholderFloat(true, 1928947453, true);
                                holder.dotText.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        placeholderText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        e.printStackTrace();
                    }
                }
            }

            placeholderLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5957724F,
                    3961197182166848025L);
            if (holder.constraints != null) {
                // A cacheable item uses a height of 0 so the height is derived from the width
                // through the dimension ratio; otherwise the ratio is cleared and the text wraps
                // its content.
                if (item.cacheable) {
                    holder.constraints.setDimensionRatio(holder.dotText.getId(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    holder.constraints.constrainHeight(holder.dotText.getId(), 0);
                } else {
                    noOp();
                    holder.constraints.setDimensionRatio(holder.dotText.getId(), "");
                    holder.constraints.constrainHeight(holder.dotText.getId(), LayoutParams.WRAP_CONTENT);
                }
                holder.constraints.applyTo((ConstraintLayout) holder.container);
            }

            placeholderFloat(false, -1758504754, true);

            if (!TextUtils.isEmpty(item.label)) {
                // The popup opens after 500ms through updateDot, which also creates dotViews and
                // so stops later focus gains from redrawing badges.
                holder.dotText.postDelayed(() -> {
                    showDot(i, item);
                }, 500);
            }

            consumeValues(0.3707419F, 0.04493061390534059, true, 0.768603196686914);

        }
    }

    /**
     * Always the show path of updateDot.
     */
    private void showDot(int pos, ConfigEntry2 item) {
        updateDot(pos, item, true);
    }

    /**
     * Returns 0, which is fully transparent, for an empty or unparsable color, e.g. "#FF0000"
     * gives 0xFFFF0000 but "red1" gives 0.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            consumeValues(0.008755684F, 0.8438166697986491, false, 0.6370359227466597);
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Every click path leads here and selects the tab as a user action.
     */
    private void onTabClicked(int index) {
        selectTab(index, true);
    }

    /**
     * Ignores its arguments and does nothing, so calls to it have no effect on the tab bar.
     */
    public static void consumeValues(float f, double d, boolean flag, double d1) {}

    /**
     * Ignores its arguments and returns a constant; callers discard the result.
     */
    public static float placeholderFloat(boolean flag, int value, boolean flag1) {
        return 0.4624179F;
    }

    public static void noOp() {}

    /**
     * Ignores its argument and returns the decoder's result for two empty arrays; callers discard
     * it.
     */
    public static String placeholderText(String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and returns a constant; callers discard it.
     */
    public static long placeholderLong(String text, float f, long value) {
        return -2269130978925643769L;
    }

}
