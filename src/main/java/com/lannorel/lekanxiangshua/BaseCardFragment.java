/*
 * Shows a menu list in a RecyclerView, a server-driven strip of at most two action entries, a
 * clickable title fetched over the network, and feed and interaction ads that are throttled by
 * timers. onCreateView drives everything in a fixed order: inflate the root, restore intervals and
 * ad codes from saved state or arguments, build the list, run the subclass hooks, then show ads
 * and start the two requests. A menu tap is routed by matching the item's value string against a
 * fixed set of entries, and values that match none go to onUnknownAction. Ad throttling rests on
 * two boolean flags that are cleared when an ad is requested and set again by delayed Handler
 * callbacks, which onDestroyView cancels.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder2;

import json.JsonParser;
import image.ImageLoader;
import ui.ViewUtils;

import app.ads.AppFacade;
import app.ads.AppManager;
import app.ads.AppResources;
import app.ads.Decryptor;
import app.ads.PlatformInfo;
import app.ads.Registry;
import app.ads.RouteLauncher;
import app.ads.SettingsFacade;
import app.ads.TemplateItem;

import app.ads.Listeners.ExpressListener;

import vch.qqf.common.base.QfqBaseFragment;

/**
 * The layout from getLayoutResId must contain a RecyclerView with the recyclerView id, because
 * initRecycler calls methods on it without a null check; the other views looked up here (action
 * container, title, ad container) are used only after their own checks or inside server callbacks.
 */
public abstract class BaseCardFragment extends QfqBaseFragment {

    /**
     * These four keys name the same values in both the fragment arguments and the saved-state
     * Bundle, so restoreState can read either source with one set of keys.
     */
    public static final String KEY_INTERVAL = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_SECOND_INTERVAL = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_FEED_CODE = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_INTERACTION_CODE = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private View rootView;
    private RecyclerView.Adapter<ItemHolder> adapter;
    /**
     * Replaced as a whole by onItemsLoaded or by the cached list, never changed in place; the
     * adapter reads it on every count and bind, so each replacement must be followed by
     * notifyDataSetChanged.
     */
    private List<TemplateItem> items = new ArrayList<>();
    private Handler handler;
    /**
     * Feed ad spacing in milliseconds, converted from seconds in restoreState; scheduleFeed waits
     * this long before allowing the next feed ad.
     */
    private int intervalMs = 0;
    /**
     * Interaction ad spacing in milliseconds, or -1 when the arguments did not supply one, in
     * which case interaction ads are switched off in restoreState.
     */
    private int secondIntervalMs = 0;
    private String feedCode;
    private String interactionCode;
    /**
     * Cleared by scheduleFeed as soon as a feed ad is shown and set again by markFeedReady after
     * intervalMs, so showAds refreshes the feed ad at most once per interval.
     */
    private boolean canShowFeed = true;
    /**
     * Cleared before an interaction ad is requested, so that further visibility changes cannot
     * stack requests while one is pending; set again only by enableInteraction.
     */
    private boolean canShowInteraction = true;
    /**
     * Time of the previous tap on the hidden-page menu entry, 0 until the first tap, so the first
     * tap always starts a new run.
     */
    private long lastClickTime;
    private long clickCount;

    public BaseCardFragment() {
        setActive(true, 1294693122);
        lastClickTime = 0;
        clickCount = 0;
        touch();
        touch();
        loadKey();
        // Handler() binds to the Looper of the thread that builds the fragment, so construction
        // must happen on a thread that has one; the delayed ad callbacks run on that thread.
        handler = new Handler();
    }

    // ==================== 核心流程 ====================

    public abstract int getLayoutResId();

    public abstract void setupViews();

    /**
     * Returning null or an empty list makes initRecycler wait for the shared AppManager live data
     * instead.
     */
    public abstract ArrayList<TemplateItem> loadCachedItems();

