/*
 * Looks up device identifiers by querying a content provider with URIs built from a type code and
 * an optional value. Each non-null result is cached in memory under the key "type/value". Every
 * lookup goes through the synchronized read, which checks the cache, confirms the provider is
 * installed, and then queries. On success, read stores the value and registers an
 * IdentifierObserver on that URI. The instance is a lazily created process-wide singleton.
 */
package identifier.sdk;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads identifiers from the device's identifier provider and keeps the last values it read.
 */
public class IdentifierClient {

    private static final String AUTHORITY = "content://com.vivo.vms.IdProvider/IdentifierId";
    /**
     * These type codes become the path segment after the base URI.
     */
    private static final int TYPE_UUID = 0;
    private static final int TYPE_VAID = 1;
    private static final int TYPE_KEY = 2;
    private static final int TYPE_ALIAS = 3;

    /**
     * volatile so that double-checked locking in getInstance never sees a partly built instance.
     */
    private static volatile IdentifierClient instance;

    private final Context context;
    private final Map<String, String> values = new HashMap<>();

    private IdentifierClient(Context context) {
        // Keeping the application context stops the singleton from holding an Activity; the given
        // context is used only if no application context is available.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first caller's context is kept; contexts passed later are ignored.
     */
    public static IdentifierClient getInstance(Context context) {
        if (instance == null) {
            synchronized (IdentifierClient.class) {
                if (instance == null) {
                    instance = new IdentifierClient(context);
                }
            }
        }
        return instance;
    }

    public boolean isSupported() {
        // Asks the package manager whether the provider exists. read calls this on every cache
        // miss.
        return context.getPackageManager().resolveContentProvider("com.vivo.vms.IdProvider", 0) != null;
    }

    public String getUuid() {
        return read(TYPE_UUID, null);
    }

    public String getVaid() {
        // VAID lookups pass this app's package name as the value.
        return read(TYPE_VAID, context.getPackageName());
    }

    public String getIdByKey(String key) {
        return read(TYPE_KEY, key);
    }

    public String getIdByAlias(String aliasName) {
        return read(TYPE_ALIAS, aliasName);
    }

    public synchronized void refreshId(int idType, String idValue) {
        // Builds the same key as read. For example, getUuid keys "0/null", because concatenation
        // writes a null value as "null".
        values.remove(idType + "/" + idValue);
        // The re-read value is not returned; it only refills the cache when non-null.
        read(idType, idValue);
    }

    private synchronized String read(int idType, String idValue) {
        String cacheKey = idType + "/" + idValue;
        // Only non-null values are stored, so a failed lookup queries the provider again next
        // time.
        if (values.containsKey(cacheKey)) {
            return values.get(cacheKey);
        }
        if (!isSupported()) {
            // Nothing is cached on this path, so a later call checks for the provider again.
            return BuildConfig.EMPTY_VALUE;
        }
        String value = null;
        // For example, type 2 with key "k" appends "/2/k", while getUuid's null value appends just
        // "/0".
        Uri uri = Uri.parse(AUTHORITY + "/" + idType + (idValue != null ? "/" + idValue : ""));
        // try-with-resources closes the cursor and skips a null one. Any exception, including a
        // missing "value" column, leaves value null.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (Exception ignored) {
        }
        if (value != null) {
            values.put(cacheKey, value);
            // The observer is registered only after a successful read, on the same URI that was
            // queried.
            context.getContentResolver().registerContentObserver(uri, false, new IdentifierObserver(this, idType, idValue));
        }
        return value;
    }
}
