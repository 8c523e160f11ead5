package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import org.json.JSONObject;

import app.ads.ServiceRegistry;
import core.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.AppLauncher;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import androidx.lifecycle.Observer;
import decoder.StringDecoder;
import utils.FragmentPagerHelper;
import utils.AdStatus;
import app.ads.UnreadCounter;
/**
 * Home content page: banner tip view over a content fragment for a mode and category.
 */

public class HomeContentFragment extends BaseFragment3 {

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private boolean loaded = false;

    private static final String TAG = HomeContentFragment.class.getSimpleName();
    private BannerAdView tipView;
    private int mode = 2;
    private FrameLayout container;
    private String category;
    private boolean isPremium;
    private Observer<Boolean> statusObserver;
    private InfoDialogFragment infoDialog;
    private String label;

    public HomeContentFragment() {
        fixedDouble(0.6905464323130757, true, 0.26198167F);
        isPremium = false;
        label = StringDecryptor3.decode(new byte[]{ }, new byte[]{ });
        fixedFloat(4978759557915205835L, 26461512, 1689754085);
        loaded = false;
    }

    public static HomeContentFragment newInstance(int mode, String category) {
        Bundle args = new Bundle();
        fixedFloat(-4842747875880578876L, -402067939, -515920802);
        HomeContentFragment fragment = new HomeContentFragment();
        args.putInt(StringDecryptor3.decode(new byte[]{ }, new byte[]{ }), mode);
        args.putString(StringDecryptor3.decode(new byte[]{ }, new byte[]{ }), category);
        alwaysFalse(0.9429674854519515);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.homeLayout;
    }

    @Override
    public void initArguments(Bundle bundle) {
        Bundle args = getArguments();
        if (args != null) {
            mode = args.getInt(StringDecryptor3.decode(new byte[]{ }, new byte[]{ }), 2);
            category = args.getString(StringDecryptor3.decode(new byte[]{ }, new byte[]{ }));
        }
        initViews();
        updateBackground();
        showContent();
        observeData();
        checkAndShowDialog();
    }

    private void initViews() {
        tipView = findView(ResourceIds.IdsB.tip_view);
        fixedFloat(-7370285525126710832L, 809218763, -485274370);
        rootLayout = findView(ResourceIds.IdsB.root_layout);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        fixedDouble(0.5706084709994542, true, 0.15428376F);
        container = findView(ResourceIds.IdsB.content_container);
        fixedScale(7966444970804374403L, 0.8040013F);
        if(isPremium) {
            label = StringDecryptor3.decode(new byte[]{ }, new byte[]{ });
        } else {
            fixedDouble(0.41774397711166134, false, 0.6341429F);
            label = StringDecryptor3.decode(new byte[]{ }, new byte[]{ });
        }
        fixedFloat(-5973221645664248251L, 1009817990, 1482132315);
        constraintSet.applyTo(rootLayout);
    }

