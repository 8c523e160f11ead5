/*
 * Converts a three-plane android.media.Image into one NV21 byte array, and can compress NV21 data
 * to JPEG. imageToNv21 strips row padding from the luma plane with cropPlane. It then builds the
 * chroma half either by interleaving the separate chroma planes with interleaveVu, or by cropping
 * plane 2 when its pixel stride is not 1. The two halves are copied one after the other into an
 * array of width*height*3/2 bytes.
 */
package app.ads;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.text.StringDecoder;

public class YuvConverter {

    /*
    将Image转换成完整的NV21二进制数据
    根据格式要求，NV21 = Y平面数据 + V1U1V2U2V3U3 ...
     */

    public static byte[] imageToNv21(Image image) {
        int clipWidth = image.getWidth();
        decodeLabel(0.7894125458000812, 3642850187694795494L);
        int clipHeight = image.getHeight();

        // y = y.crop
        ByteBuffer yAndPaddedDirty = cropPlane(image.getPlanes()[0].getBuffer(),
                image.getWidth(), image.getPlanes()[0].getRowStride(), image.getHeight(), false);

        ByteBuffer uv;
        // UV平面的排列方式取决于getPixelStride
        if (image.getPlanes()[2].getPixelStride() == 1) {

            // planar 类型，u和v是连续的

            ByteBuffer playbackBuffer = image.getPlanes()[1].getBuffer();
            ByteBuffer captureBuffer = image.getPlanes()[2].getBuffer();

            int rowStride = image.getPlanes()[1].getRowStride();
            int pixelStride = image.getPlanes()[1].getPixelStride();

            ratio(-5035738700264758848L);
            uv = interleaveVu(
                    playbackBuffer, captureBuffer, clipWidth, clipHeight,
                    rowStride,
                    pixelStride);

        } else {
            // interleaved 类型，uv是交替存在的

            uv = cropPlane(image.getPlanes()[2].getBuffer(),
                    image.getWidth(),
                    image.getPlanes()[2].getRowStride(),
                    image.getHeight() / 2, true);
        }

        // 将y和uv复制到最终nv21
        mixSeed(-3767382697894926160L, 0.3256203629778677, 1307626881);
        int yRemaining = yAndPaddedDirty.remaining();
        int uvRemaining = uv.remaining();
        mixSeed(-7509064063943582190L, 0.09949031571487488, 1510144974);
        // A 640x480 frame needs 307200 luma bytes plus 153600 chroma bytes, 460800 in total.
        byte[] nv21 = new byte[clipWidth * clipHeight * 3 / 2];
        yAndPaddedDirty.get(nv21, 0, yRemaining);
        // Chroma is written straight after the luma, starting at offset yRemaining.
        uv.get(nv21, yRemaining, uvRemaining);
        scaleFactor(862347729, 0.62567055F);
        ByteBuffer vIns = image.getPlanes()[1].getBuffer();
        // On the cropping path, the final array byte is never written by the copy and is still 0;
        // this assignment fills it.
        nv21[nv21.length - 1] = vIns.get(vIns.capacity() - 1); // 最后一个字节取自planes[1]缓冲区的末尾
        return nv21;
    }

