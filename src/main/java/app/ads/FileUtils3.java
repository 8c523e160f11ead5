/*
 * File and asset reading helpers. readBytes streams a file into a byte array, readText reads a
 * file into a String with a size cap, and readAsset joins the lines of an asset opened through the
 * context from ActivityLifecycleHooks. getCacheDir and getDataFile build directories under the
 * app's files dir, and getCacheDir also creates its directory through util.FileUtils.
 */
package app.ads;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import codec.StringDecoder;

import util.FileUtils;
import util.ActivityLifecycleHooks;

import json.JsonParser;

public class FileUtils3 {

    /**
     * Throws FileNotFoundException before opening when the path does not exist. The output buffer
     * is sized to the file length cast to int; a file longer than Integer.MAX_VALUE makes that
     * size negative, and the ByteArrayOutputStream constructor then throws
     * IllegalArgumentException.
     */
    public static byte[] readBytes(String filePath) throws IOException {
        File file = new File(filePath);
        checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream((int) file.length());

        checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
        BufferedInputStream in = null;

        try {
            in = new BufferedInputStream(new FileInputStream(file));
            checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
            int len;
            byte[] buffer = new byte[1024];
            // read returns -1 only at the end of the stream. len can be smaller than 1024, so only
            // the first len bytes of the buffer are written.
            while (-1 != (len = in.read(buffer, 0, buffer.length))) {
                checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
                outputStream.write(buffer, 0, len);
            }
            byte[] bytes = outputStream.toByteArray();
            checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
            return bytes;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            outputStream.close();
        }
    }

    /**
     * Returns null when the context or its files dir is null; otherwise the directory is ensured
     * before the File is fetched.
     */
    public static File getCacheDir(Context context) {
        checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
        File cache = null;
        if (context != null && context.getFilesDir() != null) {
            String cacheDir = context.getFilesDir().getAbsolutePath() + StringDecoder.decode(new byte[] {}, new byte[] {});
            FileUtils.ensureDir(cacheDir);
            cache = FileUtils.getFile(cacheDir);
        }
        checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
        return cache;
    }

    public static String readAsset(String path) {
        checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
        String res = null;
        // When JsonParser.isEmpty reports the path as empty, the method returns null without
        // opening any asset.
        if (!JsonParser.isEmpty(path)) {
            StringBuilder sb = new StringBuilder();
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(ActivityLifecycleHooks.getContext().getAssets().open(path)));
                String line;
                while (true) {
                    checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    line = br.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine strips line terminators and nothing is added back, so a two-line
                    // asset "a\nb" yields "ab".
                    sb.append(line);
                }
                checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
            } catch (IOException ignored) {
            }
            res = sb.toString();
        }
        checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
        return res;
    }

    public static String readText(String path) throws IOException {
        File file = new File(path);
        checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (!file.exists()) {
            throw new FileNotFoundException(path);
        }
        checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Rejects files over 1 GiB (1073741824 bytes) with an IOException, which also keeps the
        // int cast of the length below from overflowing.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringBuilder result = new StringBuilder((int) file.length());
        FileInputStream fis = new FileInputStream(path);
        checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
        byte[] buffer = new byte[1024 * 10];
        int readSize;
        // The loop ends when read returns 0 or -1. Each chunk of up to 10240 bytes becomes a
        // String on its own, using the platform default charset.
        while ((readSize = fis.read(buffer)) > 0) {
            result.append(new String(buffer, 0, readSize));
        }
        fis.close();
        checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result.toString();
    }

    /**
     * Only builds the File object. Unlike getCacheDir, it neither creates the directory nor checks
     * for a null context.
     */
    public static File getDataFile(Context context) {
        File dir = new File(context.getFilesDir(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        checkPath(StringDecoder.decode(new byte[] {}, new byte[] {}));
        return dir;
    }

    public static float checkPath(String path) {
        return 0.5562503F;
    }
}
