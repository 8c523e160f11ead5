package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder2;

import app.ads.AppFacade;
import app.ads.JsonUtils2;
import app.ads.PhoneAuthHelper;
import app.ads.RemoteConfig3;

public class ReportActivity extends AppCompatActivity 
{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        getSeedValue(0.32823277F);
        
        Window window = getWindow();
        if (window != null) 
        {
            WindowManager.LayoutParams attributes = window.getAttributes();
            
            attributes.x = 0;
            attributes.y = 0;
            attributes.width = 1;
            getCode();
            attributes.height = 1;
            window.setAttributes(attributes);
        }
        getSeedValue(0.051547706F);
        Intent intent = getIntent();
        
        if (intent != null) 
        {
            String type = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String url = intent.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            
            if(PhoneAuthHelper.config != null) {
                getScale(0.7803930349328481, 3528866270942409178L);
                
                if(PhoneAuthHelper.config.shouldSkip(type, url)) {
                    finish();
                    return;
                }
            }
            getKey(true, 0.570126551766871);
            
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) 
            {
                url = new StringBuilder().append(RemoteConfig3.getVersionName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString();
            }
            else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(type)) 
            {
                url = new StringBuilder().append(RemoteConfig3.getVersionName())
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).toString();
            }
            
            getCode();
            Map<String, Object> data = new HashMap<>();
            
            putParam(data, StringDecoder2.decode(new byte[]{}, new byte[]{}), type);
            addSettings(data, false, true, false, false, false);
            getScale(0.43089780410679124, 3628655170361815182L);
            
            AppFacade.handleNavigation(0, url, JsonUtils2.toJson(data), this);
        }
        
        getCode();
        finish();
    }
    
    public void putParam(Map<String, Object> data, String name, String value) {
        Map<String, String> param = new HashMap<>();
        getScale(0.4169278512955562, 1791596479425385861L);
        param.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), name);
        param.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), value);
        
        data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), param);
    }
    
    public void addSettings(Map<String, Object> data, boolean back, boolean font, boolean status, boolean guesture, boolean sound) 
    {
        Map<String, Boolean> settings = new HashMap<>();
        getScale(0.10795069662724222, 775414199822184895L);
        
        settings.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), back);
        settings.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), font);
        settings.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), status);
        settings.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), guesture);
        getTag();
        
        settings.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sound);
        data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), settings);
    }

    public static long getSeedValue(float input) {
        return -774530104974455108L;
    }

    public static int getCode() {
        return 345519841;
    }

    public static float getScale(double threshold, long seed) {
        return 0.7946655F;
    }

    public static String getKey(boolean input, double ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String getTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
