/*
 * Registers the application context with the ads ServiceRegistry when this FileProvider is
 * created, then lets FileProvider finish its own setup. The other static helpers return fixed
 * values whatever their arguments.
 */
package com.lannorel.lekanxiangshua;

import androidx.core.content.FileProvider;

import codec.StringDecoder;
import android.app.Application;
import codec.StringDecoder2;
import app.ads.ServiceRegistry;

public class AppFileProvider extends FileProvider {

   public static String label(double ratio, String text) {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public static long salt() {
      return 5288927361364449569L;
   }

   public static float weigh(float weight, String text, int count) {
      return 0.8019229F;
   }

   public static void markPoint(boolean first, boolean second, long stamp) {
   }

    @Override
    public boolean onCreate() {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        initDebug();
        // getApplicationContext hands the registry the process-wide Application rather than this
        // provider's own context. The cast assumes that context is an Application instance.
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
