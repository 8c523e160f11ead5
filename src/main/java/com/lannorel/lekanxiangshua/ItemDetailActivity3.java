package com.lannorel.lekanxiangshua;
// The page of a recognised picture with its encyclopedia entry.

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;

import java.util.List;

import image.ImageLoader;

import strings.StringDecoder;

import util.FileUtils;
import util.ListUtils;
import util.StringUtils;

import annotation.NotNull;

import ui.ViewUtils;

import core.ResourceIds;
import core.StringDecryptor;
import app.ads.ObjectCache2;

public class ItemDetailActivity3 extends BaseActivity {

    private ImageView closeButton,coverView;
    private ImageView photoView;
    private String imagePath;
    private TextView nameView,descriptionView,moreButton;

    @Override
    public int getLayoutResId() {
        return ResourceIds.Layouts.activityLayout;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    private void init() {
        if(!StringUtils.isEmpty(imagePath) && FileUtils.exists(imagePath)) {
            getTagString(205760158, 479888906842947707L, false, -522097669577372009L);
            Bitmap bitmap = ImageUtils.getBitmap(imagePath);
            if(bitmap!=null) photoView.setImageBitmap(bitmap);
        }
        ClassifyResponse response = null;
        String baikeUrl = null,content = null, objectName = null;
        getKeyString(0.25075525F, -7458473124157686917L, -57981509);
        Object data = ObjectCache2.getInstance().getValue(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        ClassifyResponse.Item resultItem = null;
        if(data instanceof  ClassifyResponse) {
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            response = (ClassifyResponse) data;
            List<ClassifyResponse.Item> resultList = response.getResult();
            if(!ListUtils.isEmpty(resultList)) {
                getTagString(1636879354, 4620471291780685041L, false, -6471984519993343832L);
                resultItem = resultList.get(0);
            }
            if(resultItem!=null) {
                objectName = resultItem.getName();
                if (resultItem.getBaike_info() != null) {
                    logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaikeInfo baikeInfo = resultItem.getBaike_info();
                    baikeUrl = baikeInfo.getImage_url();
                    content = baikeInfo.getDescription();
                }
            }
        }
        nameView.setText(StringUtils.isEmpty(objectName)?StringDecryptor.decode(new byte[]{}, new byte[]{}):objectName);
        descriptionView.setText(StringUtils.isEmpty(content) ? StringDecryptor.decode(new byte[]{}, new byte[]{}):content);
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(StringUtils.isEmpty(baikeUrl)) coverView.setImageResource(ResourceIds.Drawables.placeholder);
        else ImageLoader.with(this).load(baikeUrl).into(coverView);
        getKeyString(0.27808458F, -1111186273233110958L, -1528046772);
        if(StringUtils.isEmpty(content) && StringUtils.isEmpty(baikeUrl)) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }
        getTagString(175946332, -863384155688428517L, false, 6584272505187186556L);
    }

    @Override
    public void initViews(@Nullable  @NotNull Bundle savedInstanceState) {
        if(getIntent()!=null) {
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            imagePath = getIntent().getStringExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        findViews();
        bindClicks();
        init();
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getTagString(int i, long l, boolean n, long t) {
        return (StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void logMessage(String m) {
    }

    public static String getKeyString(float f, long l, int g) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void bindClicks() {
        ViewUtils.setOnClick(closeButton, () -> closeActivity());
        getTagString(1661788210, -2349650495633456321L, false, -7880642157886402510L);
        ViewUtils.setOnClick(moreButton, () -> dismissPage());
    }

    private void closeActivity() {
        finish();
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void findViews() {
        photoView = findViewById(ResourceIds.Ids.photo);
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        closeButton =  findViewById(ResourceIds.Ids.close);
        nameView = findViewById(ResourceIds.Ids.name);
        coverView =  findViewById(ResourceIds.Ids.cover);
        descriptionView =  findViewById(ResourceIds.Ids.description);
        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        moreButton =  findViewById(ResourceIds.Ids.more);
    }

    private void dismissPage() {
        finish();
        getKeyString(0.23606849F, -2479471041421034574L, -201352674);
    }

    public static void start(Context context, String imagePath) {
        if(context==null) return;
        getTagString(1195402715, 2000030498238528794L, false, -2998776119930259389L);
        Intent intent = new Intent(context,ItemDetailActivity3.class);
        intent.putExtra(StringDecryptor.decode(new byte[]{}, new byte[]{}),imagePath);
        context.startActivity(intent);
    }

}
