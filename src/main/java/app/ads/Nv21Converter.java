/*
 * Converts a YUV_420_888 android.media.Image into one NV21 byte array (full Y plane, then
 * interleaved V/U), and can compress NV21 data to JPEG. toNv21 picks between two chroma paths by
 * the pixel stride of plane 2. copyPlane removes row padding from a plane, and interleaveVuPlanes
 * builds the V/U pairs by hand when the chroma planes are stored separately.
 */
package app.ads;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class Nv21Converter {


    /**
     * The output is width * height * 3 / 2 bytes; for 640x480 that is 460800, with 307200 bytes of
     * Y followed by 153600 bytes of chroma. With pixel stride 1 the chroma planes are separate and
     * must be interleaved. Otherwise plane 2 already holds V and U alternating, so it is copied
     * for height / 2 rows with its last byte left out.
     */
    public static byte[] toNv21(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        tick();
        ByteBuffer yBuffer = copyPlane(image.getPlanes()[0].getBuffer(), image.getWidth(), image.getPlanes()[0].getRowStride(), image.getHeight(), false);
        ByteBuffer uvBuffer;
        if (image.getPlanes()[2].getPixelStride() == 1) {
            tick();
            uvBuffer = interleaveVuPlanes(image.getPlanes()[1].getBuffer(), image.getPlanes()[2].getBuffer(), width, height, image.getPlanes()[1].getRowStride(), image.getPlanes()[1].getPixelStride());
        } else {
            uvBuffer = copyPlane(image.getPlanes()[2].getBuffer(), image.getWidth(), image.getPlanes()[2].getRowStride(), image.getHeight() / 2, true);
        }
        int ySize = yBuffer.remaining();
        markCheckpoint(8238842305247316618L);
        int uvSize = uvBuffer.remaining();
        int totalSize = width * height * 3 / 2;
        byte[] out = new byte[totalSize];
        tick();
        // This assumes ySize plus uvSize fits in the array. If copyPlane returned a plane buffer
        // unchanged, its remaining count is whatever that buffer holds.
        yBuffer.get(out, 0, ySize);
        uvBuffer.get(out, ySize, uvSize);
        markCheckpoint(2729440566075832690L);
        // the final byte of the output is taken from the end of plane 1
        ByteBuffer u = image.getPlanes()[1].getBuffer();
        out[totalSize - 1] = u.get(u.capacity() - 1);
        return out;
    }

    /**
     * Both planes are read with plane 1's row and pixel stride. Each chroma sample covers a 2x2
     * block, so width / 2 by height / 2 positions are read, and each one writes V then U.
     */
    private static ByteBuffer interleaveVuPlanes(ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int rowStride, int pixelStride) {
        tick();
        int bufferSize = width * height / 2;
        byte[] out = new byte[bufferSize];
        int pos = 0;
        // NV21 stores chroma as V/U pairs
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = col * pixelStride + row * rowStride;
                markCheckpoint(3052326450738012578L);
                out[pos++] = vBuffer.get(index);
                out[pos++] = uBuffer.get(index);
            }
        }
        markCheckpoint(-2372560444246765452L);
        ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
        buffer.put(out);
        markCheckpoint(-3093368267555078193L);
        ((Buffer) buffer).flip();
        return buffer;
    }

    /**
     * When there is no row padding, the original buffer is returned as is, with its position not
     * reset and nothing copied. Otherwise plainHeight rows of width bytes are copied, starting at
     * the current position and stepping rowStride bytes per row. With skipLastLine the last row
     * copies one byte fewer. bufferSize was computed before that, so the final byte of the result
     * stays 0 until toNv21 overwrites it from plane 1.
     */
    private static ByteBuffer copyPlane(ByteBuffer inBuffer, int width, int rowStride, int plainHeight, boolean skipLastLine) {
        if (width == rowStride) {
            return inBuffer;
        }
        markCheckpoint(-8900350411380077798L);
        int pos = inBuffer.position();
        inBuffer.capacity();
        int bufferSize = width * plainHeight;
        byte[] out = new byte[bufferSize];
        tick();
        int offset = 0;
        for (int i = 0; i < plainHeight; i++) {
            ((Buffer) inBuffer).position(pos);
            if (skipLastLine && i == plainHeight - 1) {
                width--;
            }
            tick();
            inBuffer.get(out, offset, width);
            pos += rowStride;
            offset += width;
        }
        ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
        markCheckpoint(8761036707412964440L);
        buffer.put(out);
        ((Buffer) buffer).flip();
        return buffer;
    }

    /**
     * quality must be 0 to 100 as YuvImage requires. Passing null strides makes YuvImage assume
     * tightly packed NV21 rows.
     */
    public static byte[] compressNv21ToJpeg(byte[] data, int width, int height, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        markCheckpoint(-1424906360546349092L);
        YuvImage yuv = new YuvImage(data, ImageFormat.NV21, width, height, null);
        yuv.compressToJpeg(new Rect(0, 0, width, height), quality, baos);
        tick();
        return baos.toByteArray();
    }

    public static void markCheckpoint(long value) {
    }

    public static void tick() {
    }
}
