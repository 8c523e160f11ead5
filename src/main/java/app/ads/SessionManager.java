package app.ads;

import android.content.Context;

import codec.StringDecoder;

/** Holds the DAO session of the phone media database (made by DatabaseMaster.createSession). */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private volatile DaoSession2 session;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** Opens the database once, as DatabaseManager2.initSession opens its own; the start's initializer calls it. */
    public void initSession(Context context) {
        if (context == null || session != null) {
            return;
        }
        setSession(DatabaseMaster.createSession(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public void setSession(DaoSession2 session) {
        this.session = session;
    }

    public DaoSession2 getSession() {
        return session;
    }
}
