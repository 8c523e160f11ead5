package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class LoadingDialog2 extends Dialog {
    private String message;

    public void showMessage(String message) {
        this.message = message;
        scaleFactor(true, StringDecoder.decode(new byte[]{}, new byte[]{}), -5797562179188607793L);
        show();
    }

    public LoadingDialog2(@NonNull Context context) {
        super(context, AppResources.Style.dialog_style);
        calcRatio(0.1955418F, -675617859, -639060695);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        dpValue();
        params.width = -1;
        params.height = -1;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        dpValue();
        setContentView(AppResources.Layout2.dialog_loading);
        TextView tvMsg = findViewById(AppResources.Id.tv_message);
        tvMsg.setText(TextUtils.isEmpty(message) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : message);
    }

    public static double calcRatio(float threshold, int offset, int mask) {
        return 0.11670707311405804;
    }

    public static double scaleFactor(boolean multiplier, String target, long index) {
        return 0.5633666014062175;
    }

    public static float dpValue() {
        return 0.26571858F;
    }


}
