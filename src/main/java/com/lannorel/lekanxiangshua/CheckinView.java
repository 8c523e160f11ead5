/*
 * Shows a single check-in icon that opens CheckinGridActivity when tapped, with its image and
 * visibility driven by two LiveData flags in the shared FlagStore. setSignData registers an
 * observer on each flag against the given lifecycle owner and then requests today's check-in data.
 * The response callback writes both flags, and the observers then update the icon. Because the
 * flags live in a singleton, any other code that sets them also changes this icon. The view must
 * be constructed before setSignData, since both observers dereference checkinIcon.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.List;

import org.json.JSONObject;

import ui.ViewUtils;

import app.ads.FlagStore;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ResourceIds;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;

/**
 * 签到按钮
 */
@Deprecated
public class CheckinView extends FrameLayout {

    private static final String TAG = CheckinView.class.getName();

    /**
     * Filled in initView from the inflated layout; both observers and the click handler depend on
     * it.
     */
    private ImageView checkinIcon;
    private FragmentManager fragmentManager;

    public CheckinView(@NonNull Context context) {
        this(context, null);
        fixedFloat(false, 0.19380150057927703);
    }

    public CheckinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedFloat(false, 0.04542152532245036);
    }

    /**
     * The only constructor that does real work; the shorter ones chain here, so initView runs once
     * per instance.
     */
    public CheckinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedInt(0.7484342F);

        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's children to this FrameLayout, which is
        // why findViewById below can find the icon.
        LayoutInflater.from(context).inflate(ResourceIds.LayoutsB.checkinLayoutId, this);
        fixedFloat(false, 0.36972462539793727);

        checkinIcon = findViewById(ResourceIds.ResIds.checkinIconId);
        alwaysFalse(0.109514475F, -1628701142, 37299744751039469L, -1968932851);
        ViewUtils.setOnClick(checkinIcon, () -> {
            onIconClick();
        });
    }

    private void onIconClick() {
        openCheckin();
        fixedFloat(false, 0.43724311593356546);
    }

    private void openCheckin() {
        if (getContext() != null) {
            final Intent intent = new Intent(getContext(), CheckinGridActivity.class);
            getContext().startActivity(intent);
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        fixedInt(0.76880276F);
    }

    /**
     * Each call adds another pair of observers and sends another request, so it should be called
     * once per lifecycle owner.
     */
    public void setSignData(LifecycleOwner lifecycleOwner) {
        final FlagStore flagStore = FlagStore.getInstance();

        // visibleFlag picks the image: true shows the checked drawable, false the unchecked one.
        flagStore.visibleFlag.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChecked) {
                getLogTag();
                String message = StringDecryptor3.decode(new byte[] { }, new byte[] { }) + isChecked;
                // The Boolean is unboxed here, so the flag must never hold null or this throws a
                // NullPointerException.
                if (isChecked) {
                    checkinIcon.setImageResource(ResourceIds.Drawables.checkedIcon);
                } else {
                    checkinIcon.setImageResource(ResourceIds.Drawables.uncheckedIcon);
                }
                fixedInt();
            }

            public static int fixedInt() {
                return 442762777;
            }

            public static boolean alwaysTrue(boolean flag, long seed, float factor) {
                return true;
            }

            public static int defaultInt(float factor) {
                return -2090896226;
            }

            public static float fixedFloat() {
                return 0.42338723F;
            }

            public static float defaultFloat(String text) {
                return 0.3573439F;
            }
        });
        alwaysFalse(0.16872585F, -925563922, 3287681197855794632L, -1971318795);

        // readyFlag hides the icon when true and shows it when false; INVISIBLE keeps the icon's
        // space in the layout.
        flagStore.readyFlag.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasClicked) {
                if (hasClicked) {
                    checkinIcon.setVisibility(INVISIBLE);
                } else {
                    checkinIcon.setVisibility(VISIBLE);
                }
                fixedFloat();
            }

            public static int fixedInt() {
                return 1955229686;
            }

            public static double fixedDouble() {
                return 0.08260124040325922;
            }

            public static float fixedFloat() {
                return 0.36480242F;
            }

            public static double defaultDouble(int value, float factor) {
                return 0.8791003668771924;
            }
        });
        fixedFloat(false, 0.9537001596072343);

        getSignInData();
    }

    // 取当前签到数据
    private void getSignInData() {
        // The request uses the app id from ServiceRegistry, and the response is parsed as
        // CheckinInfo through getResponseClass.
        final PayRequest request = PayRequest.of(ServiceRegistry.getSixthService().getAppId(), StringDecryptor3.decode(new byte[] { }, new byte[] { }));
        request.request(new RemoteApi.ResponseCallback<CheckinInfo>() {
            @Override
            public void onSuccess(CheckinInfo info) {
                if (info != null) {
                    // todayIndex selects an entry in checkinList. The range check below skips the
                    // update when the index is out of range, for example index 7 with a 7-entry
                    // list.
                    final int todayIndex = info.getTodayindex();
                    noOp();
                    final List<CheckinRecord> checkinList = info.getCheckinList();
                    if (checkinList != null && todayIndex >= 0 && todayIndex < checkinList.size()) {
                        final boolean isChecked = checkinList.get(todayIndex).isIscheckin();
                        noOp();
                        FlagStore.getInstance().visibleFlag.setValue(isChecked);
                    }
                    boolean hasNextDayReward = false;
                    if (info.getExtra() != null) {
                        noOp();
                        hasNextDayReward = info.getExtra().isIsAward();
                        if (hasNextDayReward) {
                            // A pending reward forces visibleFlag to true even when today's entry
                            // said unchecked, so the checked image wins.
                            FlagStore.getInstance().visibleFlag.setValue(true); // 需要更新签到状态
                        }
                    }
                    // This is false when extra is null or isIsAward is false, so in either case
                    // the icon becomes visible. It is true only when a reward is pending, and then
                    // the icon is hidden.
                    FlagStore.getInstance().readyFlag.setValue(hasNextDayReward);
                }
            }

            public static void noOp() {}

            // A failure leaves both flags unchanged, so the icon keeps its previous image and
            // visibility.
            @Override
            public void onFailure(int code, String message, JSONObject json) {

            }

            @Override
            public Class<CheckinInfo> getResponseClass() {
                return CheckinInfo.class;
            }
        });
        fixedFloat(false, 0.6340875885407921);
    }

    public static String getLogTag() {
        return TAG;
    }

    public static int fixedInt(float factor) {
        return 1988957086;
    }

    public static boolean alwaysFalse(float factor, int value, long seed, int count) {
        return false;
    }

    public static float fixedFloat(boolean flag, double ratio) {
        return 0.8442806F;
    }

}
