/*
 * Runs a weather screen. On creation it finds its views, wires the click and tab listeners,
 * attaches three fragments (temperature, air pressure, humidity), then requests weather for the
 * stored province and city with autoPlace set to true. Every request goes through
 * RouteHelper.postForm. On success the response is stored in weatherData, and renderWeather fills
 * the location label, the fragment values, and the two index lists used by the banner and the
 * dialog. The location label and the city picker both open LocationSearchActivity with request
 * code 5000, and onActivityResult re-requests weather by province and city or by location code.
 * locationId, city and touchCity are shared between onActivityResult and renderWeather to decide
 * when a new request is needed.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import utils.FragmentPagerHelper;
import util.StringUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.RemoteApi;
import common.ResourceIds;
import app.ads.RouteHelper;
import app.ads.StringDecryptor3;
import app.ads.ToastHelper;

/**
 * 天气主页面
 */
public class WeatherActivity extends BaseActivity {



    /**
     * Shows the first three index items through indexAdapter; tapping an item opens the full index
     * dialog.
     */
    private Banner banner;


    // 天气数据缓存
    private WeatherResponse weatherData;
    /**
     * Set by onActivityResult from a picked code, and overwritten by renderWeather with the id
     * from each rendered response, so later picks are compared against the last shown data.
     */
    private String locationId; // 当前定位ID


    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_weather;
    }

    /**
     * Order matters: views must be found before listeners are attached to them, and init uses
     * banner and fragmentContainer.
     */
    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();

        initListeners();

        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理城市选择回调
        if (requestCode == 5000
                && resultCode == 5001) {
            // Only the picker's result (request 5000, result 5001) with a non-null intent is
            // handled; any other result is ignored.
            if (data != null) {
                // Each extra is read under a decoded key; a missing int extra becomes -1, and a
                // code of -1 blocks the type 2/3 branch.
                int type = data.getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
                int code = data.getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
                String cityName = data.getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                String provinceName = data.getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                String cityProvinceName = data.getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                // 处理不同类型的选择回调
                if (type == 1) {
                    // Type 1 needs both names. The province and the combined city-province name
                    // become the request fields, while the plain cityName is kept in city only to
                    // detect changes.
                    if (!StringUtils.isEmpty(provinceName) && !StringUtils.isEmpty(cityProvinceName)) {
                        this.provinceName = provinceName;
                        this.cityName = cityProvinceName;
                        // On the first type-1 result city is still empty, so it is recorded and a
                        // request is always made.
                        if(StringUtils.isEmpty(this.city)){
                            this.city = cityName;
                            requestWeatherDefault(null,null,null,this.provinceName,this.cityName);
                        }else if(!StringUtils.isEmpty(cityName) && (!this.city.equals(cityName) || this.touchCity)){
                            // Re-requests when the city changed or touchCity is set. Example:
                            // after a code pick, choosing the same type-1 city again still
                            // refreshes, and the flag is cleared.
                            this.touchCity = false;
                            requestWeatherDefault(null,null,null,this.provinceName,this.cityName);
                        }
                    }
                } else if ((type == 2 || type == 3) && code != -1) {
                    // Skips the request when the picked code equals the current id. Example:
                    // locationId "101" and code 101 returns early; code 102 stores "102", sets
                    // touchCity and requests by id alone.
                    if (StringUtils.isEmpty(locationId)) {
                        locationId = code + "";
                    } else {
                        String current = code + "";
                        if (locationId.equals(current)) {
                            return;
                        }
                        locationId = code + "";
                    }
                    // Marks that the display now follows a code, so a later type-1 pick of the
                    // unchanged city still triggers a request.
                    touchCity = true;
                    requestWeatherDefault(locationId, cityName, null, null, null);
                }
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // All ids come from ResourceIds.IdsB and must exist in activity_weather, or findViewById
        // returns null and initListeners fails.
        ivBack = findViewById(ResourceIds.IdsB.iv_back);


        tvLocation = findViewById(ResourceIds.IdsB.tv_location);
        tvCityPicker = findViewById(ResourceIds.IdsB.tv_city_picker);
        tabGroup = findViewById(ResourceIds.IdsB.rg_tab);

        radioTabDefault = findViewById(ResourceIds.IdsB.rb_tab_default);
        radioTabFirst = findViewById(ResourceIds.IdsB.rb_tab_first);
        radioTabSecond = findViewById(ResourceIds.IdsB.rb_tab_second);

        fragmentContainer = findViewById(ResourceIds.IdsB.fl_container);
        banner = findViewById(ResourceIds.IdsB.banner);

        tvEntry = findViewById(ResourceIds.IdsB.tv_entry);


    }

    /**
     * 设置点击监听
     */
    private void initListeners() {

        // 返回按钮
        ViewUtils.setClickAction(ivBack, this::onBackClicked);



        // 城市按钮点击
        ViewUtils.setClickAction(tvCityPicker, this::onCityClicked);

        // 位置点击
        ViewUtils.setClickAction(tvLocation, this::onLocationClicked);

        // Tab切换监听
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Restyles every RadioButton child (18sp when checked, 16sp otherwise), then maps the
            // checked id to a fragment index 0..2 that matches the order fragments are added in
            // init.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 处理按钮样式
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        if (child instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) child;
                            if (radioButton.getId() == checkedId) {
                                radioButton.setTextSize(18); // 选中状态字号18sp
                            } else {
                                radioButton.setTextSize(16); // 非选中状态字号16sp
                            }
                        }
                    }
                }

                // 切换Fragment
                int position = -1;
                // An id outside the three tabs leaves position at -1, so no fragment switch
                // happens; the size check also skips the switch while fragments is null or too
                // short.
                if (checkedId == ResourceIds.IdsB.rb_tab_default) {
                    position = 0;
                } else if (checkedId == ResourceIds.IdsB.rb_tab_first) {
                    position = 1;
                } else if (checkedId == ResourceIds.IdsB.rb_tab_second) {
                    position = 2;
                }

                if (position != -1 && fragments != null && position < fragments.size()) {
                    FragmentPagerHelper.selectFragment(position, fragments);

                }

            }
        });

        // 进入首页按钮点击
        ViewUtils.setClickAction(tvEntry, this::onEntryClicked);

    }

    /**
     * 返回按钮点击
     */
    private void onBackClicked() {
        // 返回首页
        returnToHome();

    }


        /**
     * 城市按钮点击
     */
    private void onCityClicked() {
        // 进入城市选择页面
        
        openCityPicker();

    }

        /**
     * 位置点击
     */
    private void onLocationClicked() {
        // 进入城市选择页面
        openCityPicker();
    }

    /**
     * 进入首页按钮点击
     */
    private void onEntryClicked() {
        // 返回首页（同返回按钮行为）
        returnToHome();
    }

    /**
     * 返回首页
     */
    private void returnToHome() {
        // Reached from both the back and entry buttons. Starts SplashActivity9 with a true boolean
        // extra under a decoded key, then finishes so this screen leaves the back stack.
        Intent intent = new Intent(this, SplashActivity9.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
        startActivity(intent);
        finish();
    }
    // 返回按钮
    private ImageView ivBack;
    // 位置
    private TextView tvLocation;
    // 城市信息
    private TextView tvCityPicker;  // 城市选择
    // Tab
    private RadioGroup tabGroup;
    /**
     * The tab listener works from view ids, not from these fields.
     */
    private RadioButton radioTabDefault;
    private RadioButton radioTabFirst;
    private RadioButton radioTabSecond;
    // Fragment容器
    private FrameLayout fragmentContainer;
    // 进入首页
    private TextView tvEntry;

    // Fragment列表
    private TemperatureFragment temperatureFragment;
    /**
     * Their order in fragments defines the tab positions 0, 1 and 2.
     */
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    private List<Fragment> fragments;
    // 前3个指数项
    private List<FormItem> topIndexList;
    /**
     * Holds up to seven index items for the dialog, refilled in place by renderWeather.
     */
    private List<FormItem> indexList;
    // Banner适配器
    private BannerItemAdapter indexAdapter;
    // 天气指数弹窗
    private ItemListDialog indexDialog;


    /**
     * Used as the request fields for the first request from init, and replaced by type-1 picker
     * results.
     */
    private String provinceName = StringDecryptor3.decode(new byte[]{},new byte[]{});
    private String cityName = StringDecryptor3.decode(new byte[]{},new byte[]{});

    private void init() {
        // 初始化Banner
        indexAdapter = new BannerItemAdapter(topIndexList);
        banner.setAdapter(indexAdapter);
        indexAdapter.setClickListener(new BannerItemAdapter.BannerClickListener() {
            @Override
            public void onClick() {
                showIndexDialog();

            }
        });



        // 创建Fragment
        if (temperatureFragment == null) {
            // Fragments are created once and reused; the list is cleared before refilling so a
            // repeated init does not add duplicate entries.
            temperatureFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        // 将Fragment添加到列表中
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // 挂载Fragment
        FragmentPagerHelper.attachFragments(getSupportFragmentManager(), fragments, fragmentContainer.getId(),0);

        // The dialog is shown before the first request; both request callbacks call
        // releaseResources when the request finishes.
        showEmptyDialog();

        // The first request passes autoPlace true, so renderWeather adds a decoded prefix to the
        // label and prefers the result's city over its area.
        requestWeather(null,null,null, provinceName,cityName, true);


    }

    /**
     * 显示指数
     */
    private void showIndexDialog(){
        // The dialog is created lazily and reused. It is shown only while the fragment manager is
        // alive and the dialog is not already added, so repeated banner taps do not stack copies.
        if(indexDialog ==null){
            indexDialog = new ItemListDialog();
        }
        if(!getSupportFragmentManager().isDestroyed()) {
            // 检查Dialog是否已经被添加
            if (!indexDialog.isAdded()) {
                // 如果没有被添加，则显示它
                // 添加状态检查：避免重复显示
                indexDialog.showWithItems(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{},new byte[]{}), indexList);
            }
        }
    }
    /**
     * 请求天气信息
     */
    private void requestWeatherDefault(String locationId, String cityName, String cityCode, String province, String city){
        // Picker-driven requests pass autoPlace false, so the label shows the area or the location
        // name with no prefix.
        requestWeather(locationId,cityName,cityCode, province, city,false);
    }

    private void requestWeather(
            String locationId,
            String cityName,
            String cityCode,
            String province,
            String city,
            boolean autoPlace){
        // A null response on success keeps the previous weatherData and display; on error a toast
        // appears only when the message is non-empty.
        RouteHelper.getInstance().postForm(locationId, cityName, cityCode, province, city, new RemoteApi.ResponseCallback<WeatherResponse>() {
            @Override
            public Class<WeatherResponse> getResponseClass() {
                return WeatherResponse.class;
            }

            @Override
            public void onSuccess(WeatherResponse weatherData) {
                StringDecryptor3.decode(new byte[]{},new byte[]{});
                StringDecryptor3.decode(new byte[]{},new byte[]{});
                if(weatherData!=null){
                    // 保存数据
                    WeatherActivity.this.weatherData = weatherData;
                    // autoPlace is captured from the enclosing call and decides how the label is
                    // built.
                    renderWeather(autoPlace);
                }
                releaseResources();
            }

            @Override
            public void onError(String error) {
                releaseResources();
                if(!StringUtils.isEmpty(error)){
                    ToastHelper.showToast(error);
                }
            }
        });

    }

    /**
     * 刷新呈现天气
     */
    private void renderWeather(boolean fromAuto){
        if(weatherData !=null){
            // 位置Id
            locationId = weatherData.getLocationId();
            // 拼凑位置
            StringBuilder locationSb = new StringBuilder();
            // With fromAuto the label is the prefix plus the city, or the area if the city is
            // empty. Otherwise it is the area, or the location name if the area is empty. Example:
            // a picker request with an empty area and location name "X" shows "X".
            if(fromAuto){
                locationSb.append(StringDecryptor3.decode(new byte[]{},new byte[]{}));
            }
            //显示位置
            if (weatherData.getResult()!=null){
                if(fromAuto){
                    if(!StringUtils.isEmpty(weatherData.getResult().getCity())){
                        locationSb.append(weatherData.getResult().getCity());
                    }else{
                        if(!StringUtils.isEmpty(weatherData.getResult().getArea())){
                            locationSb.append(weatherData.getResult().getArea());
                        }
                    }
                }else{
                    if(!StringUtils.isEmpty(weatherData.getResult().getArea())){
                        locationSb.append(weatherData.getResult().getArea());
                    }else if(!StringUtils.isEmpty(weatherData.getLocationName())){
                        locationSb.append(weatherData.getLocationName());
                    }
                }
                tvLocation.setText(locationSb.toString()+"");

                // 更新子Fragment数据
                if(temperatureFragment !=null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperatureText(weatherData.getResult().getTemperature());
                }
                if(airPressureFragment !=null && airPressureFragment.isAdded()) {
                    airPressureFragment.setData(weatherData.getResult().getAir_press());
                }
                if(humidityFragment !=null && humidityFragment.isAdded()) {
                    humidityFragment.updateHumidity(weatherData.getResult().getHumidity());
                }
            }
            // 设置实际体感
            if (weatherData.getWeatherFacts()!=null && weatherData.getWeatherFacts().getData()!=null && weatherData.getWeatherFacts().getData().getCondition()!=null){
                // The real-feel value is set only when the whole facts, data and condition chain
                // is non-null; otherwise it is cleared with null.
                if(temperatureFragment !=null && temperatureFragment.isAdded()) {
                    temperatureFragment.setBodyFeeling(weatherData.getWeatherFacts().getData().getCondition().getRealFeel());
                }

            }else{
                temperatureFragment.setBodyFeeling(null);
            }
        }
        // 处理天气指数数据
        if(weatherData !=null && weatherData.getResult()!=null && weatherData.getResult().getIndex()!=null){
            // Entries are copied in the map's iteration order. Each non-null item gets its map key
            // set, and null values are still added.
            List<FormItem> indexItems = new ArrayList<>();
            for (Map.Entry<String, FormItem> entry : weatherData.getResult().getIndex().entrySet()) {
                FormItem value = entry.getValue();
                if(value!=null){
                    value.setKey(entry.getKey());
                }
                indexItems.add(value);
            }
            if (topIndexList == null) {
                topIndexList = new ArrayList<>();
            }
            topIndexList.clear();
            if (this.indexList == null) {
                this.indexList = new ArrayList<>();
            }
            this.indexList.clear();
            // The first three items go to the banner and the first seven to the dialog. Example:
            // ten entries give three banner items and seven dialog items.
            for (int i = 0; i < indexItems.size(); i++) {
                if(i<3){
                    topIndexList.add(indexItems.get(i));
                }
                if(i<7){
                    this.indexList.add(indexItems.get(i));
                }
            }
            if (indexAdapter!=null){
                // Hands the refilled list to the adapter and redraws the banner with the new top
                // items.
                indexAdapter.setDatas(topIndexList);
                indexAdapter.notifyDataSetChanged();
            }
        }
    }

    private boolean forceRefresh = false;
    private void openCityPicker() {
        // Passes a true flag plus city, provinceName and cityName under decoded keys; request code
        // 5000 matches the check in onActivityResult.
        Intent intent = new Intent(this, LocationSearchActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{},new byte[]{}),true);
        intent.putExtra(StringDecryptor3.decode(new byte[]{},new byte[]{}),city);
        intent.putExtra(StringDecryptor3.decode(new byte[]{},new byte[]{}),provinceName);
        intent.putExtra(StringDecryptor3.decode(new byte[]{},new byte[]{}),cityName);
        startActivityForResult(intent, 5000);

    }

    /**
     * The plain city name from the last type-1 result, null until the first one arrives; compared
     * to detect a change of city.
     */
    private String city;
    /**
     * Set after a code-based pick and cleared by the next type-1 request, forcing that request
     * even when the city is unchanged.
     */
    private boolean touchCity = false;

}
