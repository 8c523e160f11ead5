/*
 * Profile screen showing the user's avatar and nickname and, when logged in, a coins and cash line
 * that updates from the seventh service's user data. initArguments fills in the avatar and name,
 * then refreshBalance either hides the rank container or shows it. When showing it, refreshBalance
 * triggers an AppManager refresh, observes user data into showBalance and wires the refresh view
 * to openWebPage. openWebPage passes a label, taken from the fragment argument or built from the
 * sixth service's banner id, to that service's initSdk.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import strings.StringDecoder;

import util.ClickThrottle;

import image.ImageLoader;
import ui.ViewUtils;

import app.ads.AdController4;
import app.ads.AppManager;
import app.ads.UserInfo2;
import app.ads.JsonPayloadBuilder;
import core.ResourceRefs;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor;
import app.ads.UserInfo;

public class UserProfileFragment extends BaseFragment3 {

    /**
     * Stores args only when non-empty, so null or "" leaves the bundle without the key and
     * openWebPage falls back to the banner-id label.
     */
    public static UserProfileFragment newInstance(String args) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(args)) {
            blankString();
            bundle.putString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), args);
        }
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(bundle);
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return fragment;
    }

    private void showBalance(UserInfo2 userInfor2) {
        if(userInfor2!=null) {
            try {
                blankString();
                // Coins as plain text, then the cash value formatted with the pattern at 15 dp via
                // AbsoluteSizeSpan with dip set; flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                // Coins 120 and cash 3.5 give "120" followed by 3.5 formatted by the pattern, with
                // only that tail resized.
                SpannableStringBuilder builder = new  SpannableStringBuilder(String.valueOf(userInfor2.coins));
                builder.append(String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), Double.valueOf(userInfor2.cash)), new AbsoluteSizeSpan(15, true),  18);
                setTextById(ResourceRefs.Ids.balanceView, builder);
            } catch(Exception e) {
                logMessage(StringDecoder.decode( new byte[]{}, new byte[]{}));
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the argument stored by newInstance; if it is missing or empty, the label becomes the
     * sixth service's banner id followed by a fixed suffix.
     */
    private void openWebPage() {
        String data = null;
        if(getArguments()!=null) {
            data = getArguments().getString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        blankString();
        String label = TextUtils.isEmpty(data) ? ServiceRegistry.getSixthService().getBannerId() +  StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : data;
        AdController4 adController = ServiceRegistry.getSixthService();
        FragmentActivity activity = getActivity();
        JsonPayloadBuilder payloadBuilder = new  JsonPayloadBuilder().setLabel(label);
        blankString();
        // The payload carries the label with the header flag off; getActivity returns null if the
        // fragment is detached.
        adController.initSdk(activity, payloadBuilder.setIncludeHeader(false));
    }

    public static UserProfileFragment newDefaultInstance() {
        return newInstance(null);
    }

    @Override
    public void onDestroyView() {
        // Removes every observer registered with this fragment as owner, including the one added
        // by each refreshBalance call, before the view is destroyed.
        ServiceRegistry.getSeventhService().removeObservers(this);
        super.onDestroyView();
    }

    public void showUserInfo() {
        UserInfo userInfo = ServiceRegistry.getSeventhService().getUserInfo();
        blankString();
        ImageView avatarView = (ImageView) findView(ResourceRefs.Ids.avatarView);
        // A missing or empty icon shows the default avatar directly; otherwise the default is
        // passed as both of ImageLoader's last two arguments.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.icon)) {
            String str = userInfo.icon;
            int i = ResourceRefs.Drawables.defaultAvatar;
            ImageLoader.display(avatarView, str, 0, 0, i, i);
        } else {
            avatarView.setImageResource(ResourceRefs.Drawables.defaultAvatar);
        }
       	blankString();
        // Throttled listener built with 7 and 800 ms; a click opens DeviceInfoActivity from the
        // host activity.
        avatarView.setOnClickListener(new ClickThrottle.ThrottledClickListener(7, 800L) {
            @Override
            public void onThrottledClick(View view) {
                DeviceInfoActivity.start(UserProfileFragment.this.getActivity());
            }

            public static void ignore(double d, double d1, float f) {
            }

            @Override
            public void onThrottledEvent(View view, int tag) {
            }
        });
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Null user info shows an empty nickname instead of failing.
        setTextById(ResourceRefs.Ids.nicknameView, userInfo == null ? "" : userInfo.nickname);
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Avatar and name are filled first, then the section shown only when logged in.
        showUserInfo();
        blankString();
        refreshBalance();
    }

    @Override
    public int getLayoutId() {
        return ResourceRefs.Layouts.fragmentLayout;
    }

    /**
     * Each call while logged in registers another observer; onDestroyView removes them all.
     */
    public void refreshBalance() {
        View container = findView(ResourceRefs.Ids.rankContainer);
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Layouts without the container skip the whole section.
        if(container==null) return;
        if(ServiceRegistry.getSeventhService().isLoggedIn()) {
            container.setVisibility(View.VISIBLE);
            AppManager.getInstance().refresh();
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
           // Bound to this fragment as owner, so showBalance stops receiving data once
           // onDestroyView removes the observers.
           ServiceRegistry.getSeventhService().observeUser(this,this::showBalance);
            int i = ResourceRefs.Ids.refreshView;
            blankString();
            setTextById(i,StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ViewUtils.setOnClick( findView(i), this::openWebPage);
        } else {
            blankString();
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Empty body; the strings built at the call sites are dropped.
     */
    public static void logMessage(String value) {
    }

    /**
     * Returns the decoded string; every caller here ignores it.
     */
    public static String blankString() {
        return(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
