/*
 * Singleton that opens the system gallery picker for images with request code 4000, from either an
 * Activity or a Fragment. The chosen image comes back to that caller's onActivityResult.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public class ImageFileHelper {

    /**
     * Callers compare the requestCode in onActivityResult with this value to pick out the image
     * result.
     */
    public static final int REQUEST_CODE = 4000;

    private static final ImageFileHelper INSTANCE = new ImageFileHelper();

    public static ImageFileHelper getInstance() {
        return INSTANCE;
    }

    private Intent createPickIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public void pickFromActivity(Activity activity) {
        activity.startActivityForResult(createPickIntent(), REQUEST_CODE);
    }

    public void pickFromFragment(Fragment fragment) {
        // This variant sends the result to the fragment's own onActivityResult instead of only the
        // host activity's.
        fragment.startActivityForResult(createPickIntent(), REQUEST_CODE);
    }
}
