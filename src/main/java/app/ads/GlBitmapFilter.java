/*
 * Runs a bitmap through a GLES 2.0 shader program on an offscreen EGL pbuffer the size of the
 * bitmap and returns the rendered pixels as a new bitmap. The single method sets up the EGL
 * display, config, context and surface, compiles and links two shaders, and feeds a full-viewport
 * quad with texture coordinates. It then uploads the bitmap as a texture, draws once and reads the
 * framebuffer back. GL objects are deleted while the context is still current, and the EGL objects
 * are released after that.
 */
package app.ads;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import StringCodec.StringDecoder;

public class GlBitmapFilter {

    private final static String VERTEX_SHADER_SRC  = StringDecryptor3.decode(new byte[] {},new byte[] {});

    private final static String SPARE_TEXT  = StringDecryptor3.decode(new byte[] {},new byte[] {});

    private final static String RESERVED_TEXT  = StringDecryptor3.decode(new byte[] {},new byte[] {});

    private final static String EXTRA_TEXT  = StringDecryptor3.decode(new byte[] {},new byte[] {});

    private final static String FRAGMENT_SHADER_SRC  = StringDecryptor3.decode(new byte[] {},new byte[] {});

    public static float computeWeight(int marker) { return 0.2724412f; }
    public static int marker() { return 98909106; }
    public static double computeRatio() { return 0.35525518757577434; }
    public static int computeLevel(float first, float second, long seed) { return 167098772; }
    public static double computeScore(String text, float value) { return 0.10384273497407637; }

