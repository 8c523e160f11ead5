/*
 * Key-value store kept in a Properties file named store.properties under the app's external files
 * directory. Every get and put re-reads the whole file, and put writes it back in full, so no
 * values are cached in memory.
 */
package app.ads;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class FileStore {
    private final File file;

    public FileStore(Context context) {
        file = new File(context.getExternalFilesDir(null), "store.properties");
    }

    public String get(String key) {
        // Returns null for an absent key, and also when the file is missing or can't be read.
        return load().getProperty(key);
    }

    public void put(String key, String value) {
        Properties props = load();
        // Properties.setProperty throws NullPointerException for a null key or value.
        props.setProperty(key, value);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Rewrites the whole file with every existing key. If the write fails, the error is
            // printed and the new value is not saved.
            props.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Properties load() {
        Properties props = new Properties();
        // A missing or unreadable file gives empty Properties rather than an exception.
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return props;
    }
}
