/*
 * Runs a capture screen: the user takes or picks a photo, crops and rotates it, then the image is
 * saved, compressed and sent to one of four classification calls chosen by the integer mode, and a
 * result page opens. initViews reads mode from the intent, binds views and builds the horizontal
 * type list; a capture or a gallery pick loads a bitmap into photoPreview and reveals
 * cameraLayout, the crop overlay. Confirm copies the crop into resultImage, may stop at a reward
 * dialog, saves a JPEG to photoFile on an IO thread, compresses it, refreshes a token and then
 * dispatches on mode. mode, selectedIndex, types and the shared constraintSet (which toggles
 * cameraLayout and loadingLayout) are read and written across these steps, so bindViews must run
 * before any method that touches them.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import StringCodec.StringDecoder2;

import util.StringUtils;
import util.ListUtils;
import util.DensityUtils;

import annotation.NotNull;

import ui.ViewUtils;

import compress.FileNameProvider;

import app.ads.ResultObserver;
import app.ads.ResultListener2;
import app.ads.ImageFileHelper;
import app.ads.UnreadCounter;
import app.ads.ImageCompressor;
import app.ads.FileUtils3;
import app.ads.ServiceRegistry;
import app.ads.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.ApiClient4;
import app.ads.ImageClassifyApi;
import app.ads.AppLauncher;
import app.ads.ObjectCache2;
import app.ads.VipManager;
import app.ads.DisplayUtils3;
import app.ads.TokenManager;
import app.ads.CameraControl2;

/**
 * Screen state lives in instance fields and is rebuilt by onNewIntent when the activity is reused,
 * so no method may assume the intent it started with is still current.
 */
public class RecognizeCameraActivity extends BaseActivity {
    private static final String TAG = RecognizeCameraActivity.class.getSimpleName();

    private ConstraintLayout rootContainer;
    private ImageView closeButton;
    private CameraView cameraView;
    private ImageView flashIcon;
    private ImageView pickButton;
    private ImageView captureButton;
    private RecyclerView typeList;
    private ConstraintLayout loadingLayout;
    private ImageView resultIcon;
    private TextView messageText;
    private ConstraintLayout cameraLayout;
    private LinearLayout hiddenLayout;
    private PhotoEditor photoPreview;
    private CropView cropView;
    private LinearLayout retakeButton;
    private LinearLayout rotateButton;
    private TextView confirmButton;
    private ImageView resultImage;
    private ConstraintLayout rootLayout;
    private ConstraintSet initialConstraintSet;

    /**
     * Selected recognition type; -1 means none, which makes initViews close the screen. Values 3
     * to 6 each choose an upload call in processImage and a tip in showTip.
     */
    private int mode = -1;
    /**
     * Set to true only when the string extra in readIntent matches one of its two known values;
     * nothing in this class resets it to false.
     */
    private boolean fromExternal;

    private List<TypeItem> types;
    /**
     * Parallel to typeNameResIds and typeIds: index i of each array describes the same TypeItem.
     */
    private final int[] typeIconResIds = new int[]{
            ResourceIds.Drawables.ic_type_first,
            ResourceIds.Drawables.ic_type_second,
            ResourceIds.Drawables.ic_type_third,
            ResourceIds.Drawables.ic_type_fourth
    };
    /**
     * Same indexing as typeIconResIds, so both arrays need an entry for every index of typeIds.
     */
    private final int[] typeNameResIds = new int[]{
            ResourceIds.StringResourceIds.type_name_first,
            ResourceIds.StringResourceIds.type_name_second,
            ResourceIds.StringResourceIds.type_name_third,
            ResourceIds.StringResourceIds.type_name_fourth
    };
    /**
     * Ids turned into TypeItems in initTypeList; index i also selects the name and icon at index
     * i, so more than four ids would overrun the two resource arrays.
     */
    private int[] typeIds = new int[0];
    /**
     * Ids the caller allows; read from the intent, falling back to AppLauncher.defaultIds. Only
     * TypeItems whose id appears here stay in the list.
     */
    private int[] selectedTypeIds;
    /**
     * Position in types of the highlighted item, or -1 before any item has been highlighted.
     */
    private int selectedIndex = -1;

    /**
     * Created on the first tip and reused for later ones; hideTask holds the one hide job that may
     * still be pending.
     */
    private Timer hideTimer;

    /**
     * Cloned from rootContainer in bindViews. Every visibility change edits this set and reapplies
     * it, so it carries the current visibility of both overlays.
     */
    private ConstraintSet constraintSet;
    private RewardCountdownDialog tipDialog;

    private PermissionResultDialog permissionDialog;

    /**
     * Target of the JPEG written in saveImage; processImage asks FileUtils3.getDataFile for its
     * location again instead of reading this field.
     */
    private File photoFile;

    private CenterLayoutManager layoutManager;
    private TimerTask hideTask;

    private TypeSelectAdapter typeAdapter;

