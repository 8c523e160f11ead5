package app.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import codec.StringCodec;

public class ActivityNavigator {
    public static void startActivity(Context context, Class targetActivity) {
        Intent intent = new Intent(context, targetActivity);
        context.startActivity(intent);
    }

    public static void startActivityWithExtras(Context context, Class targetActivity, Bundle extras) {
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}), extras);
        context.startActivity(intent);
    }

    public static void startActivityWithFlags(Context context, Class targetActivity, int flags) {
        Intent intent = new Intent(context, targetActivity);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    public static void startActivityForResult(AppCompatActivity activity, Class targetActivity) {
        Intent intent = new Intent(activity, targetActivity);
        activity.startActivityForResult(intent, 10001);
    }
}
