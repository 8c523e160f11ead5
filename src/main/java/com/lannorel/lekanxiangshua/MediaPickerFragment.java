/*
 * Builds a picker screen with a banner, three action cards and a two-column grid of eight
 * categories, and turns each tap into a FeatureLauncher.start call with a numeric code. Most taps
 * must first pass a gate: checkPermission asks DisplayUtils3.hasSensor about a flag and shows a
 * toast on failure, while isPermissionGranted asks PermissionUtils about one runtime permission.
 * When that permission is missing, a lazily created PermissionPage or PermissionDialog is shown,
 * and its callback launches the pending code on success. initArguments must run bindViews before
 * setupActions and setupList, because both read the views that bindViews stores.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import util.DensityUtils;

import image.ImageLoader;

import ui.ViewUtils;

import app.ads.DisplayUtils3;
import app.ads.ResourceIds;
import app.ads.StringDecryptor3;

public class MediaPickerFragment extends BaseFragment3 {

    private ImageView bannerView;

    private ConstraintLayout permissionCard;

    private ConstraintLayout galleryCard;

    private ConstraintLayout storageCard;

    private RecyclerView categoryList;

    private MenuListAdapter categoryAdapter;

    private List<MenuItem> categories;

    private PermissionDialog rationaleDialog;

    private PermissionPage settingsDialog;

    private int[] categoryCodes;

    private int[] iconResIds;

    private int[] titleResIds;

    public MediaPickerFragment() {
        computeScale(1483088659, false);
        // The three arrays are parallel and must stay the same length: setupList walks
        // categoryCodes and indexes the other two with the same j, so code 4 gets categoryIcon1
        // and categoryTitle1, and a shorter icon or title array would throw
        // ArrayIndexOutOfBoundsException.
        categoryCodes = new int[]{4, 5, 6, 7, 8, 9, 10, 11};
        describeText(0.7560447F);
        iconResIds = new int[]{
                ResourceIds.Drawables.categoryIcon1,
                ResourceIds.Drawables.categoryIcon2,
                ResourceIds.Drawables.categoryIcon3,
                ResourceIds.Drawables.categoryIcon4,
                ResourceIds.Drawables.categoryIcon5,
                ResourceIds.Drawables.categoryIcon6,
                ResourceIds.Drawables.categoryIcon7,
                ResourceIds.Drawables.categoryIcon8
        };
        computeScale(-1710750053, true);
        titleResIds = new int[]{
                ResourceIds.StringResourceIds.categoryTitle1,
                ResourceIds.StringResourceIds.categoryTitle2,
                ResourceIds.StringResourceIds.categoryTitle3,
                ResourceIds.StringResourceIds.categoryTitle4,
                ResourceIds.StringResourceIds.categoryTitle5,
                ResourceIds.StringResourceIds.categoryTitle6,
                ResourceIds.StringResourceIds.categoryTitle7,
                ResourceIds.StringResourceIds.categoryTitle8
        };
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.pickerLayout;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {

        // Order matters: setupActions and setupList dereference the views assigned here, so
        // calling them first would throw NullPointerException.
        bindViews();

        setupActions();

        describeText(0.8377889F);
        setupList();
    }

    public static String describeMetrics(double maxWidth, double maxHeight, long divideRate) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String describeText(float offset) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }


    private void bindViews() {
        bannerView = findView(ResourceIds.IdsB.bannerViewId);
        describeText(0.44368714F);
        categoryList = findView(ResourceIds.IdsB.categoryListId);
        permissionCard = findView(ResourceIds.IdsB.cameraCardId);
        galleryCard = findView(ResourceIds.IdsB.galleryCardId);
        storageCard = findView(ResourceIds.IdsB.storageCardId);

    }

    private void setupActions() {
        // A banner tap hands a string decrypted from two byte arrays to the shared ImageLoader.
        ViewUtils.setOnClick(bannerView, () -> {
            ImageLoader.getInstance().load(
                    StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        });

        computeScale(659615425, false);
        ViewUtils.setOnClick(permissionCard, () -> {
            onPermissionCardClick();
        });

        recordView(2549029256599620078L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setOnClick(galleryCard, () -> {
            onGalleryClick();
        });

        describeText(0.48388135F);
        ViewUtils.setOnClick(storageCard, () -> {
            onStorageClick();
        });
        describeMetrics(0.6459343173615817, 0.6005663080754324, 8911040850259604815L);
    }


    private void onPermissionCardClick() {

        // Code 1 launches at once when the runtime permission is held; otherwise the settings
        // dialog is shown with code 1, so its callback can launch 1 once the user grants it.
        if (isPermissionGranted()) {
            FeatureLauncher.start(getContext(), 1);
        }else {

            describeText(0.7816185F);
            showSettingsDialog(1);
        }
    }


    private void onGalleryClick() {
        // The gallery card launches code 2 with no permission gate.
        FeatureLauncher.start(getContext(), 2);
        recordView(7353638379523596106L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


    private void onStorageClick() {


        // Both flags must pass, in order. If flag 1 fails, the method returns after one toast and
        // flag 2 is never checked; code 3 launches only when both pass.
        if (!checkPermission(1)) {
            return;
        }
        if (!checkPermission(2)) {
            return;
        }

        computeScale(609806287, false);
        FeatureLauncher.start(getContext(), 3);
    }


    private void setupList() {
        // Two columns, so the eight categories fill four rows; the spacing decoration gets the
        // same count of 2 and a 12 dp gap converted to pixels.
        categoryList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recordView(5919543785155685599L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        categoryList.addItemDecoration(
                new GridSpacingDecoration(DensityUtils.dp(12.0F), 2, false));

        categoryAdapter = new MenuListAdapter();
        // Forwards each tapped item's code and type to onCategoryClick, which picks the gate by
        // code.
        categoryAdapter.setListener((code, type) -> {
            onCategoryClick(code, type);
        });
        describeMetrics(0.18038699442999173, 0.9447992533948393, 4845474560690035488L);
        categoryList.setAdapter(categoryAdapter);

        // Items are built fresh on each call and handed to the adapter only after the loop, so it
        // receives the complete list of eight at once.
        categories = new ArrayList<>();
        describeMetrics(0.13036082261022386, 0.4218336044254869, 2568882225341039119L);
        for (int j = 0; j < categoryCodes.length; j++) {
            MenuItem item = new MenuItem(categoryCodes[j]);
            item.setIconResId(iconResIds[j]);
            item.setTitle(getString(titleResIds[j]));
            categories.add(item);
        }
        describeText(0.24804127F);
        categoryAdapter.setItems(categories);

    }

    /**
     * Each code has its own gate: 4 needs flags 1 and 2, 6 needs flag 5, 7 needs flag 2, 8 needs
     * flag 1, 9 needs flag 11 and then the runtime permission, 5 and 11 need only the runtime
     * permission, and 10 launches unconditionally. A failed flag check returns early and skips the
     * trailing describeMetrics call; codes outside 4 to 11 do nothing.
     */
    private void onCategoryClick(int category, String mimeType) {

        switch (category) {

            case 4:

                describeMetrics(0.5093594474237672, 0.8319139572908201, 5153165320706477566L);

                if (!checkPermission(1)) {
                    return;
                }
                if (!checkPermission(2)) {
                    return;
                }
                FeatureLauncher.start(getContext(), category);
                recordView(-685815620464233073L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                break;

            case 5:
                // Unlike 9 and 11, a missing permission here shows the rationale dialog, whose
                // agreement path launches code 5.
                if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{},new byte[]{}))) {

                    recordView(-5966149758828766631L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    FeatureLauncher.start(getContext(), category);
                } else {
                    describeText(0.40378702F);
                    showRationaleDialog();
                }

                break;

            case 6:
                describeMetrics(0.5979982808287466, 0.49512830317616074, 5052413901528097561L);
                if (!checkPermission(5)) {
                    return;
                }
                FeatureLauncher.start(getContext(), category);
                break;

            case 7:
                recordView(8784819690252585172L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (! checkPermission(2)) {
                    return;
                }
                FeatureLauncher.start(getContext(),category);
                break;
            case 8:
                computeScale(-1499254670, true);
                if (!checkPermission(1)) {
                    return;
                }

                FeatureLauncher.start(getContext(),category);
                break;
            case 9:
                if (!checkPermission(11)) {
                    return;
                }
              describeText(0.24928212F);
                // Reached only after flag 11 has passed; a missing runtime permission then defers
                // the launch to the settings dialog with code 9.
                if (isPermissionGranted()) {

                    FeatureLauncher.start(getContext(), category);
                } else {
                    computeScale(-692382854, true);
                    showSettingsDialog(category);
                }
                break;

            case 10:
                FeatureLauncher.start(getContext(),category);

                break;

            case 11:
                computeScale(-492980467, false);
                if (isPermissionGranted()) {

                    FeatureLauncher.start(getContext(), category);
                } else {

                    recordView(6329905853166155153L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                 showSettingsDialog(category);
                }
                break;
            default:
                break;

        }


        // Runs only on paths that end in break, not after the early returns above.
        describeMetrics(0.6595331450053218, 0.482221251333417, 4422061524964321445L);

    }


    private void showSettingsDialog(int category) {
        // The dialog is created once and reused, but the callback is replaced on every call, so it
        // always carries the latest category. For example, tapping code 1 and then 11 makes a
        // later grant launch 11.
        if (settingsDialog == null) {

            computeScale(-1844967683, true);
            settingsDialog = new PermissionPage();

        }
        settingsDialog.setCallback(granted -> {

            onPermissionResult(category, granted);

        });

        describeText(0.5603254F);
        // Showing is skipped when the fragment is detached, when its child manager is destroyed,
        // or when the dialog is already added, so a repeated tap while it is open does not add it
        // a second time.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !settingsDialog.isAdded()) {

            settingsDialog.showByClassName(getChildFragmentManager());
        }

    }

    private void onPermissionResult(int category, boolean granted) {

        // The launch happens only on a grant; the recordView call below runs either way.
        if (granted) {

            recordView(-4337153185979401259L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            FeatureLauncher.start(getContext(), category);
        }

        recordView(-8325850430158373048L, StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    private void showRationaleDialog() {
        if (rationaleDialog == null) {

            computeScale(-924302875, true);
            rationaleDialog = new PermissionDialog();

        }
        rationaleDialog.setCallback(agreed -> {

            onRationaleResult(agreed);
        });

        describeMetrics(0.29566555842556985, 0.8831568179555037, -8021404887990254955L);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !rationaleDialog.isAdded()) {

            rationaleDialog.showIn(getChildFragmentManager());
        }

    }

    private void onRationaleResult(boolean agreed) {

        // Agreement launches code 5 directly; declining does nothing further.
        if (agreed) {

            describeMetrics(0.14447233767594403, 0.04194793392890028, -3918141983355594075L);
            FeatureLauncher.start(getContext(), 5);
        }
    }


    private boolean isPermissionGranted() {

        // Checks a single permission whose name is decrypted from two byte arrays; case 5 of
        // onCategoryClick makes the same call inline.
        return PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{},new byte[]{}));
    }

    private boolean checkPermission(int flag) {
        // Callers treat false as a veto and return, so this toast is the only feedback the user
        // gets for a failed flag.
        boolean result = DisplayUtils3.hasSensor(getContext(), flag);
        computeScale(-356889982, true);
        if (!result) {

            ToastUtils.showShort(getContext().getString(ResourceIds.StringResourceIds.permissionDenied));
        }
        return result;
    }

    /**
     * Returns a fixed value whatever its arguments, and every call in this class discards it.
     */
    public static float computeScale(int compressWidth, boolean autoQuality) {

        return 0.08628154f;
    }

    public static MediaPickerFragment newInstance() {

        // The Bundle is empty, but setArguments still attaches it, so getArguments returns
        // non-null.
        Bundle args = new Bundle();
        recordView(9137181586891491256L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        MediaPickerFragment fragment = new MediaPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static int recordView(long timePoint, String product) {

        return -2108748304;
    }
}