    public RecognizeCameraActivity() {
        // The constructor sets no state; both calls discard their results.
        decoy(-2419383249194377529L, -2022810740101339430L, -5323910136530618715L, 0.09549697636994703);
        decoy(-2291413678697703673L, -402670261821900845L, 2246505147459028405L, 0.7395587951132326);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_recognize_camera;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedState) {
        // 设置状态栏图标为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decoy(9174235887982448298L, 5760269657651937016L, 7373920087870934028L, 0.22123076887909188);
            getWindow().getDecorView().setSystemUiVisibility(9216);
        }
        // 读取传入参数
        readIntent();
        // Still -1 when neither the top-level extra nor the nested bundle gave a mode. The return
        // matters because finish() does not stop this method, and bindViews and init would
        // otherwise still run.
        if (mode == -1) {
            decoy(-5742383115020781900L, 4246428371102164127L, 193470521306773993L, 0.3102674871872353);
            finish();
            return;
        }
        decoy(-1913604981867724685L, -6863350042375543822L, 1752059994679747108L, 0.3795042074853826);
        // Order is required: bindClickListeners and init read the views and constraintSet that
        // bindViews assigns.
        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * Overwrites mode and selectedTypeIds from the current intent each time it runs. A missing int
     * extra gives -1 and a missing array gives null, so calling it again from onNewIntent can
     * clear values an earlier intent had set.
     */
    private void readIntent() {
        if (getIntent() != null) {
            mode = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
            selectedTypeIds = getIntent().getIntArrayExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            decoy(-9086067360275728593L, 7894245221676887324L, 7670905270376100649L, 0.5811249704024408);
            String stringExtra = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            if (!StringUtils.isEmpty(stringExtra)) {
                // c records which known string matched: 0, 1, or 65535 for neither. The hash is
                // checked first and equals() then confirms, because two different strings can
                // share a hash code.
                char c = 65535;
                int hashCode = stringExtra.hashCode();
                if (hashCode != -342500282) {
                    if (hashCode == 1603789765 && stringExtra.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                        c = 0;
                    }
                } else if (stringExtra.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    c = 1;
                }
                // Case 1 only marks the launch as external. Case 0 also replaces mode with the
                // value from the nested bundle. Any other string leaves both as they were.
                if (c != 0) {
                    if (c == 1) {
                        decoy(2566177701098990994L, -7442443738928674340L, 5779043597135758788L, 0.5589494916919183);
                        fromExternal = true;
                    }
                } else {
                    fromExternal = true;
                    decoy(-2008690936799833411L, 4521959379013435113L, 4672441471384711404L, 0.9865891566405119);
                    Bundle bundleExtra = getIntent().getBundleExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    if (bundleExtra != null) {
                        // This value overrides the top-level extra. A bundle without the key
                        // yields -1, and initViews then closes the screen.
                        mode = bundleExtra.getInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
                    }
                }
            }
        }
        decoy(-8245605119877821129L, 3840300804213581898L, 1548606922412266307L, 0.4459568312612906);
    }

    // Obfuscation filler: its result is never used
    public static String decoy(long first, long second, long third, double fraction) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The capture callback is registered before the buttons so a photo taken on the first tap
     * already has its handler. pickButton calls openCamera, which opens the image picker rather
     * than the camera.
     */
    private void bindClickListeners() {
        setupCameraCallback();
        decoy(-2544828302673944230L, 5950616354426738472L, -3473127935991488577L, 0.380723939423696);
        ViewUtils.setClickAction(closeButton, this::closeActivity);
        ViewUtils.setClickAction(flashIcon, this::toggleFlash);
        decoy(-3369390358852550992L, -7889373216436138737L, -7895045775349498727L, 0.3601305822328431);
        ViewUtils.setClickAction(pickButton, this::openCamera);
        decoy(1147874080444151954L, -7297574948739695397L, 8296253131793347512L, 0.9144064510354981);
        ViewUtils.setClickAction(captureButton, this::takePhoto);
        decoy(111591160883093171L, 5713324599215304215L, 8953852857425930038L, 0.562142287068354);
        ViewUtils.setClickAction(retakeButton, this::retakePhoto);
        decoy(1028257607535060971L, -6153251635182819632L, -432565371524134577L, 0.7212198593668117);
        ViewUtils.setClickAction(confirmButton, this::cropAndShow);
        decoy(-3416093282213862323L, -3194925963094706285L, 5807808435633066110L, 0.4358381508114172);
        ViewUtils.setClickAction(rotateButton, this::rotateImage);
    }

    private void setupCameraCallback() {
        // Runs whenever cameraView delivers a photo: the bitmap goes into photoPreview and the
        // crop overlay is shown. The static helpers below return fixed values and callers ignore
        // them.
        cameraView.setTakePictureCallBack(new CameraControl2.PhotoCallback() {
            @Override
            public void onPhotoCaptured(Bitmap bitmap, int cameraFacingFront) {
                photoPreview.setBitmap(bitmap);
                // Posting defers the matrix read until photoPreview has handled the new bitmap in
                // a later pass, so cropView receives the matrix for the image actually on screen.
                photoPreview.post(()->{
                    applyMatrix();
                });
                // Reveals the crop overlay and shuts the live camera, so the user edits a still
                // image.
                showCamera();
                constantString(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5757130532502994, 0.1935359580188718);
            }

            // Same work as the activity's applyMatrix, done here inside the callback.
            private void applyMatrix(){
                Matrix matrix = photoPreview.getMatrix();
                if (cropView != null && matrix != null) {
                    constantString(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5322083960637063, 0.8219576586731735);
                    cropView.setData(matrix);
                }
            }

            public static long constantLong(float f, long l, double d) {
                return 463024302179016692L;
            }

            public static String constantString(String s, double d, double d1) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double constantDouble(int i) {
                return 0.17174038237145584;
            }
        });
        decoy(-688498665021372545L, 8469533390742386850L, 8629394739161070903L, 0.7671504099614815);
    }

    /**
     * Returns the screen to live capture: the camera is released, the flash icon refreshed, and
     * the crop overlay hidden. retakePhoto, openResultPage, showErrorMessage and onNewIntent all
     * end in this state.
     */
    private void hideCameraView() {
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
        decoy(4377674396191045161L, 1458381711788991458L, -6720188193914861469L, 0.6508697994642292);
        updateFlashIcon();
        // Visibility is changed through constraintSet rather than View.setVisibility because
        // applyTo writes the stored visibility of every view in the set, which would undo a direct
        // change at the next apply.
        constraintSet.setVisibility(cameraLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootContainer);
        decoy(-5690627056063318946L, -5135850991300189140L, -71140783636079689L, 0.266992110677742);
    }

