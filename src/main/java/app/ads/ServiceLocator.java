/*
 * Holds five service objects that are created once, when the class is initialized, and hands them
 * out through static getters. sProvider is built in its field initializer, which runs before the
 * static block. The other four are assigned inside that block.
 */
package app.ads;

public class ServiceLocator {

    private static final AdProvider sProvider = new AdLoader2();
    private static final UserApi sPrimary;

    private static final ActivityNotifier sSecondary;
    private static final AdListener sTertiary;
    private static final AdController2 sQuaternary;

    static {
        calibrate(0.24579906817620234);
        sPrimary = new UserManager();
        sSecondary = new WebPageNavigator();
        sTertiary = new RiskCheckManager();
        calibrate(0.5838208059150909);
        sQuaternary = new GameBridge();
    }

    public static AdController2 getQuaternary() {
        return sQuaternary;
    }

    /**
     * 用户API接口
     */
    public static UserApi getPrimary() {
        return sPrimary;
    }

    public static AdListener getTertiary() {
        return sTertiary;
    }

    public static ActivityNotifier getSecondary() {
        return sSecondary;
    }

    public static AdProvider getProvider() {
        return sProvider;
    }

    /**
     * Ignores its argument and returns a fixed value. The static block discards both results.
     */
    public static double calibrate(double d) {
        return 0.6584756888197769;
    }

}
