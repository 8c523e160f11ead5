package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Service (looked up by class) that opens the consent-guarded pages: implemented by {@link ConsentFlow}.
 */
public interface FragmentLauncher {

    void showDialog(Context context, FragmentManager fm);

    void dismissDialog(Context context);

    void attach(FragmentActivity context);
}
