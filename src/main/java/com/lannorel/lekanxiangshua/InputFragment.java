package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import codec.StringDecoder;

import util.StringUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ScanLauncher;
import app.ads.UnreadCounter;
import app.ads.ServiceRegistry;
import app.ads.ListResIds;
import app.ads.ObjectCache2;
import app.ads.StringDecryptor5;

public class InputFragment extends BaseFragment3 {

    private ImageView logoImage;
    private EditText inputField;
    private TextView submitView;
    private LinearLayout permissionButton;
    private boolean fromArgs = true;

    private AgreementDialog agreementDialog;
    private GuideDialog guideDialog;
    private CardHolder permissionDialog;
    private ScanLauncher loadingDialog19;

    public InputFragment() {
        noteValues(-4459700428411604036L, 0.9265587251127118);
    }

    private void onViewsReady() {
        // 可在此初始化其他数据或逻辑
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        findViews();
        noteValues(-938558266640654461L, 0.505181283876936);
        bindListeners();
        onViewsReady();
    }

    private void findViews() {
        logoImage = (ImageView) findView(ListResIds.Ids.logoImage);
        noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        inputField = (EditText) findView(ListResIds.Ids.inputField);
        submitView = (TextView) findView(ListResIds.Ids.submitView);
        noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        permissionButton = (LinearLayout) findView(ListResIds.Ids.permissionButton);
        noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

    }
    private void bindListeners() {
        ViewUtils.setOnClick(permissionButton, this::onPermissionClick);
        ViewUtils.setOnClick(submitView, this::submit);
        noteValues(-7240072629348689989L, 0.6998861245230603);
    }

    private void onAgreed(boolean confirmed) {
        if (confirmed) {
            noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            showLoading(true);
        }
    }


    private void onPermissionResult(boolean granted) {
        if (granted) {
            showLoading(false);
        }
        noteValues(-2037308097572618075L, 0.951717025959239);
    }

    private void onPermissionClick() {
        checkPermissionAndGo();
    }

    private void submit() {
        if (inputField != null) {
            noteValues(424353426442792248L, 0.1877856992988155);

            String text = inputField.getText().toString().trim();
            if (StringUtils.isEmpty(text)) {
                ToastUtils.showShort(StringDecryptor5.decrypt(new byte[]{},new byte[]{}));
                return;
            }
            noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ServiceRegistry.getNinthService().isLoggedIn() && !ServiceRegistry.getSeventhService().isAgreed()
            ) {
                handleStep(2);
            } else {
                startMainActivity();
            }

        }
    }

    @Override
    public int getLayoutId() {
        return ListResIds.Layouts.inputFragment;
    }

    @Override
    public boolean isInsetSupported() {
        return fromArgs;
    }


    public static void switchToLoading(InputFragment inputFragment, boolean b) {
        inputFragment.showLoading(b);
    }

    public static void showPermission(InputFragment inputFragment) {
        inputFragment.showPermissionDialog();
    }

    public static void openHome(InputFragment inputFragment) {
        inputFragment.startMainActivity();
    }

    public static InputFragment newInstance(boolean fromArgs) {
        Bundle args = new Bundle();
        args.putBoolean(StringDecryptor5.decrypt(new byte[]{},new byte[]{}), fromArgs);
        noteValues(-9074527765095014189L, 0.7290520528299115);
        InputFragment fragment = new InputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (getArguments() != null) {
            fromArgs = getArguments().getBoolean(StringDecryptor5.decrypt(new byte[]{},new byte[]{}));
        }

    }

    private void showAgreementDialog() {
        if (agreementDialog == null) {
            noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            agreementDialog = new AgreementDialog();
            agreementDialog.setCallback(this::onAgreed);
        }
        noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!isAdded() || getChildFragmentManager().isDestroyed() || agreementDialog.isAdded()) return;
        agreementDialog.show(getChildFragmentManager(), StringDecryptor5.decrypt(new byte[]{},new byte[]{}));

    }

    private void handleStep(int step) {
        boolean showGuide = MMKV.defaultMMKV().decodeInt(StringDecryptor5.decrypt(new byte[]{},new byte[]{}), 0) <= 0;
        if (showGuide) {
            noteValues(4324827786408545181L, 0.9251656995730724);
            if (guideDialog == null) {
                guideDialog = new GuideDialog();
            }
            guideDialog.setListener(new GuideDialog.ResultListener() {
                @Override
                public void onResult(int result) {
                    if (step == 2) {
                        markResult(false, -1938046093464593570L);
                        openHome(InputFragment.this);
                    } else {
                        if (PermissionUtils.isGranted(StringDecryptor5.decrypt(new byte[]{},new byte[]{}))) {
                            markResult(false, -6123147559254338825L);
                            switchToLoading(InputFragment.this, false);
                        } else {
                            showPermission(InputFragment.this);
                        }
                    }
                    markResult(true, -1767492349491785476L);
                }

                // No-op.
                public static void noteResult(double value, boolean flag, float first, float second) {}

                // No-op; returns a fixed value.
                public static float markResult(boolean flag, long value) {
                    return 0.519348F;
                }
            });
            noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!isAdded() || getChildFragmentManager().isDestroyed() || guideDialog.isAdded()) return;
            guideDialog.show9(getChildFragmentManager(),1);
        } else {
            noteValues(9223196840670813072L, 0.23184542897977067);
            if (step == 1) {
                if (PermissionUtils.isGranted(StringDecryptor5.decrypt(new byte[]{},new byte[]{}))) {
                    showLoading(false);
                } else {
                    noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showPermissionDialog();
                }
            } else if (step == 2) {
                noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                startMainActivity();
            }
        }
    }


    private void showLoading(boolean flag) {
        if (loadingDialog19 == null) {
            noteValues(-7442960916033428594L, 0.6660708475111656);
            loadingDialog19 = new ScanLauncher(getActivity());
        }
        loadingDialog19.startScan(flag);
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            permissionDialog = new CardHolder();
            permissionDialog.setCallback(this::onPermissionResult);
        }

        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionDialog.isAdded()) return;

        permissionDialog.show(getChildFragmentManager(), StringDecryptor5.decrypt(new byte[]{},new byte[]{}));
    }

    private void checkPermissionAndGo() {

        boolean authorized  = PermissionUtils.isGranted(StringDecryptor5.decrypt(new byte[]{},new byte[]{}));
        noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ServiceRegistry.getNinthService() == null || !ServiceRegistry.getNinthService().isLoggedIn()) {
            noteValues(-9085742969554674030L, 0.09782017072412197);

            if (authorized) {
                showLoading(true);
            } else {
                noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                showAgreementDialog();
            }
        } else {
            if (ServiceRegistry.getSeventhService().isAgreed()) {
                if (authorized) {
                    showLoading(false);
                } else {
                    noteValues(6073904197576296349L, 0.37350237025763866);
                    showPermissionDialog();
                }
            } else {
                handleStep(1);
            }
        }


    }


    private void startMainActivity() {
        UnreadCounter.getInstance().decrementCount(StringDecryptor5.decrypt(new byte[]{},new byte[]{}));
        noteStrings(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ObjectCache2.getInstance().put(StringDecryptor5.decrypt(new byte[]{},new byte[]{}), inputField.getText().toString().trim());
        startActivity(new Intent(getContext(),ImageSearchActivity.class));
        inputField.setText("");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        noteValues(598700897207475926L, 0.6895764003697227);
    }

    // No-op.
    public static void noteStrings(String first, String second, String third) {

    }

    // No-op; returns a fixed value.
    public static long noteValues(long value, double ratio) {
            return 3887200776252518726L;
    }
}
