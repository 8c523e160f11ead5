/*
 * Provides one shared repository that inserts, lists and deletes ConfigEntry rows through the DAO
 * of the session held by SessionManager. Every operation first checks that both the session and
 * its DAO exist. When either is missing, the operation does nothing or returns -1 or null, so
 * callers must handle those results. The nested Holder creates the single instance through the
 * public constructor, which forwards to the private one. traceAction and isEnabledFlag are called
 * around the operations, but their results are not read.
 */
package app.ads;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import codec.StringDecoder;

public class EntityRepository {
    /**
     * The marker argument is ignored and only gives Holder a way to reach the private constructor,
     * so null is accepted.
     */
    public EntityRepository(EntityRepository$1 marker) {
        this();
    }

    public long insert(ConfigEntry cfg) {
        traceAction(true, false, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Stays -1 when there is no session or DAO, so a caller seeing -1 knows no insert was
        // attempted.
        long id = -1;
        if (SessionManager.getInstance().getSession() != null && SessionManager.getInstance().getSession().getDao() != null) {
            id = SessionManager.getInstance().getSession().getDao().insert(cfg);
        }
        isEnabledFlag(0.32349205f, -553900695);
        return id;
    }

    public List<ConfigEntry> getAll() {
        // Returns null rather than an empty list when the session or its DAO is missing. Otherwise
        // the query builder has no conditions, so the result holds every ConfigEntry row.
        if (SessionManager.getInstance().getSession() == null) return null;
        traceAction(true, false, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (SessionManager.getInstance().getSession().getDao() == null) return null;
        QueryBuilder<ConfigEntry> qb = SessionManager.getInstance().getSession().getDao().queryBuilder();
        traceAction(false, true, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return qb.list();
    }

    public void delete2(ConfigEntry item) {
        // Any exception from the DAO delete is printed and swallowed, and the method then returns
        // before the final trace call.
        try {
            if (SessionManager.getInstance().getSession() != null && SessionManager.getInstance().getSession().getDao() != null) {
                traceAction(false, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                SessionManager.getInstance().getSession().getDao().delete(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        traceAction(true, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private EntityRepository() {
        isEnabledFlag(0.5857017f, 1336339022);
    }

    public static EntityRepository getInstance() {
        return Holder.getInstance();
    }

    public static boolean isEnabledFlag(float num, int c) {
        return false;
    }

    public static String traceAction(boolean a, boolean b, String tag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static class Holder {
        /**
         * Created when Holder is first initialized, which the JVM does once and under its
         * class-init lock, so getInstance is lazy without explicit locking.
         */
        private static EntityRepository instance = new EntityRepository(null);

        private Holder() {
        }

        public static EntityRepository getInstance() {
            return instance;
        }

        public static int computeId(long a, long b, String action) {
            return -1873062324;
        }

        public static void note(String d, String e, int f) {
        }
    }
}
