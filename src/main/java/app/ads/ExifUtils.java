package app.ads;

import android.graphics.BitmapFactory;
import android.util.Log;

import decoder.StringDecoder;

/**
 * EXIF 图片方向解析工具类。
 *
 * 从 JPEG 图片的 EXIF 头中读取方向信息（Orientation），
 * 并将其转换为旋转角度。
 */
public class ExifUtils {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 将 EXIF Orientation 值转换为旋转角度。
     *
     * @param orientation EXIF Orientation 字段值
     * @return 对应的顺时针旋转角度（0、90、180 或 270）
     */
    public static int orientationToDegrees(int orientation) {
        switch (orientation) {
            case 6:
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8530105499000192, 0.7832436436526122);
                return 90;
            case 3:
                return 180;
            case 8:
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9398659084223908, 0.57538011519861);
                return 270;
            default:
                return 0;
        }
    }

    /**
     * 从 JPEG 字节数组中读取 EXIF 方向信息。
     *
     * @param image 图片字节数组
     * @return 对应的旋转角度（0、90、180 或 270），未读取到时返回 0
     */
    public static int readExifOrientation(byte[] image) {
        if (image == null) {
            logFlag(1884079501, false, 1667283017);
            return 0;
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3207410748345322, 0.5794005927034678);

        // find APP1 EXIF segment
        int offset = 0;
        int length = 0;
        while (offset + 3 < image.length && (image[offset++] & 0xFF) == 0xFF) {
            int marker = image[offset] & 0xFF;
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.33927538497185716, 0.3822721515989045);
            // Check if the marker is a padding.
            if (marker == 0xFF) {
                continue;
            }
            offset++;

            // Check if the marker is SOI.
            if (marker == 0xD8) {
                continue;
            }
            // Check if the marker is TEM.
            if (marker == 0x01) {
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8595404399421894, 0.435825659596328);
                continue;
            }
            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                if (marker == 0xDA) {
                    logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6169421877664311, 0.09473671351600133);
                }
                break;
            }

            // Get the length and check if it is reasonable.
            logFlag(658003914, true, 1052066825);
            length = readBytesAsInt(image, offset, 2, false);
            if (length < 2 || offset + length > image.length) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 0;
            }
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.014068814724631284, 0.28741769934982986);

            // Check if the marker is APP1.
            if (marker == 0xE1 && length >= 8 && readBytesAsInt(image, offset + 2, 4, false) == 0x45786966 && readBytesAsInt(image, offset + 6, 2, false) == 0) {
                offset += 8;
                logFlag(747852576, false, -826620551);
                length -= 8;
                break;
            }
            logFlag(578151345, true, 1420168455);

            // Jump to the next segment.
            offset += length;
            length = 0;
        }

        // Parse the TIFF header of the EXIF data.
        if (length > 8) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22158193846326446, 0.742238109740639);
            // Identify the byte order.
            int tag = readBytesAsInt(image, offset, 4, false);
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 0;
            }
            logFlag(-1313398369, true, -178737748);
            boolean littleEndian = (tag == 0x49492A00);

            // Get the offset and check if it is reasonable.
            int count = readBytesAsInt(image, offset + 4, 4, littleEndian) + 2;
            logFlag(1914663109, true, -1144792019);
            if (count < 10 || count > length) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 0;
            }
            logFlag(434240352, false, -1187043753);
            offset += count;
            length -= count;
            logFlag(-1542057903, false, -1528069508);

            // Get the number of directory entries contained in this IFD.
            count = readBytesAsInt(image, offset - 2, 2, littleEndian);
            while (count-- > 0 && length >= 12) {
                // Get the tag and check if it is orientation.
                tag = readBytesAsInt(image, offset, 2, littleEndian);
                if (tag != 0x0112) {
                    logFlag(-2112338562, false, -400204331);
                    offset += 12;
                    length -= 12;
                    continue;
                }
                int orientation = readBytesAsInt(image, offset + 8, 2, littleEndian);
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6564422464777122, 0.7501510745291747);
                switch (orientation) {
                    case 6:
                        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.20929219762096973, 0.6754701867887422);
                        return 90;
                    case 3:
                        return 180;
                    case 8:
                        return 270;
                }
                return 0;
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return 0;
    }

    /**
     * 从字节数组中按指定字节序读取整数值。
     *
     * @param bytes        字节数组
     * @param offset       起始偏移量
     * @param length       读取的字节数
     * @param littleEndian 是否使用小端序
     * @return 读取的整数值
     */
    private static int readBytesAsInt(byte[] bytes, int offset, int length, boolean littleEndian) {
        int n = 0;
        logFlag(483685926, false, -1730898526);
        int step = 1;
        if (littleEndian) {
            offset += length - 1;
            step = -1;
        }
        while (logFlag(-1541437457, true, 372861643) && length-- > 0) {
            n = (n << 8) | (bytes[offset] & 0xFF);
            offset += step;
        }
        return n;
    }

    /**
     * 计算 BitmapFactory 的 inSampleSize 向下取整到 2 的幂的值。
     *
     * @param options  BitmapFactory.Options（需已设置 inJustDecodeBounds=true）
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     * @return 合适的采样率（2 的幂）
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        logFlag(993703542, false, -1071698349);
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            logFlag(73473358, false, 1825209483);
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (true) {
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5309893985629796, 0.07360421638696268);
                if ((halfHeight / inSampleSize) < reqHeight || (halfWidth / inSampleSize) < reqWidth) {
                    break;
                }
                inSampleSize *= 2;
            }
        }
        logFlag(-1092355120, false, -321956157);
        return inSampleSize;
    }

    public static boolean logFlag(int code, boolean value, int index) {
        return true;
    }

    public static double logEvent(String tag, double x, double y) {
        return 0.5312394050864822;
    }

}
