/*
 * Shows a notice screen built from a DialogView.Builder, with at most one instance registered at a
 * time. launch packs the builder's layout, dismiss key, title, content and cancelable flag into
 * intent extras. initViews reads them back, registers the instance in a static WeakReference and
 * records the dismiss key as true in MMKV. finishCurrent and onDestroy clear the static reference,
 * which lets launch start a new notice. A launch is skipped when the MMKV flag stored under its
 * content string is already true.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import codec.StringDecoder2;

import app.ads.ActivityResources.ActivityIdRes;
import app.ads.ActivityResources.ActivityLayoutRes;

public class NoticeActivity extends BaseActivity 
{
    /**
     * The notice currently shown. The reference is weak so the static field does not keep a
     * finished activity alive, and while it is non-null launch refuses to start another.
     */
    private static WeakReference<Activity> currentActivity;

    /**
     * Starts the notice from the builder's activity. It returns early for a null builder, a
     * missing activity, an existing notice, or content whose MMKV flag is true.
     */
    public static void launch(DialogView.Builder options) 
    {
        if (options == null) return;
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (options.getActivity() == null || currentActivity != null) return;
        
        // Skip when the key has already been recorded in MMKV
        if (!TextUtils.isEmpty(options.getContent()) && 
            MMKV.defaultMMKV().decodeBool(options.getContent())) return;

        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        Activity activity = options.getActivity();
        
        Intent intent = new Intent(
            options.getActivity(), NoticeActivity.class)
        .putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                  options.getLayoutRes())
        .putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                  options.getDismissKey())
        .putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                  options.getTitle());
        
        // The extra key names are decoded at call time and must match the ones initViews and
        // getLayoutResId read.
        String contentKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
        
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));        
        
        activity.startActivity(intent.putExtra(contentKey, options.getContent())
        .putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 
                  options.isCancelable()));
    }
    
    public static void finishCurrent() 
    {
        // Finishes the current notice if it is still alive. The reference is cleared even when the
        // activity was already gone, so launch is not blocked.
        if (currentActivity != null) 
        {
            Activity activity = currentActivity.get();
            
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                activity.finish();
            }
            
            currentActivity = null;
        }
    }
    
    @Override
    public int getStatusBarColor() { 
        return 0; 
    }    
    
    @Override
    public boolean hasCustomTransition() { 
        return true; 
    }
    
    private void onCloseClicked(View v) {
        finish();
    }
    
    @Override
    public void onDestroy() 
    {
        // Clearing here lets the next launch through once this notice closes by any route.
        currentActivity = null;
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        super.onDestroy();
    }
    
    @Override
    public int getLayoutResId() 
    {    
        // A missing extra or a value of 0 falls back to the default layout.
        int result = 0;
        
        if(getIntent() != null) {
            result = getIntent().getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
        }
        
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result != 0 ? result : ActivityLayoutRes.defaultLayout;
    }
    
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) 
    {
        // A second instance that gets past launch closes itself at once, keeping the one-notice
        // rule.
        if (currentActivity != null) {
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            finish();
            return;
        }
        
        currentActivity = new WeakReference<>(this);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        View rootView = findViewById(android.R.id.content);
        if (rootView != null) {
            // Any tap on the content root closes the notice.
            rootView.setOnClickListener(v -> onCloseClicked(v));
        }
        
        String title = getIntent().getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        // Title and subtitle are set only when non-empty; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(ActivityIdRes.titleId)).setText(title);
        }
        
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));        
        String content = getIntent().getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        if (!TextUtils.isEmpty(content)) {
            ((TextView) findViewById(ActivityIdRes.subtitleId)).setText(content);
        }
        
        String dismiss = getIntent().getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The dismiss flag is written when the notice is shown, not when it closes. A later launch
        // is suppressed only when its content string equals a key written here.
        if (!TextUtils.isEmpty(dismiss)) {    
            MMKV.defaultMMKV().encode(dismiss, true);
        }
    }
    
    public static boolean trace(String input) {
        return true;
    }
}
