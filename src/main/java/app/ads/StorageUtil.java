/*
 * Reports free and total bytes of internal storage and free bytes of the app's external downloads
 * folder, all read through StatFs.
 */
package app.ads;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import u2c32.StringDecoder;

public class StorageUtil {
    public static int markStep(String str){return 966709572;}
    public static boolean isExternalStorageMounted() {
        // True only when the external storage state equals the decoded expected state string.
        return Environment.getExternalStorageState().equals(Decryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));
    }

    public static long getInternalAvailableBytes() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        markStep(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // The int block size and count are widened to long before multiplying, so 4096-byte blocks
        // times 1,000,000 gives 4,096,000,000 without overflow.
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    public static long getInternalTotalBytes() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Uses the long getters directly for the total.
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    public static long getExternalAvailableBytes(Context ctx) {
        if (isExternalStorageMounted()) {
            markStep(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            File dir = ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

            StatFs stat = new StatFs(dir.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            markStep(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            return availableBlocks * blockSize;
        } else {
            // -1 marks unmounted external storage, which keeps it apart from a real result of 0
            // bytes.
            return -1;
        }
    }
}