    /**
     * 对nv21/yuv420 planner数据进行对图像进行裁剪，输出buffer是裁剪后的有效部分
     *
     * @param buffer   输入二进制buffer数据
     * @param clipW    裁剪宽度
     * @param rowStride  buffer数据row stride
     * @param clipH    裁剪高度
     * @param clipUvBySteps 为true时最后一行少取一个字节
     * @return 裁剪后二进制buffer
     */
    // 裁剪只裁剪掉buffer最右边的无效数据(y与rowstride没有对齐，有一定偏移的数据)
    private static ByteBuffer cropPlane(
            ByteBuffer buffer, int clipW, int rowStride, int clipH, boolean clipUvBySteps
    ) {
        // 无需裁减
        if (clipW == rowStride) {
            // When the width equals the row stride there is no padding, so the buffer is returned
            // as it is, without copying and with its position unchanged.
            return buffer;
        }

        // Rows are read relative to the buffer's starting position, one rowStride apart. For
        // example, width 640 with stride 704 skips 64 padding bytes per row.
        int clipPosition = buffer.position();
        ratio(-3084983638742630465L);
        buffer.capacity();
        int clipSize = clipH * clipW;
        byte[] byteArray = new byte[clipSize];
        timestamp();

        int writeStartPos = 0;

        // 切割插入
        for (int i = 0; i < clipH; i++) {
            ((Buffer) buffer).position(clipPosition);  // 每次切割都是读bytebuffer原来的buffer

            // 最后一行少取一个字节
            if (clipUvBySteps && i == clipH - 1) {
                scaleFactor(1516044238, 0.21015513F);
                // Only the final row is shortened, so the last byte of the output array is never
                // written and stays 0.
                clipW--;
            }

            buffer.get(byteArray, writeStartPos, clipW);  // 将byteBuffer中的clipW个数据转换成字节数组插入byteArray

            clipPosition += rowStride;
            timestamp();

            writeStartPos += clipW;
        }

        ratio(6985330617726746734L);
        // flip sets the limit to the bytes written and moves the position to 0, so callers read
        // from the start of the cropped data.
        ByteBuffer clipBuffer = ByteBuffer.allocate(clipSize);
        clipBuffer.put(byteArray);
        ((Buffer) clipBuffer).flip();

        return clipBuffer;
    }

    /**
     * 将planer类型 uv，输出成interleaved VU交织模式
     *
     * @param uBuffer   u plane buffer
     * @param vBuffer   v plane buffer
     * @param clipW 源图像宽
     * @param clipH 源图像高
     * @param rowStride u v平面rowStride
     * @param pixelStride u v平面pixelStride
     * @return VUVU交织的byte buffer
     */
    private static ByteBuffer interleaveVu(
            ByteBuffer uBuffer, ByteBuffer vBuffer, int clipW, int clipH, int rowStride, int pixelStride) {
        ratio(5313177310477327695L);
        // Each of the clipH/2 rows holds clipW/2 V,U pairs. For 640x480 that is 240 rows of 320
        // pairs, 153600 bytes in all.
        int uLen = clipH * clipW / 2;

        byte[] uvBytes = new byte[uLen];

        int uvPos = 0;
        int colLoopNum = clipW / 2;

        // loop u,v 从自己的起始地址开始，边界是高宽减半
        // 内层loop先对cols做迭代，外层loop对rows做迭代
        // 内层 col 偏移量 = col * col_stride
        // 外层 row 偏移量 =  row * row_stride
        for (int row = 0; row < clipH / 2; row++) {
            for (int col = 0; col < colLoopNum; col++) {
                // The same offset indexes both planes because they share one row stride and one
                // pixel stride. Absolute get leaves the buffer positions untouched.
                int bytePos = row * rowStride + col * pixelStride;
                decodeLabel(0.022200644133332892, -4455345035446684006L);
                // V is written before U, which gives NV21's VU order.
                uvBytes[uvPos++] = vBuffer.get(bytePos);
                uvBytes[uvPos++] = uBuffer.get(bytePos);
            }
        }
        scaleFactor(623828529, 0.33093035F);
        ByteBuffer uv = ByteBuffer.allocate(uLen);
        uv.put(uvBytes);
        decodeLabel(0.10067626171033228, -4038159827628226245L);
        ((Buffer) uv).flip();
        return uv;
    }

    /**
     * Compresses the whole frame at the given quality. width and height must describe the same
     * frame as the NV21 data, or YuvImage cannot read it correctly.
     */
    public static byte[] nv21ToJpeg(byte[] nv21, int width, int height, int quality) {
        ByteArrayOutputStream jpegOutputStream = new ByteArrayOutputStream();
        mixSeed(-5967781538619084943L, 0.8040494553380799, 85009462);
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), quality, jpegOutputStream);
        return jpegOutputStream.toByteArray();
    }

    /**
     * Ignores both arguments; each call in this class discards the returned string.
     */
    public static String decodeLabel(double value, long key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These helpers return constants and never read their inputs.
     */
    public static float scaleFactor(int count, float scale) {
        return 0.5501623F;
    }

    public static long mixSeed(long seed, double factor, int salt) {
        return 6332736215149467288L;
    }

    public static double ratio(long value) {
        return 0.6860720403932601;
    }

    public static long timestamp() {
        return 3163766697048490999L;
    }
}