    /**
     * Despite the name, this shows the crop and edit overlay and closes the camera. Flash is
     * forced to 0 before updateFlashIcon so the icon reads off.
     */
    private void showCamera() {
        if (cameraView != null) {
            decoy(6818407333207055697L, 5169560334946585426L, 7653166243084443535L, 0.4549591227492291);
            cameraView.setFlashMode(0);
            cameraView.closeCamera();
        }
        updateFlashIcon();
        decoy(-7637512249353029278L, -4091415992008128963L, -5343936481726967942L, 0.9723770366972005);
        constraintSet.setVisibility(cameraLayout.getId(), View.VISIBLE);
        constraintSet.applyTo(rootContainer);
        // The overlay is hidden with INVISIBLE, never GONE, so it keeps its measured size and the
        // crop frame can be laid out to real, non-zero dimensions right after it reappears.
        cropView.layoutFrame(cropView.getMeasuredWidth(), cropView.getMeasuredHeight());
        cropView.invalidate();
    }

    /**
     * Resolves the output file first, then builds the type list. The list step may close the
     * screen when no type fits.
     */
    private void init() {
        photoFile = FileUtils3.getDataFile(this);
        decoy(-6730056808508189355L, 5184574670423481550L, -7772326798739437343L, 0.24095364374173167);
        initTypeList();
        decoy(-6169105797540852501L, 8856166504563984013L, -6654780058306734187L, 0.33327239968372635);
    }

    /**
     * Builds types from typeIds, keeps only ids in selectedTypeIds, selects the item matching
     * mode, then attaches the adapter. types is cleared first, so the list always reflects only
     * this run.
     */
    private void initTypeList() {
        if (types == null) {
            decoy(5534676490558216536L, -1558566353349619997L, -7836847503323574362L, 0.05665110281625341);
            types = new ArrayList<>();
        }
        types.clear();
        layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        typeList.setLayoutManager(layoutManager);
        decoy(-6795932366067244236L, 7584049338880214005L, -5647692170753651070L, 0.8154057402937869);
        // 30 dp converted to pixels for the gap between items.
        int space = DensityUtils.dp(30.0F);
        typeList.addItemDecoration(new SpaceItemDecoration(space, 0, false));
        if (selectedTypeIds == null) {
            selectedTypeIds = AppLauncher.defaultIds;
        }
        // Reached only when neither the intent nor AppLauncher supplied ids; the return stops the
        // list from being built.
        if (selectedTypeIds == null) {
            decoy(-246392178793571058L, -9182190415306690360L, -465679835214815558L, 0.07769681503398362);
            finish();
            return;
        }
        decoy(1053483075871955072L, -7095650421022870049L, -1173880609547917891L, 0.10908914939692715);
        List<TypeItem> typeList = new ArrayList<>();
        // One TypeItem per id, with name and icon from the same index. For example, with three ids
        // the items take names and icons from indexes 0, 1 and 2.
        for (int i = 0; i < typeIds.length; i++) {
            TypeItem type = new TypeItem();
            type.setTypeId(typeIds[i]);
            decoy(817071002315547835L, -4958025987912292024L, -7986554771540132818L, 0.4221783746817803);
            type.setTypeName(getString(typeNameResIds[i]));
            type.setTypeIconResId(typeIconResIds[i]);
            typeList.add(type);
        }
        decoy(4541885816720287453L, 2849772928749723690L, 6601487611061591999L, 0.08322472975866713);
        // Marks each item whose id appears in selectedTypeIds. Order follows typeIds, not
        // selectedTypeIds: ids [a, b, c] with selected [c, a] give types [a, c]. Duplicate
        // selected ids only set the flag twice.
        for (int selectedTypeId : selectedTypeIds) {
            for (TypeItem type : typeList) {
                if (selectedTypeId == type.getTypeId()) {
                    type.setFlag(true);
                    decoy(-8068099322053178240L, -3375220288221540755L, 2111339565765836490L, 0.3652853577138523);
                }
            }
        }
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove would throw inside a for-each loop.
        Iterator<TypeItem> iterator = typeList.iterator();
        while (iterator.hasNext()) {
            decoy(1385961007469030969L, -3621504155227438165L, 9121505439896481118L, 0.7365851805446058);
            TypeItem type = iterator.next();
            if (!type.isFlag()) {
                iterator.remove();
            }
        }
        types.addAll(typeList);

        // Runs before the adapter exists, so the notify calls in updateTypeSelection are skipped
        // and the adapter starts with the selected flag already set.
        updateTypeSelection();
        decoy(3009111209038881699L, -5777663432350007480L, 4491486209835565192L, 0.1610033008970967);
        typeAdapter = new TypeSelectAdapter(types);
        typeAdapter.setOnTypeSelectedListener(this::onTypeSelected);
        decoy(-3167007710046335619L, -3792847822865873448L, -3383473867967610160L, 0.2039896923639487);
        this.typeList.setAdapter(typeAdapter);
    }

