package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ResourceIds;
import common.BaseDialog;

/**
 * 文本提示弹窗：显示一段文字，点关闭按钮消失
 */
public class TextDialog extends BaseDialog {

    public TextView textView;

    public TextDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.dialog_message;
    }

    @Override
    public void onViewsReady() {
        textView = findViewById(ResourceIds.IdsB.tv_message);
        View close = findViewById(ResourceIds.IdsB.iv_close);
        if (close != null) {
            close.setOnClickListener(v -> dismiss());
        }
        setCanceledOnTouchOutside(true);
    }
}
