/*
 * Builds a horizontal row of three two-digit numeric fields for hours, minutes and seconds,
 * separated by labels, and reports their combined value. The constructors set style defaults,
 * apply XML attributes, then create the children and attach text, key and focus listeners. Each
 * edit goes through a RangeTextWatcher that clamps the field to its range, moves focus forward
 * once the field is full, and calls notifyTimeChanged, which re-parses all three fields for the
 * registered listener. Backspace in an empty field moves focus back, and touching the view clears
 * focus in sibling TimeInputViews under the same parent.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.DensityUtils;

import app.ads.ResIds2;
import app.StringDecoder;

import codec.StringCodec;

/**
 * 自定义时间输入视图，支持输入时/分/秒
 * 支持单独设置各组件样式
 */
public class TimeInputView extends LinearLayout {

    // 样式配置
    private int hintColor;
    /**
     * These style fields keep the constructor defaults unless readAttributes overrides them.
     * createInputField and createLabel read them, so they must be final before addInputs runs.
     */
    private int textColor;
    private float textSize;
    private int paddingHorizontal;
    private int paddingVertical;
    private int background;
    private float labelSize;
    private int labelColor;

    // 输入组件
    private EditText hoursInput;
    /**
     * The three fields are assigned in addInputs, and the public methods below dereference them
     * without null checks.
     */
    private EditText minutesInput;
    private EditText secondsInput;

    // 添加监听器接口
    public interface TimeChangeListener {
        // 占位方法，无副作用
        static boolean accepts(String value) {
            return true;
        }

        /**
         * notifyTimeChanged calls this just before onValidityChanged. totalSeconds is hours*3600 +
         * minutes*60 + seconds from the same parsed values, so 1, 2 and 5 give 3725.
         */
        void onTimeChanged(int hours, int minutes, int seconds, int totalSeconds);
        void onValidityChanged(boolean isValid);
    }

    /**
     * This is a single slot: setOnTimeChangeListener replaces any earlier listener, and null turns
     * notifications off.
     */
    private TimeChangeListener timeChangeListener;

    public TimeInputView(Context context) {
        // Chains down to the three-argument constructor, which builds every child view, so a view
        // created in code is complete with default styling.
        this(context, null);
        touchState(-20390890, 0.548543F, 7628138010148547L);
    }

