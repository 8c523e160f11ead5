/*
 * Holds one process-wide Callback2, and its holder is created eagerly; getSession returns null
 * until setSession stores one. The static helpers return fixed values whatever they are passed.
 */
package app.ads;

public class SessionHolder {
    private static SessionHolder instance = new SessionHolder();
    private Callback2 session;

    public static SessionHolder getInstance() {
        return instance;
    }

    public Callback2 getSession() {
        return session;
    }

    public void setSession(Callback2 session) {
        this.session = session;
    }

    public static float fixedFloat(String first, String second, int count, boolean flag) {
        return 0.502043F;
    }

    public static float ratio(double v) {return 0.8801432F;}
}
