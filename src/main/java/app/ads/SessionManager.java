package app.ads;

/** Holds the DAO session of the phone media database (made by DatabaseMaster.createSession). */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private volatile DaoSession2 session;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void setSession(DaoSession2 session) {
        this.session = session;
    }

    public DaoSession2 getSession() {
        return session;
    }
}
