package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.AdRelaunchActivity;
import com.lannorel.lekanxiangshua.AppConfig;
import com.lannorel.lekanxiangshua.RiskIndicator;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdTracker {

    private static final String sqlTotalCountBetween =
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        sqlDisplaysBetween =
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        sqlRecentEcpmCount =
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        sqlCountWithinLimit =
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        sqlClickCountAt =
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        sqlClicksBetween =
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        sqlDailyCount =
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        sqlCountByKey =
        StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String msgDisplayLimit =
        StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String msgEcpmLimit =
        StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String msgClickRangeLimit =
        StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String msgMultiClickLimit =
        StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String msgCtrLimit =
        StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final AdTracker instance = new AdTracker();
    private SQLiteDatabase database;
    private final ExecutorService executor;

    public AdTracker() {
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.5395812570942435);
        executor = Executors.newSingleThreadExecutor();
    }

    public static long trace(float f, double d, long l) {
        return 2455831260717854407L;

    }
    public  static  boolean isLogging(double f ,float d,String s){

        return false;
    }
    public  static  int traceStep(String s , boolean b ,double d){
        return -977296951;
    }

    private void checkDisplayRules(SQLiteDatabase db, int adCategory, String key) {
        // ===== 风控规则 =====
        RiskIndicator config = getRiskConfig();
        trace(0.0958851F,0.7244239162110673D,3409810688117601338L);
        if (config == null) { return; }

        // 当天起止时间
        String[] todayRange = getTodayRange();

        // 是否立即显示退出按钮
        boolean showExitNow = config.isShowExitNow();
        isLogging(0.7977584895577268D,0.19127679F,StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 今日总广告次数一旦达到上限，立即弹窗
        long totalCount = queryAdCount(db, todayRange[0], todayRange[1]);
        int maxCountToday = config.getDisplayCount();
        if (maxCountToday > 0 && totalCount >= maxCountToday) {
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.32186533784096505);

            int daysPassedLimit = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            showNotice(showExitNow, msgDisplayLimit, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), totalCount, maxCountToday, daysPassedLimit + 1, config.getLimit()));
            return;
        }
        trace(0.7443784F,0.8171147650046755D,-705095073127680830L);
        if (adCategory == 0) {
            // 规则1：ECPM 累计阈值
            int ecpmWindowMinutes = config.getEcpmDuration(); // 持续时间（分钟）
            int ecpmThreshold = config.getEcpm();
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.8689562111115975);
            int ecpmTimesLimit = config.getEcpmCount();
            if (ecpmWindowMinutes > 0 && ecpmThreshold > 0 && ecpmTimesLimit > 0) {
                long ecpmHitCount = countEcpmWithin(db, ecpmWindowMinutes, ecpmThreshold);
                isLogging(0.45616909534519634D,0.7803651F,StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (ecpmHitCount >= ecpmTimesLimit) {
                    showNotice(showExitNow, msgEcpmLimit, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), ecpmHitCount, ecpmTimesLimit));
                }
            }
            isLogging(0.45529096056812013D,0.8771722F,StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (adCategory == 1) {
            // 规则2：同一广告 click 次数
            int clickSameTimesLimit = config.getMultiAdCount();
            int clickSameNumLimit = config.getMultiClickCount();
            isLogging(0.36095114404532136D,0.64397943F,StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (clickSameTimesLimit > 0 && clickSameNumLimit > 0) {
                long hitAdsCount = countMultiClicks(db, clickSameTimesLimit, clickSameNumLimit);
                if (hitAdsCount >= clickSameTimesLimit) {
                    isLogging(0.4334335363423324D,0.94970465F,StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showNotice(showExitNow, msgMultiClickLimit, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), hitAdsCount, clickSameNumLimit, clickSameTimesLimit));
                    trace(0.13604271F,0.1061762520783508D,474234990029817669L);
                    return;
                }
            }
            isLogging(0.8495247397706771D,0.7853555F,StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 规则 2.1 点击率 ctr
            int ctrDisplayLimit = config.getCtrDisplayCount();
            int ctrLimit = config.getCtr();
            if (ctrDisplayLimit > 0 && ctrLimit > 0 && totalCount >= ctrDisplayLimit) {
                isLogging(0.5339670203491091D,0.4670108F,StringDecoder.decode(new byte[]{}, new byte[]{}));
                int ctrClickCount = queryDisplayCount(db, todayRange[0], todayRange[1]);
                int actualCtr = (int) (ctrClickCount * 1.0f / totalCount * 100);
                if (actualCtr >= ctrLimit) {
                    trace(0.7538492F,0.6112296201935675D,-5455665413327024135L);
                    showNotice(showExitNow, msgCtrLimit, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), ctrClickCount, totalCount, actualCtr, ctrLimit));
                    return;
                }
            }

            // 规则3：同一广告位（key）重复点击
            int clickRepeatCount = config.getClickManyTimesInterval();
            isLogging(0.05663784687848372D,0.23654717F,StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (clickRepeatCount > 0 && queryClickCount(db, key) % clickRepeatCount == 0) {
                AdRelaunchActivity.launchFromSource10(SdkBootstrap.getInstance().getContext());

            }
        }
    }

    // 工具方法，直接在 SdkBootstrap 的 model 里找 AdTemplate，再取 riskConfig
    private RiskIndicator getRiskConfig() {
        AdConfig model = SdkBootstrap.getInstance().getModel();
        trace(0.68578976F,0.9884678252506514D,6526108128509346857L);
        if (model != null) {
            AppConfig adTemplate = model.getTemplate();
            if (adTemplate != null) {
                return adTemplate.getRiskIndicator();
            }
        }
        isLogging(0.15051786608235918D,0.6258708F,StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    private void saveEvent(int eventCategory, String key, int eventType, String extra, String metaJson) {
        if (TextUtils.isEmpty(key)) {
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.40466521137849676);
            reportError(eventCategory, key, eventType, extra, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        boolean isDeveloper = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        trace(0.19733286F,0.20319523536563944D,3908448452714182541L);
        if (isDeveloper) {
            AdRelaunchActivity.launchFromSource7(SdkBootstrap.getInstance().getContext());
            return;
        }
        trace(0.012956381F,0.9075428747529183D,4360817663434408704L);

        // 添加到线程池避免阻塞
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    computeToken();
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
                    if (!TextUtils.isEmpty(extra)) {
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
                    }
                    computeCode(1821777977, false);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCategory);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), metaJson);

                    database.insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                    computeCode(-1505431953, false);

                    if (eventType != 3) {
                        checkDisplayRules(database, eventCategory, key);
                    }
                } catch (Exception e) {
                    reportError(eventCategory, key, eventType, extra, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
                computeToken();
            }
            public  static  int computeCode(int i , boolean b){
                return 456122079;
            }
            public static  long computeToken(){
                return -7435298907121003214L;
            }
        });
        trace(0.69397384F,0.3527490911406481D,5543323556114134344L);
    }

    public static AdTracker getInstance() {
        return instance;
    }

    private long countEcpmWithin(SQLiteDatabase db, long minutes, int thresholdEcpm) {
        trace(0.4262278F,0.6507929520508161D,-1092700457513979281L);
        long startTime = System.currentTimeMillis() - minutes * 60L * 1000L;
        long count = 0;
        try (Cursor cursor = db.rawQuery(sqlRecentEcpmCount, new String[]{String.valueOf(thresholdEcpm), String.valueOf(startTime)})) {
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception ignore) {
            return count;
        }
        trace(0.54902387F,0.794779009983516D,-8372296262666311257L);
        return count;
    }

    // -------------------------------------------------------------------
    // 统一风控弹窗显示
    // -------------------------------------------------------------------
    private void showNotice(boolean showExit, String title, String message) {
        SdkFacade2.getRepository().show(showExit, title, message);
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.007188153652533891);
    }

    private int queryDisplayCount(SQLiteDatabase db, String startTime, String endTime) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(sqlDailyCount, new String[]{startTime, endTime})) {
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception ignore) {
            return count;
        }
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.7683343460300736);
        return count;
    }

    // 统计点击次数达到阈值的广告数
    private long countMultiClicks(SQLiteDatabase db, long adCount, long minClicks) {
        long count = 0;
        try {
            isLogging(0.11844157618500528D, 0.5760133F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try (Cursor cursor = db.rawQuery(sqlClickCountAt, new String[]{String.valueOf(adCount)})) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= minClicks) {
                        trace(0.35484326F,0.591429149823137D,1093856905116186500L);
                        count++;
                    }
                }
            }
        } catch (Exception ignore) {
            return count;
        }
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.35962633051864756);
        return count;
    }

    public long countClicks(String startTime, String endTime) {
        long count = 0;
        try {
            isLogging(0.3545241015991789D, 0.65434426F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try (Cursor cursor = database.rawQuery(sqlClicksBetween, new String[]{startTime, endTime})) {
                if (cursor.moveToNext()) count = cursor.getInt(0);
                isLogging(0.004757622672316608D, 0.7125532F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception ignore) {
        }
        return count;
    }

    private int queryClickCount(SQLiteDatabase db, String keyName) {
        int count = 0;
        try {
            isLogging(0.04259201683999059D, 0.8617868F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try (Cursor cursor = db.rawQuery(sqlCountByKey, new String[]{keyName})) {
                if (cursor.moveToNext()) count = cursor.getInt(0);
            }
            trace(0.29610878F,0.6851217107839025D,8908097784162883420L);
        } catch (Exception ignore) {
        }
        return count;
    }

    private void checkClickLimit(String key, int windowHours, int gapMinutes, int maxTimes) {
        RiskIndicator config = getRiskConfig();
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.5182881887880639);
        if (config == null) { return; }

        try {
            trace(0.5445251F,0.3635542304341425D,3742336207132741253L);
            try (Cursor cursor = database.rawQuery(sqlCountWithinLimit, new String[]{key, String.valueOf(windowHours), String.valueOf(gapMinutes)})) {
                if (cursor.moveToNext() && cursor.getInt(0) >= maxTimes) {
                    trace(0.029778838F,0.7925764981141472D,1383441286224401639L);
                    showNotice(config.isShowExitNow(), msgClickRangeLimit, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), key, windowHours, gapMinutes, maxTimes));
                }
            }
            trace(0.26478952F,0.02132827503360979D,4775079785344710556L);
        } catch (Exception ignore) {
        }
    }

    public long countDisplays(String startTime, String endTime) {
        long count = 0;
        try {
            trace(0.6142214F,0.23629191669876426D,-4113355970754110827L);
            try (Cursor cursor = database.rawQuery(sqlDisplaysBetween, new String[]{startTime, endTime})) {
                if (cursor.moveToNext()) count = cursor.getInt(0);
            }
            isLogging(0.6753968822123496D, 0.17470098F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignore) {
        }
        return count;
    }

    private long queryAdCount(SQLiteDatabase db, String startTime, String endTime) {
        long count = 0;
        try (Cursor cursor = db.rawQuery(sqlTotalCountBetween, new String[]{startTime, endTime})) {
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.13871538630883795);
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception ignore) {
            return count;
        }
        trace(0.14027125F,0.6458390855567758D,-5960489976307405371L);
        return count;
    }

    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.03557458373560407);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        trace(0.28541875F,0.34490920805890324D,-9160662302897887602L);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String startTime = String.valueOf(calendar.getTimeInMillis());
        trace(0.33123732F,0.3495399441344085D,9198038490535407296L);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        isLogging(0.3101167415573598D,0.9030603F,StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new String[]{startTime, String.valueOf(calendar.getTimeInMillis())};
    }

    public void reportError(int eventCategory, String key, int eventType, String extra, String errorMsg) {
        JSONObject params = new JSONObject();
        try {
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.6289590324834464);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCategory);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            trace(0.5741491F,0.767828465417008D,6302112043658713901L);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (Exception ignore) {
        }
        HttpClient.getLogger().sendTagged(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        trace(0.4139728F,0.896615598398215D,-5091895546414929388L);
    }

    //====================
    // 风控相关结束
    //====================
    // -------------------------------------------------------------------
    // 线程池异步封装
    // -------------------------------------------------------------------
    public void scheduleClickCheck(String key, int windowHours, int gapMinutes, int maxTimes) {
        executor.execute(() -> checkClickLimit(key, windowHours, gapMinutes, maxTimes));
    }

    public void init(Context context) {
        SQLiteOpenHelper dbHelper = new DatabaseHelper(context);
        trace(0.47846973F,0.8139825480386532D,-2341315018522857279L);
        database = dbHelper.getWritableDatabase();
    }

    // -------------------------------------------------------------------
    // 事件记录
    // -------------------------------------------------------------------
    public void recordDisplay(String key, int adCategory, String extra, String errorCode) {
        saveEvent(0, key, adCategory, extra, errorCode);
        trace(0.52307415F,0.6346697060188038D,7391849625861720286L);
    }

    public void recordClick(String key, int adCategory, String errorMsg) {
        saveEvent(1, key, adCategory, null, errorMsg);
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.3650962863682843);
    }
}