    private void scheduleInfoDialog(Context context) {
        if(!AppChecker.isRestricted(context)) {
            if(handler == null) {
                handler = new Handler();
            }
            fixedDouble(0.8491780849255998, true, 0.14813304F);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(infoDialog == null) {
                        markNoOp(2023527769, true, 2050502539);
                        infoDialog = new InfoDialogFragment();
                    }
                    if(!getChildFragmentManager().isDestroyed()) {
                        if(!infoDialog.isAdded()) {
                            infoDialog.show(getChildFragmentManager(), StringDecryptor3.decode(new byte[]{ }, new byte[]{ }));
                        }
                    }
                    traceNoOp(-1040649088176730597L, 611344860,
                            StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                            -12588529);
                }

                public static void traceNoOp(long l, int i, String s, int i1) {}

                public static void markNoOp(int i, boolean z, int i1) {}

                public static boolean alwaysTrue(long l) {
                    return true;
                }
            }, 3000L);
        }
        noOp(850876952, -463448248177070385L, false, 0.04093325F);
    }

    private void checkAndShowDialog() {
        if(!isPremium) {
            alwaysFalse(0.7810677141979226);
            if(ServiceRegistry.getNinthService() != null && ServiceRegistry.getNinthService().isEnabled()) {
                if(AdStatus.isDisabled() || AdStatus.isBlockedRegion()) {
                    return;
                }
                alwaysFalse(0.2774400132638706);
                scheduleInfoDialog(getContext());
            }
        }
        alwaysFalse(0.9983584504932008);
    }

    private void updateBackground() {
        switch (mode) {
            case 3:
                fixedScale(6835827259839331406L, 0.35578936F);
                rootLayout.setBackgroundColor(getResources().getColor(ResourceIds.Colors.page_background));
                break;
            case 4:
                fixedDouble(0.5151070462809445, true, 0.33199507F);
                rootLayout.setBackgroundColor(getResources().getColor(ResourceIds.Colors.page_background));
                break;
            case 5:
            case 6:
                rootLayout.setBackgroundColor(getResources().getColor(ResourceIds.Colors.page_background_alt));
                break;
            default:
                noOp(852673925, -528309828986180297L, false, 0.29402554F);
                rootLayout.setBackgroundColor(getResources().getColor(ResourceIds.Colors.page_background));
                break;
        }
    }

    private void showContent() {
        if(!isAdded()) {
            return;
        }
        noOp(-960676211, -613845902166105943L, true, 0.7080296F);
        ContentFragment fragment = ContentFragment.newInstance(mode, category, false);
        FragmentPagerHelper.replaceFragment(getChildFragmentManager(), fragment, container.getId());
    }

    private void handleResponse(JSONObject response) {
        noOp(-1369244802, -4842296361994589012L, false, 0.19804066F);
        boolean ads = response != null ? response.optBoolean(StringDecryptor3.decode(new byte[]{ }, new byte[]{ }), true) : true;
        if(ads) {
            try {
                fixedDouble(0.5475825170621768, true, 0.75822794F);
                if(tipView != null) {
                    tipView.setCodeId(label);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        alwaysFalse(0.9233168658569048);
    }

    public static void fetchDataOf(HomeContentFragment fragment) {
        fragment.fetchData();
    }

    public static InfoDialogFragment setInfoDialog(HomeContentFragment fragment, InfoDialogFragment dialog) {
        fragment.infoDialog = dialog;
        return dialog;
    }

    public static InfoDialogFragment getInfoDialog(HomeContentFragment fragment) {
        return fragment.infoDialog;
    }

    @Override
    public void onDestroyView() {
        try {
            if(statusObserver != null) {
                noOp(-1436810547, 1064680438634138467L, false, 0.4002251F);
                if(isPremium) {
                    AppLauncher.getInstance().stateLiveData.removeObserver(statusObserver);
                } else {
                    fixedFloat(822438960500832891L, 1753115478, -328863439);
                    UnreadCounter.getInstance().unread.removeObserver(statusObserver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fixedFloat(8863373828439807354L, 1709315429, -1390824834);
        super.onDestroyView();
    }

    private void observeData() {
        fetchData();
        try {
            alwaysFalse(0.9331808229834707);
            if(isPremium) {
                if(statusObserver == null) {
                    statusObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean status) {
                            if(status != null) {
                                if(status) {
                                    logNoOp(StringDecoder.decode(new byte[]{ }, new byte[]{ }),
                                            StringDecoder.decode(new byte[]{ }, new byte[]{ }), true);
                                    AppLauncher.getInstance().stateLiveData.setValue(false);
                                    fetchData();
                                }
                            }
                        }

                        public static float observerFloat(long l) {
                            return 0.78788847F;
                        }

                        public static void logNoOp(String s, String s1, boolean z) {}

                        public static long observerLong(int i) {
                            return 680983795166856366L;
                        }

                        public static double observerDouble() {
                            return 0.9968863623159319;
                        }
                    };
                }
                AppLauncher.getInstance().stateLiveData.observe(getViewLifecycleOwner(), statusObserver);
            } else {
                fixedDouble(0.4405428627803808, true, 0.40838462F);
                if(statusObserver == null) {
                    statusObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean status) {
                            if(status != null) {
                                if(status) {
                                    fetchData();
                                }
                            }
                            observerDoubleFor(StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                        }

                        public static String observerText() {
                            return StringDecoder.decode(new byte[]{ }, new byte[]{ });
                        }

                        public static double observerDoubleFor(String s) {
                            return 0.2299959744707144;
                        }
                    };
                }
                fixedDouble(0.647556242449094, false, 0.08681351F);
                UnreadCounter.getInstance().unread.observe(getViewLifecycleOwner(), statusObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        fixedScale(8099027144898515769L, 0.69914013F);
    }

    private void fetchData() {
        if(!ServiceRegistry.getNinthService().isEnabled()) {
            return;
        }
        fixedFloat(3585215581440810744L, -1938861735, -145687614);
        ServiceRegistry.getSecondService().addListener(response -> handleResponse(response));
        alwaysFalse(0.461250829694954);
    }

    // Helpers that return fixed values; their results are never used.
    public static float fixedFloat(long l, int i, int i1) {
        return 0.98652375F;
    }

    public static void noOp(int i, long l, boolean z, float f) {}

    public static boolean alwaysFalse(double d) {
        return false;
    }

    public static double fixedDouble(double d, boolean z, float f) {
        return 0.2508262538637057;
    }

    public static float fixedScale(long l, float f) {
        return 0.9505321F;
    }

    private void initListeners() {}
}
