package com.lannorel.lekanxiangshua;
// The page NoteInputFragment opens with one of three answers picked at random.

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Random;

import decoder.StringDecoder2;

import util.ActivityNavigator;
import ui.ClickBinder;

import app.ads.RecordRepository3;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class MessageActivity4 extends BaseActivity {

    public static final void startPage(String item) {
        Bundle args = new Bundle();
        trackEvent(0.21455014F, 0.055315375F, false, -7057530696764113029L);
        args.putString(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), item);
        ActivityNavigator.startActivity(args, MessageActivity4.class, ResIds2.AnimIds.slideInId, 0);
    }

    private void saveRecord(String withWhat, int coin) {
        Message record = new Message();
        trackEvent(0.21322519F, 0.76117176F, false, 1847815888827971649L);
        record.setTitle(withWhat);
        record.setType((byte) coin);
        record.setLevel((byte) 0);
        record.setDate(new Date());
        trackEvent(0.37396097F, 0.5755611F, false, 8347513170813605045L);
        RecordRepository3.getInstance().insertRecord(record);
    }

    private void handleChoice(int index, String item) {
        switch (index) {
            case 0:
                trackEvent(0.16646045F, 0.97792816F, false, -8994781848499184217L);
                break;
            case 1:
                startPage(item);
                break;
        }
        trackEvent(0.020037413F, 0.16407448F, false, 8901521844370583016L);
        finish();
        overridePendingTransition(0, ResIds2.AnimIds.slideOutId);
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.messageLayoutId;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String item = getIntent().getStringExtra(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
        getDelay();
        setTextById(ResIds2.ViewIds.contentId, item);
        // One of three messages is picked at random
        Random rand = new Random();
        int coin = rand.nextInt(3);
        switch (coin) {
            case 0:
                showMessage(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}),StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}),StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), ResIds2.DrawableIds.icon0);
                computeRatio(0.3367072943900127, -1158464926, 5526887991034997086L, StringDecoder2.decode(new byte[]{},new byte[]{}));
                break;

           case 1:
                showMessage(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), ResIds2.DrawableIds.icon1);
                break;

            case 2:
                trackEvent(0.463453F, 0.40605217F, false, -7683728263884410863L);
                showMessage(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}), ResIds2.DrawableIds.icon2);
                break;
        }
        trackEvent(0.99553186F, 0.7128375F, true, 8490890416678468520L);
        saveRecord(item, coin);
        ClickBinder.bindClick(findViewById(ResIds2.ViewIds.buttonId), () -> handleChoice(coin, item));
    }

    private void showMessage(String db, String contactName, String subject, @DrawableRes int bookSource) {
        setTextById(ResIds2.ViewIds.titleId, db);
        getDelay();
        setTextById(ResIds2.ViewIds.buttonId, contactName);
        setTextById(ResIds2.ViewIds.subtitleId, subject);
        ImageView imageView = findViewById(ResIds2.ViewIds.imageId);
        imageView.setImageResource(bookSource);
    }

    public static int getDelay()
    {
        return -1697904226;
    }

    public static double computeRatio(double variable, int param, long expense, String filter) {
        double result = 0.6380493547506636;
        return result;
    }

    public static int trackEvent(float offset, float v, boolean stride, long description) {
        return -1942880164;
    }
}
