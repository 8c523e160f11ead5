package com.lannorel.lekanxiangshua;
// The pet's diary that PetDetailActivity opens.

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.Callbacks;
import app.ads.ImageItem;
import app.ads.ResIds2;
import app.ads.StringDecryptor;

public class DiaryActivity extends PublishActivity {

    public static void startForId(Context context, long itemId) {
        if (context == null) {
            return;
        }
        decodeName();
        Intent intent = new Intent(context, DiaryActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), itemId);
        context.startActivity(intent);
    }

    public static String decodeName() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static void startWithItem(Context context, QuizItem item) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DiaryActivity.class);
        verifyState(0.8269278598875253d, -3064542842037003038L);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), item);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        context.startActivity(intent);
    }

    public static boolean verifyState(double value, long seed) {
        return true;
    }

    @Override
    public TabPagerAdapter createAdapter() {
        TabPagerAdapter adapter = new TabPagerAdapter();
        adapter.setOnItemChildClickListener(ResIds2.ViewIds.itemList, new BaseListAdapter.OnItemClickListener2<ImageItem>() {
            @Override
            public void onChildClick(BaseListAdapter<ImageItem, ?> adapter, View view, int position) {
                ImageItem item = adapter.getItem(position);
                checkReady(0.3932098891906016d, 0.3275810611680461d, 0.7421877f, 1469033944);
                if (item != null && !item.isSelected()) {
                    DiaryActivity.this.showDeleteDialog(position);
                }
            }

            public static double ratioOf(long first, long second) {
                return 0.31845333089944816d;
            }

            public static boolean checkReady(double value, double factor, float coeff, int tag) {
                return false;
            }

            public static boolean isValid(int code, long ts) {
                return true;
            }

            public static boolean isEnabled(float flag) {
                return true;
            }
        });
        verifyState(0.01895250333362497d, -4117645506961813600L);
        return adapter;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.itemListLayout;
    }

    @Override
    public void showPermissionDialog() {
        if (this.permissionDialog == null) {
            decodeText(0.39080972433294503d, 0.4490521f, 6760121856493152164L);
            this.permissionDialog = new PermissionRequestFragment();
        }
        this.permissionDialog.setResultCallback(new Callbacks.Consumer2<Boolean>() {
            @Override
            public void invoke(Boolean result) {
                if (result != null && result.booleanValue()) {
                    decodeLabel(false, 507545174, 532125488, 396889012);
                    DiaryActivity.this.pickImage();
                }
            }

            public static String decodeLabel(boolean flag, int tag, int code, int salt) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        decodeText(0.6052331698984784d, 0.016771793f, -2778279934350561980L);
        if (!getSupportFragmentManager().isDestroyed() && !this.permissionDialog.isAdded()) {
            this.permissionDialog.show(getSupportFragmentManager());
        }
    }

    public static String decodeText(double value, float coeff, long seed) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getMenuId() {
        return ResIds2.DrawableIds2.menuIcon;
    }

    @Override
    public void openDetail() {
        PetDetailActivity.start(this, this.itemId);
        verifyState(0.5540129486150265d, -1945100221188171908L);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static long seedValue() {
        return -9105373268409813371L;
    }

    public static String decodeKey(boolean flag) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
