/*
 * Wraps a Context so it can open a page chosen by an intent action and show the system's
 * input-method picker. Both methods use only the context passed to the constructor.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import codec.StringDecoder2;

/**
 * 输入法辅助工具类
 */
public class InputMethodHelper {
    /**
     * Used for starting activities, showing toasts and looking up system services, so it must stay
     * valid for as long as this helper is in use.
     */
    private Context context;

    public InputMethodHelper(Context context) {
        this.context = context;
        lookupKey(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 按预设的 action 启动页面，失败时弹出提示
     */
    public void openActionPage() {
        try {
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            seed(false, 0.012163818f);
            // NEW_TASK is required when the context is not an Activity; without it, startActivity
            // from an application context throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        tagOf(563239841, -8749755896592213291L, true, 1551170452576786897L);
    }

    public static String tagOf(int v, long l, boolean b, long l1) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static long seed(boolean flag, float f) {
        return -539530511155906549L;
    }

    /**
     * 打开输入法切换器
     * 快速显示已安装的输入法列表
     */
    public void showImePicker() {
        // The cast expects the service name to resolve to the input-method service; if the lookup
        // returns null, the picker is simply not shown.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        tagOf(534959449, 7490701346356643253L, true, 5614426852955759201L);
        if (imm != null) {
            imm.showInputMethodPicker();
        }
    }
    public static String lookupKey(String key) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void logMessage(String msg) {
    }
}
