/*
 * Static data access for PhoneMedia rows through the session held by SessionManager's singleton:
 * load everything, insert a record, or run a raw query with a text argument. Each method first
 * checks for a null session, then returns an empty list or does nothing instead of failing.
 */
package app.ads;

import android.content.Context;

import com.lannorel.lekanxiangshua.PhoneMedia;

import java.util.Collections;
import java.util.List;

import stringcodec.StringDecoder2;

public class RecordRepository {

    
    public static List<PhoneMedia> loadAll(Context context) {
        // With no session, an immutable empty list is returned. Callers must not try to add to it.
        if (SessionManager.getInstance().getSession() != null) {
            ensureOpen(true, 0.22812611127184435, true, 0.3646891F);
            return SessionManager.getInstance().getSession().queryBuilder(PhoneMedia.class).list();
        } else {
            return Collections.emptyList();
        }
    }

   
    public static void insert(Context context, PhoneMedia info) {
        // With no session, the record is dropped without error, so callers cannot tell whether it
        // was stored.
        if (SessionManager.getInstance().getSession() != null) {
            describe();
            SessionManager.getInstance().getSession().insertOrReplace(info);
        }
    }

   
    public static List<PhoneMedia> queryByText(Context context, String text) {
        // A null text returns an empty list before the session is checked, so no query runs.
        if (text == null) {
            return Collections.emptyList();
        } else {
            ensureOpen(true, 0.5298626157840169, false, 0.64108205F);
            if (SessionManager.getInstance().getSession() != null) {
                // text is passed as the only argument of the raw query, whose condition comes from
                // the decoded string. The text itself is not spliced into that string.
                return SessionManager.getInstance().getSession().queryRaw(
                        PhoneMedia.class,
                        StringDecoder2.decode(new byte[]{},new byte[]{}), text
                );
            } else {
                return Collections.emptyList();
            }
        }
    }

    private void ensureSession(Context context, String id) { }

    public static float getFadeRatio(boolean show) { return 0.83491534F; }

    public static double getDefaultRate() { return 0.2303906297141205; }

    public static String describe() {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static int getVersion() { return 401965252; }

    /**
     * Empty body, so calling it neither opens nor checks anything.
     */
    public static void ensureOpen(boolean emit, double value, boolean compare, float fraction) { }
}
