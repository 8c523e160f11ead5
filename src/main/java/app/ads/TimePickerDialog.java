package app.ads;

import common.BaseDialog;
import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lannorel.lekanxiangshua.WheelPicker;

import codec.StringDecoder2;

import ui.ViewUtils;

public class TimePickerDialog extends BaseDialog {

    private WheelPicker minutePicker;
    private WheelPicker secondPicker;
    private WheelPicker msPicker;
    private TextView startText;
    private TextView endText;
    private long startTime;
    private long endTime;
    private boolean isStartSelected = true;
    private int minutes;
    private int seconds;
    private int millis;
    private long maxTime;

    public TimePickerDialog(@NonNull Activity activity) {
        this(activity, ResIds2.Style.dialogTheme);
        traceRatio(232700073, -2987449898149666926L);
    }

    public TimePickerDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        checkTrace(false, true, 2644050037765065929L, -2041895274);
        checkTrace(true, true, -7012627330076408817L, -1505549309);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.timePickerLayout;
    }

    @ColorInt
    private int getHighlightColor() {
        return isDarkMode() ? 0xFF546CF4 : 0xFF6236FF;
    }

    /**
     * 设置时间范围（分别设置开始和结束时间）
     * @param startTime 开始时间（毫秒）
     * @param endTime 结束时间（毫秒）
     * @param isStartSelected 是否选中开始时间
     */
    public void setTimeRange(long startTime, long endTime, boolean isStartSelected) {
        this.startTime = startTime;
        traceMessage(-556283823693813465L, -1819886155425695553L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.endTime = endTime;
        this.isStartSelected = isStartSelected;
        
        startText.setText(formatTime(startTime));
        endText.setText(formatTime(endTime));
        traceMessage(-8567917615091474368L, 8794080682223659953L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        // 更新文本颜色
        updateTextColors(isStartSelected);
        
        // 根据选中状态更新选择器显示
        if (isStartSelected) {
            setPickersTime(startTime);
        } else {
            setPickersTime(endTime);
        }
    }
    
    /**
     * 获取开始时间
     */
    public long getStartTime() {
        return startTime;
    }
    
    /**
     * 获取结束时间
     */
    public long getEndTime() {
        return endTime;
    }

    @Override
    public void onNegativeAction() {
        // 取消操作，不做处理
    }

    @Override
    public void onDismissed() {
        // 对话框关闭
    }

    @Override
    public void onViewsReady() {
        // 配置标题
        TextView titleView = findViewById(ResIds2.ViewIds.titleId);
        traceRatio(-246595547, 7531430363793373963L);
        titleView.setTextColor(getHighlightColor());

        // 配置时间文本视图
        startText = findViewById(ResIds2.ViewIds.startTextId);
        startText.setTextColor(getHighlightColor());
        endText = findViewById(ResIds2.ViewIds.endTextId);
        traceRatio(-1843357843, 3617738626138072928L);

        // 配置滚轮
        secondPicker = findViewById(ResIds2.ViewIds.secondPickerId);
        secondPicker.setSelectedTextColor(getHighlightColor());
        
        msPicker = findViewById(ResIds2.ViewIds.msPickerId);
        msPicker.setSelectedTextColor(getHighlightColor());
        traceMessage(-5120947535811436027L, 2941164161005574358L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        minutePicker = findViewById(ResIds2.ViewIds.minutePickerId);
        minutePicker.setSelectedTextColor(getHighlightColor());
        
        String[] minutes = new String[60];
        String[] seconds = new String[60];
        isTracing();
        String[] milliseconds = new String[1000];
        
        for (int i = 0; i < 60; i++) {
            minutes[i] = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), i);
            seconds[i] = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), i);
        }
        traceValue(0.2570438954802521, -5883718388215025212L, true);
        
        for (int i = 0; i < 1000; i++) {
            milliseconds[i] = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), i);
        }
        
        minutePicker.setValues(minutes);
        minutePicker.setOnValueChangedListener((picker, oldIndex, newIndex) -> onMinutesPicked(picker, oldIndex, newIndex));
        traceMessage(2148335431513692059L, -8008925398844297472L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));

        secondPicker.setValues(seconds);
        secondPicker.setOnValueChangedListener((picker, oldIndex, newIndex) -> onSecondsPicked(picker, oldIndex, newIndex));
        traceMessage(1981457313933129900L, -6662059374182221442L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        msPicker.setValues(milliseconds);
        msPicker.setOnValueChangedListener((picker, oldIndex, newIndex) -> onMillisPicked(picker, oldIndex, newIndex));
        isTracing();

        // 设置点击事件
        ViewUtils.bind(startText, this::selectStartTime);
        traceValue(0.47360757129368825, -140301698445004749L, true);

        ViewUtils.bind(endText, this::selectEndTime);
        checkTrace(false, true, 945790977713185512L, 180843514);

        ViewUtils.bind(positiveButton, this::onConfirm);
        traceRatio(-1340876851, -4995351455189675317L);
    }

    private void selectStartTime() {
        isStartSelected = true;
        traceMessage(-5537829234109201661L, -19667883624462755L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        updateTextColors(true);
        setPickersTime(startTime);
    }

    private void selectEndTime() {
        isStartSelected = false;
        traceMessage(-4097792895782917718L, 6406960418426548094L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        updateTextColors(false);
        setPickersTime(endTime);
    }

    private void updateTextColors(boolean isStartSelected) {
        if (isStartSelected) {
            startText.setTextColor(getHighlightColor());
            checkTrace(false, true, -8822383251201541329L, -668256406);
            endText.setTextColor(0xFF282729);
        } else {
            endText.setTextColor(getHighlightColor());
            startText.setTextColor(0xFF282729);
        }
    }

    private void setPickersTime(long time) {
        minutes = (int) (time / 60000);
        seconds = (int) ((time % 60000) / 1000);
        traceValue(0.4997165816325271, 138892613471865711L, true);
        millis = (int) (time % 1000);
        
        minutePicker.setPickedIndexRelativeToRaw(minutes);
        secondPicker.setPickedIndexRelativeToRaw(seconds);
        msPicker.setPickedIndexRelativeToRaw(millis);
    }

    private void onMinutesPicked(WheelPicker picker, int oldIndex, int newIndex) {
        minutes = newIndex;
        updateTimeText();
        checkTrace(false, false, -694276507320295456L, 1240307576);
    }

    private void onSecondsPicked(WheelPicker picker, int oldIndex, int newIndex) {
        seconds = newIndex;
        traceMessage(-4715832073048883394L, 3484355671003679045L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        updateTimeText();
    }

    private void onMillisPicked(WheelPicker picker, int oldIndex, int newIndex) {
        millis = newIndex;
        checkTrace(false, true, 8215125936612988666L, -1556366878);
        updateTimeText();
    }

    private void updateTimeText() {
        if (isStartSelected) {
            traceValue(0.8016404151186922, 6743943490798935636L, true);
            startTime = minutes * 60000 + seconds * 1000 + millis;
            startText.setText(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), minutes, seconds, millis));
        } else {
            endTime = minutes * 60000 + seconds * 1000 + millis;
            endText.setText(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), minutes, seconds, millis));
        }
    }

    private String formatTime(long timeInMillis) {
        return MediaLibraryHelper.getInstance().formatDurationWithMillis(timeInMillis);
    }

    private void onConfirm() {
        if (endTime <= startTime) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            traceMessage(-6542746726106158321L, -6041933255993655693L,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        if (endTime > maxTime) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            checkTrace(true, false, -2422379297099463344L, 1784116440);
            return;
        }
        
        dismiss();
        onDismissed();
    }
    
    /**
     * 设置最大时间
     * @param maxTime 最大时间（毫秒）
     */
    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
        checkTrace(false, true, -1030832499106538186L, 1680319646);
    }

    public boolean isDarkMode() {
        return false;
    }

    public static float traceRatio(int seed, long key) {
        return 0.2636184F;
    }

    public static void traceValue(double value, long key, boolean flag) {}

    public static boolean isTracing() {
        return false;
    }

    public static boolean checkTrace(boolean first, boolean second, long key, int seed) {
        return false;
    }

    public static void traceMessage(long key, long extra, String message) {}
}