    // Renders the bitmap through the shader program in an offscreen pbuffer and reads the result back.
    public static Bitmap processBitmap(Bitmap bitmapSrc) {
        // ARGB_8888 uses 4 bytes per pixel, the same size as the RGBA/unsigned-byte readback, so
        // the read buffer fills this bitmap exactly.
        Bitmap outputBitmap = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getHeight(), Bitmap.Config.ARGB_8888);
        marker();
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, null);
        // Asks for 8 bits per channel including alpha, a renderable type of 4 (EGL_OPENGL_ES2_BIT)
        // and pbuffer support, so GLES 2.0 calls work on an offscreen surface.
        int[] attribList = {
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, 4,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE
        };
        marker();
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Only one matching config is requested, and the first slot is used as is.
        egl.eglChooseConfig(display, attribList, configs, configs.length, numConfigs);
        EGLConfig config = configs[0];
        marker();
        computeLevel(0.64442044f, 0.1274144f, -2358183262446785974L);
        // 12440 is EGL_CONTEXT_CLIENT_VERSION, so the pair 12440, 2 creates a GLES 2.0 context to
        // match the config.
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{12440, 2, EGL10.EGL_NONE});
        // The pbuffer matches the bitmap's dimensions, and the default viewport takes the surface
        // size, so no explicit viewport call is made.
        EGLSurface eglSurface = egl.eglCreatePbufferSurface(display, config,
                new int[]{
                        EGL10.EGL_WIDTH, bitmapSrc.getWidth(),
                        EGL10.EGL_HEIGHT, bitmapSrc.getHeight(),
                        EGL10.EGL_NONE
                });
        marker();
        // Binds the context and surface to the calling thread, and every GLES20 call below runs
        // against them.
        egl.eglMakeCurrent(display, eglSurface, eglSurface, context);
        int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vertexShader, VERTEX_SHADER_SRC);
        computeRatio();
        GLES20.glCompileShader(vertexShader);
        int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        computeRatio();
        GLES20.glShaderSource(fragmentShader, FRAGMENT_SHADER_SRC);
        GLES20.glCompileShader(fragmentShader);
        computeScore(StringDecoder.decode(new byte[] {}, new byte[] {}),0.6327836f);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        marker();
        computeWeight(-1988022219);
        computeRatio();
        // Holds 4 vertices of 2 floats of 4 bytes each, 32 bytes in all. It is a direct,
        // native-order buffer so GL can read it from native memory.
        ByteBuffer bb = ByteBuffer.allocateDirect(4 * 2 * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer mVertexBuffer = bb.asFloatBuffer();
        // Clip-space corners in triangle-strip order: bottom-left, bottom-right, top-left,
        // top-right. Together they make two triangles that cover the whole viewport.
        float[] array = {
                -1f, -1f,
                1f, -1f,
                -1f, 1f,
                1f, 1f
        };
        // put leaves the position at 8, so it is reset to 0 before GL reads the buffer.
        mVertexBuffer.put(array);
        computeWeight(-1959649934);
        ((Buffer) mVertexBuffer).position(0);
        bb = ByteBuffer.allocateDirect(4 * 2 * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer mTextureBuffer = bb.asFloatBuffer();
        // Each texture corner pairs with the vertex at the same index, so clip (-1,-1) samples
        // (0,0) and clip (1,1) samples (1,1).
        float[] array2 = {
                0f, 0f,
                1f, 0f,
                0f, 1f,
                1f, 1f
        };
        mTextureBuffer.put(array2);
        computeScore(StringDecoder.decode(new byte[] {}, new byte[] {}),0.954145f);
        ((Buffer) mTextureBuffer).position(0);
        int mPositionHandle = GLES20.glGetAttribLocation(program, StringDecryptor3.decode(new byte[] {},new byte[] {}));
        // Two floats per vertex with a stride of 0 means tightly packed pairs taken from the
        // buffer above.
        GLES20.glVertexAttribPointer(mPositionHandle, 2, GLES20.GL_FLOAT, false, 0, mVertexBuffer);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        int mLutCoordHandle = GLES20.glGetAttribLocation(program, StringDecryptor3.decode(new byte[] {},new byte[] {}));
        marker();
        GLES20.glVertexAttribPointer(mLutCoordHandle, 2, GLES20.GL_FLOAT, false, 0, mTextureBuffer);
        GLES20.glEnableVertexAttribArray(mLutCoordHandle);
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        computeLevel(0.62345487f, 0.90376216f, 18675791210601273L);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        computeRatio();
        // Clamp-to-edge wrapping and non-mipmap filters keep a texture of any size complete under
        // GLES 2.0.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // The bitmap's top row becomes texture row t=0, which the quad draws at the framebuffer's
        // bottom.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmapSrc, 0);
        int mFssamplerHandle = GLES20.glGetUniformLocation(program, StringDecryptor3.decode(new byte[] {},new byte[] {}));
        computeLevel(0.686767f, 0.54807377f, 1805517292137501627L);
        GLES20.glUniform1i(mFssamplerHandle, 0);
        GLES20.glClearColor(0, 0, 0, 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        computeLevel(0.21643758f, 0.9580575f, 906154680259332372L);
        GLES20.glUseProgram(program);
        // Draws the 4 strip vertices, sampling the bound texture on unit 0 over the whole surface.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Blocks until the draw has completed before the pixels are read.
        GLES20.glFinish();
        // One byte per channel over the whole surface, so a 100x50 bitmap needs 100*50*4 = 20000
        // bytes.
        ByteBuffer buf = ByteBuffer.allocateDirect(bitmapSrc.getWidth() * bitmapSrc.getHeight() * 4);
        marker();
        // Reading starts at the bottom framebuffer row, which holds the bitmap's top row, and the
        // bitmap copy fills from the top. The output therefore keeps the source orientation.
        GLES20.glReadPixels(0, 0, bitmapSrc.getWidth(), bitmapSrc.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        outputBitmap.copyPixelsFromBuffer(buf);
        marker();
        // Deletion needs the context to be current, so GL objects are freed before the context is
        // unbound.
        GLES20.glDeleteTextures(1, ids, 0);
        GLES20.glDeleteProgram(program);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        computeLevel(0.48016775f, 0.17619902f, 3479208695829784166L);
        // The surface and context are unbound from this thread before they are destroyed and the
        // display is terminated.
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroySurface(display, eglSurface);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);
        computeWeight(-2008156352);
        return outputBitmap;
    }
}
