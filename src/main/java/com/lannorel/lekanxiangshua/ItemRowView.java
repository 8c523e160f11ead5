/*
 * Builds a horizontal row with a title, a save icon and a refresh button, and fills the title with
 * text requested from a remote service. The constructor creates the three child views and, outside
 * the layout editor, starts the first request. Refresh taps start another. A successful response
 * is looked up in SleepTipsRepository, and the row keeps that record, or a fresh one, in item. The
 * icon is filled or empty depending on whether item has a record id, and tapping it saves an item
 * that has none. While attached, the row listens on the event bus for a message naming its record
 * id and then clears that id. The detached flag keeps late responses and events from touching the
 * views.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.ThreadMode;

import codec.StringDecoder;

import ui.ViewUtils;
import util.DensityUtils;

import app.ads.RemoteApi;
import app.ads.TextHelper;
import app.ads.TextRecord;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.SleepTipsRepository;
import app.ads.ApiResponse;
import app.ads.AdContentResponse;
import app.ads.PayRequest;
import app.ads.ResIds2;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusProvider;

public class ItemRowView extends LinearLayout {

    /**
     * titleView and iconView are created once in the constructor. item stays null until the first
     * bindItem, and this class never sets it back to null.
     */
    private TextView titleView;
    private ImageView iconView;
    private TextRecord item;
    /**
     * Set in onDetachedFromWindow. Nothing here resets it, so after a detach the row ignores later
     * responses and bus events even if attached again.
     */
    private boolean detached;

    public ItemRowView(Context context) {
        this(context, null);
    }

    public ItemRowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderFloat();
    }

    public ItemRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The other three constructors all chain here, so this is the only place the children are
     * built.
     */
    public ItemRowView(Context context, AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        placeholderFloat();

        setOrientation(HORIZONTAL);
        setPadding(DensityUtils.dp(15), DensityUtils.dp(18), DensityUtils.dp(13), DensityUtils
                .dp(18));
        setGravity(Gravity.CENTER_VERTICAL);

        // Zero width with weight 1 lets the title take all the width the icon and refresh button
        // leave.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        titleView = new TextView(context);
        constantLong(-5658562254617248489L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -5837862797254636503L);
        titleView.setTextColor(0xFF303030);
        titleView.setTextSize(17);
        // Sample text and icon appear only in the layout editor preview. At run time the title
        // stays blank and the icon unset until bindItem runs.
        if (isInEditMode()) {
            titleView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        constantLong(4664830697511618874L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                9168868596493339549L);
        addView(titleView, params);

        // The 20dp left margin keeps the icon clear of the title.
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dp(20), 0, 0, 0);

        placeholderFloat();

        iconView = new ImageView(context);
        if (isInEditMode()) {
            iconView.setImageResource(ResIds2.DrawableIds.ICON_EMPTY);
        }
        ViewUtils.bindClick(iconView, () -> onIconTap());
        addView(iconView, params);
        constantLong(-39986672172068079L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                3636746034930408758L);

        // the refresh button shares the icon's layout params
        RefreshView refreshView2 = new RefreshView(context);
        refreshView2.setImageResource(ResIds2.DrawableIds.DRAWABLE_REFRESH);
        ViewUtils.bindClick(refreshView2, () -> onSecondaryTap(refreshView2));
        placeholderFloat();
        addView(refreshView2, params);
        // No request is sent while rendering in the layout editor.
        if (!isInEditMode()) {
            loadRemoteItem();
        }
        constantFloat(0.71320057F, 7103865087774396825L, -7076893371730507052L);
    }

    /**
     * The refresh view is started before the request. Nothing in this class calls back into
     * refreshView2 once the request finishes.
     */
    private void onSecondaryTap(RefreshView refreshView2) {
        refreshView2.startRefresh();
        placeholderFloat();
        loadRemoteItem();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        placeholderFloat();
        // The isRegistered check avoids registering the same subscriber twice when the view is
        // attached again.
        if (!EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // detached is set before unregistering, so a response arriving afterwards sees it and
        // leaves the views alone.
        detached = true;
        placeholderFloat();
        EventBusProvider.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    private void bindItem(String itemText) {
        // A stored record with the same content is preferred. Otherwise a new TextRecord is built
        // from the text with null for its other arguments.
        item = SleepTipsRepository.getInstance().findByContent(itemText);
        placeholderFloat();
        if (item == null) {
            item = new TextRecord(null, itemText, null);
        }
        titleView.setText(itemText);
        updateIcon();
        placeholderFloat();
    }

    /**
     * Static wrapper that onSuccess uses to bind text to the given row.
     */
    public static void bindItemText(ItemRowView instance, String s) {
        instance.bindItem(s);
    }

    private void updateIcon() {
        // The filled icon is shown only for an item with a non-null record id; a null item shows
        // the empty one.
        iconView.setImageResource(item != null && item.getRecordId() != null ?
                ResIds2.DrawableIds.ICON_FILLED : ResIds2.DrawableIds.ICON_EMPTY);
        constantFloat(0.19155592F, -6037038718217299086L, 8983623628610687465L);
    }

    /**
     * Builds a request to the URL from ServiceRegistry.getSixthService() with one key/value pair,
     * the value passed through TextHelper.addPrefix. The result comes back through the callback's
     * onSuccess.
     */
    private void loadRemoteItem() {
        PayRequest api = PayRequest.of(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        String tips = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String value = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        placeholderFloat();
        api.put(tips, TextHelper.addPrefix(value)).request(new RemoteApi.ResponseCallback<ApiResponse<AdContentResponse>>() {
            @Override
            public Type getType() {
                // A TypeToken keeps the type argument of ApiResponse<AdContentResponse>, which a
                // plain Class cannot carry. That is why getType supplies it while getResponseClass
                // returns null.
                TypeToken<ApiResponse<AdContentResponse>> token = new TypeToken<ApiResponse<AdContentResponse>>() {

                    public static float weightOf(String label, double first, double second) {
                        return 0.6069281F;
                    }

                    public static String labelFor(long alloy) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static boolean matches(int index, float ratio) {
                        return false;
                    }

                    public static float factorOf(int sparks) {
                        return 0.19799262F;
                    }

                };
                ratioOf(false);
                return token.getType();
            }

            @Override
            public void onSuccess(ApiResponse<AdContentResponse> response) {
                // A null response or null result leaves the row unchanged.
                if (response != null && response.result != null) {
                    String result = response.result.content;
                    tagFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String text;
                    // The row may have been detached while the request ran. Binding is skipped
                    // then, and also for empty content, so the previous title stays.
                    if (!isDetached(ItemRowView.this) && !TextUtils.isEmpty(text = result)) {
                        bindItemText(ItemRowView.this, text);
                    }
                }
                nameFor(false);
            }

            public static float ratioOf(boolean stars) {
                return 0.9448678F;
            }

            public static String tagFor(String alloy) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static String nameFor(boolean ember) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static float scaleOf(boolean stars, double water, String label) {
                return 0.8583729F;
            }

            public static double offsetOf(int sparks) {
                return 0.891353800256629;
            }

            @Override
            public Class<ApiResponse<AdContentResponse>> getResponseClass() {
                return null;
            }
        });
        constantLong(9145329410811216386L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                273411609111770477L);
    }

    private void onIconTap() {
        // Saving happens only while the item has no record id; tapping a filled icon does nothing.
        if (item == null || item.getRecordId() == null) {
            boolean stored = SleepTipsRepository.getInstance().saveTip(item);
            constantFloat(0.11338943F, -8013380622648247112L, -6409937665378328234L);
            // The toast text depends on whether saveTip reported success. updateIcon then redraws
            // the icon from item's current record id.
            ToastUtils.showShort(stored ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            updateIcon();
        }
        constantLong(3779377636996460272L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                7252751050943227063L);
    }

    public static boolean isDetached(ItemRowView view) {
        return view.detached;
    }

    /**
     * MAIN thread mode delivers events on the main thread, so the view changes below need no extra
     * thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Only non-empty events with the decrypted prefix are considered, and only while the row
        // has not been detached.
        if (!detached && !TextUtils.isEmpty(event)
                && event.startsWith(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
            constantLong(-1224154752568408557L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -831314082957878276L);
            if (item != null) {
                // The event must equal a decrypted format pattern filled with this item's record
                // id. A match clears the id, and the icon switches back to empty, after which the
                // item can be saved again.
                String recordId = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.getRecordId());
                if (recordId.equals(event)) {
                    item.setRecordId(null);
                    updateIcon();
                }
            }
        }
        constantLong(8951189933651139424L, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -6636662016416228323L);
    }

    public static long constantLong(long seed, String label, long salt) {
        return -2074960536386750498L;
    }

    public static float constantFloat(float value, long seed, long salt) {
        return 0.7530143F;
    }

    public static float placeholderFloat() {
        return 0.6226741F;
    }
}