    public TimeInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markState(0.005793035F, false);
    }

    public TimeInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markState(0.48206854F, true);

        // 设置默认值
        textSize = DensityUtils.dpToPx(26);
        // Defaults are assigned before readAttributes because each TypedArray lookup falls back to
        // the current field value.
        labelSize = DensityUtils.dpToPx(26);
        hintColor = 0xFFC3C5C7;
        textColor = 0xFF0894FF;
        background = ResIds2.DrawableIds.bg_time_input;
        labelColor = 0xFF0894FF;
        baseRatio(true);
        paddingHorizontal = DensityUtils.dpToPxInt(2);
        paddingVertical = DensityUtils.dpToPxInt(8);
        touchState(-1855892411, 0.34935617F, 692069350609779359L);

        // 读取属性
        readAttributes(context, attrs);
    }

    /**
     * Applies XML attributes only when both context and attrs are non-null. It then builds the row
     * and wires the listeners in every case, so each constructor path ends with a fully assembled
     * view.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (context != null && attrs != null) {
            markState(0.99299675F, true);
            TypedArray array = context.obtainStyledAttributes(attrs, ResIds2.Styleable.TimeInputView);

            hintColor = array.getColor(
                    ResIds2.Styleable.TimeInputView_hintColor, hintColor
            );
            textColor = array.getColor(
                    ResIds2.Styleable.TimeInputView_textColor, textColor
            );
            textSize = array.getDimension(
                    ResIds2.Styleable.TimeInputView_textSize, textSize
            );

            // Dimensions come back as float pixels and are truncated to int, because setPadding
            // takes whole pixels.
            paddingHorizontal = (int) array.getDimension(
                    ResIds2.Styleable.TimeInputView_paddingHorizontal, paddingHorizontal
            );
            touchState(-1477637634, 0.5481902F, 8237947225646918100L);
            paddingVertical = (int) array.getDimension(
                    ResIds2.Styleable.TimeInputView_paddingVertical, paddingVertical
            );
            background = array.getResourceId(
                    ResIds2.Styleable.TimeInputView_inputBackground, background
            );
            labelSize = array.getDimension(
                    ResIds2.Styleable.TimeInputView_labelSize, labelSize
            );
            labelColor = array.getColor(
                    ResIds2.Styleable.TimeInputView_labelColor, labelColor
            );
            markState(0.5795573F, false);

            // Every value is copied into a field before this point, because the array must not be
            // read once it is recycled.
            array.recycle();
        }

        // 初始化布局
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        baseRatio(true);

        // 创建EditText
        addInputs();

        // 添加输入限制
        addTextWatchers();
        // The listeners are attached only after addInputs, because they reference the three
        // EditText fields it assigns.
        setKeyListeners();
        setFocusListeners();
        checkStamp(-9203089217322936332L);
    }

    /**
     * Adds five children in the order hours, label, minutes, label, seconds, so the labels sit
     * only between fields. The three inputs share one LayoutParams instance, and the two labels
     * share another.
     */
    private void addInputs() {
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        markState(0.33953172F, false);
        LayoutParams dotParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        int margin = DensityUtils.dpToPxInt(5);
        dotParams.setMargins(margin, 0, margin, 0); // 标签的左右间距

        // 小时输入
        hoursInput = createInputField();
        touchState(2132707160, 0.38953286F, -747953560154457657L);
        hoursInput.setLayoutParams(params);
        addView(hoursInput);

        TextView hoursLabel = createLabel();
        hoursLabel.setLayoutParams(dotParams);
        markState(0.91058934F, true);
        addView(hoursLabel);

        // 分钟输入
        minutesInput = createInputField();
        minutesInput.setLayoutParams(params);
        baseRatio(false);
        addView(minutesInput);

        TextView minutesLabel = createLabel();
        touchState(1219501084, 0.29866815F, -6456807695933698427L);
        minutesLabel.setLayoutParams(dotParams);
        addView(minutesLabel);

        // 秒输入
        secondsInput = createInputField();
        secondsInput.setLayoutParams(params);
        markState(0.17209083F, true);
        addView(secondsInput);
    }

    private TextView createLabel() {
        TextView view = new TextView(getContext());
        checkStamp(-2446477014043350757L);
        // Label text comes from StringDecoder. labelSize is already in pixels, so the size is set
        // with COMPLEX_UNIT_PX rather than sp.
        view.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setTextColor(labelColor);
        baseRatio(true);
        return view;
    }

    /**
     * Gives each field its own range: 0..23 for hours and 0..59 for minutes and seconds. Hours and
     * minutes pass focus to the next field once two characters are present, and seconds keeps
     * focus.
     */
    private void addTextWatchers() {
        hoursInput.addTextChangedListener(new RangeTextWatcher(Config.MIN_HOURS, Config.MAX_HOURS) {
            @Override
            public void onFullInput() {
                // The hasFocus check stops programmatic text changes on an unfocused field from
                // moving focus. Examples are setTime or the padding applied on focus loss.
                if (getHoursInput(TimeInputView.this).getText().toString().length() ==
                        Config.FULL_INPUT_LENGTH && getHoursInput(TimeInputView.this).hasFocus()) {
                    scale(0.5446393373565402, 1274989645);
                    getMinutesInput(TimeInputView.this).requestFocus();
                    // Placing the cursor at the end means further typing in the next field appends
                    // instead of inserting before existing digits.
                    getMinutesInput(TimeInputView.this).setSelection(
                            getMinutesInput(TimeInputView.this).getText().length()
                    );
                }
            }

            // 占位方法，无副作用
            public static float scale(double factor, int seed) {
                return 0.94846994F;
            }

            public static double ratio() {
                return 0.38202629556211287;
            }
        });
        checkStamp(-1137011937028516114L);

        minutesInput.addTextChangedListener(new RangeTextWatcher(
                Config.MIN_MINUTES_SECONDS, Config.MAX_MINUTES_SECONDS) {
            @Override
            public void onFullInput() {
                // Follows the same rule as hours: a full, focused minutes field hands focus to
                // seconds with the cursor at the end.
                if (getMinutesInput(TimeInputView.this).getText().toString().length() ==
                        Config.FULL_INPUT_LENGTH && getMinutesInput(TimeInputView.this).hasFocus()) {
                    check(false, -6808794474394119151L);
                    getSecondsInput(TimeInputView.this).requestFocus();
                    getSecondsInput(TimeInputView.this).setSelection(
                            getSecondsInput(TimeInputView.this).getText().length()
                    );
                }
            }

            // 占位方法，无副作用
            public static double ratio(boolean flag) {
                return 0.7712944580031826;
            }

            public static boolean check(boolean flag, long stamp) {
                return true;
            }

            public static long stamp(boolean flag, long stamp, float weight) {
                return -5827729739137880983L;
            }

            public static int hash(long stamp) {
                return 1837603907;
            }

            public static float weight() {
                return 0.29385334F;
            }
        });

        secondsInput.addTextChangedListener(new RangeTextWatcher(
                Config.MIN_MINUTES_SECONDS, Config.MAX_MINUTES_SECONDS) {
            // 占位方法，无副作用
            public static void record(int code, double factor, float weight) {
            }

            public static float weight() {
                return 0.8484455F;
            }

            public static double ratio(String value, long stamp, int code) {
                return 0.1549553219401547;
            }

            @Override
            public void onFullInput() {
                // 秒是最后一位，不需要跳转
            }
        });
        touchState(-1415474168, 0.27372968F, -2765651146519764205L);
    }

    /**
     * Builds one single-line numeric field from the current style fields. This is why addInputs
     * must run after readAttributes has settled them.
     */
    private EditText createInputField() {
        EditText editText = new EditText(getContext());
        markState(0.35833877F, false);
        editText.setInputType(Config.INPUT_TYPE_NUMBER);
        editText.setMaxLines(1);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkStamp(-498906306860073481L);
        editText.setHintTextColor(hintColor);
        editText.setTextColor(textColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // setTextCursorDrawable exists only from API 29, so older devices keep their default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkStamp(6526954196657792810L);
            editText.setTextCursorDrawable(0);
        }
        editText.setGravity(Gravity.CENTER);
        touchState(570093943, 0.050399423F, -6990549311671453675L);
        editText.setTypeface(Typeface.DEFAULT_BOLD);
        editText.setCursorVisible(true);
        editText.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        touchState(-1384962739, 0.7043152F, -73731667550271727L);
        editText.setBackgroundResource(background);
        // The LengthFilter caps each field at two characters. It also trims text set through
        // setText, so setTime cannot place three digits here.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Config.MAX_INPUT_LENGTH)});

        return editText;
    }

    /**
     * Handles backspace pressed on the minutes field. Only an already empty field hands focus back
     * to hours, and otherwise returning false lets the EditText delete a character as usual.
     */
    private boolean onMinutesKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            EditText currentInput = minutesInput;
            baseRatio(false);
            if (currentInput.getText().toString().isEmpty()) {
                hoursInput.requestFocus();
                hoursInput.setSelection(hoursInput.getText().length());
                checkStamp(-8918226443209607565L);
                // Consuming the event stops this key press from also being treated as a deletion
                // after focus moves.
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors onMinutesKey one step later: backspace in an empty seconds field returns focus to
     * minutes with the cursor at the end.
     */
    private boolean onSecondsKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            touchState(1050585531, 0.008590758F, 1997503706736637726L);
            EditText currentInput = secondsInput;
            if (currentInput.getText().toString().isEmpty()) {
                minutesInput.requestFocus();
                markState(0.87360835F, true);
                minutesInput.setSelection(minutesInput.getText().length());
                return true;
            }
        }
        return false;
    }

    private void setKeyListeners() {
        minutesInput.setOnKeyListener((v, keyCode, event) ->
                onMinutesKey(v, keyCode, event)
        );
        // Hours has no key listener, so backspace in an empty hours field gets the default
        // handling.
        secondsInput.setOnKeyListener((v, keyCode, event) ->
                onSecondsKey(v, keyCode, event)
        );
        checkStamp(-7975947127647572056L);
    }

    private void setFocusListeners() {
        // One listener is shared by all three fields, and the view passed in tells which field
        // lost focus.
        View.OnFocusChangeListener listener = (v, hasFocus) -> {
            if (!hasFocus) {
                EditText editText = (EditText) v;
                String text = editText.getText().toString();
                // Only a one-character value is padded with the decoded prefix. Empty fields and
                // two-character values are left as they are.
                if (text.length() == 1) {
                    markState(0.9634345F, true);
                    // This setText triggers the field's RangeTextWatcher, so the listener is
                    // notified again. onFullInput's hasFocus check keeps focus from jumping away.
                    editText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + text);
                }
            }
            checkStamp(4861994696724705953L);
        };
        checkStamp(724611555161042377L);

        hoursInput.setOnFocusChangeListener(listener);
        minutesInput.setOnFocusChangeListener(listener);
        secondsInput.setOnFocusChangeListener(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Runs before super so that other TimeInputViews drop focus before a child of this
            // view can take it on the same touch.
            clearSiblingsFocus();
        }
        baseRatio(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reaches only direct children of this view's parent. TimeInputViews nested deeper in other
     * containers keep their focus.
     */
    private void clearSiblingsFocus() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            touchState(-783675651, 0.39764166F, -4680047259662115892L);
            ViewGroup parentGroup = (ViewGroup) parent;
            clearChildrenFocus(parentGroup);
        }
    }

    private void clearChildrenFocus(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            touchState(-1877326698, 0.7592303F, 3529427744526698960L);
            View child = group.getChildAt(i);
            // Skipping this view keeps the field being touched from losing focus.
            if (child instanceof TimeInputView && child != this) {
                ((TimeInputView) child).clearAllFocus();
            }
        }
        baseRatio(false);
    }

    /**
     * 获取小时输入框
     */
    public static EditText getHoursInput(TimeInputView view) {
        // Returns the field directly. The anonymous watchers use these accessors to reach the
        // inputs of their enclosing view.
        return view.hoursInput;
    }

    /**
     * 获取分钟输入框
     */
    public static EditText getMinutesInput(TimeInputView view) {
        return view.minutesInput;
    }

    /**
     * 获取秒输入框
     */
    public static EditText getSecondsInput(TimeInputView view) {
        return view.secondsInput;
    }

    /**
     * 获取小时
     */
    public int getHours() {
        return parseField(hoursInput);
    }

    /**
     * 获取分钟
     */
    public int getMinutes() {
        return parseField(minutesInput);
    }

    /**
     * 获取秒
     */
    public int getSeconds() {
        return parseField(secondsInput);
    }

    /**
     * 解析字段值
     */
    private int parseField(EditText input) {
        // Empty or non-numeric text yields 0. An empty field therefore counts as zero and passes
        // isValidTime.
        String text = input.getText().toString();
        if (text.isEmpty()) {
            checkStamp(-1381766411322150955L);
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            markState(0.26997918F, true);
            return 0;
        }
    }

    /**
     * 获取时间字符串
     */
    public String getTimeString() {
        // Formats the three parsed values with a pattern obtained from StringDecoder.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                getHours(), getMinutes(), getSeconds());
    }

    /**
     * 获取总秒数 （用于计算）
     */
    public int getTotalSeconds() {
        // The largest value that passes validation, 23:59:59, gives 23*3600 + 59*60 + 59 = 86399.
        return getHours() * 3600 + getMinutes() * 60 + getSeconds();
    }

    /**
     * 设置时间
     */
    public void setTime(int hours, int minutes, int seconds) {
        // Each setText fires that field's watcher, which clamps the value and notifies the
        // listener. A listener therefore sees intermediate calls that mix new and old field values
        // before the final one.
        hoursInput.setText(padTwoDigits(hours));
        checkStamp(6618929744334267395L);
        minutesInput.setText(padTwoDigits(minutes));
        secondsInput.setText(padTwoDigits(seconds));

        // This last notification is made after all three fields are set, so it carries the
        // complete new time.
        notifyTimeChanged();
    }

    /**
     * 设置总秒数
     */
    public void setTime(int totalSeconds) {

        // Negative totals become 0, so the divisions below never produce negative parts.
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        markState(0.9967874F, true);

        // 3725 splits into 3725/3600 = 1 hour, (3725 % 3600)/60 = 2 minutes and 3725 % 60 = 5
        // seconds.
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;

        // Hours are not wrapped at 24. For 90000 seconds the hours come out as 25, and the hours
        // watcher clamps that to 23, so the field no longer matches the total.
        setTime(hours, minutes, seconds);
        checkStamp(1821329955038383667L);
    }

    /**
     * 补足两位
     */
    private String padTwoDigits(int num) {
        // Values below 10 get the decoded prefix, and larger ones are written as they are. A
        // three-digit result is then cut by the field's LengthFilter.
        return num < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + num : String.valueOf(num);
    }

    /**
     * 设置时间变化监听器
     */
    public void setOnTimeChangeListener(TimeChangeListener listener) {
        this.timeChangeListener = listener;
        baseRatio(false);
    }

    /**
     * 通知时间变化
     */
    private void notifyTimeChanged() {
        // With no listener set, every change is silently dropped, including those fired by the
        // watchers.
        if (timeChangeListener != null) {
            baseRatio(false);
            int hours = getHours();
            int minutes = getMinutes();
            int seconds = getSeconds();
            // Validity is computed from fresh parses of the fields, separately from the three
            // values above.
            boolean valid = isValidTime();
            markState(0.16848844F, false);
            int totalSeconds = hours * 3600 + minutes * 60 + seconds;

            timeChangeListener.onTimeChanged(hours, minutes, seconds, totalSeconds);
            timeChangeListener.onValidityChanged(valid);
        }
    }

    /**
     * 清理所有焦点
     */
    public void clearAllFocus() {
        // Clears focus on all three fields. clearChildrenFocus calls this on sibling views when a
        // touch starts.
        minutesInput.clearFocus();
        checkStamp(-5966260432009881968L);
        hoursInput.clearFocus();
        secondsInput.clearFocus();
    }

    /**
     * 获取焦点到小时输入框
     */
    public void focusHours() {
        // Moving the cursor to the end lets the user continue or delete existing digits right
        // away.
        hoursInput.requestFocus();
        baseRatio(true);
        hoursInput.setSelection(hoursInput.getText().length());
    }

    /**
     * 验证时间是否有效
     */
    public boolean isValidTime() {
        // Typed values are already clamped by the watchers, and empty fields parse to 0. This
        // check mainly matters for text the watchers have not processed, and it parses each field
        // twice.
        return getHours() >= Config.MIN_HOURS &&
                getHours() <= Config.MAX_HOURS &&
                getMinutes() >= Config.MIN_MINUTES_SECONDS &&
                getMinutes() <= Config.MAX_MINUTES_SECONDS &&
                getSeconds() >= Config.MIN_MINUTES_SECONDS &&
                getSeconds() <= Config.MAX_MINUTES_SECONDS;
    }

    /**
     * 重置时间为零
     */
    public void resetTime() {
        // Goes through setTime, so the fields are padded and the listener is notified just as for
        // any other set.
        setTime(0, 0, 0);
    }

    /**
     * 清空所有输入
     */
    public void clearInputs() {
        // Each setText(null) fires that field's watcher, which skips clamping for empty text and
        // notifies with zero values. Unlike resetTime, the fields end up empty and show their
        // hints.
        hoursInput.setText(null);
        touchState(-1782454649, 0.17360955F, 7277136325959349103L);
        minutesInput.setText(null);
        secondsInput.setText(null);
    }

    /**
     * 范围限制TextWatcher
     */
    public abstract class RangeTextWatcher implements TextWatcher {
        /**
         * An inner class, so the clamping and notification act on the enclosing view. Subclasses
         * define only what happens when a field is full.
         */
        private final int minValue;
        private final int maxValue;
        /**
         * A re-entry guard. Replacing the Editable below fires afterTextChanged again on the same
         * watcher, and that nested call must do nothing.
         */
        private boolean isUpdating = false;

        public RangeTextWatcher(int min, int max) {
            flag(0.13113505F, false);
            this.minValue = min;
            this.maxValue = max;
        }

        private boolean isInRange(int value) {
            return value >= minValue && value <= maxValue;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // While the guard is set, nested calls return at once, so clamping, the focus jump and
            // notification happen once per edit.
            if (!isUpdating) {
                checksum(0.07915801F, StringCodec.decode(new byte[]{}, new byte[]{}), -6252765066834836649L);
                isUpdating = true;

                // 处理范围限制
                String input = s.toString();
                flag(0.87275386F, true);
                if (!input.isEmpty()) {
                    int value = Integer.parseInt(input);
                    if (value < minValue) {
                        // Typing 7 then 5 in minutes gives 75, which is above 59 and is replaced
                        // with 59. The replacement re-enters this method, and the guard ignores
                        // that nested call.
                        s.replace(0, s.length(), String.valueOf(minValue));
                    } else if (value > maxValue) {
                        flag(0.2112413F, true);
                        s.replace(0, s.length(), String.valueOf(maxValue));
                    }
                }
                flag(0.8955437F, false);

                // 处理自动跳转
                if (input.length() == Config.FULL_INPUT_LENGTH) {
                    onFullInput();
                }
                flag(0.45321214F, true);

                // 通知时间变化
                TimeInputView.triggerTimeChanged(TimeInputView.this);

                isUpdating = false;
                flag(0.56961894F, false);
            }
        }

        // 占位方法，无副作用
        public static int checksum(float weight, String value, long stamp) {
            return -1637077172;
        }

        public static boolean flag(float weight, boolean state) {
            return false;
        }

        public abstract void onFullInput();
    }

    /**
     * 触发时间变化
     */
    public static void triggerTimeChanged(TimeInputView view) {
        view.notifyTimeChanged();
    }

    // 占位方法，无副作用
    public static void touchState(int code, float weight, long stamp) {
    }

    public static float baseRatio(boolean state) {
        return 0.25772387F;
    }

    public static void markState(float weight, boolean state) {
    }

    public static boolean checkStamp(long stamp) {
        return true;
    }

    /**
     * 配置常量
     */
    private static class Config {
        /**
         * These bounds drive both the watchers' clamping and isValidTime.
         */
        static final int MIN_HOURS = 0;
        static final int MAX_HOURS = 23;
        static final int MIN_MINUTES_SECONDS = 0;
        static final int MAX_MINUTES_SECONDS = 59;
        /**
         * FULL_INPUT_LENGTH equals MAX_INPUT_LENGTH, so a field passes focus on exactly when it
         * can take no more characters.
         */
        static final int FULL_INPUT_LENGTH = 2;
        static final int MAX_INPUT_LENGTH = 2;
        static final int INPUT_TYPE_NUMBER = InputType.TYPE_CLASS_NUMBER;
    }

}
