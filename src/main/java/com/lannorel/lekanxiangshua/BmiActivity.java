/*
 * Screen that takes a weight and a height, plus a type picked from a two-column grid, and asks a
 * remote service for a BMI assessment. The calculate button runs calculate, which checks and
 * parses the inputs, drops an exact repeat of the last submitted values and passes the rest to
 * fetchBmi. fetchBmi packs the three numbers into one text parameter and sends it through
 * PayRequest. On success, six labelled result lines go to the result list, and the result group is
 * shown through a ConstraintSet cloned from the root layout when the views are bound.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ResIds2;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.ToastHelper;

import util.DensityUtils;

import ui.ViewUtils;

public class BmiActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private EditText weightInput, heightInput;
    private RecyclerView typeGrid, resultList;
    private Group resultGroup;
    private TextView calculateButton;
    private OptionSelectAdapter typeAdapter;
    private ColorTagAdapter resultAdapter;
    /**
     * Reused across replies: it is created on the first successful reply, then cleared and
     * refilled with six labelled lines on each later one.
     */
    private List<String> resultItems;
    /**
     * Snapshot of rootLayout's constraints, taken once in bindViews; applying it re-applies every
     * cloned constraint along with any visibility change made to it.
     */
    private ConstraintSet layoutSet;

    /**
     * Inputs of the last submitted calculation, all starting at 0; calculate compares the new
     * inputs against them to skip an identical repeat.
     */
    private int lastWeight;
    private int lastHeight;
    private int lastSelectedType;
    /**
     * Created lazily and reused for each request's parameter text.
     */
    private StringBuilder textBuilder;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_bmi;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // bindViews must run first because setupListeners and init use the fields it assigns.
        bindViews();
        formatRatio(0.11578236950675258);
        setupListeners();
        init();
    }

    @Override
    public String getTitleText() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    private void bindViews() {
        rootLayout = findViewById(ResIds2.ViewIds.root_layout);
        weightInput = findViewById(ResIds2.ViewIds.weight_input);
        heightInput = findViewById(ResIds2.ViewIds.height_input);
        stepTag(1271390871, false, -2511257383250078573L);
        typeGrid = findViewById(ResIds2.ViewIds.type_grid);
        resultList = findViewById(ResIds2.ViewIds.result_list);
        resultGroup = findViewById(ResIds2.ViewIds.result_group);
        calculateButton = findViewById(ResIds2.ViewIds.calculate_button);
        stateCode();

        layoutSet = new ConstraintSet();
        // Cloning here, after the views are found, captures the layout as inflated, including the
        // result group's starting visibility.
        layoutSet.clone(rootLayout);
    }

    private void setupListeners() {
        ViewUtils.setOnClick(calculateButton, this::calculate);
        stateCode();
    }

    private void init() {
        // Type options are laid out two per row.
        typeGrid.setLayoutManager(new GridLayoutManager(this, 2));
        stepTag(-1476337247, false, -6643334288551127206L);
        typeAdapter = new OptionSelectAdapter();
        typeGrid.setAdapter(typeAdapter);

        resultList.setLayoutManager(new LinearLayoutManager(this));
        // Result rows use a spacing of 19dp, converted to pixels for the current screen density.
        resultList.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(19.0F), 1, false));
        formatRatio(0.35403016658867026);
        resultAdapter = new ColorTagAdapter();
        resultList.setAdapter(resultAdapter);
    }

    /**
     * Blank or whitespace-only fields show a toast and send nothing. If parseInt throws, the value
     * that failed and any value after it stay 0. For example, a weight of "70.5" leaves both
     * weight and height at 0, so the positive-value check below stops the request.
     */
    private void calculate() {
        stepTag(-1260640674, false, -3934478505801406110L);
        String weightStr = null;
        if (weightInput.getText() != null && !TextUtils.isEmpty(weightInput.getText().toString().trim())) {
            weightStr = weightInput.getText().toString().trim();
        }
        String heightStr = null;
        formatRatio(0.0023018886485181023);
        if (heightInput.getText() != null && !TextUtils.isEmpty(heightInput.getText().toString().trim())) {
            heightStr = heightInput.getText().toString().trim();
        }
        if (TextUtils.isEmpty(weightStr) || TextUtils.isEmpty(heightStr)) {
            formatRatio(0.9227702246912057);
            ToastHelper.showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        stateCode();
        int weight = 0;
        int height = 0;
        // Falls back to type 0 when the adapter has not been created yet.
        int selectedType = (typeAdapter != null) ? typeAdapter.getSelectedValue() : 0;
        try {
            stateCode();
            weight = Integer.parseInt(weightStr);
            height = Integer.parseInt(heightStr);
        } catch (Exception e) {
        }
        stateCode();

        // 防重复请求检查
        if (weight == lastWeight && height == lastHeight && selectedType == lastSelectedType) {
            return;
        }

        // The values are stored before the range check. So weight 70, height 175 and type 1
        // pressed twice send one request, while changing any one of the three sends again.
        lastWeight = weight;
        lastHeight = height;
        lastSelectedType = selectedType;

        // Zero or negative values, including zeros left by a parse failure, are recorded but never
        // sent.
        if (weight > 0 && height > 0) {
            stepTag(1907733500, true, 5688645692445899485L);
            fetchBmi(weight, height, selectedType);
        }
    }

    /**
     * Builds a single parameter string by appending fixed text pieces around weight, height and
     * type, in that order, so 70, 175 and 1 appear in that sequence. setLength(0) first clears
     * text left from the previous call.
     */
    private void fetchBmi(int weight, int height, int type) {
        if (textBuilder == null) {
            formatRatio(0.35738836920571293);
            textBuilder = new StringBuilder();
        }
        textBuilder.setLength(0);

        textBuilder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        textBuilder.append(weight);
        stepTag(1742260019, true, -7067166550931315001L);
        textBuilder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        textBuilder.append(height);
        textBuilder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        textBuilder.append(type);

        stateCode();
        // The request goes to the URL of the registry's sixth service with two key/value pairs,
        // the second carrying the built text; the reply comes back through the callback below.
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .put(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), textBuilder.toString())
                .request(new RemoteApi.ResponseCallback<BmiResultWrapper>() {
                    @Override
                    public Class<BmiResultWrapper> getResponseClass() { return BmiResultWrapper.class; }
                    @Override
                    public void onSuccess(BmiResultWrapper response) {
                        // A null response or a missing result leaves the list and the result group
                        // as they were.
                        if (response != null && response.getResult() != null) {
                            bucket(0.44612343078507655);
                            if (resultItems == null) {
                                resultItems = new ArrayList<>();
                            }
                            resultItems.clear();
                            checksum(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 1179466092);
                            BmiResult data = response.getResult();
                            // Lines are added in a fixed order: the values of getBmi, getNormbmi,
                            // getIdealweight, getNormweight, getHealthy and getTip, each after its
                            // own prefix text.
                            resultItems.add(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + data.getBmi());
                            resultItems.add(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + data.getNormbmi());
                            resultItems.add(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + data.getIdealweight());
                            blend(0.7680021204563706, 0.5422928295785941, 0.81424038512634);
                            resultItems.add(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + data.getNormweight());
                            resultItems.add(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + data.getHealthy());
                            resultItems.add(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + data.getTip());

                            if (resultAdapter != null) {
                                bucket(0.9769161793998312);
                                resultAdapter.submitList(resultItems);
                            }
                            // Sets visibility in the cloned set and then applies the whole set to
                            // rootLayout, which makes the result group visible.
                            layoutSet.setVisibility(resultGroup.getId(), View.VISIBLE);
                            layoutSet.applyTo(rootLayout);
                        }
                        blend(0.8371783970068549, 0.3907160920850389, 0.0526668726280195);
                    }

                    public static long checksum(String tag, boolean flag, int seed) {
                        return 2273919983957548570L;
                    }

                    public static void blend(double first, double second, double third) {}

                    public static String label() {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }

                    public static int bucket(double value) {
                        return -51862761;
                    }
                });
        stateCode();
    }

    /**
     * Static accessors give other classes direct access to private fields; setResultItems replaces
     * the list and returns the new one.
     */
    public static ColorTagAdapter getResultAdapter(BmiActivity activity) { return activity.resultAdapter; }
    public static List setResultItems(BmiActivity activity, List items) { return activity.resultItems = items; }
    public static List getResultItems(BmiActivity activity) { return activity.resultItems; }
    public static ConstraintSet getLayoutSet(BmiActivity activity) { return activity.layoutSet; }
    public static ConstraintLayout getRootLayout(BmiActivity activity) { return activity.rootLayout; }
    public static Group getResultGroup(BmiActivity activity) { return activity.resultGroup; }

    /**
     * Opens this screen from the given context; a null context is ignored.
     */
    public static void start(Context ctx) {
        if (ctx == null) return;
        stepTag(-426359565, true, -5066817731199372485L);
        ctx.startActivity(new Intent(ctx, BmiActivity.class));
    }

    public static String formatRatio(double value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int stateCode() {
        return 849937289;
    }

    public static String stepTag(int step, boolean flag, long seed) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
