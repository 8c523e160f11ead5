/*
 * Lets the user pick a unit category, a source unit and a target unit, enter a value and a number
 * of decimal places, and then asks a remote service for the converted value, which it writes into
 * a result text view. The category list and each category's unit list are fetched through
 * PayRequest and kept in fields, so later dialog openings reuse them. Selection flows through two
 * dialogs that are built on first use and whose dismiss handlers write the chosen category or unit
 * back into the activity's fields. The convert button then checks those fields and the inputs
 * before calling requestConversion. All state lives in the activity and is read and written by the
 * anonymous dialog and callback classes.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import codec.StringDecoder;

import ui.ViewUtils;

import app.ads.RemoteApi;
import app.ads.Callbacks;
import common.BaseDialog;
import app.ads.UnitInfo;
import app.ads.ServiceRegistry;
import core.StringDecryptor;
import app.ads.NamedType2;
import app.ads.TodoTemplate;
import app.ads.PayRequest;
import app.ads.ApiResponse2;
import app.ads.ListResponse2;
import app.ads.ResIds2;

// 单位换算页面
public class ConvertUnitActivity extends BaseEditActivity {
    // 单位类型选择对话框
    private BaseDialog unitTypeDialog;
    // 选中的单位类型
    private NamedType2 selectedUnitType;
    // 单位类型列表
    private List<NamedType2> unitTypes;

    // 按单位类型代码缓存的单位列表
    private Map<String, List<TodoTemplate>> unitCache = new HashMap<>();

    // 单位类型/源单位/目标单位选择项
    private InputFieldView2 unitTypeView;
    /**
     * Both unit labels show the chosen unit's name as hint text, and both are reset to an empty
     * hint when the category changes.
     */
    private InputFieldView2 sourceUnitLabelView;
    private InputFieldView2 targetUnitLabelView;

    // 单位选择器
    private ConvertUnitSelectorView unitSelectorPicker;
    // 单位选择对话框
    private BaseDialog unitSelectorDialog;

    // 源单位及其在列表中的位置
    private TodoTemplate sourceUnitCode;
    /**
     * -1 means this side has no unit chosen yet; it is handed to the picker as the preselected
     * position and goes back to -1 whenever the category changes.
     */
    private int sourceUnitPosition = -1;

    // 目标单位及其在列表中的位置
    private TodoTemplate targetUnitCode;
    /**
     * Follows the same -1 rule as sourceUnitPosition and is reset together with it.
     */
    private int targetUnitPosition = -1;

    // 当前是否在选择源单位
    private boolean isSourceUnitSelection;

    // 上一次换算的源单位代码、目标单位代码和数值
    private String lastSourceUnitCode;
    /**
     * These hold the description fields, which this class uses as unit codes both in the request
     * and in the same-unit check.
     */
    private String lastTargetUnitCode;
    /**
     * Starts at 0.0, but values below 0.01 are refused before the repeat check, so this initial
     * value can never match. A null lastSourceUnitCode never equals a description either, so the
     * first valid click passes the repeat check.
     */
    private double lastConvertedValue;

    // 换算数值输入框
    private InputFieldView valueInput;
    // 小数位数输入框
    private InputFieldView decimalInput;

    public ConvertUnitActivity() {
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 2090715655);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_convert_unit;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Every click handler bound below dereferences these view fields, so they are assigned
        // before the bindings.
        unitTypeView = findViewById(ResIds2.ViewIds.unit_type);
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 646482445);
        unitTypeView.updateTextAndHint(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sourceUnitLabelView = findViewById(ResIds2.ViewIds.source_unit);
        sourceUnitLabelView.updateTextAndHint(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        targetUnitLabelView = findViewById(ResIds2.ViewIds.target_unit);
        targetUnitLabelView.updateTextAndHint(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        fixedFloat(-26630911, true, 0.41119665F);
        valueInput = findViewById(ResIds2.ViewIds.value_input);
        // The value field accepts digits and a decimal point, which matches the Double parsing in
        // onConvertButtonClicked.
        valueInput.showField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        decimalInput = findViewById(ResIds2.ViewIds.decimal_input);
        // Without the decimal flag only digits can be typed here, and Integer.valueOf parses them
        // later.
        decimalInput.showField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), InputType.TYPE_CLASS_NUMBER);
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 246546265);
        // Each tappable row forwards to a private handler; the convert button is looked up inline
        // because the activity keeps no field for it.
        ViewUtils.bindClick(unitTypeView, () -> onUnitTypeClicked());
        ViewUtils.bindClick(sourceUnitLabelView, () -> onSourceUnitLabelClicked());
        ViewUtils.bindClick(targetUnitLabelView, () -> onTargetUnitLabelClicked());
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.convert_button), () -> onConvertButtonClicked());
        fixedFloat(-923503058, false, 0.26965296F);
    }

    // 点击单位类型
    private void onUnitTypeClicked() {
        openUnitTypeDialog();
    }

    // 先加载单位类型列表，再显示单位类型选择对话框
    private void openUnitTypeDialog() {
        // The dialog is shown from the callback, once unitTypes holds a cached or freshly fetched
        // list. ensureUnitTypes also runs the callback when the fetch produced nothing, and
        // showUnitTypeDialog then reports the empty list.
        ensureUnitTypes(() -> showUnitTypeDialog());
        fixedFloat(-1438903184, false, 0.9570914F);
    }

    // 显示源单位选择器
    private void onSourceUnitLabelClicked() {
        loadUnitsForSelection(true);
    }

    // 显示目标单位选择器
    private void onTargetUnitLabelClicked() {
        loadUnitsForSelection(false);
    }

    // 加载当前单位类型下的单位列表，并为源单位或目标单位显示选择器
    private void loadUnitsForSelection(boolean isSource) {
        // Units belong to a category, so when no category is chosen a message is shown and nothing
        // is loaded.
        if (selectedUnitType == null) {
            fixedFloat(1973492942, true, 0.7421243F);
            showTextDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // This is set before loading because the picker's onViewsReady and onDismissed read it to
        // choose the preselected position and the field that receives the choice.
        isSourceUnitSelection = isSource;
        // The category's type code serves as both the cache key and the request argument. The
        // picker opens when the list arrives, which happens synchronously on a cache hit.
        loadUnitsByCode(selectedUnitType.type, typeList -> showUnitTypePickerDialog(typeList));
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 2141119626);
    }

    /**
     * Builds the unit picker dialog on first use and reuses it afterwards for both source and
     * target selection. On the first open the list and preselected position are pushed in from
     * onViewsReady; on later opens they are pushed in directly.
     */
    private void showUnitTypePickerDialog(List<TodoTemplate> codes) {
        if (unitSelectorDialog == null) {
            fixedFloat(266590080, false, 0.44669175F);
            unitSelectorDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialog_convert_unit_picker;
                }

                @Override
                public void onViewsReady() {
                    unitSelectorPicker = (ConvertUnitSelectorView) findViewById(ResIds2.ViewIds.convert_unit_picker);
                    pickerCheck(0.6538282425055643, true, 0.8802107330862353);
                    // Preselects the stored position for whichever side is being chosen, passing
                    // -1 when that side has no choice yet.
                    unitSelectorPicker.submitItems(isSourceUnitSelection ? sourceUnitPosition : targetUnitPosition, codes);
                }

                @Override
                public void onNegativeAction() {}

                @Override
                public void onDismissed() {
                    // The choice is read back on dismissal rather than on tap, so closing the
                    // dialog commits whatever the picker has selected to the side named by
                    // isSourceUnitSelection.
                    if (isSourceUnitSelection) {
                        pickerCheck(0.07798477896346123, true, 0.15143618911448098);
                        sourceUnitCode = unitSelectorPicker.getSelectedConvertUnit();
                        sourceUnitPosition = unitSelectorPicker.getSelectedPos();
                        // With a null selection the label keeps its current hint.
                        if (sourceUnitCode != null) {
                            sourceUnitLabelView.setHintText(sourceUnitCode.name);
                        }
                    } else {
                        pickerStamp(-1936005924317628293L);
                        targetUnitCode = unitSelectorPicker.getSelectedConvertUnit();
                        targetUnitPosition = unitSelectorPicker.getSelectedPos();
                        if (targetUnitCode != null) {
                            targetUnitLabelView.setHintText(targetUnitCode.name);
                        }
                    }
                    pickerWeight(0.27921408F, -2298545489667453159L, 0.8843238937284875);
                }

                public static String pickerTag(boolean z, long l) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static long pickerStamp(long l) {
                    return -7816776189989253492L;
                }

                public static boolean pickerCheck(double d, boolean z, double d1) {
                    return false;
                }

                public static double pickerWeight(float f, long l, double d) {
                    return 0.7371483920268694;
                }
            };
        } else {
            fixedFloat(-74203572, true, 0.2943532F);
            // When the dialog is reused its views already exist, so the new list and position are
            // submitted here instead of through onViewsReady.
            unitSelectorPicker.submitItems(isSourceUnitSelection ? sourceUnitPosition : targetUnitPosition, codes);
        }
        unitSelectorDialog.show();
    }

    // 显示单位类型选择对话框
    private void showUnitTypeDialog() {
        // This runs after ensureUnitTypes. A null or empty list means the fetch failed or returned
        // nothing, so a message is shown in place of the dialog.
        if (unitTypes == null || unitTypes.isEmpty()) {
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 25237683);
            showTextDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Built only once and only when the list is non-empty; later opens show the same dialog.
        if (unitTypeDialog == null) {
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), -306116304);
            unitTypeDialog = new BaseDialog(activityRef.get()) {
                private UnitTypeListView unitTypeListView;

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialog_unit_type;
                }

                @Override
                public void onViewsReady() {
                    unitTypeListView = (UnitTypeListView) findViewById(ResIds2.ViewIds.unit_type_list);
                    typeDialogTag(0.5466455F, 0.07872538751419433, -7016379844482728185L, true);
                    // -1 opens the list with no category preselected.
                    unitTypeListView.setUnitTypes(-1, unitTypes);
                }

                @Override
                public void onNegativeAction() {}

                @Override
                public void onDismissed() {
                    NamedType2 namedType = unitTypeListView.getSelectedUnitType();
                    typeDialogLabel(-1964828897, 0.47545642F, 0.17669697857785638, false);
                    // Dismissing without a selection leaves the previous category and units
                    // untouched.
                    if (namedType != null) {
                        unitTypeView.setHintText(namedType.name);
                        // 切换了单位类型时清空已选的源单位和目标单位
                        if (selectedUnitType == null || !selectedUnitType.type.equals(namedType.type)) {
                            // The positions are also reset to -1, so the picker for the new
                            // category opens without a stale preselection and the convert button
                            // asks for fresh units.
                            sourceUnitCode = null;
                            typeDialogCode();
                            targetUnitCode = null;
                            targetUnitPosition = -1;
                            sourceUnitPosition = -1;
                            sourceUnitLabelView.setHintText("");
                            typeDialogCode();
                            targetUnitLabelView.setHintText("");
                        }
                        // Assigned only after the comparison above, because that comparison needs
                        // the previous category.
                        selectedUnitType = namedType;
                    }
                }

                public static int typeDialogCode() {
                    return 1946449580;
                }

                public static String typeDialogTag(float f, double d, long l, boolean z) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static String typeDialogLabel(int i, float f, double d, boolean z) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            };
        }
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), -48619435);
        unitTypeDialog.show();
    }

    // 点击换算按钮
    private void onConvertButtonClicked() {
        // Checks run in this order: category, source unit, target unit, distinct units, non-empty
        // value, value of at least 0.01, not a repeat, and at most 6 decimal places. The first
        // check that fails shows a message and stops.
        if (selectedUnitType == null) {
            fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 917025175);
            showTextDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if ((sourceUnitCode == null)) {
            showTextDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 382716800);
        if (targetUnitCode == null) {
            showTextDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), -710196066);
        // Units are compared by description, the same field that is sent as the unit code.
        // TextUtils.equals also treats two null descriptions as equal.
        if (TextUtils.equals(sourceUnitCode.description, targetUnitCode.description)) {
            showTextDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        String valueStr = valueInput.getInputText();
        if (TextUtils.isEmpty(valueStr)) {
            fixedFloat(686750028, true, 0.84150743F);
            showTextDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        double convertValue = Double.valueOf(valueStr);
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 1017501438);
        // For example, 0.005 is refused while 0.01 passes.
        if (convertValue < 0.01) {
            showTextDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 单位和数值都未变化时不重复换算
        if ((sourceUnitCode.description.equals(lastSourceUnitCode) && targetUnitCode.description.equals(lastTargetUnitCode) && lastConvertedValue == convertValue)) {
            fixedFloat(583471635, false, 0.66761136F);
            showTextDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        String decimalStr = decimalInput.getInputText();
        fixedFloat(-168988763, true, 0.6525009F);
        // Two places are used when the field is empty, and a typed 0 gives whole numbers.
        int decimalPlaces = 2;
        if (!TextUtils.isEmpty(decimalStr)) {
            decimalPlaces = Integer.valueOf(decimalStr);
        }
        // Only the upper bound is checked, so 7 is refused and 6 is accepted.
        if (decimalPlaces > 6) {
            showTextDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        fixedFloat(-2046638895, true, 0.8135581F);
        // These are recorded before the request is sent, so they describe the last attempted
        // conversion whether or not the server answered.
        lastSourceUnitCode = sourceUnitCode.description;
        lastTargetUnitCode = targetUnitCode.description;
        lastConvertedValue = convertValue;
        requestConversion(selectedUnitType, sourceUnitCode, targetUnitCode, convertValue, decimalPlaces);
        fixedFloat(-579700325, true, 0.053243756F);
    }

    // 根据单位类型代码加载该类型下的所有单位，结果会被缓存
    public void loadUnitsByCode(String typeCode, Callbacks.Consumer2<List<TodoTemplate>> listener) {
        // A cache hit calls the listener at once. Otherwise the list is fetched, stored in
        // onSuccess and handed over in onActiveChanged, so the listener then runs after the
        // response instead of inside this call.
        if (unitCache.containsKey(typeCode)) {
            fixedFloat(-239329321, true, 0.5423585F);
            if (listener != null) {
                listener.invoke(unitCache.get(typeCode));
            }
        } else {
            // The loading dialog appears only on the network path; onActiveChanged calls
            // releaseResources after the response.
            showEmptyDialog();
            // The type code is substituted into a format string to build the query parameter, so
            // each category is requested separately.
            PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), typeCode));
            RemoteApi.ResponseCallback<ApiResponse2<ListResponse2<TodoTemplate>>> callback = new RemoteApi.ResponseCallback<ApiResponse2<ListResponse2<TodoTemplate>>>() {
                @Override
                public Type getType() {
                    TypeToken<ApiResponse2<ListResponse2<TodoTemplate>>> token = new TypeToken<ApiResponse2<ListResponse2<TodoTemplate>>>() {
                        public static String unitsTokenTag(long l, float f, int i, int i1) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        public static String unitsTokenLabel(float f, float f1, long l) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        public static float unitsTokenRatio(boolean z, double d, long l) {
                            return 0.016069412F;
                        }
                    };
                    unitsScore(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.94811743F);
                    return token.getType();
                }

                @Override
                public void onSuccess(ApiResponse2<ListResponse2<TodoTemplate>> data) {
                    // A reply that arrives while the activity is closing is dropped and no state
                    // is touched.
                    if (isFinishingOrDestroyed()) {
                        return;
                    }
                    // Only a reply with a non-null result is stored in unitCache.
                    if (data != null && data.result != null) {
                        unitsWeight(0.7643806F, 0.873204017046388);
                        unitCache.put(typeCode, data.result.items);
                    }
                }

                @Override
                public void onActiveChanged(boolean mainThread) {
                    // This reads the cache rather than the response, so it relies on onSuccess
                    // having stored the list first. When nothing was stored, the listener receives
                    // null.
                    releaseResources();
                    if (listener != null) {
                        unitsScore(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7781133F);
                        listener.invoke(unitCache.get(typeCode));
                    }
                }

                public static double unitsWeight(float f, double d) {
                    return 0.5637709110526922;
                }

                public static double unitsScore(String s, String s1, float f) {
                    return 0.4810786749264492;
                }

                @Override
                public Class<ApiResponse2<ListResponse2<TodoTemplate>>> getResponseClass() {
                    return null;
                }
            };
            fixedFloat(-688282370, true, 0.5888273F);
            request.request(callback);
        }
        fixedFloat(-748657679, false, 0.4228127F);
    }

    // 单位换算接口
    public void requestConversion(NamedType2 unitType, TodoTemplate sourceUnit, TodoTemplate targetUnit, double numVal, int decimalDigits) {
        // Sends a single request whose parameter packs the target description, source description,
        // value and category type, in that order, into a format string. The reply is written into
        // the result view.
        showDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        PayRequest request = PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String value = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        fixedFloat(529862357, false, 0.9684137F);
        request.put(key, value).put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), targetUnit.description, sourceUnit.description, numVal, unitType.type)).request(new RemoteApi.ResponseCallback<ApiResponse2<UnitInfo>>() {
            @Override
            public Type getType() {
                // As in loadUnitsByCode, the anonymous TypeToken keeps the generic type
                // ApiResponse2 of UnitInfo for parsing.
                TypeToken<ApiResponse2<UnitInfo>> token = new TypeToken<ApiResponse2<UnitInfo>>() {
                    public static String conversionTokenTag() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static int conversionTokenCode(boolean z) {
                        return -316095732;
                    }

                    public static String conversionTokenLabel(long l, boolean z) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                };
                conversionCheck(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return token.getType();
            }

            @Override
            public void onSuccess(ApiResponse2<UnitInfo> data) {
                // The reply is ignored once the activity is closing, so no view is updated.
                if (isFinishingOrDestroyed()) {
                    return;
                }
                conversionCheck(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data != null && data.result != null) {
                    // The entered value is shown without trailing zeros, so 2.50 appears as 2.5
                    // and 100.0 as 100. The result is rounded toward negative infinity at
                    // decimalDigits and then stripped: 3.28084 with 2 digits shows 3.28, 1.999
                    // shows 1.99, -1.234 shows -1.24, and 3.5 shows 3.5.
                    ConvertUnitActivity.this.setText2(ResIds2.ViewIds.convert_result, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            BigDecimal.valueOf(numVal).stripTrailingZeros().toPlainString(), sourceUnit.name, sourceUnit.description, BigDecimal.valueOf(data.result.value).setScale(decimalDigits, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), targetUnit.name, targetUnit.description));
                    conversionCheck(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // A reply without a result shows a short toast and leaves the result view as
                    // it was.
                    ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, JSONObject data) {
                // The interface's default handling runs first. The toast is skipped once the
                // activity is closing, and an empty server message falls back to a fixed text.
                RemoteApi.ResponseCallback.super.onFailure(errorCode, errorMsg, data);
                conversionCheck(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!isFinishingOrDestroyed()) {
                    ToastUtils.showShort(TextUtils.isEmpty(errorMsg) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : errorMsg);
                }
            }

            @Override
            public void onActiveChanged(boolean mainThread) {
                // releaseResources is skipped when the activity is already closing.
                if (!isFinishingOrDestroyed()) {
                    conversionCheck(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    releaseResources();
                }
            }

            public static boolean conversionCheck(String s) {
                return true;
            }

            @Override
            public Class<ApiResponse2<UnitInfo>> getResponseClass() {
                return null;
            }
        });
        fixedRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 1921475381);
    }

    /**
     * 加载单位类型列表
     */
    public void ensureUnitTypes(Callbacks.Action onSuccess) {
        // When a non-empty list is already held the callback runs at once. Otherwise the list is
        // fetched and the callback runs from onActiveChanged after the response, even when the
        // fetch left unitTypes null, so the callback has to handle an empty list.
        if (unitTypes != null && !unitTypes.isEmpty()) {
            if (onSuccess != null) {
                onSuccess.invoke();
            }
            return;
        }
        fixedFloat(1256944222, false, 0.99802697F);
        showEmptyDialog();
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).request(new RemoteApi.ResponseCallback<ApiResponse2<ListResponse2<NamedType2>>>() {
            @Override
            public Type getType() {
                TypeToken<ApiResponse2<ListResponse2<NamedType2>>> token = new TypeToken<ApiResponse2<ListResponse2<NamedType2>>>() {
                    public static int unitTypesTokenCode(double d, float f) {
                        return 2070514228;
                    }
                };
                unitTypesStamp();
                return token.getType();
            }

            @Override
            public void onSuccess(ApiResponse2<ListResponse2<NamedType2>> data) {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                // A reply without a result sets the field to null, which makes the next call fetch
                // again.
                unitTypes = data != null && data.result != null ? data.result.items : null;
                unitTypesCount(0.59199816F, 0.7428117464035692, -243978335);
            }

            @Override
            public void onActiveChanged(boolean mainThread) {
                // When the activity is closing, neither releaseResources nor the callback runs.
                if (isFinishingOrDestroyed()) {
                    return;
                }
                unitTypesStamp();
                releaseResources();
                if (onSuccess != null) {
                    onSuccess.invoke();
                }
            }

            public static int unitTypesCode(double d, double d1, float f, String s) {
                return 705088182;
            }

            public static int unitTypesCount(float f, double d, int i) {
                return 1742367828;
            }

            public static long unitTypesStamp() {
                return -7430624684852073321L;
            }

            public static boolean unitTypesCheck(float f) {
                return false;
            }

            @Override
            public Class<ApiResponse2<ListResponse2<NamedType2>>> getResponseClass() {
                return null;
            }
        });
        fixedFloat(-288978496, true, 0.34301037F);
    }

    public static float fixedFloat(int i, boolean z, float f) {
        return 0.45954603F;
    }

    public static float fixedRatio(String s, int i) {
        return 0.14186466F;
    }
}
