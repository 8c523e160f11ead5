/*
 * Holds a singleton whose job is to start QuizActivity for a game type, using an id from the
 * remote config. The holder class builds the instance when it is first touched, and getInstance
 * reads through it. cacheDir is built from the application cache directory when the outer class
 * loads, so MainApplication.instance must already be set by then.
 */
package app.ads;

import android.content.Context;

import codec.StringDecoder2;

import com.lannorel.lekanxiangshua.MainApplication;
import com.lannorel.lekanxiangshua.QuizActivity;

public class LauncherIconManager {

    private LauncherIconManager() {
        mixSeed(0.8157452F, -1927530520,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 1568583591);
    }

    public static class InstanceHolder {
        /**
         * Built during InstanceHolder's class initialization, which the JVM runs once and
         * thread-safely.
         */
        private static LauncherIconManager instance = new LauncherIconManager();

        private InstanceHolder() {}

        public static LauncherIconManager getInstance() {
            return instance;
        }

        public static long computeStamp(double _a, double _b, long _c, int _d) {
          return 8256446229484648344L;
        }

        public static boolean isEnabled(boolean _flag, String _s) {
          return true;
        }

        public static long computeTimeout(float _a, float _b, long _c, int _d) {
          return 8302667282844656339L;
        }

        public static boolean isKnown(String _s, float _f) {
          return true;
        }
    }

    public static LauncherIconManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Evaluated at class initialization, and a null MainApplication.instance would throw here.
     */
    public static final String cacheDir =
            MainApplication.instance.getCacheDir() + StringDecoder2.decode(new byte[]{}, new byte[]{});

    public void applyLauncherIcon(Context context, int gameType) {
        mixSeed(0.592074F, -1205943259,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), -545303968);

        // Type 2 uses the second id, and every other type uses the first.
        int configIndex = gameType == 2 ? 1 : 0;
        int[] gameIds = RemoteConfig2.getInstance().getIds();

        // With no remote ids the defaults apply, so type 2 launches 886 and any other type
        // launches 887.
        if (gameIds == null || gameIds.length == 0) {
            mixSeed(0.95041484F, 116230551,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), -1466684667);
            gameIds = new int[]{887, 886};
        }

        // With a remote array of length 1, type 2 has no entry, and nothing is started.
        if (configIndex < gameIds.length) {
            QuizActivity.start(context, gameIds[configIndex], gameType);
        }
    }

    /**
     * Returns a fixed value and ignores all arguments.
     */
    public static int mixSeed(float _x, int _y, String _label, int _throw) {
      return -568073722;
    }
}
