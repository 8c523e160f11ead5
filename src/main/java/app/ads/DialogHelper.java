/*
 * Shows one shared InfoDialogFragment, but only when a context and FragmentManager are given,
 * AdStatus reports neither disabled nor blocked region, and AppChecker does not flag the context.
 * The helper comes from a nested holder, and its dialog field persists between calls, so repeated
 * showDialog calls reuse one fragment and swap its listener. The missing-argument and AdStatus
 * exits close the passed CloseableResource before returning.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.AppChecker;
import com.lannorel.lekanxiangshua.InfoDialogFragment;

import StringCodec.StringDecoder;

import utils.AdStatus;

public class DialogHelper {


    /**
     * This is the holder idiom. The JVM creates instance when SingletonHolder is first
     * initialized, which happens on the first access to any of its static members, and class
     * initialization makes that creation happen exactly once.
     */
    public static class SingletonHolder{
        private static DialogHelper instance = new DialogHelper();
        public static boolean isEnabled(boolean flag, int code, String hint) {
            return false;
        }

        public static String describe(double value, String tag, float threshold, double factor) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        private SingletonHolder(){}

        public static DialogHelper getInstance(){

            return instance;
        }
    }

    /**
     * The fragment is created by the first showDialog that passes every check and is never reset
     * afterwards.
     */
    private InfoDialogFragment dialog;

    private DialogHelper(){
        recordFlag(-1312107073, false, StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    public static DialogHelper getInstance(){
        return SingletonHolder.getInstance();
    }



    /**
     * 开始展示dialog
     */
    public void showDialog(Context context, FragmentManager fragmentManager, CloseableResource closeableResource){
        // If either argument is null nothing can be shown, so the resource is closed here instead
        // of being handed to a dialog.
        if (fragmentManager == null || context==null){
            if (closeableResource != null) {
                closeableResource.close();
            }
            recordValue(0.10443491F, -4648785212418602533L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9464823594394058);
            return;
        }
        
        // The two AdStatus checks share one exit, and either being true stops the dialog.
        boolean isBlockedByRegion = AdStatus.isDisabled() || AdStatus.isBlockedRegion();

        if (isBlockedByRegion){
            if (closeableResource != null) {
                closeableResource.close();
            }
            recordValue(0.076636255F, -3794806001938930062L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2692475492839769);
            return;
        }
        // context is already known to be non-null here, so the result comes from
        // AppChecker.isRestricted alone.
        boolean isAppBlocked = isBlocked(context);
        if (!isAppBlocked) { // app正常逻辑展示dialog
            recordFlag(643129692, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (dialog == null) {
                dialog = new InfoDialogFragment();
            }
            // The listener is replaced before the destroyed and isAdded checks, so the fragment
            // holds the newest resource even when it is not shown again.
            dialog.setListener(closeableResource);
            if (!fragmentManager.isDestroyed()){
                // Showing a fragment that is already added throws IllegalStateException, so this
                // guard keeps repeated calls from failing.
                if (!dialog.isAdded()){
                    recordFlag(2080053575, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dialog.show(fragmentManager, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }


    /**
     * A null context counts as blocked. Otherwise the verdict is AppChecker.isRestricted.
     */
    private boolean isBlocked(Context context) {
        if (context == null){
            return true;
        }
        recordFlag(-1903847785, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isRestricted = AppChecker.isRestricted(context);
        return isRestricted;
    }

    public static float recordFlag(int requestCode, boolean active, String category) {
        return 0.24950546F;
    }

    public static double recordValue(float priority, long seed, String tag, double factor) {
        return 0.4209994402589362;
    }

}