    /**
     * Needs rootView already inflated, since findView returns null without it; onCreateView
     * guarantees this order.
     */
    private void initRecycler() {
        final AppManager manager = AppManager.getInstance();
        loadKey();

        RecyclerView view = findView(AppResources.Id.recyclerView);
        view.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new RecyclerView.Adapter<ItemHolder>() {

            // An interceptor that returns true takes over the tap completely and none of the
            // built-in routes below run.
            private void onItemClick(AppManager manager, int position, TemplateItem item, View view) {
                AppManager.ClickInterceptor interceptor = manager.getInterceptor();
                setTextSafe(5212385035761973916L, true);
                if (interceptor != null && interceptor.intercept(position, item)) {
                    return;
                }

                // 先按哈希值定位，再比对解密后的 value
                String value = item.value;
                int index = -1;
                // Two stages: the hash narrows the value to one candidate, then equals confirms
                // it, so a different string with the same hash still leaves index at -1.
                // item.value must be non-null, because hashCode is called on it directly.
                switch (value.hashCode()) {
                    case -1809083359:
                        if (value.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 0;
                        }
                        break;
                    case -991716523:
                        if (value.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 5;
                        }
                        break;
                    case -940242166:
                        if (value.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 1;
                        }
                        break;
                    case -580510168:
                        if (value.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 10;
                        }
                        break;
                    case -517618225:
                        if (value.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 8;
                        }
                        break;
                    case -314498168:
                        if (value.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 3;
                        }
                        break;
                    case -191501435:
                        if (value.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 2;
                        }
                        break;
                    case 351608024:
                        if (value.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 6;
                        }
                        break;
                    case 975786506:
                        if (value.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 4;
                        }
                        break;
                    case 1434631203:
                        if (value.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 7;
                        }
                        break;
                    case 1824496039:
                        if (value.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 9;
                        }
                        break;
                    default:
                        break;
                }

                // The numbers are only the internal codes set above; two entries (0 and 1) open
                // the same user agreement page, and -1 falls to default.
                switch (index) {
                    case 0:
                    case 1:
                        setTextSafe(383993304047407654L, true);
                        RouteLauncher.openUserAgreement(getActivity());
                        break;
                    case 2:
                        RouteLauncher.openPrivacyPage(getActivity());
                        computeOffset(-1881041179, 8028158492073169587L);
                        break;
                    case 3:
                        RouteLauncher.openFeedbackPage(getActivity());
                        break;
                    case 4:
                        adjustAlpha(0.5734490331872861);
                        RouteLauncher.openAboutPage(getActivity());
                        break;
                    case 5:
                        RouteLauncher.openPermissionSettings(getActivity());
                        adjustAlpha(0.53216377336055);
                        break;
                    case 6:
                        // 间隔不超过 800ms 的连续点击累计到 7 次时进入隐藏页面
                        if (System.currentTimeMillis() - lastClickTime > 800L) {
                            // A tap more than 800 ms after the previous one starts a new run at 1
                            // and preloads the provider. For example, taps at 0, 500, 1000, 1500,
                            // 2000, 2500 and 3000 ms take the count from 1 up to 7 and open the
                            // page on the seventh.
                            clickCount = 1L;
                            adjustAlpha(0.8437861904993283);
                            Registry.getProvider().preload(getActivity(), true);
                        } else {
                            clickCount++;
                            if (clickCount == 7L) {
                                measureText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 379261166, 1389009482);
                                // Resetting to 0, not 1, means the next quick run needs seven
                                // further taps after the page opens.
                                clickCount = 0L;
                                RouteLauncher.openDebugInfo(getActivity());
                            }
                        }
                        measureText(StringDecoder2.decode(new byte[]{}, new byte[]{}), -678393069, 1999489004);
                        // Updated on every tap of this entry, whether or not the run continued, so
                        // the 800 ms gap is always measured from the last tap.
                        lastClickTime = System.currentTimeMillis();
                        break;
                    case 7:
                        startActivity(new Intent(getContext(), MenuDetailActivity.class));
                        computeOffset(1009605961, 6796314280007100054L);
                        break;
                    case 8:
                        startActivity(new Intent(getContext(), MenuListActivity.class));
                        break;
                    case 9:
                        adjustAlpha(0.1395406722002167);
                        RouteLauncher.openCustomerService(getActivity());
                        break;
                    case 10:
                        RouteLauncher.openAccountCancellation(getActivity());
                        measureText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 392212205, -80831934);
                        break;
                    default:
                        // Hook for subclasses to handle values outside the built-in set; the base
                        // version does nothing.
                        onUnknownAction(item.value);
                        break;
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                TemplateItem item = items.get(position);
                measureText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 362555954, 2021667317);

                holder.bindTextWithIcon(item.label, item.level, item.extra);
                // An empty or null tag hides the tag view and blanks the action text, so a
                // recycled row never shows the tag of the item it held before.
                holder.itemView.findViewById(AppResources.Id.tagView).setVisibility(TextUtils.isEmpty(item.tag) ? View.GONE : View.VISIBLE);
                holder.setTextById(AppResources.Id.actionText, TextUtils.isEmpty(item.tag) ? "" : item.tag);
                // The listener captures the item and position of this bind; after the list is
                // replaced, notifyDataSetChanged rebinds every row and installs fresh listeners.
                holder.itemView.setOnClickListener(view -> onItemClick(manager, position, item, view));
                onBindItem(holder, item);
                adjustAlpha(0.6197563980809087);
            }

