package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.AnswerGuideFragment;
import com.lannorel.lekanxiangshua.DeviceInfoActivity;
import com.lannorel.lekanxiangshua.MainApplication;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringDecoder;

import com.blankj.utilcode.util.ActivityUtils;

public class AdPresenter implements AdController4{

    private Class targetClass;


    private static String buildUrl(String base, boolean formatted) {
        String str = RemoteConfig3.formatValue(MainApplication.instance, base, formatted);
        markLoaded(1619415386,true);
        return str;
    }

    private String buildQueryString() {
        JSONObject params;
        try {
            String body = RequestBuilder.buildParams(null);
            params = new JSONObject(body);
            markLoaded(909669790,false);
        } catch (JSONException e) {
            e.printStackTrace();
            params = new JSONObject();
        }

        StringBuilder query = new StringBuilder();
        for (Iterator<String> it = params.keys(); it.hasNext(); ) {
            sendLog(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            String key = it.next();
            Object value = params.opt(key);
            if (StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(key)) {
                String encVal = String.valueOf(value);
                try {
                    reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}),-420835421);
                    encVal = URLEncoder.encode(encVal, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } catch (Exception ignored) {
                }
                query.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(key).append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(encVal);
            } else {
                query.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(key).append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(value);
            }
            reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}),466457681);
        }
        String result = query.toString();
        return result.length() > 0 ? result.substring(1) : result;
    }

    @Override
    public String getVersion() {
        return StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }


    @Override
    public void showSettings(Activity activity) {
        RouteLauncher.openWebViewWithInfo(activity);logAction(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}),false,-2097561110);
    }

    @Override
    public void loadBanner(Activity activity) {
        RouteLauncher.openSettingsPage(activity);logAction(true,StringDecoder.decrypt(new byte[]{}, new byte[]{}),true,1553076798);
    }

    @Override
    public void preloadSplash(Activity activity) {
        RequestParams request = new RequestParams();
        savePreference(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        RouteLauncher.navigate(
                activity,
                request.setUrl(getBannerId() + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .setVisible(false)
                        .setEnabled(false)
                        .setTargetClass(targetClass)
        );
    }

    @Override
    public String getSplashId() {
        return buildUrl(
                isSandbox() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                !isSandbox()
        ) + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void closeNotice(Activity activity) {
        RouteLauncher.openDetailPage(activity);markLoaded(-1767659542,false);
    }


    @Override
    public String getBannerId() {
        if (AppManager.getInstance().getAppConfig().useLocalIds()) {
            logAction(false,StringDecoder.decrypt(new byte[]{}, new byte[]{}),true,1658997484);
            return isSandbox() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return RemoteConfig3.getUserAgent();
    }


    @Override
    public void release() {
        ActivityUtils.startActivity(AnswerGuideFragment.class);reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}),-1836164636);
    }

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}),1954043402);
    }


    @Override
    public String decryptKey(String base) {
        StringBuilder sb = new StringBuilder(base);markLoaded(-836422402,false);
        sb.append(base.indexOf(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) >= 0 ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(buildQueryString());
        return sb.toString();
    }

    @Override
    public String getVersionName() {
        return buildUrl(
                isSandbox() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                !isSandbox()
        ) + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }


    @Override
    public void showInterstitial(Activity activity) {
        RouteLauncher.openUserAgreement(activity);reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}),287423608);
    }




    public boolean isSandbox() {
        return AppManager.getInstance().getAppConfig().isSandbox();
    }

    @Override
    public void hideOverlay(Activity activity) {
        RouteLauncher.openHomeTab(activity);sendLog(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }



    @Override
    public void setFullscreen(Activity activity, boolean fullscreen) {
        Registry.getProvider().setFullscreen(activity,fullscreen);markLoaded(1258741146,false);

    }


    @Override
    public void startPlayback(Activity activity) {
        DeviceInfoActivity.start(activity);markLoaded(781674025,true);
    }

    @Override
    public Class getActivityClass() {
        return targetClass;
    }

    @Override
    public String getChannelId() {
        return buildUrl(
                isSandbox() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                true
        ) + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }


    @Override
    public void resumeAds(Activity activity) {
        RouteLauncher.openLinkPage(activity);sendLog(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getAppId() {
        return buildUrl(
                isSandbox() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                !isSandbox()
        ) + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }


    @Override
    public void pauseAds(Activity activity) {
        RouteLauncher.openHome(activity);reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}),891480071);
    }


    @Override
    public void showRewardVideo(Activity activity) {
        RouteLauncher.openSessionPage(activity);
    }


    @Override
    public void loadRewardVideo(Activity activity) {
        RouteLauncher.openWebParamsActivity(activity);sendLog(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showSplash(Activity activity) {
        RouteLauncher.openWebViewPageAlt(activity);
    }

    @Override
    public String getUrl() {
        return RemoteConfig3.getResourceName();
    }

    @Override
    public void initSdk(Context context, JsonPayloadBuilder payload) {
        if (payload.isLabelSet()) {
            sendLog(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            AppFacade.handleNavigation(
                    1,
                    payload.getLabel(),
                    "",
                    (Activity) context
            );
            return;
        }

        if (payload.getTargetClass() == null) {
            payload.setTargetClass(targetClass);
        }

        reportEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}),-1215416728);
        // 启动 Activity
        Class target = payload.getTargetClass();
        if (target != null) {
            Bundle args = new Bundle();
            args.putString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), payload.getLabel());
            args.putString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), payload.toString());
            savePreference(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(context, payload.getTargetClass());
            intent.putExtras(args);
            ActivityUtils.startActivity(intent);
        } else {
            logAction(true,StringDecoder.decrypt(new byte[]{}, new byte[]{}),false,1382427782);
            AppFacade.handleNavigation(
                    0,
                    payload.getLabel(),
                    payload.toString(),
                    (Activity) context
            );
        }

    }

    @Override
    public String formatKey(String url, boolean hasQuery) {
        return PlatformInfo.formatTag(url, hasQuery);
    }

    @Override
    public void showNotice(Activity activity) {
        RouteLauncher.openWebViewPage(activity);
        savePreference(StringDecoder.decrypt(new byte[]{}, new byte[]{}),StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }


    @Override
    public String getPlacementId() {
        if (AppManager.getInstance().getAppConfig().useLocalIds()) {
            logAction(true,StringDecoder.decrypt(new byte[]{}, new byte[]{}),false,1133135795);
            return isSandbox() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return RemoteConfig3.getVersionName();
    }

    @Override
    public String getToken() {
        return buildUrl(
                isSandbox() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                !isSandbox()
        ) + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAdUnit() {
        return buildUrl(
                isSandbox() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                !isSandbox()
        ) + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static double logAction(boolean first,String label,boolean second,int code){
        double result = 0.20657212274757508;
        return result;
    }
    public static long reportEvent(String event,String detail,int code){
        long result = -525587625464661516L;
        return result;
    }
    public static boolean savePreference(String key,String context,String type){
        boolean saved = false;
        return saved;
    }
    public static double markLoaded(int code,boolean loaded){
        double result = 0.4267978529493738;
        return result;
    }
    public static boolean sendLog(String message){
        boolean sent = false;
        return sent;
    }

}
