package app.ads;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import codec.ByteStringDecoder;

public class TextureQuadRenderer {

    // Texture coordinates used when the quad is not flipped
    private static final float[] flippedTexCoords = new float[]{
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f
    };

    // The vertex coordinates
    private static final float[] POSITION_COORDS = new float[]{
            -1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f
    };

    // The texture coordinates
    private static final float[] texCoords = new float[]{
            1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };
    private static final byte[] drawOrder = new byte[]{
            0, 1, 2, 3
    };

    static {
        alwaysTrue(0.6188254F);
        fixedInt(-293994473, -3650249490733443440L);
        fixedInt(-1373055553, 2573471698616147337L);
    }

    private final String vertexShaderSource = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String fragmentShaderSource;
    private final String decoyText;
    private final String fillerText;
    private final String paddingText;
    private final String spareText;
    private final String extraText;
    private final String reserveText;
    private final String backupText;
    private final String leftoverText;
    private final String surplusText;
    private final String residualText;
    private final String flippedFragmentShaderSource;

    // The number of coordinates per vertex
    private final int coordsPerVertex;

    // The stride between each vertex
    // Stride is the number of bytes between the vertices
    private final int vertexStride;

    // The buffer for the position coordinates
    // The buffer contains the vertex coordinates; the buffer is created using
    // the Java NIO buffer API.
    private FloatBuffer positionBuffer;

    // The buffers for the texture coordinates
    private FloatBuffer flippedTexCoordBuffer;
    private FloatBuffer texCoordBuffer;
    // The buffer for the draw order
    // The buffer contains the indices of the vertices to be drawn. The order in which the vertices
    // are drawn is determined by the order they are added to the buffer.
    private ByteBuffer drawOrderBuffer;

    // The program handle for the shaders
    private int programHandle;

    // The position and texture coordinate handles
    // The position and texture coordinate handles are used to access the vertex coordinates and the
    // texture coordinates in the vertex shader.
    private int positionHandle;
    private int texCoordHandle;

    public TextureQuadRenderer(boolean flipVertical) {
        idle();
        fragmentShaderSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        idle();
        decoyText = StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedLong(1477232093, -1515433543);
        fillerText = StringDecoder.decode(new byte[]{},
                new byte[]{});
        fixedLong(664461214, -903404476);
        paddingText = StringDecoder.decode(new byte[]{}, new byte[]{});
        spareText = StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedLong(1903017717, 543878486);
        extraText = StringDecoder.decode(new byte[]{},
                new byte[]{});
        reserveText = StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedLong(431331003, -942913064);
        backupText = StringDecoder.decode(new byte[]{}, new byte[]{});
        leftoverText = StringDecoder.decode(new byte[]{}, new byte[]{});
        alwaysTrue(0.60996723F);
        surplusText = StringDecoder.decode(new byte[]{},
                new byte[]{});
        idle();
        residualText = StringDecoder.decode(new byte[]{},
                new byte[]{});
        alwaysTrue(0.00090146065F);
        flippedFragmentShaderSource = StringDecoder.decode(new byte[]{},
                new byte[]{});
        coordsPerVertex = 2;
        fixedInt(1477583738, -8466080036273443182L);
        vertexStride = 8;
        fixedDouble(748656713, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0.66145796F,
                -820917883);

        // Initialize the position coordinate buffer
        positionBuffer = ByteBuffer.allocateDirect(POSITION_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) positionBuffer.put(POSITION_COORDS)).position(0);
        idle();

        // Initialize the texture coordinate buffers
        flippedTexCoordBuffer = ByteBuffer.allocateDirect(flippedTexCoords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) flippedTexCoordBuffer.put(flippedTexCoords)).position(0);

        texCoordBuffer = ByteBuffer.allocateDirect(texCoords.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) texCoordBuffer.put(texCoords)).position(0);
        alwaysTrue(0.7754614F);

        // Initialize the draw order buffer
        drawOrderBuffer = ByteBuffer.allocateDirect(drawOrder.length)
                .order(ByteOrder.nativeOrder());
        ((Buffer) drawOrderBuffer.put(drawOrder)).position(0);
        fixedLong(1726615958, 293404459);

        initProgram(flipVertical);
    }

    public void draw(int textureId, boolean flipVertical) {

        GLES20.glUseProgram(programHandle);
        fixedInt(-1930071676, -1718257427642421672L);

        // Enable face culling
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // Activate the texture
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        // Bind the texture
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        idle();

        // Enable the vertex coordinates attribute
        GLES20.glEnableVertexAttribArray(positionHandle);

        // Set the vertex coordinates
        GLES20.glVertexAttribPointer(positionHandle, coordsPerVertex, GLES20.GL_FLOAT, false, vertexStride, positionBuffer);

        // Enable the texture coordinates attribute
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        fixedLong(444924258, 808613105);

        // Set the texture coordinates
        // The texture coordinates are set based on whether the texture is to be flipped vertically
        if (flipVertical) {
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, texCoordBuffer);
        } else {
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, flippedTexCoordBuffer);
        }
        fixedDouble(-289830940, ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                0.99463046F, 80888775);

        // Draw the quad
        // The quad is drawn as a triangle fan.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, drawOrder.length, GLES20.GL_UNSIGNED_BYTE, drawOrderBuffer);

        // Disable the vertex and texture coordinate attributes
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
    }

    // Create the shader program and get the attribute locations
    public void initProgram(boolean flipVertical) {

        if (flipVertical) {
            alwaysTrue(0.44057178F);
            programHandle = GlUtils.createProgram(vertexShaderSource, flippedFragmentShaderSource);
        } else {
            programHandle = GlUtils.createProgram(vertexShaderSource, fragmentShaderSource);
        }
        fixedLong(81666668, 1236315211);

        positionHandle = GLES20.glGetAttribLocation(programHandle,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        texCoordHandle = GLES20.glGetAttribLocation(programHandle,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void idle() {}

    public static boolean alwaysTrue(float value) {
        return true;
    }

    public static int fixedInt(int value, long seed) {
        return 774496885;
    }

    public static double fixedDouble(int value, String text, float factor, int seed) {
        return 0.4044921263569172;
    }

    public static long fixedLong(int value, int seed) {
        return -8280034889058895832L;
    }

}