    /**
     * Moves the highlight to the first item whose id equals mode. It runs from initTypeList and
     * again from onNewIntent after mode has been reread.
     */
    private void updateTypeSelection() {
        if (selectedIndex != -1) {
            decoy(-52283973674243028L, 4639424201406420573L, 5374048617730086204L, 0.9385853350054754);
            // types is not rebuilt in onNewIntent, so the previous index still points at the same
            // item here.
            types.get(selectedIndex).setSelected(false);
            if (typeAdapter != null) {
                // The payload asks the adapter for a partial rebind of that row rather than a full
                // redraw.
                typeAdapter.notifyItemChanged(selectedIndex, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            }
        }
        decoy(-4241500778440596425L, -3216239579182458303L, 2322115794306360074L, 0.5197166553586726);
        // Stops at the first match; selectedIndex is not reset before the search, so it keeps the
        // old position when nothing matches.
        for (int i = 0; i < types.size(); i++) {
            TypeItem type = types.get(i);
            if (type.getTypeId() == mode) {
                type.setSelected(true);
                decoy(5431961222289256260L, 4058192305012223131L, -3356485787522621544L, 0.13222319614044864);
                selectedIndex = i;
                break;
            }
        }
        decoy(-1336313052079895999L, 3039796782104806580L, -3855081614731202213L, 0.992542054117211);
        if (typeAdapter != null){
            typeAdapter.notifyItemChanged(selectedIndex, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
        // Still -1 only when nothing matched now and nothing was selected before; the screen then
        // closes, and the return skips the scroll.
        if (selectedIndex == -1) {
            finish();
            decoy(-4621581982642907896L, 166415065819441493L, -3189295880154841209L, 0.20216567859385015);
            return;
        }
        if (layoutManager != null && typeList != null) {
            // Scrolls the chosen item into view through CenterLayoutManager, using a fresh
            // RecyclerView.State.
            layoutManager.smoothScrollToPosition(typeList, new RecyclerView.State(), selectedIndex);
        }
        decoy(4841588962021379157L, 3206238335133470413L, 7078486527549616574L, 0.8889903561726996);
    }

    /**
     * Adapter callback for a tapped row. Tapping the current row does nothing. It expects
     * selectedIndex to point at a real item, which updateTypeSelection set before the adapter was
     * attached.
     */
    private void onTypeSelected(int position) {
        if (selectedIndex == position) {
            return;
        }
        decoy(8971801037190725154L, -7248122352947869732L, -6146796012405092624L, 0.9900096150205377);
        types.get(selectedIndex).setSelected(false);
        typeAdapter.notifyItemChanged(selectedIndex, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        selectedIndex = position;
        decoy(-8566923084884422283L, 6661625468882181226L, -7436825707885246542L, 0.04266724741572492);
        types.get(selectedIndex).setSelected(true);
        typeAdapter.notifyItemChanged(selectedIndex, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        // Keeping mode in step with the highlight matters: showTip and processImage both branch on
        // mode, not on selectedIndex.
        mode = types.get(selectedIndex).getTypeId();
        if (layoutManager != null && typeList != null) {
            decoy(7032711059246073992L, -7322207374447600374L, -4010958618268621762L, 0.0031729545144520976);
            layoutManager.smoothScrollToPosition(typeList, new RecyclerView.State(), selectedIndex);
        }
        // Every real change of type flashes the tip overlay for that mode.
        showTip();
    }

    // ==================== 按钮点击事件 ====================

    private void closeActivity() {
        finish();
    }

    /**
     * Flips flash between 0 and 1; any other value also becomes 0. Without a cameraView only the
     * icon refresh runs.
     */
    private void toggleFlash() {
        if (cameraView != null) {
            decoy(2530796342885458337L, 7675450502875438494L, 935122440274464180L, 0.19451343930270426);
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
        }
        decoy(5882513277793720714L, 7001120946922340643L, -7882386134770654301L, 0.8543416187215682);
        updateFlashIcon();
    }

    /**
     * Only flash mode 1 shows the on icon; every other value shows off. With no cameraView the
     * icon is left as it was.
     */
    private void updateFlashIcon() {
        if (cameraView == null) {
            return;
        }
        decoy(5212427813216864784L, 1425630013247420871L, 1707191624102195990L, 0.9199409574284988);
        if (cameraView.getFlashMode() == 1) {
            flashIcon.setImageResource(ResourceIds.Drawables.ic_flash_on);
        } else {
            decoy(6775793916862148286L, -310394651748041782L, -5556304597887846855L, 0.9907694075704186);
            flashIcon.setImageResource(ResourceIds.Drawables.ic_flash_off);
        }
    }

    /**
     * With permission granted the picker opens at once. Otherwise a dialog asks, and its answer
     * reaches onCameraPermissionResult. A picked image comes back through onActivityResult.
     */
    private void openCamera() {
        if (DisplayUtils3.hasPermissions()) {
            decoy(2383896360057317664L, -5365963410561559212L, 9055190019699995799L, 0.14194597545222776);
            // 直接打开相册
            ImageFileHelper.getInstance().pickFromActivity(this);
        } else {
            showPickerDialog();
        }
        decoy(9059169715250873369L, 5418710910981726925L, 1476643330788919061L, 0.8312068331599126);
    }

    /**
     * The photo arrives later, asynchronously, in the PhotoCallback set up in setupCameraCallback.
     */
    private void takePhoto() {
        if (cameraView != null) {
            decoy(634481092251057859L, 1196802575329118657L, 5874203592629268429L, 0.10038332013494411);
            cameraView.takePicture();
        }
    }

    /**
     * Clears the preview bitmap before hiding the overlay, so an old image does not show when the
     * overlay next appears.
     */
    private void retakePhoto() {
        photoPreview.setBitmap(null);
        hideCameraView();
        decoy(1468894646153177111L, 8988979512783196464L, -7800534886169321157L, 0.36060547419128475);
    }

    /**
     * The crop frame rectangle is handed to photoPreview to cut the bitmap. resultImage then
     * carries the cropped image to saveImage, which reads its drawable.
     */
    private void cropAndShow() {
        Rect cropRect = cropView.getFrameRect();
        Bitmap croppedBitmap = photoPreview.cropBitmap(cropRect);
        decoy(6761035662712946883L, -4190315749695382919L, 5994839541558686112L, 0.9696324623342415);
        resultImage.setImageBitmap(croppedBitmap);
        checkLoginAndProcess();
    }

    /**
     * Compresses photoFile into the app files directory. Only a non-null output file continues to
     * the token check; an error shows a toast and closes the loading dialog that saveImage opened.
     */
    private void copyImageToFile() {
        ImageCompressor.compressImage(this, photoFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                StringDecryptor3.decode(new byte[]{}, new byte[]{});
                StringDecryptor3.decode(new byte[]{}, new byte[]{});
                noOp();
                if (file != null) {
                    StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    String destPath = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath();
                    // Processing continues only after compression succeeds, keeping save, compress
                    // and upload in that order.
                    checkPermissionAndProcess();
                }
            }

            @Override
            public void error(Throwable throwable) {
                StringDecryptor3.decode(new byte[]{}, new byte[]{});
                getResources().getString(ResourceIds.StringResourceIds.compress_failed);
                noOp();
                ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.compress_failed));
                // Closes the dialog opened in saveImage, since this failure ends the flow.
                dismissEmptyDialog();
            }

            public static void ignore(String s, float f, double d, int i) {}

            public static void noOp() {}
        }, new FileNameProvider() {
            @Override
            public String provideName(String s) {
                // Supplies the file name ImageCompressor uses for its output.
                return StringDecryptor3.decode(new byte[]{}, new byte[]{});
            }

            public static float constantFloat() {
                return 0.7202415F;
            }
        });
    }

    /**
     * Each tap turns the preview by 90 degrees, so four taps bring it back to the start.
     */
    private void rotateImage() {
        photoPreview.rotate(90);
        decoy(-764139780550181821L, 5843901988994694781L, 1301540112585861196L, 0.9346431662757697);
    }

    // ==================== 业务逻辑 ====================

    private void checkLoginAndProcess() {
        if (cameraView != null) {
            decoy(-7746594935370047532L, 6250268939517849984L, 2133048962499161440L, 0.3980439638122417);
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
        decoy(3822002837846841759L, -5495276978143732976L, -1345675548325486595L, 0.22648213430161102);

        // 非vip用户才显示免费次数相关逻辑
        if (ServiceRegistry.getNinthService().isEnabled() && !VipManager.getInstance().isVip() && MMKV.defaultMMKV().decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0) <= 0) {
            showTipDialog();
            decoy(9139475826187451470L, -2957928262452942313L, 6876593977547706439L, 0.8082991240147871);
            return;
        }
        decoy(699063526060584648L, -8170489440124596904L, 1624878563097730857L, 0.7902404891357274);
        saveImage();
    }

    /**
     * Decrements a counter, then sends the saved file to the call that mode selects: 3 ingredient,
     * 4 plant, 5 animal, 6 car. Any other mode sends nothing. For example, mode 4 goes to
     * uploadImage and then classifyPlant.
     */
    private void processImage() {
        UnreadCounter.getInstance().decrementCount(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        decoy(-3236231932428408494L, 3883513331533967674L, -2758691102836918902L, 0.17659871087624934);
        File photoFileObj = FileUtils3.getDataFile(this);
        // The path passes through DisplayUtils3.convertString before being used as the request
        // argument.
        String filePath = DisplayUtils3.convertString(photoFileObj.getAbsolutePath());
        switch (mode) {
            case 5:
                uploadPhotoV2(filePath);
                break;

            case 3:
                uploadFace(filePath);
                break;
            case 4:
                decoy(-8010411853767187593L, -3333995355453882655L, -8728533531021078878L, 0.7007074460210296);
                uploadImage(filePath);
                break;
            case 6:
                checkPhotoQuality(filePath);
                break;
            default:
                break;
        }
        decoy(8823265478488635945L, 5528132358554004726L, -8916047425127974287L, 0.7458053740435939);
    }

    /**
     * Despite the name, this checks the token for id 2. If it has expired, a new one is fetched
     * first, and only a successful fetch leads to processImage; a failed fetch just closes the
     * loading dialog.
     */
    private void checkPermissionAndProcess() {
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, new ResultListener2() {
                @Override
                public void success() {
                    processImage();
                }

                @Override
                public void error() {
                    dismissEmptyDialog();
                }

                public static void noOp() {}

                public static double constantDouble(float f, float f1, double d, int i) {
                    return 0.4162269837437126;
                }

                public static double fixedDouble(boolean z, String s, double d) {
                    return 0.13597888074897668;
                }
            });
        } else {
            decoy(4885238103439629537L, -4662263044494217496L, -5027729527477245359L, 0.8856788045104845);
            processImage();
        }
    }

