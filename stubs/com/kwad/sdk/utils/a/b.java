// Stand-in for the Kuaishou ad SDK's storage helpers (not served on Maven Central), as the project's g.java uses them.
package com.kwad.sdk.utils.a;

import java.nio.charset.StandardCharsets;

public class b {
    public byte[] bqF;
    public int position;

    public b(int size) {
        bqF = new byte[size];
    }

    public b(byte[] data, int offset) {
        bqF = data;
        position = offset;
    }

    public static int iv(String s) {
        return s.getBytes(StandardCharsets.UTF_8).length;
    }

    public static int fX(int value) {
        int n = 1;
        while ((value >>>= 7) != 0) n++;
        return n;
    }

    public void fW(int value) {
        while ((value & ~0x7F) != 0) {
            bqF[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bqF[position++] = (byte) value;
    }

    public void iu(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, bqF, position, bytes.length);
        position += bytes.length;
    }

    public int WZ() {
        int result = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte x = bqF[position++];
            result |= (x & 0x7F) << shift;
            if ((x & 0x80) == 0) break;
        }
        return result;
    }

    public String getString(int length) {
        if (length < 0) return null;
        String s = new String(bqF, position, length, StandardCharsets.UTF_8);
        position += length;
        return s;
    }
}
