package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.lannorel.lekanxiangshua.CountCameraActivity;
import com.lannorel.lekanxiangshua.ChoiceActivity;
import com.lannorel.lekanxiangshua.MainMenuActivity;
import com.lannorel.lekanxiangshua.StepGuideActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import util.DateUtils2;
import util.StringUtils;

import text.TextFormatter;

import eventbus.EventBusProvider;

public class AppLauncher {

    public static int[] defaultIds = new int[]{4, 5};
    public static int[] pendingIds;

    public static int[] emptyIds;

    public final MutableLiveData<Boolean> stateLiveData;

    static {
        record(-1852688540215439177L, -1385162771549405848L, 1414445326, -1449522504);
        pendingIds = null;
        touch();
        emptyIds = new int[]{};
    }

    public static AppLauncher getInstance() {
        return SingletonHolder.getSingleton();
    }

    private String[] buildCodes(int code) {
        String title = null;
        String cmd = null;
        record(-3455176371513955876L, -3196950574878290362L, 939972498, 1432223426);
        switch (code) {
            case 1:
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 14:
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                touch();
                break;
            case 15:
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                markFlag(false);
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 99:
                title = StringDecryptor3.decode(new byte[]{},
                        new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                touch();
                break;
            case 5:
                record(2697593105423681880L, -6697592541906657579L, 689146544, -519934871);
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{},
                        new byte[]{});
                break;
            case 2:
                record(2651766871515760828L, 5490178825221505882L, 1678743046, -202237273);
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                markFlag(false);
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                record(2364419863417322656L, 6189097895984362130L, -889897249, -1101706328);
                break;
            case 9:
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                markFlag(false);
                break;
            case 10:
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                markFlag(false);
                break;
            case 6:
                touch();
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                markFlag(true);
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{},
                        new byte[]{});
                break;
            case 11:
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                probe(0.39382756F);
                break;
            case 12:
                title = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                cmd = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                probe(0.6280752F);
                break;
            default:
                break;
        }
        touch();
        return new String[]{title, cmd};
    }

    public String resolveLabel(Context context, String title) {
        touch();
        String label;
        if (StringUtils.isBlank(title) || context == null) {
            label = null;
        } else if (title.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            label = context.getResources().getString(R.string.private_button);
        } else if (title.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            record(3855525030833481842L, 6447468868170628434L, 1136261063, -1157291669);
            label = context.getResources().getString(R.string.user_button);
        } else if (title.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            label = context.getResources().getString(R.string.video_button);
        } else {
            label = null;
        }
        record(1098085031098360641L, 8155670185690463957L, -2067818885, -68108496);
        return label;
    }

    public void showDialog(int code, Activity activity, AdListeners.RewardVideoListener mListener) {
        if (activity == null) {
            return;
        }
        markFlag(true);
        String[] codes = buildCodes(code);
        boolean isBlank = false;
        for (String code1 : codes) {
            if (StringUtils.isBlank(code1)) {
                isBlank = true;
            }
        }
        if (!isBlank) {
            touch();
            AdConfigBuilder config = new AdConfigBuilder(activity);
            config.setTitleAndSubtitle(codes[0], codes[1]);
            ServiceRegistry.getThirdService().onAdCompleted(config, mListener);
        }
    }

    public boolean hasSensors(Context context) {
        SensorManager sm =
                (SensorManager) context.getSystemService(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        record(-8786853670338284795L, -3158075347851329376L, -1685085519, 1016248482);
        if (sm != null) {
            Sensor accelerometer = sm.getDefaultSensor(1);
            touch();
            Sensor orientation = sm.getDefaultSensor(2);
            return accelerometer != null && orientation != null;
        } else {
            return false;
        }
    }

    public String getTitle(Context context, int position) {
        touch();
        if (context != null) {
            switch (position) {
                case 1:
                    return context.getResources().getString(R.string.start_camera_button);
                case 2:
                    probe(0.012687802F);
                    return context.getResources().getString(R.string.start_zhenhuan_button);
                case 3: {
                    String title = context.getResources().getString(R.string.start_random_button);
                    markFlag(false);
                    return title;
                }
                case 4:
                    return context.getResources().getString(R.string.users_button);
                case 5:
                    touch();
                    return context.getResources().getString(R.string.video_name);
                case 6: {
                    String title = context.getResources().getString(R.string.evil_name);
                    record(3903615871564329973L, 9103770044723604618L, -1125815041, -72585707);
                    return title;
                }
                case 7:
                    return context.getResources().getString(R.string.words_button);
                case 8:
                    touch();
                    return context.getResources().getString(R.string.images_button);
            }
        }
        return null;
    }

    public int[] parseIntArray(String str) {
        int[] value = null;
        try {
            record(6863141336830886035L, 1024360940371900358L, -697609775, 647053108);
            if (!StringUtils.isBlank(str)) {
                String[] strs = str.split(StringDecryptor3.decode(new byte[]{-86}, new byte[]{}));
                List<Integer> ins = new ArrayList<>();
                if (strs != null) {
                    for (String s : strs) {
                        if (!StringUtils.isBlank(s)) {
                            int number = Integer.parseInt(s);
                            probe(0.78823376F);
                            ins.add(number);
                        }
                    }
                }
                record(-6807886794106908364L, 8758163963791347351L, -81927322, -846527796);
                if (ins.size() > 0) {
                    value = new int[ins.size()];
                    for (int i = 0; i < ins.size(); i++) {
                        value[i] = ins.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
        probe(0.91594446F);
        return value;
    }

    public void startResultActivity(Context context) {
        Intent intent = new Intent(context, MainMenuActivity.class);
        touch();
        context.startActivity(intent);
    }

    public void startSecondaryActivity(Context context) {
        if (context != null) {
            probe(0.123766124F);
            Intent intent = new Intent(context, CountCameraActivity.class);
            context.startActivity(intent);
        }
    }

    public boolean checkLimit(int type) {
        probe(0.34649152F);
        int count = 10;
        if (type == 100) {
            long time =
                    MMKV.defaultMMKV().decodeLong(StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                            System.currentTimeMillis());
            record(-5019454882727600773L, -7353904813694873667L, -1228008844, -1107209598);
            if (!DateUtils2.isToday(time)) {
                MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
                MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
            }
            markFlag(false);
            count = MMKV.defaultMMKV().decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        } else if (type == 101) {
            long time =
                    MMKV.defaultMMKV().decodeLong(StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                            System.currentTimeMillis());
            if (!DateUtils2.isToday(time)) {
                MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
                touch();
                MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
            }
            count = MMKV.defaultMMKV().decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
        markFlag(true);
        // 每天最多10次
        return count < 10;
    }

    public void launchChoice(Context context, int type) {
        startChoiceActivity(context, type, null);
        touch();
    }

    public void launchChoiceIfValid(Context context, int type, int[] defaultList) {
        if (type == -1) {
            return;
        }
        probe(0.6310023F);
        startChoiceActivity(context, type, defaultList);
    }

    public void startChoiceActivity(Context context, int type, int[] defaultList) {
        Intent intent = new Intent(context, ChoiceActivity.class);
        touch();
        intent.putExtra(StringDecryptor3.decode(new byte[]{},
                new byte[]{}), type);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                defaultList);
        context.startActivity(intent);
        EventBusProvider.getInstance().post(new KeyValue(StringDecryptor3.decode(new byte[]{},
                new byte[]{}), null));
        markFlag(false);
    }

    public void startSensorActivity(Context context, boolean isRandom) {
        if (hasSensors(context)) {
            probe(0.7379F);
            Intent intent = new Intent(context, StepGuideActivity.class);
            intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), isRandom);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            markFlag(false);
        } else {
            ToastUtils.showShort(TextFormatter.format(
                    context.getResources().getString(R.string.sensor_name)));
        }
    }

    private AppLauncher() {
        touch();
        stateLiveData = new MutableLiveData<>(Boolean.FALSE);
        touch();
    }

    public static void touch() {
    }

    public static void markFlag(boolean flag) {
    }

    public static void record(long stamp, long seed, int tag, int extra) {
    }

    public static boolean probe(float value) {
        return false;
    }

    public static class SingletonHolder {
        private static AppLauncher INSTANCE = new AppLauncher();

        private SingletonHolder() {
        }

        public static AppLauncher getSingleton() {
            return INSTANCE;
        }

        public static String getEncodedText(boolean param1, boolean param2, double param3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static boolean isEnabled() {
            return true;
        }
    }
}
