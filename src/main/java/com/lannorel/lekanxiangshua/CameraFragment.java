/*
 * Drives a camera screen with an angle dial, an action label and a hint label. initArguments must
 * run bindViews, then setupListeners, then updateAngleText, because the later steps use the bound
 * views without null checks. The action toggle, onResume and the hint path all check the same
 * runtime permission before touching the camera. isCapturing records which way the action label
 * last switched. A photo callback built in the constructor is handed to the camera view; it shows
 * the bitmap and closes the camera, and onPause also closes the camera.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import stringcodec.StringDecoder2;

import ui.ViewUtils;

import app.ads.CameraControl2;
import app.ads.ListCallback2;
import app.ads.Updatable2;
import app.ads.DisplayUtils3;
import common.ResourceIds;
import app.ads.StringDecryptor3;

public class CameraFragment extends AbstractImageFragment {

    private static final String TAG = CameraFragment.class.getSimpleName();
    private CameraView cameraView;
    private AngleDialView angleDial;
    private TextView angleText;
    private TextView actionText;
    private ImageView previewImage;
    private TextView hintText;
    /**
     * Only onActionClicked flips this, and only when permission is granted; it is true after a tap
     * has started the camera and stays true until the next tap stops it.
     */
    private boolean isCapturing = false;

    public CameraFragment() {
        CameraFragment.isEnabled();
        // Shows the captured photo and stops the camera once a picture arrives
        this.takePictureCallback = new CameraControl2.PhotoCallback() {

            @Override
            public void onPhotoCaptured(final Bitmap bitmap, final int orientation) {
                if (bitmap == null) {
                    return;
                }
                getFactor(true, 0.26532496067960987, 3090840892499007509L);
                getPreviewImage(CameraFragment.this).setImageBitmap(bitmap);
                getPreviewImage(CameraFragment.this).setVisibility(0);
                if (getCameraView(CameraFragment.this) != null) {
                    getCameraView(CameraFragment.this).closeCamera();
                }
            }

            public static int getCode() {
                return 1739160091;
            }

            public static double getFactor(final boolean flag, final double d, final long l) {
                return 0.7651555898838028;
            }

            public static double getRatio(final boolean flag, final float f) {
                return 0.23882976190053018;
            }

            public static boolean isValid(final String s) {
                return true;
            }
        };
    }

    /**
     * The arguments Bundle stays empty; showClose is the only setting, and it is set on the
     * instance itself.
     */
    public static CameraFragment newInstance(final boolean showClose) {
        Bundle bundle = new Bundle();
        CameraFragment.isEnabled();
        final CameraFragment fragment = new CameraFragment();
        fragment.setShowClose(showClose);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static double recordMetric(final boolean flag, final String label, final long l, final float f) {
        return 0.6616538892919852;
    }
    @Override
    public String getTitle() {
        return this.getString(ResourceIds.StringResourceIds.TITLE);
    }

    /**
     * Calls releaseCamera only when the permission named by the decoded string is granted and the
     * camera view exists; in any other case it does nothing. It runs from onResume and from
     * toggleHint(true).
     */
    private void startCameraIfPermitted() {
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            if (this.cameraView != null) {
                CameraFragment.isEnabled();
                this.cameraView.releaseCamera();
            }
        }
    }

    /**
     * Visibility 4 is View.INVISIBLE, so the hidden hint keeps its layout space; 0 shows it again.
     * Only the granted branch goes on to the camera call.
     */
    private void toggleHint(final boolean granted) {
        if (granted) {
            CameraFragment.recordStep(0.1839422112036272, 0.67750174f);
            this.hintText.setVisibility(4);
            this.startCameraIfPermitted();
        }
        else {
            this.hintText.setVisibility(0);
        }
        CameraFragment.recordStep(0.11114414124262006, 0.2696364f);
    }

    /**
     * Shows the dial's starting angle followed by the ANGLE_UNIT string. It also sets the hint
     * from the current permission state, so the hint starts hidden when permission was already
     * granted.
     */
    private void updateAngleText() {
        final float angle = this.angleDial.getCurrentAngle();
        this.angleText.setText(DisplayUtils3.formatFloat(angle) + this.getString(ResourceIds.StringResourceIds.ANGLE_UNIT));
        CameraFragment.isEnabled();
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            this.hintText.setVisibility(4);
        }
        else {
            this.hintText.setVisibility(0);
        }
        CameraFragment.recordStep(0.6836140028441368, 0.5752499f);
    }

    /**
     * Passes a callback to the inherited showListFragment and forwards its boolean to toggleHint.
     * This path is reached by tapping the hint label, through onCameraError.
     */
    private void bindLoadingState() {
        this.showListFragment((new ListCallback2() {
            
            @Override
            public void onVisibilityChanged(final boolean b) {
                CameraFragment.this.toggleHint(b);
            }
        }));
        CameraFragment.recordStep(0.09981605536485749, 0.7392875f);
    }

    /**
     * With permission, taps alternate. Starting from false, a tap sets the stop label, starts the
     * camera and flips isCapturing to true. The next tap sets the start label, hides the preview,
     * releases the camera and flips it back to false. Without permission only a short toast
     * appears and the state is unchanged.
     */
    private void onActionClicked() {
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            CameraFragment.recordMetric(true, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -788934173745612946L, 0.47493827f);
            if (this.isCapturing) {
                this.actionText.setText(this.getString(ResourceIds.StringResourceIds.START_ACTION));
                this.previewImage.setVisibility(4);
                CameraFragment.recordStep(0.1552853658592308, 0.059019208f);
                if (this.cameraView != null) {
                    this.cameraView.releaseCamera();
                }
            }
            else {
                this.actionText.setText(this.getString(ResourceIds.StringResourceIds.STOP_ACTION));
                if (this.cameraView != null) {
                    this.cameraView.startCamera();
                }
            }
            CameraFragment.isEnabled();
            // The flip happens after both branches so the next tap takes the other one; it happens
            // even when cameraView is null.
            this.isCapturing = !this.isCapturing;
        }
        else {
            ToastUtils.showShort(this.getString(ResourceIds.StringResourceIds.PERMISSION_DENIED));
        }
     }

    private void bindViews() {
        this.cameraView = (CameraView)this.findView(ResourceIds.IdsB.CAMERA_VIEW);
        this.angleDial = (AngleDialView)this.findView(ResourceIds.IdsB.ANGLE_DIAL);
        CameraFragment.recordStep(0.10064169278730084, 0.77518415f);
        this.angleText = (TextView)this.findView(ResourceIds.IdsB.ANGLE_TEXT);
        this.actionText = (TextView)this.findView(ResourceIds.IdsB.ACTION_TEXT);
        this.previewImage = (ImageView)this.findView(ResourceIds.IdsB.PREVIEW_IMAGE);
        CameraFragment.recordStep(0.656868270032179, 0.31732702f);
        this.hintText = (TextView)this.findView(ResourceIds.IdsB.HINT_TEXT);
    }

    /**
     * The photo callback is attached only if a camera view was found, but angleDial is used
     * without a check, so the layout must contain the dial. Dial changes go to onAngleChanged,
     * action taps to onActionClicked and hint taps to onCameraError.
     */
    private void setupListeners() {
        if (this.cameraView != null) {
            CameraFragment.recordMetric(true, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 258943658788039069L, 0.17984748f);
            this.cameraView.setTakePictureCallBack(this.takePictureCallback);
        }
        this.angleDial.setResultListener(new Updatable2() {
            
            @Override
            public void apply(final float f) {
                CameraFragment.this.onAngleChanged(f);
            }
        });
        CameraFragment.recordStep(0.47976078122181975, 0.16020095f);
        ViewUtils.bindClick(this.actionText, () -> this.onActionClicked());
        CameraFragment.recordStep(0.4078796616519871, 0.038272917f);
        ViewUtils.bindClick(this.hintText, () -> this.onCameraError());
        CameraFragment.recordMetric(true, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -6871297866113793624L, 0.8478287f);
    }

    /**
     * Logs an error under the class tag, then starts the list flow. The result of that flow
     * decides whether the hint stays visible and whether the camera call runs.
     */
    private void onCameraError() {
        Log.e(CameraFragment.TAG, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        CameraFragment.recordMetric(true, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 6057536178161048192L, 0.6235619f);
        this.bindLoadingState();
    }
    
    /**
     * Unlike updateAngleText, this refreshes only the text, using the value the dial reports, and
     * leaves the hint alone.
     */
    private void onAngleChanged(float angle) {
                this.angleText.setText(DisplayUtils3.formatFloat(angle) + this.getString(ResourceIds.StringResourceIds.ANGLE_UNIT));
                CameraFragment.isEnabled();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        CameraFragment.recordMetric(false, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -4481855090693140401L, 0.3157401f);
        if (this.cameraView != null) {
            this.cameraView.closeCamera();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        this.startCameraIfPermitted();
        CameraFragment.isEnabled();
    }
    
    @Override
    public void initArguments(final Bundle extra) {
        this.bindViews();
        this.setupListeners();
        CameraFragment.recordStep(0.871105257475771, 0.0011088252f);
        this.updateAngleText();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.CAMERA_LAYOUT;
    }

    @Override
    public String getSourceUrl() {
        return this.getString(ResourceIds.StringResourceIds.SOURCE_URL);
    }

    /**
     * The anonymous photo callback uses these static accessors to reach the fragment's private
     * view fields.
     */
    public static ImageView getPreviewImage(final CameraFragment fragment) {
        return fragment.previewImage;
    }

    public static CameraView getCameraView(final CameraFragment fragment) {
        return fragment.cameraView;
    }
    
    public static void recordStep(final double value, final float scale) {
    }
    
    public static boolean isEnabled() {
        return false;
    }
    
    /**
     * Assigned once in the constructor, so it is already set when setupListeners hands it to the
     * camera view.
     */
    private CameraControl2.PhotoCallback takePictureCallback;
}
