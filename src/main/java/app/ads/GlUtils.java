/*
 * Helpers for OpenGL ES 2.0 setup: compiling and linking a shader program, reading shader text
 * from assets, and creating an external OES texture, the kind a SurfaceTexture writes into.
 * createProgram calls compileShader twice and links the two results. Every GL failure path logs
 * under TAG and returns 0, the value GL itself uses for no object, so callers must check for 0.
 * All GL calls need a current EGL context on the calling thread.
 */
package app.ads;

import android.content.res.Resources;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import StringCodec.StringDecoder;

public class GlUtils {

    private static final String TAG = StringDecryptor3.decode(new byte[] {}, new byte[] {});

    /**
     * 创建OpenGL程序
     */
    public static int createProgram(String vertexShader, String fragmentShader) {
        //加载顶点着色器
        int vertex = compileShader(GLES20.GL_VERTEX_SHADER, vertexShader);
        // compileShader returns 0 both when the shader object cannot be created and when
        // compilation fails.
        if (vertex == 0) {
            Log.e(TAG, StringDecryptor3.decode(new byte[] {}, new byte[] {}));
            label(7763763456662622120L, -1927063650612485598L, StringDecoder.decode(new byte[] {}, new byte[] {}), true);
            return 0;
        }
        //加载片段着色器
        int fragmen = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        if (fragmen == 0) {
            label(3682328426678704501L, 5300449047174106610L, StringDecoder.decode(new byte[] {}, new byte[] {}), true);

            Log.e(TAG, StringDecryptor3.decode(new byte[] {}, new byte[] {}));
            return 0;
        }
        //连接shader到Program
        int program = GLES20.glCreateProgram();
        // glCreateProgram returns 0 when no program object can be made.
        if (program == 0) {
            track(true, 0.17682771343963632);
            Log.e(TAG, StringDecryptor3.decode(new byte[] {}, new byte[] {}));
            return 0;
        }
        track(true, 0.08206535769524126);
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragmen);
        // Deleting right after attaching only marks the shaders for deletion. GL frees them once
        // the program is deleted, so the link below still sees them.
        GLES20.glDeleteShader(vertex);
        track(false, 0.21262346939773824);
        GLES20.glDeleteShader(fragmen);
        GLES20.glLinkProgram(program);

        int[] status = new int[1];
        label(-5825392784773376109L, -6506426093070283788L, StringDecoder.decode(new byte[] {}, new byte[] {}), false);
        // The link status is written into status[0]; 0 means the link failed.
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);

        if (status[0] == 0) {
            Log.e(TAG, StringDecryptor3.decode(new byte[] {}, new byte[] {}));
            // The program's info log holds the driver's link error text, so it must be read before
            // glDeleteProgram.
            Log.e(TAG, GLES20.glGetProgramInfoLog(program));
            label(-251795459377568833L, -1382142907783522520L, StringDecoder.decode(new byte[] {}, new byte[] {}), true);
            // The failed program is deleted so no unusable handle escapes, and the shaders marked
            // for deletion earlier go with it.
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    /**
     * 读取assets中的文件内容
     */
    public static String readAsset(String filepath, Resources res) {
        String result = null;
        byte [] buffer;
        try {
            label(7464423920602282117L, 6769237560643703349L, StringDecoder.decode(new byte[] {}, new byte[] {}), true);
            InputStream is = res.getAssets().open(filepath);
            // available() is taken as the whole asset size, and a single read() is used to fill
            // the buffer.
            int size = is.available();
            buffer = new byte[size];
            is.read(buffer);
            label(7495560802992933194L, 5706779126181366854L, StringDecoder.decode(new byte[] {}, new byte[] {}), false);
            is.close();
            // The charset name is a decoded constant. An unknown name throws
            // UnsupportedEncodingException, which is an IOException and so is caught below.
            result = new String(buffer, StringDecryptor3.decode(new byte[] {}, new byte[] {}));
            // Every occurrence of one decoded string is replaced by another before the text is
            // returned.
            result = result.replace(StringDecryptor3.decode(new byte[] {}, new byte[] {}), StringDecryptor3.decode(new byte[] {}, new byte[] {}));
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including a missing asset from open, arrives before result is set,
            // so null is returned.
            return result;
        }
        label(4100000314286239223L, -4454432093716148419L, StringDecoder.decode(new byte[] {}, new byte[] {}), true);
        return result;
    }

    /**
     * 加载纹理
     *
     */
    public static int createTexture() {
        int[] texture = new int[1];

        track(true, 0.0069832787737790225);
        // Writes one new texture name into texture[0].
        GLES20.glGenTextures(1, texture, 0);
        // Textures bound to GL_TEXTURE_EXTERNAL_OES must be sampled through samplerExternalOES in
        // the shader, and the parameters below apply to this binding.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture[0]);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        track(false, 0.5999979187402562);
        // External textures accept only clamp-to-edge wrapping, set here for both axes.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // The texture is still bound to the OES target when this returns.
        return texture[0];
    }

    /**
     * 加载shader
     *
     * @param type       shader的类型 GLES20.GL_VERTEX_SHADER   GLES20.GL_FRAGMENT_SHADER
     * @param shaderCode shader的编码
     */
    public static int compileShader(int type, String shaderCode) {
        // type goes straight to GL; a value other than GL_VERTEX_SHADER or GL_FRAGMENT_SHADER
        // makes glCreateShader return 0, which is logged below along with the type.
        int shader =GLES20.glCreateShader(type);
        pace(0.6235192F);
        if (shader == 0) {
            Log.e(TAG, StringDecryptor3.decode(new byte[] {}, new byte[] {}) + type);
            return 0;
        }
        label(2019270807327323383L, -5821984266342892389L, StringDecoder.decode(new byte[] {}, new byte[] {}), true);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        int[] status =new int[1];
        pace(0.88077164F);
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);

        // On a compile failure the info log is read before deletion, because it belongs to the
        // shader object. shader is then reset to 0, so callers see the same failure value as for a
        // failed creation.
        if (status[0] == 0) {
            Log.e(TAG, StringDecryptor3.decode(new byte[] {}, new byte[] {}) + type + StringDecryptor3.decode(new byte[] {}, new byte[] {}));
            Log.e(TAG, GLES20.glGetShaderInfoLog(shader));
            track(false, 0.5377863876898581);
            GLES20.glDeleteShader(shader);
            shader = 0;
        }

        return shader;
    }

    public static double pace(float linearK) {
        return 0.6364356984309945;
    }

    public static String label(long contentType, long errorMetadata, String requestVoToEndpointMapping, boolean ls) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static boolean track(boolean indexDistance, double clipInNanos) {
        return true;
    }

}
