package com.lannorel.lekanxiangshua;

import android.app.Application;

import androidx.core.content.FileProvider;

import codec.StringDecoder2;

import app.ads.ServiceRegistry;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        initDebug();
        ServiceRegistry.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

	public static boolean initDebug() {
		return true;
	}

	public static int getFlags(boolean z) {
		return 1344188787;
	}

	public static boolean checkPermission(String str, int i) {
		return false;
	}

}
