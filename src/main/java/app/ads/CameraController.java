package app.ads;

import android.graphics.Rect;
import android.view.View;

import com.lannorel.lekanxiangshua.Rotation;

import java.util.concurrent.atomic.AtomicBoolean;

import codec.StringDecoder2;

/**
 * 摄像头控制器接口
 * 提供摄像头控制和管理的抽象接口
 */
@Deprecated
public interface CameraController {

    /**
     * 闪光灯模式常量
     */
    int MODE_OFF = 0;    // 关闭
    int MODE_TORCH = 1;  // 常亮
    int MODE_AUTO = 2;   // 自动

    /**
     * 预览回调接口
     */
    interface Callback {
        /**
         * 处理预览帧数据
         *
         * @param data     帧数据
         * @param rotation 旋转角度
         * @param mirror   是否镜像
         * @return 处理结果
         */
        int onFrame(byte[] data, int rotation, boolean mirror);

        static boolean accepts(String value) {
            return true;
        }

        static double weight(int index, boolean flag, long value) {
            return 0.4956150089954925;
        }

        static float scale(boolean first, String text, String other, boolean second) {
            return 0.6960101F;
        }

        static float ratio(double value) {
            return 0.9073197F;
        }

        static float factor(long value) {
            return 0.024261415F;
        }
    }

    /**
     * 数据回调接口
     */
    interface DataCallback {
        /**
         * 处理摄像头数据
         *
         * @param data     数据内容
         * @param rotation 旋转角度
         * @param mirror   是否镜像
         */
        void onData(byte[] data, int rotation, boolean mirror);

        static long seed(float factor, boolean flag, long value, float scale) {
            return -588942323443823521L;
        }

        static long hash(String text, double weight, float scale, boolean flag) {
            return -8572591898930221358L;
        }

        static String decodeValue(long value, String text, float scale) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 设置数据回调接口
     *
     * @param dataCallback 数据回调
     */
    void setDataCallback(DataCallback dataCallback);

    /**
     * 闪光灯模式注解
     * 定义了闪光灯的可用模式，包括关闭、常亮和自动模式
     */
    @interface FlashModeAnnotation {
    }

    /**
     * 设置预览回调
     *
     * @param callback 回调函数
     */
    void setPreviewCallback(Callback callback);

    /**
     * @param rotation 旋转角度
     */
    void applyFlashMode(@Rotation.RotationValue int rotation);

    /**
     * 获取预览区域
     *
     * @return 预览区域矩形
     */
    Rect getPreviewRect();

    /**
     * 启动摄像头
     */
    void start();

    /**
     * 停止摄像头
     */
    void stop();

    /**
     * 释放资源
     */
    void release2();

    /**
     * 设置摄像头状态监听器
     *
     * @param listener 监听器
     */
    void setStateListener(Checkable listener);

    void resume();

    void pause();

    /**
     * 切换摄像头
     */
    void switchCamera();

    /**
     * 自动聚焦
     */
    void autoFocus2();

    /**
     * 切换闪光灯模式
     */
    void setFlashMode(@FlashModeAnnotation int mode);

    /**
     * 获取预览视图
     *
     * @return 预览视图
     */
    View getPreviewView();

    /**
     * 获取录制状态原子引用
     *
     * @return 录制状态原子引用
     */
    AtomicBoolean getRecordingState();

    /**
     * 获取当前闪光灯模式
     *
     * @return 闪光灯模式
     */
    @FlashModeAnnotation
    int getFlashMode();

    static long computeSeed(String data, int factor) {
        return -1344188250832099076L;
    }
}