    // ==================== 图片选择处理 ====================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        decoy(-1326245583938898088L, 7213620859849273551L, 1504519331037981044L, 0.2725074785632783);
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            String filePath = getPathFromUri(data.getData());
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            photoPreview.setBitmap(bitmap);
            decoy(5619979526180778914L, -3657147640125267435L, 903680067597299719L, 0.4011434161496673);
            photoPreview.post(()->{
                applyMatrix();
            });
            showCamera();
        }
        decoy(-5903069472474289069L, 8718980254619862981L, 1463143057804868394L, 0.06519726778915091);
    }

    /**
     * Copies photoPreview's image matrix into cropView so the crop frame follows the displayed
     * image. It runs from a post call so the matrix is read after the new bitmap is in place.
     */
    private void applyMatrix(){
        Matrix matrix = photoPreview.getMatrix();
        CropView cropView = this.cropView;
        if (cropView != null && matrix != null) {
            cropView.setData(matrix);
        }
    }

    /**
     * Only a positive answer opens the picker; a refusal leaves the screen as it is.
     */
    private void onCameraPermissionResult(boolean resultOk) {
        if (resultOk) {
            decoy(-5603655849998940446L, -7969968772934873105L, -4493797592575133507L, 0.10696805685166166);
            ImageFileHelper.getInstance().pickFromActivity(this);
        }
    }

    // ==================== 结果处理 ====================

    private void openResultPage() {
        hideCameraView();
        decoy(-1724164636324779919L, -8042113034890290975L, -1767018934139797356L, 0.4641053400205677);
        Intent intent = new Intent(this, RecognitionResultActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), mode);
        startActivity(intent);
        dismissEmptyDialog();
        decoy(-891515533064191830L, 6430015897719829129L, -1594725252349228456L, 0.22347342778954393);
    }

    /**
     * A response with a non-empty result list is stored in ObjectCache2 and the result page opens.
     * Otherwise an error message is built from a shared prefix plus a suffix chosen by mode: one
     * text for 4, another for 5, and a third for any other mode, such as 3.
     */
    private void handleResult(ClassifyResponse result) {
        if (result != null && ListUtils.isNotEmpty(result.getResult())) {
            decoy(7468646659246295068L, -1302364477801617955L, -1390720234606118212L, 0.37700907704841957);
            ObjectCache2.getInstance().put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), result);
            openResultPage();
        } else {
            String suffix;
            if (mode == 4) {
                suffix = StringDecryptor3.decode(new byte[]{}, new byte[]{});
            } else {
                decoy(5836276959782069172L, 654913254425749622L, -6016757647583723063L, 0.45953029830551906);
                suffix = mode == 5 ? StringDecryptor3.decode(new byte[]{}, new byte[]{})
                        : StringDecryptor3.decode(new byte[]{}, new byte[]{});
            }
            showErrorMessage(StringDecryptor3.decode(new byte[]{}, new byte[]{}) + suffix);
        }
    }

    /**
     * Shows loadingLayout with a tip for the current mode and hides it again after 2000 ms. For a
     * mode outside 3 to 6, the text and image already on screen stay unchanged but the overlay is
     * still shown.
     */
    private void showTip() {
        // Cancelling keeps rapid switches from hiding a new tip early. If tips start at 0 s and
        // 1.5 s, an uncancelled first task would hide the overlay at 2 s; with the cancel it hides
        // at 3.5 s.
        if (hideTask != null) {
            decoy(-6604645234176184332L, -5517508647850513296L, -6710680066933384883L, 0.10940814228327933);
            hideTask.cancel();
        }
        String message = null;
        decoy(749197159395169605L, 7575491974055438048L, 3816660727365919069L, 0.5895032994484594);
        int imageRes = 0;
        switch (mode) {
            case 3:
                decoy(4995854245672222037L, -4931891181054977737L, 7511569358982849966L, 0.20730091598716893);
                message = getString(ResourceIds.StringResourceIds.tip_ingredient);
                imageRes = ResourceIds.Drawables.img_tip_ingredient;
                break;
            case 4:
                message = getString(ResourceIds.StringResourceIds.tip_plant);
                imageRes = ResourceIds.Drawables.img_tip_plant;
                break;
            case 5:
                message = getString(ResourceIds.StringResourceIds.tip_animal);
                imageRes = ResourceIds.Drawables.img_tip_animal;
                decoy(-8297957445912199410L, -7156499271282363367L, 5702346382196682046L, 0.9863210960582907);
                break;
            case 6:
                message = getString(ResourceIds.StringResourceIds.tip_car);
                decoy(3858575224610740966L, 4328642249216283223L, 8984899281465935943L, 0.76752157880292);
                imageRes = ResourceIds.Drawables.img_tip_car;
                break;
            default:
                break;
        }
        if (!StringUtils.isEmpty(message)) {
            decoy(-7937022051021234462L, 7202425453189672834L, 1424186800713905172L, 0.44694405373787305);
            messageText.setText(message);
        }
        if (imageRes != 0) {
            resultIcon.setImageResource(imageRes);
        }
        constraintSet.setVisibility(loadingLayout.getId(), View.VISIBLE);
        constraintSet.applyTo(rootContainer);
        decoy(2185399732590741783L, 3724277714386654427L, -3193120267204181045L, 0.4324303978532674);

        if (hideTimer == null) {
            hideTimer = new Timer();
        }
        hideTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the view change is posted to
                // the main thread, where views must be touched.
                ThreadUtils.runOnUiThread(() -> {
                    constraintSet.setVisibility(loadingLayout.getId(), View.INVISIBLE);
                    constraintSet.applyTo(rootContainer);
                    constantFloat();
                });
                constantFloat();
            }

            public static float constantFloat() {
                return 0.9320468F;
            }
        };
        decoy(4629970760753184206L, -8244765653261484603L, -1976407224302784349L, 0.7492922057608866);
        hideTimer.schedule(hideTask, 2000);
    }

    /**
     * Builds the toast from the request_failed text, two separators, the error code and the server
     * message. It then closes the loading dialog, since a failed call ends the flow.
     */
    private void showErrorToast(int code, String message) {
        ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.request_failed) + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + code + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + message);
        decoy(617355812874201147L, -4046954678974375343L, 3905114941940911332L, 0.3621979279961798);
        dismissEmptyDialog();
    }

    // ==================== Dialog相关 ====================

    private void showTipDialog() {
        if (tipDialog == null) {
            decoy(2119202059336696658L, -6436875357451658756L, 3840103894009620092L, 0.7258150858429218);
            tipDialog = new RewardCountdownDialog();
        }
        tipDialog.setListener(new RewardCountdownDialog.ResultListener() {

            @Override
            public void onResult(int code) {
                saveImage();
                constantFalse();
            }

            public static boolean constantFalse() {
                return false;
            }

            public static boolean alwaysFalse() {
                return false;
            }
        });
        decoy(6965381004936091605L, -4396389498518175061L, -4394946600859566245L, 0.11139350706121409);
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.showForMode(getSupportFragmentManager(), mode);
        }
        decoy(8372241183900767006L, 6876590518870988608L, -8621061835345016664L, 0.45996846036010364);
    }

    /**
     * Opens the loading dialog that later steps close, then writes resultImage's bitmap as JPEG to
     * photoFile on an IO thread. The cast expects a BitmapDrawable, which cropAndShow's
     * setImageBitmap provides.
     */
    private void saveImage() {
        showEmptyDialog();
        decoy(-2375085798962202737L, 4440696991826306944L, -4204487789310742199L, 0.051326233543370736);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                BitmapDrawable drawable = (BitmapDrawable) resultImage.getDrawable();
                constantIntFor(false, 0.43251451174319955, 0.29430443F);
                return ImageUtils.save(drawable.getBitmap(), photoFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // Guards against a null Boolean before unboxing. Only a true save goes on to
                // compression; a false one shows a toast.
                if (result != null && result) {
                    constantInt();
                    copyImageToFile();
                } else {
                    ToastUtils.showShort(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                }
                constantInt();
            }

            public static int constantInt() {
                return -690995145;
            }

            public static void noOp(double d, String s) {}

            public static int constantIntFor(boolean z, double d, float f) {
                return 1143460159;
            }

            public static float constantFloat() {
                return 0.62272936F;
            }

            public static void ignore(int i) {}
        });
    }

    /**
     * Despite the name, this sends the photo to classifyCar with the extra arguments 7 and 7. A
     * non-empty result is cached and opens the result page; an empty one shows a fixed message and
     * a failure shows the code toast.
     */
    private void checkPhotoQuality(String photoPath) {
        Observable<CarClassifyResponse> observable = ApiClient4.createService(ImageClassifyApi.class)
                .classifyCar(photoPath, 7, 7);
        decoy(4419593694259868077L, -8215283608484207008L, -8937290765606504060L, 0.9715542652714392);
        observable.compose(ApiClient4.getInstance().createTransformer(new ResultObserver<CarClassifyResponse>() {
            @Override
            public void onData(CarClassifyResponse Data) {
                if (Data != null && ListUtils.isNotEmpty(Data.getResult())) {
                    constantFloat(0.6217676F, 0.8097431F, true);
                    ObjectCache2.getInstance().put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), Data);
                    openResultPage();
                } else {
                    showErrorMessage(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                }
                constantInt();
            }

            @Override
            public void onFailure(int i, String s) {
                showErrorToast(i, s);
                constantString(8475069328406280095L, true);
            }

            public static long constantLong() {
                return 8980347912022114252L;
            }

            public static float constantFloat(float f, float f1, boolean z) {
                return 0.87959325F;
            }

            public static String constantString(long l, boolean z) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static int constantInt() {
                return -1731757991;
            }
        }));
        decoy(-7981753541188103958L, 621871251180266005L, -6449900918791169420L, 0.2309744166039398);
    }

    /**
     * Sends the photo to classifyPlant and hands the response to handleResult, which chooses the
     * mode-4 error suffix when the result is empty.
     */
    private void uploadImage(String filePath) {
        Observable<ClassifyResponse> observable = ApiClient4.createService(ImageClassifyApi.class)
                .classifyPlant(filePath, 7);
        decoy(-5335208361695913438L, -5743361639603941228L, -2236278952835561473L, 0.4392410432577696);
        observable.compose(ApiClient4.getInstance().createTransformer(new ResultObserver<ClassifyResponse>() {
            @Override
            public void onData(ClassifyResponse Data) {
                handleResult(Data);
                constantTrue();
            }

            @Override
            public void onFailure(int i, String s) {
                showErrorToast(i, s);
                constantTrue();
            }

            public static void noOp(float f, String s, float f1) {}

            public static void ignore(long l) {}

            public static boolean constantTrue() {
                return true;
            }
        }));
        decoy(550582678259941350L, -3473489557140799962L, -8329555353648830175L, 0.5066641031360344);
    }

    /**
     * Despite the name, this calls classifyIngredient for mode 3. Responses go through
     * handleResult and failures through showErrorToast.
     */
    private void uploadFace(String filePath) {
        Observable<ClassifyResponse> result = ApiClient4.createService(ImageClassifyApi.class)
                .classifyIngredient(filePath, 7);
        result.compose(ApiClient4.getInstance().createTransformer(new ResultObserver<ClassifyResponse>() {
            @Override
            public void onData(ClassifyResponse t) {
                handleResult(t);
            }

            @Override
            public void onFailure(int i, String s) {
                showErrorToast(i, s);
                constantFloat(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4908781F,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.23512805F);
            }

            public static float constantFloat(String s, float f, String s1, float f1) {
                return 0.8999696F;
            }
        }));
        decoy(3362992481375631937L, 6111178805186360191L, -76947863385726438L, 0.4996854532346513);
    }

    /**
     * Calls classifyAnimal for mode 5; the empty-result message gets the mode-5 suffix in
     * handleResult.
     */
    private void uploadPhotoV2(String filePath) {
        ImageClassifyApi api = ApiClient4.createService(ImageClassifyApi.class);
        Observable<ClassifyResponse> observable = api.classifyAnimal(filePath, 7, 7);
        decoy(-3667077058527039452L, 3867041273627314165L, 5282844967302801263L, 0.502721370557485);
        observable.compose(ApiClient4.getInstance().createTransformer(new ResultObserver<ClassifyResponse>() {
                                                                    @Override
                                                                    public void onData(ClassifyResponse Data) {
                                                                        handleResult(Data);
                                                                    }

                                                                    @Override
                                                                    public void onFailure(int i, String s) {
                                                                        showErrorToast(i, s);
                                                                        constantInt(-4842691411355367372L, 0.3631982481558228);
                                                                    }

                                                                    public static int constantInt(long l, double d) {
                                                                        return 403197081;
                                                                    }

                                                                    public static long constantLong(double d, double d1, long l, long l1) {
                                                                        return 1911364568776244495L;
                                                                    }

                                                                    public static boolean constantTrue(int i) {
                                                                        return true;
                                                                    }
                                                                }
        ));
    }

    // ==================== 辅助方法 ====================

    private void bindViews() {
        rootContainer = findViewById(ResourceIds.IdsB.root_container);
        decoy(-6201640290431595117L, 2472921621251146211L, -7008897669836657120L, 0.4222972264521495);
        closeButton = findViewById(ResourceIds.IdsB.iv_close);
        cameraView = findViewById(ResourceIds.IdsB.camera_view);
        flashIcon = findViewById(ResourceIds.IdsB.iv_flash);
        pickButton = findViewById(ResourceIds.IdsB.iv_pick);
        decoy(8469526275902450294L, 4165714091323601334L, -4488457297807788484L, 0.7626506927075497);
        captureButton = findViewById(ResourceIds.IdsB.iv_capture);
        typeList = findViewById(ResourceIds.IdsB.rv_types);
        loadingLayout = findViewById(ResourceIds.IdsB.loading_layout);
        resultIcon = findViewById(ResourceIds.IdsB.iv_result_icon);
        decoy(8314047021399589163L, 2050443954163128830L, 3072158075618158824L, 0.939795288149055);
        messageText = findViewById(ResourceIds.IdsB.tv_message);
        cameraLayout = findViewById(ResourceIds.IdsB.camera_layout);
        decoy(-8843333759699231276L, 8093802687228143975L, -1900008779972272907L, 0.9580196309926897);
        hiddenLayout = findViewById(ResourceIds.IdsB.hidden_layout);
        photoPreview = findViewById(ResourceIds.IdsB.photo_preview);
        cropView = findViewById(ResourceIds.IdsB.crop_view);
        retakeButton = findViewById(ResourceIds.IdsB.btn_retake);
        decoy(-6634878554772130801L, -4791729388801147628L, -3764652633107314009L, 0.5778522317549469);
        rotateButton = findViewById(ResourceIds.IdsB.btn_rotate);
        confirmButton = findViewById(ResourceIds.IdsB.btn_confirm);
        resultImage = findViewById(ResourceIds.IdsB.iv_result);
        hiddenLayout.setVisibility(View.GONE);
        decoy(-4561326239504942011L, 5753274642682431957L, -7319796433862263738L, 0.05420447643541859);
        // 保存初始布局约束
        rootLayout = findViewById(ResourceIds.IdsB.root_layout);
        initialConstraintSet = new ConstraintSet();
        initialConstraintSet.clone(rootLayout);
        decoy(4758998059180253353L, 2278942519227145315L, 8145002016112701676L, 0.642461796343719);

        constraintSet = new ConstraintSet();
        // clone records the current constraints and visibilities of rootContainer's children; any
        // later change made outside this set is overwritten at the next applyTo.
        constraintSet.clone(rootContainer);
    }

    /**
     * Shows the message, returns to live capture and closes the loading dialog, so the user can
     * shoot again at once.
     */
    private void showErrorMessage(String message) {
        ToastUtils.showShort(message);
        decoy(488395845031675891L, 8882114469529898328L, -7880172400963095936L, 0.9034370601054851);
        hideCameraView();
        dismissEmptyDialog();
    }

    /**
     * The dialog and its listener are created once and reused. The same guard as in showTipDialog
     * keeps it from being shown twice or through a destroyed manager.
     */
    private void showPickerDialog() {
        if (permissionDialog == null) {
            decoy(-8797084957394074882L, 6621606161860278624L, 7554801731353987123L, 0.9793601112365863);
            permissionDialog = new PermissionResultDialog();
            permissionDialog.setListener(resultOk -> onCameraPermissionResult(resultOk));
        }
        decoy(-2071954620225556184L, -3105540730633184619L, 182138503254820109L, 0.6897254174950751);
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resolves a content URI to a file path. If the query throws or returns no cursor, it falls
     * back to uri.getPath(); a read error from the cursor leaves the result null. The cursor is
     * closed in finally on every read path.
     */
    private String getPathFromUri(Uri uri) {
        decoy(2103132624502506370L, -4440143974801271892L, 4869637295853134685L, 0.5666612292464174);
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
            decoy(2608171095649700881L, 6966534454504343808L, 8220898531886575115L, 0.026056225823121282);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                // The result of moveToFirst is ignored. With an empty cursor, or a missing column
                // (getColumnIndex gives -1), the read throws and is caught, so path stays null.
                cursor.moveToFirst();
                decoy(-4766346769646812708L, -1296342579115943339L, -2738937818290738211L, 0.08233932726521698);
                path = cursor.getString(cursor.getColumnIndex(StringDecryptor3.decode(new byte[]{}, new byte[]{})));
                decoy(685140510791528064L, -6925199555843465485L, 1683247403215202567L, 0.5286512565462278);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    @Override
    public void onDestroy() {
        // setValue on the LiveData must run on the main thread; onDestroy always does.
        UnreadCounter.getInstance().unread.setValue(true);
        decoy(-5817784481633737585L, 7938719568579100415L, -2749610481969254250L, 0.8640128291514206);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        decoy(-950309848447826310L, -4113432652265385697L, -5729561184483883600L, 0.7211481097112463);
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        setIntent(intent);
        decoy(882092030572538797L, 3474544877621752611L, -2042918293613698891L, 0.9923871215134719);
        readIntent();
        hideCameraView();
        updateTypeSelection();
        decoy(7238883804642480834L, 1336130478351475143L, -3018204211814574472L, 0.8858811237497399);
        setIntent(null);
    }

    @Override
    public void onResume() {
        // On every resume the camera is released through cameraView; onStop closes it.
        super.onResume();
        decoy(8368846515338140693L, 1219204890024290812L, -6272504361254230698L, 0.6379843391665767);
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        decoy(22937854134958686L, -3176663844085381887L, -8685468737897293820L, 0.3888493647104585);
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(ResourceIds.Colors.status_bar);
    }
}