            @Override
            @NonNull
            public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row layout comes from getItemLayoutId, so a subclass that overrides it must
                // keep the tagView and actionText ids that onBindViewHolder looks up.
                return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            public static double computeOffset(int seed, long value) {
                return 0.923448361479396;
            }

            public static float adjustAlpha(double value) {
                return 0.94219315F;
            }

            public static float setTextSafe(long value, boolean flag) {
                return 0.021826208F;
            }

            public static double measureText(String text, int start, int end) {
                return 0.5159441968087991;
            }
        };
        loadKey();
        view.setAdapter(adapter);

        // A non-empty cached list is shown at once and the live data is not observed at all;
        // otherwise the list stays empty until the live data delivers.
        ArrayList<TemplateItem> list = loadCachedItems();
        if (list == null || list.isEmpty()) {
            // Tied to the view lifecycle owner, so observation stops when the view is destroyed
            // and starts again with the next view. The adapter field is already set here, which
            // onItemsLoaded depends on.
            manager.getItemsLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        } else {
            items = list;
            touch();
            adapter.notifyDataSetChanged();
        }
        setDoubleSafe(0.07129462500233608, -1331184947);
    }

    private void onItemsLoaded(List<TemplateItem> list) {
        // A null delivery keeps whatever list is already shown.
        if (list == null) {
            setActive(true, 1198599962);
            return;
        }
        items = list;
        adapter.notifyDataSetChanged();
        setDoubleSafe(0.780716616439271, -2062268694);
    }

    @LayoutRes
    public int getItemLayoutId() {
        // Default row layout; subclasses may override it together with onBindItem to add their own
        // views.
        return AppResources.Layout2.cardLayout;
    }

    /**
     * Called after the base binding, so a subclass can override any text or visibility set above.
     */
    public void onBindItem(ItemHolder holder, TemplateItem item) {
    }

    public void onUnknownAction(String actionValue) {
    }

    // Steps a subclass may fill in: initView runs once the root view and the menu list are built
    public void initView(Bundle savedInstanceState) {
        initArguments(savedInstanceState);
    }

    public void initArguments(Bundle savedInstanceState) {
    }

    @LayoutRes
    public int getLayoutId() {
        return getLayoutResId();
    }

    // ==================== 接口方法 ====================

    private void loadActions() {
        // When the setting is off, the action strip is left untouched and no request is sent.
        if (!SettingsFacade.isSettingEnabledAlt()) {
            loadKey();
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
            touch();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response is parsed only when it holds a nested object that itself carries the list
        // field; any other shape leaves the strip as it was.
        ApiRequest.getWithUrl(PlatformInfo.getRegion(),
                        Decryptor.decrypt(new byte[]{}, new byte[]{})).setParams(object)
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onData(JSONObject object) {
                        super.onData(object);
                        if (object == null) {
                            trackStep(2409636948662972415L);
                            return;
                        }
                        JSONObject object2 = object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (object2 == null || !object2.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            return;
                        }
                        trackStep(-422196792431281634L);
                        // The field value is turned back into JSON text and parsed by Gson into
                        // ActionItem objects; a null or empty result also leaves the strip
                        // untouched.
                        ArrayList<ActionItem> actionItemList = JsonParser.fromJson(object2.opt(Decryptor.decrypt(new byte[]{}, new byte[]{})).toString(),
                                new TypeToken<ArrayList<ActionItem>>() {
                                    public static void ignore(int value) {
                                    }

                                    public static boolean matches(int value, String text) {
                                        return false;
                                    }
                                }.getType());
                        if (actionItemList == null || actionItemList.isEmpty()) {
                            return;
                        }
                        LinearLayout layout = (LinearLayout) findView(AppResources.Id.actionContainer);
                        trackStep(667475255523925506L);
                        // Cleared only once there is at least one item to show, so a failed or
                        // empty response never blanks an existing strip.
                        layout.removeAllViews();
                        for (ActionItem action : actionItemList) {
                            // Checked before each item is added, so at most two entries appear;
                            // skipped entries do not count toward the limit.
                            if (layout.getChildCount() >= 2) {
                                return;
                            }
                            trackStep(-4545412612339101483L);
                            int actionType = action.action;
                            // Type 4 entries are hidden when the package named in their setting is
                            // already installed on the device; other types are always shown.
                            if (actionType == 4 && action.actionSetting != null &&
                                    AppFacade.isPackageInstalled(getActivity(), action.actionSetting.packageName, Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                continue;
                            }
                            View itemView = LayoutInflater.from(getActivity()).inflate(AppResources.Layout2.itemLayout, null);
                            trackStep(-7954876610957252311L);
                            ((TextView) itemView.findViewById(AppResources.Id.itemTitle)).setText(action.title);
                            ((TextView) itemView.findViewById(AppResources.Id.itemDesc)).setText(action.desc);
                            TextView actionText = itemView.findViewById(AppResources.Id.actionText);
                            // Type 4 entries get a different button label from every other type.
                            actionText.setText(actionType == 4
                                    ? Decryptor.decrypt(new byte[]{31, -12, 112, -92, 70, -15, 18, -18, 125, -87, 116, -38}, new byte[]{})
                                    : Decryptor.decrypt(new byte[]{31, 116, 115, 58, 117, 108, 30, 64, 93, 56, 100, 84}, new byte[]{}));
                            ImageLoader.load(itemView.findViewById(AppResources.Id.itemIcon), action.icon);
                            trackStep(-3861913775489850049L);
                            itemView.setOnClickListener(view -> onActionClick(action, actionType, view));
                            layout.addView(itemView);
                            trackStep(8528851798340493579L);
                        }
                    }

                    // An entry without a setting does nothing and is not reported. Types 6, 7 and
                    // 4 each open their URL in a different way; any other type opens nothing but
                    // is still reported below.
                    private void onActionClick(ActionItem action, int actionType, View view) {
                        if (action.actionSetting == null) {
                            trackStep(-6706015645309895856L);
                            return;
                        }

                        switch (actionType) {
                            case 6:
                                RouteLauncher.openTitledPage(getActivity(), action.actionSetting.url, action.title);
                                break;
                            case 7:
                                trackStep(-231504386278578217L);
                                AppFacade.handleNavigation(1, action.actionSetting.url, null, getActivity());
                                break;
                            case 4:
                                AppFacade.launchWebView(getActivity(), action.actionSetting.url, action.actionSetting.name, "", Decryptor.decrypt(new byte[]{}, new byte[]{}));
                                trackStep(-5177287214955356009L);
                                break;
                        }

                        trackStep(6185462931366112309L);
                        // The second argument is the parameter named feedCode in
                        // reportInteraction, which hides the field of the same name, so the field
                        // is not sent here.
                        reportInteraction(Decryptor.decrypt(new byte[]{}, new byte[]{}) + action.id, "");
                    }

                    public static float trackStep(long value) {
                        return 0.57045966F;
                    }
                });
        setDoubleSafe(0.10917282521963334, -147162602);
    }

    private void reportInteraction(String interactionId, String feedCode) {
        // An empty id skips the request entirely.
        if (TextUtils.isEmpty(interactionId)) {
            setDoubleSafe(0.8621436678258022, 880235353);
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), interactionId);
            loadKey();
            object.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), feedCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        touch();
        ApiRequest.getWithUrl(PlatformInfo.getRegion(),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .setParams(object)
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    public static String describe(double value, boolean flag, float ratio, int count) {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }

                    public static String label(long value) {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }

                    public static int code() {
                        return -243887726;
                    }
                });
    }

    /**
     * The result is written through setTitle, so the title view keeps its layout text unless the
     * server returns a non-empty string.
     */
    public void fetchInfo() {
        touch();
        ApiRequest.getWithUrl(PlatformInfo.getBuildInfo(),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        AppFacade.getRegion())
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onErrorMessage(String error) {
                        // setTitle ignores an empty title, so a failed request leaves the title
                        // view as the layout set it.
                        setTitle("");
                        defaultToken();
                    }

                    @Override
                    public void onData(JSONObject object) {
                        // A null response, a missing nested object or a missing field all give an
                        // empty string, which again leaves the title unchanged.
                        JSONObject data = object == null ? null :
                                object.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        alwaysTrue();
                        setTitle(data == null ? "" : data.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                    }

                    public static void ignore(String s, float f, long l, boolean z) {
                    }

                    public static boolean alwaysTrue() {
                        return true;
                    }

                    public static long defaultToken() {
                        return 5536648011318174466L;
                    }
                });
        setActive(false, 1653987952);
    }

    public void setTitle(String title) {
        TextView view = findView(AppResources.Id.titleText);
        loadKey();
        // The view can be null when called before the root is inflated or after it is gone; both
        // that case and an empty title leave everything unchanged, including the click action.
        if (view != null && !TextUtils.isEmpty(title)) {
            ViewUtils.setClickAction(view, () -> openBrowser());
            touch();
            // The title is placed into a format string before display, and tapping the view opens
            // the browser through openBrowser.
            view.setText(JsonParser.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), title));
        }
    }

    // ==================== 广告 ====================

    private void showAds() {
        try {
            // Any missing precondition skips both ad kinds in this call; they are tried again on
            // the next time the fragment becomes visible.
            if (!isAdded() || rootView == null || findView(AppResources.Id.adContainer) == null || !SettingsFacade.isSettingEnabledAlt()) {
                loadKey();
                return;
            }

            // The feed ad is shown and throttled together: scheduleFeed clears the flag right away
            // and restores it after intervalMs, so visibility changes within that time do not
            // reload it.
            if (canShowFeed) {
                FrameLayout container = findView(AppResources.Id.adContainer);
                container.setVisibility(View.VISIBLE);
                AdHelper.showExpressAdInContainer(getActivity(), container, feedCode, null);
                scheduleFeed();
            }
            setDoubleSafe(0.10334206050882189, 712908903);
            // isVisibleToUser comes from the base fragment; the flag is cleared before the request
            // so a second call cannot start another while the first is pending.
            if (isVisibleToUser && canShowInteraction) {
                canShowInteraction = false;
                AdHelper.showInteractionAd(getActivity(), 2, interactionCode, true, new ExpressListener() {
                    @Override
                    public void onResult(boolean success, String msg) {
                        // The next interaction ad is scheduled after every result, success or
                        // failure.
                        scheduleInteraction();
                        nextId();
                    }

                    public static boolean checkEnabled(long flag) {
                        return false;
                    }

                    public static void noop(int a, float b, long c, boolean d) {
                    }

                    public static long nextId() {
                        return -8269336715929408049L;
                    }

                    public static boolean checkRatio(float value, double ratio) {
                        return false;
                    }

                    public static int computeCode(String message, double value, int result) {
                        return -378502911;
                    }
                });
            }
        } catch (Exception e) {
            // An exception in either ad path is printed and ends this call; the flags keep
            // whatever values they had reached.
            e.printStackTrace();
            return;
        }
        touch();
    }

    private void markFeedReady() {
        canShowFeed = true;
    }

    private void scheduleFeed() {
        canShowFeed = false;
        setActive(false, 291245362);
        // Posted on the fragment's handler so onDestroyView can cancel it; with intervalMs at its
        // minimum of 60000 the feed ad can return no sooner than one minute later.
        handler.postDelayed(this::markFeedReady, intervalMs);
    }

    private void openBrowser() {
        RouteLauncher.launchBrowser(getActivity(), 1, Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
        setDoubleSafe(0.8576323326057979, 1510286119);
    }

    private void enableInteraction() {
        canShowInteraction = true;
        setActive(false, 1063949811);
    }

    private void scheduleInteraction() {
        // A negative interval means interaction ads are off, so the flag is not re-armed and no
        // callback is posted.
        if (secondIntervalMs < 0) {
            setDoubleSafe(0.31754939030509544, -911299971);
            return;
        }
        canShowInteraction = false;
        // For example, secondIntervalMs of 90000 lets the next interaction ad come 90 seconds
        // after the previous result.
        handler.postDelayed(this::enableInteraction, secondIntervalMs);
        loadKey();
    }

    // ==================== 生命周期 ====================

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        setActive(true, 2059155808);
        // Ads are tried only when the fragment becomes visible; hiding it does nothing beyond the
        // base class.
        if (!visible) return;
        showAds();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come first, since every later step finds its views through rootView.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        setDoubleSafe(0.414583921988419, 1055161631);
        // Runs before the list and the ads so that intervals and ad codes are set before showAds
        // reads them.
        restoreState(savedInstanceState);
        initRecycler();
        // Subclass hooks run after the list exists, so they can rely on the adapter and views
        // being in place.
        initView(savedInstanceState);
        setupViews();
        showAds();
        loadActions();
        setActive(false, -409961465);
        fetchInfo();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setActive(true, -1227988126);
        // Drops pending flag re-enable callbacks so none run against a destroyed view.
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values are stored already in milliseconds; restoreState reads them back as they are,
        // without the seconds conversion used for arguments.
        outState.putInt(KEY_INTERVAL, intervalMs);
        touch();
        outState.putInt(KEY_SECOND_INTERVAL, secondIntervalMs);
        outState.putString(KEY_FEED_CODE, feedCode);
        outState.putString(KEY_INTERACTION_CODE, interactionCode);
        super.onSaveInstanceState(outState);
        setDoubleSafe(0.47794742923026334, 1140282384);
    }

    public void restoreState(Bundle state) {
        // Saved state wins over arguments, so a recreated fragment keeps its converted intervals
        // rather than reading the arguments again.
        if (state != null) {
            setDoubleSafe(0.6474017409921328, 465809928);
            intervalMs = state.getInt(KEY_INTERVAL);
            secondIntervalMs = state.getInt(KEY_SECOND_INTERVAL);
            feedCode = state.getString(KEY_FEED_CODE);
            interactionCode = state.getString(KEY_INTERACTION_CODE);
            loadKey();
            return;
        }

        Bundle args = getArguments();
        if (args != null) {
            setActive(true, -1473459798);
            // Arguments give seconds with a minimum of 60: an argument of 30 or a missing key
            // (read as 0) gives 60000, and 90 gives 90000. Values above 2147483 overflow the int
            // product.
            intervalMs = Math.max(args.getInt(KEY_INTERVAL), 60) * 1000;
            // -1 marks a missing value; any value given, even 0, goes through the same 60-second
            // minimum below, so 45 becomes 60000.
            secondIntervalMs = args.getInt(KEY_SECOND_INTERVAL, -1);
            feedCode = args.getString(KEY_FEED_CODE);
            interactionCode = args.getString(KEY_INTERACTION_CODE);
            touch();
            if (secondIntervalMs != -1) {
                secondIntervalMs = Math.max(secondIntervalMs, 60) * 1000;
            } else {
                // With no interaction interval, interaction ads stay off for this fragment,
                // because canShowInteraction is never set again except through
                // scheduleInteraction.
                canShowInteraction = false;
            }
        } else {
            // Without arguments both intervals default to one minute and the ad codes come from
            // fixed encrypted values.
            intervalMs = 60000;
            secondIntervalMs = 60000;
            loadKey();
            feedCode = Decryptor.decrypt(new byte[]{}, new byte[]{});
            interactionCode = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        loadKey();
    }

    /**
     * The result is cast to whatever type the caller expects, so a mismatched id throws
     * ClassCastException at the call site.
     */
    public <T extends View> T findView(int id) {
        // Returns null before onCreateView has inflated the root; callers that dereference the
        // result must run after that point.
        if (rootView != null) {
            touch();
            return rootView.findViewById(id);
        }
        return null;
    }

    public static float setActive(boolean active, int code) {
        return 0.56386805F;
    }

    public static float touch() {
        return 0.99885243F;
    }

    public static long setDoubleSafe(double value, int code) {
        return -6403169048971536338L;
    }

    public static String loadKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
