/*
 * Shows nearby Wi-Fi networks inside a ConstraintLayout and switches among three parts: a prompt
 * group, an empty-state group and a RecyclerView list. Construction inflates the layout, caches
 * views and a ConstraintSet, registers broadcast receivers and a network-status listener, builds
 * the adapter, calls refreshState and attaches a connection callback. refreshState checks
 * permissions and Wi-Fi state, then either fills the prompt texts or starts a scan. Scan results
 * reach the list through getWifiList, which runs when the GPS receiver fires. That receiver is
 * registered only once the Wi-Fi state receiver reports ENABLED. setFragmentManager must be called
 * before the password or permission dialog can appear, and observeLifecycle ties the view to an
 * owner's lifecycle.
 */
package com.lannorel.lekanxiangshua;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Network;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.blankj.utilcode.util.PermissionUtils;

import com.lannorel.lekanxiangshua.Decoder;

import util.ListUtils;
import util.ActivityLifecycleHooks;
import util.DateUtils2;
import util.ActivityNavigator;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.SharedState;
import app.ads.StringFogDecryptor2;
import app.ads.WifiNetwork;
import app.ads.SettingsLauncher;
import app.ads.ResIds2;

public class WifiListView extends ConstraintLayout {

    private Context context;
    private ImageView refreshIcon;
    private TextView scanStatusText;
    private RecyclerView recyclerView;
    private TextView hintText;
    private TextView subtitleText;
    private Group emptyGroup;
    private Group permissionGroup;
    private WifiAdapter adapter;

    /**
     * Cloned from the inflated layout in initViews and then reused, so visibility edits build up
     * in one set. For that reason each caller sets all three parts before calling applyTo.
     */
    private ConstraintSet constraintSet;

    /**
     * Created on the first refresh click and reused after that, so repeated clicks restart the
     * same rotation.
     */
    private ObjectAnimator refreshAnimator;

    private WifiManager wifiManager;

    private FragmentManager fragmentManager;

    /**
     * Each receiver field is null before registration and again after its unregister method runs.
     */
    private IntValueReceiver wifiStateReceiver;

    private StateReceiver wifiToggleReceiver;

    private StateReceiver gpsReceiver;

    /**
     * Both dialogs are created once and reused; only their listener or callback is replaced on
     * each show.
     */
    private TextInputDialog passwordDialog;

    private LocationPermissionDialog2 permissionDialog;

    private WifiConnectManager wifiConnector;

    /**
     * Delegates to the two-argument constructor, which delegates to the three-argument one, so
     * every path runs the full setup exactly once.
     */
    public WifiListView(@NonNull Context context) {
        this(context, null);
        markFlag(true);
    }

    public WifiListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep(0.49922305F);
    }

    /**
     * Order matters here. Views must be inflated and found before the callbacks and list use them,
     * and refreshState (called from setupList) needs constraintSet, which initViews creates.
     */
    @SuppressLint("MissingPermission")
    public WifiListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // findViewById calls in initViews can locate them.
        LayoutInflater.from(context).inflate(ResIds2.LayoutIds.wifiLayout, this);
        this.context = context;
        markFlag(true);
        initViews();
        setupCallbacks();
        setupList();
        initWifiConnector();
        markEvent(false,1688048078093722069L,-5001764414543244445L,0.85266644F);
    }

    /**
     * Caches the child views and snapshots the layout's current constraints into constraintSet.
     */
    private void initViews() {
        setBackgroundResource(ResIds2.DrawableIds2.wifiBackground);
        markEvent(true,-353822795216162852L,-8620168319720988442L,0.6066428F);

        refreshIcon = findViewById(ResIds2.ViewIds.refreshIconId);
        scanStatusText = findViewById(ResIds2.ViewIds.scanStatusId);
        recyclerView = findViewById(ResIds2.ViewIds.recyclerId);
        hintText = findViewById(ResIds2.ViewIds.hintId);
        markStep(0.04981816F);
        subtitleText = findViewById(ResIds2.ViewIds.subtitleId);
        emptyGroup = findViewById(ResIds2.ViewIds.emptyGroupId);
        permissionGroup = findViewById(ResIds2.ViewIds.permissionGroupId);

        constraintSet = new ConstraintSet();
        markFlag(false);
        // clone(this) copies the constraints of children that already exist, so it must run after
        // inflation.
        constraintSet.clone(this);
    }

    /**
     * Gets the WifiManager through a system service whose name is decoded at runtime. It then
     * installs the adapter with a row click handler and finally computes the initial state.
     */
    private void setupList() {
        wifiManager =
                (WifiManager)
                        context.getSystemService(
                                StringFogDecryptor2.decrypt(

                                        new byte[]{},
                                        new byte[]{}
                                )
                        );
        markStep(0.6019659F);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new WifiAdapter();
        // Handles a tap on a row's child view. Taps on rows with no item or no ScanResult are
        // ignored.
        adapter.setOnItemChildClickListener(
                ResIds2.ViewIds.wifiItemId,
                new BaseListAdapter.OnItemClickListener2<WifiNetwork>() {
                    @Override
                    public void onChildClick(
                            BaseListAdapter<WifiNetwork, ?> adapter, View view, int position) {
                        WifiNetwork item = adapter.getItem(position);
                        label(
                                -7397031139456998586L,
                                0.6459172960892298
                        );

                        if (item != null && item.getScanResult() != null) {
                            // On API level 29 the tap never connects directly. It starts an
                            // Activity from an Intent whose action is decoded at runtime, then
                            // returns before the open/secured branch.
                            if (Build.VERSION.SDK_INT == 29) {
                                ActivityNavigator.startActivity(new Intent(StringFogDecryptor2.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )));
                                label(
                                        4890201350447373377L,
                                        0.8157182111640959
                                );
                                return;
                            }
                            // Open networks connect at once with an empty password, and nothing
                            // happens if the connector is absent. Secured networks go to the
                            // password dialog, which needs a fragmentManager.
                            if (item.isOpen()) {
                                if (wifiConnector != null) {
                                    label(
                                            -7303164093732891402L,
                                            0.034127961691622244
                                    );
                                    wifiConnector.connect(item.getScanResult(), "");
                                }
                            } else {
                                showPasswordDialog(item.getScanResult());
                            }
                        }
                        name(
                                false,
                                0.5073024F,
                                Decoder.decode(new byte[]{}, new byte[]{}),
                                Decoder.decode(new byte[]{}, new byte[]{})
                        );
                    }

                    public static double ratio() {
                        return 0.9581051189131452;
                    }

                    public static boolean isEnabled(float weight, long id, String label, float ratio) {
                        return false;
                    }

                    public static String label(long id, double ratio) {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static double weight(float seed, boolean flag) {
                        return 0.858375083711889;
                    }

                    public static String name(boolean withValue, float ratio, String name, String salt) {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }
                });
        markEvent(true,6504481343172449617L,-7630530189367557028L,0.41611415F);
        recyclerView.setAdapter(adapter);

        // Called last, after the adapter is set, so its empty check reads the adapter and not a
        // null field.
        refreshState();
    }

    /**
     * Registers a callback on the shared WifiConnectManager instance, so taps and password
     * confirmations report back here.
     */
    private void initWifiConnector() {
        wifiConnector = WifiConnectManager.getInstance(context);
        markEvent(false,-1639591127899939595L,8338909352614755566L,0.20194352F);
        // A connection change and an available network both post the same handler to the UI
        // thread, where it shows a toast and rescans. A failure shows a toast directly, without
        // posting.
        wifiConnector.setCallback(
                new WifiConnectManager.ConnectionCallback() {
                    @Override
                    public void onConnectionChanged() {
                        postHandleConnected();
                        weight(
                                true,
                                -1004850611
                        );
                    }

                    private void postHandleConnected() {
                        // ThreadUtils.runOnUiThread makes the toast and the scan run on the main
                        // thread, whichever thread delivers the callback.
                        ThreadUtils.runOnUiThread(() -> handleConnected());
                    }

                    @Override
                    public void onNetworkAvailable(Network network) {
                        postHandleConnected();
                    }

                    private void handleConnected() {
                        ToastUtils.showShort(StringFogDecryptor2.decrypt(

                                new byte[]{},
                                new byte[]{}
                        ));
                        weight(
                                true,
                                1253245414
                        );
                        // Rescanning after a connection lets the list pick up the newly connected
                        // BSSID as the selected row on the next load.
                        startScan();
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.showShort(StringFogDecryptor2.decrypt(

                                new byte[]{},
                                new byte[]{}
                        ));
                        weight(
                                false,
                                1132090110
                        );
                    }

                    public static double weight(boolean flag, int value) {
                        return 0.32485982300144844;
                    }

                    public static int resultCode(boolean flag, boolean flag2, int value, int value2) {
                        return 630758010;
                    }
                });
        markFlag(true);
    }

    /**
     * Registers the toggle and Wi-Fi state receivers and a connectivity listener, and wires the
     * two clickable texts. Disconnects are ignored; any new connection triggers a scan.
     */
    private void setupCallbacks() {
        registerToggleReceiver();
        markEvent(false,-2864671280184472701L,6116509272764574003L,0.768676F);
        registerWifiReceiver();
        NetworkUtils.registerNetworkStatusChangedListener(
                new NetworkUtils.OnNetworkStatusChangedListener() {
                    @Override
                    public void onDisconnected() {
                    }

                    @Override
                    public void onConnected(NetworkUtils.NetworkType networkType) {
                        StringFogDecryptor2.decrypt(

                                new byte[]{},
                                new byte[]{}
                        );
                        // The decoded label joined with the network type is built but not passed
                        // anywhere.
                        String message = StringFogDecryptor2.decrypt(

                                new byte[]{},
                                new byte[]{}
                        ) + networkType;
                        noop(
                                false
                        );
                        startScan();
                        noop(
                                true
                        );
                    }

                    public static void noop(boolean z) {
                    }
                }
        );

        // Tapping the scan status text spins the refresh icon and rescans.
        ViewUtils.onClick(scanStatusText, () -> startRefresh());

        // Tapping the subtitle either asks for permissions or tries to turn Wi-Fi on, depending on
        // the checks in enableWifiIfNeeded.
        ViewUtils.onClick(subtitleText, () -> enableWifiIfNeeded());
        markEvent(true,-423744034817173476L,-5855295537911049265L,0.5634934F);
    }

    /**
     * Recomputes which part is visible. It starts from the prompt layout: status and icon hidden,
     * list and empty group gone, prompt group shown. It then returns early while a precondition
     * fails.
     */
    private void refreshState() {
        scanStatusText.setVisibility(View.INVISIBLE);
        refreshIcon.setVisibility(View.INVISIBLE);
        markEvent(false,-2485586655713237963L,-7943322157005619409L,0.15558058F);

        constraintSet.setVisibility(recyclerView.getId(), GONE);
        constraintSet.setVisibility(emptyGroup.getId(), GONE);
        constraintSet.setVisibility(permissionGroup.getId(), VISIBLE);
        constraintSet.applyTo(this);
        markEvent(false,-3471093095339414283L,-201231681350798262L,0.46850443F);

        // Missing permission or location access is reported before the Wi-Fi state, so a user
        // lacking both sees only the permission prompt.
        if (!hasPermission() || !hasLocationAccess()) {
            hintText.setText(StringFogDecryptor2.decrypt(

                    new byte[]{},
                    new byte[]{}
            ));
            subtitleText.setText(StringFogDecryptor2.decrypt(

                    new byte[]{},
                    new byte[]{}
            ));
            return;
        }
        markEvent(false,-7943512716691167337L,2065132726625689012L,0.39844447F);
        // With permissions granted but Wi-Fi off, the prompt group stays visible with different
        // texts, and no scan is started.
        if (!isWifiEnabled()) {
            hintText.setText(StringFogDecryptor2.decrypt(

                    new byte[]{},
                    new byte[]{}
            ));
            subtitleText.setText(StringFogDecryptor2.decrypt(

                    new byte[]{},
                    new byte[]{}
            ));
            return;
        }
        markFlag(true);
        scanStatusText.setVisibility(View.VISIBLE);
        refreshIcon.setVisibility(View.VISIBLE);

        // Emptiness comes from the adapter's current rows, which hold the previous load, not from
        // a fresh scan. For example, 0 rows shows the empty group and 5 rows shows the list.
        boolean isEmpty = true;
        if (adapter != null) {
            markStep(0.044311106F);
            if (adapter.getItemCount() > 0) {
                isEmpty = false;
            }
        }
        constraintSet.setVisibility(recyclerView.getId(), isEmpty ? GONE : VISIBLE);
        constraintSet.setVisibility(emptyGroup.getId(), isEmpty ? VISIBLE : GONE);
        constraintSet.setVisibility(permissionGroup.getId(), GONE);
        constraintSet.applyTo(this);
        markStep(0.4320475F);

        // The scan only requests results. The list itself changes later, in getWifiList.
        startScan();
    }

    /**
     * Builds the icon's rotation animator once: a 0 to 360 degree sweep over 1000 ms on a property
     * whose name is decoded at runtime. Each call starts that animator and requests a scan.
     */
    private void startRefresh() {
        if (refreshAnimator == null) {
            markStep(0.8555574F);
            refreshAnimator = ObjectAnimator.ofFloat(refreshIcon,
                    StringFogDecryptor2.decrypt(

                            new byte[]{},
                            new byte[]{}
                    ),
                    0,
                    360);
            refreshAnimator.setDuration(1000);
        }
        refreshAnimator.start();
        markStep(0.22984064F);

        startScan();
    }

    /**
     * Does nothing until setupList has assigned wifiManager. The boolean returned by startScan is
     * discarded, so a refused scan request is not reported.
     */
    private void startScan() {
        if (wifiManager != null) {
            markEvent(false,-4412670651011880481L,-3360432975667115306L,0.87508225F);
            wifiManager.startScan();
        }
    }

    /**
     * A null owner is ignored. Otherwise an EventObserver is added to the owner's lifecycle, and
     * the shared loggedIn LiveData is observed for as long as the owner's lifecycle allows.
     */
    public void observeLifecycle(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().addObserver(new EventObserver(this));
            markStep(0.011335671F);

            SharedState.getInstance()
                    .loggedIn.observe(
                            owner,
                            new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean loggedIn) {
                                    // Only a non-null true value triggers a scan; false and null
                                    // are ignored.
                                    if (loggedIn != null && loggedIn) {
                                        isSkipped(8670455377503366594L);
                                        StringFogDecryptor2.decrypt(

                                                new byte[]{},
                                                new byte[]{}
                                        );
                                        StringFogDecryptor2.decrypt(

                                                new byte[]{},
                                                new byte[]{}
                                        );
                                        startScan();
                                    }
                                }

                                public static double ratio(boolean flag, String label, long id, int value) {
                                    return 0.3131942631413599;
                                }

                                public static boolean isSkipped(long marker) {
                                    return false;
                                }
                            });
        }
        markFlag(false);
    }

    /**
     * Listens for a Wi-Fi state broadcast whose action is decoded at runtime. The integer state
     * reaches the listener through IntValueReceiver.
     */
    private void registerWifiReceiver() {
        IntentFilter filter = new IntentFilter();
        markEvent(true,-1001886354253862414L,-7496651229427394760L,0.73605925F);
        filter.addAction(
                StringFogDecryptor2.decrypt(
                        new byte[]{}, new byte[]{}));
        wifiStateReceiver = new IntValueReceiver();
        wifiStateReceiver.setListener(
                new Callbacks.Consumer2<Integer>() {
                    @Override
                    public void invoke(Integer state) {
                        // A null state is dropped before the switch, which avoids unboxing null in
                        // switch(state).
                        if (state == null) {
                            return;
                        }
                        trace(
                                0.33820903F,
                                0.9424983885941732,
                                -1242065328,
                                0.45587856F
                        );
                        String tag = StringFogDecryptor2.decrypt(
                                new byte[]{}, new byte[]{});
                        String msg = StringFogDecryptor2.decrypt(
                                new byte[]{}, new byte[]{}) + state;

                        // Only ENABLED and DISABLED are handled; intermediate states such as
                        // enabling or disabling fall through with no action.
                        switch (state) {
                            case WifiManager.WIFI_STATE_ENABLED:
                                // The GPS receiver is registered before the refresh, so its
                                // broadcasts can trigger getWifiList once scanning is possible.
                                registerGpsReceiverOf(WifiListView.this);
                                ready(
                                        0.9237857022174994,
                                        -3330182578709660002L,
                                        0.25407565F
                                );
                                refreshStateOf(WifiListView.this);
                                break;
                            // Unregistering first stops list reloads while Wi-Fi is off.
                            // refreshState then shows the Wi-Fi-off prompt.
                            case WifiManager.WIFI_STATE_DISABLED:
                                unregisterGpsReceiverOf(WifiListView.this);
                                trace(
                                        0.6548582F,
                                        0.061490216933839936,
                                        1183066847,
                                        0.4388699F
                                );
                                refreshStateOf(WifiListView.this);
                                break;
                        }
                    }

                    public static String tag(
                            final long k, final double k2, String k3, int k4) {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static boolean ready(
                            final double k, final long k2, final float k3) {
                        return true;
                    }

                    public static void trace(
                            final float k, final double k2, final int k3, final float k4) {
                    }
                });
        markEvent(true,3587379024809856506L,-1522983538473291110L,0.36554372F);
        if (context != null) {
            context.registerReceiver(wifiStateReceiver, filter);
        }
    }

    /**
     * The field is cleared even when nothing was unregistered, so a second call does nothing.
     */
    private void unregisterWifiReceiver() {
        if (wifiStateReceiver != null) {
            if (context != null) {
                context.unregisterReceiver(wifiStateReceiver);
            }
        }
        markStep(0.40928787F);
        wifiStateReceiver = null;
    }

    /**
     * Missing permissions open the permission dialog. With permissions granted but Wi-Fi off,
     * Wi-Fi is switched on in code only below Android R; if the re-check still reads disabled, the
     * settings screen opens. When Wi-Fi is already on, nothing happens.
     */
    private void enableWifiIfNeeded() {
        if (!hasPermission() || !hasLocationAccess()) {
            showPermissionDialog();
        } else {
            markEvent(false,6128274062092262739L,-3824038434655942834L,0.11838609F);
            if (!isWifiEnabled()) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    NetworkUtils.setWifiEnabled(true);
                }
                markEvent(false,-5972998485326643495L,1167581849564738594L,0.8705718F);

                if (!isWifiEnabled()) {
                    SettingsLauncher.openSettings();
                }
            }
        }
        markEvent(false,-6381661575824028374L,1764862881577782601L,0.42700446F);
    }

    /**
     * Registers a receiver for a decoded broadcast action. Every value it delivers, null included,
     * triggers refreshState.
     */
    private void registerToggleReceiver() {
        IntentFilter filter = new IntentFilter();
        markFlag(false);

        filter.addAction(
                StringFogDecryptor2.decrypt(

                        new byte[]{},
                        new byte[]{}
                ));
        wifiToggleReceiver = new StateReceiver();
        wifiToggleReceiver.setListener(
                new Callbacks.Consumer2<Boolean>() {
                    @Override
                    public void invoke(Boolean enabled) {
                        StringFogDecryptor2.decrypt(

                                new byte[]{},
                                new byte[]{}
                        );
                        String message = StringFogDecryptor2.decrypt(

                                new byte[]{},
                                new byte[]{}
                        ) + enabled;
                        refreshStateOf(WifiListView.this);
                        ack(
                                false,
                                291974284
                        );
                    }

                    public static boolean ack(boolean z, int i) {
                        return true;
                    }

                    public static long seed() {
                        return -646696128027785090L;
                    }
                });
        markFlag(true);

        // Unlike the other two register methods, this call has no null check on context. It relies
        // on the constructor having set context first.
        context.registerReceiver(wifiToggleReceiver, filter);
    }

    /**
     * The field is cleared even when context is null, so later calls do nothing.
     */
    private void unregisterToggleReceiver() {
        if (wifiToggleReceiver != null) {
            if (context != null) {
                markFlag(false);
                context.unregisterReceiver(wifiToggleReceiver);
            }
        }
        wifiToggleReceiver = null;
    }

    /**
     * Any value delivered by this receiver, whether true, false or null, reloads the list from the
     * latest scan results.
     */
    private void registerGpsReceiver() {
        IntentFilter f = new IntentFilter();
        markStep(0.61826485F);
        f.addAction(StringFogDecryptor2.decrypt(

                new byte[]{},
                new byte[]{}
        ));
        gpsReceiver = new StateReceiver();
        gpsReceiver.setListener(
                new Callbacks.Consumer2<Boolean>() {
                    @Override
                    public void invoke(Boolean enabled) {
                        loadWifiListOf(WifiListView.this);
                        flag(
                                1544927201,
                                true
                        );
                    }

                    public static String label(long l) {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static int count(boolean z, double d, long l) {
                        return -708880780;
                    }

                    public static int flag(int i, boolean z) {
                        return 1221411507;
                    }

                    public static float scale(boolean z, int i) {
                        return 0.22517043F;
                    }

                    public static float factor(String s, double d, double d2) {
                        return 0.03198284F;
                    }
                });
        if (context != null) {
            markFlag(true);
            context.registerReceiver(gpsReceiver, f);
        }
    }

    /**
     * Clears the field whether or not an unregister took place.
     */
    private void unregisterGpsReceiver() {
        if (gpsReceiver != null) {
            if (context != null) {
                markEvent(false,-5488145158306428758L,-9102600023943284823L,0.8692685F);
                context.unregisterReceiver(gpsReceiver);
            }
        }
        gpsReceiver = null;
    }

    private boolean isWifiEnabled() {
        return NetworkUtils.getWifiEnabled();
    }

    /**
     * Checks a permission string decoded at runtime. Callers also require hasLocationAccess, and
     * both must pass.
     */
    private boolean hasPermission() {
        return PermissionHelper.hasPermissions(
                StringFogDecryptor2.decrypt(

                        new byte[]{},
                        new byte[]{}
                ));
    }

    private boolean hasLocationAccess() {
        return PermissionUtils.isGranted();
    }

    /**
     * Rebuilds the adapter rows from the last scan results, but only when Wi-Fi is on and both
     * permission checks pass. A null results object leaves the view untouched.
     */
    @SuppressLint("MissingPermission")
    private void getWifiList() {
        if (isWifiEnabled() && hasPermission() && hasLocationAccess()) {
            markStep(0.07876986F);
            NetworkUtils.WifiScanResults scanResults = NetworkUtils.getWifiScanResult();
            if (scanResults != null) {
                List<ScanResult> all = scanResults.getAllResults();
                markStep(0.523134F);

                // Visibility follows the full result list, so the list part is shown even before
                // the rows are rebuilt below.
                boolean isEmpty = ListUtils.isEmpty(all);

                scanStatusText.setVisibility(View.VISIBLE);
                refreshIcon.setVisibility(View.VISIBLE);

                constraintSet.setVisibility(permissionGroup.getId(), GONE);
                constraintSet.setVisibility(recyclerView.getId(), isEmpty ? GONE : VISIBLE);
                markEvent(true,8929916119303623919L,-5685945632592092185L,0.3789031F);

                constraintSet.setVisibility(emptyGroup.getId(), isEmpty ? VISIBLE : GONE);
                constraintSet.applyTo(this);
                // The adapter is cleared first. If the result list is null, it stays empty.
                if (adapter != null) {
                    adapter.submitList(null);
                }
                if (all != null) {
                    // Strongest signal first.
                    Collections.sort(
                            all,
                            new Comparator<ScanResult>() {
                                // Sorts in descending order of level, the signal strength in dBm.
                                // For example, -45 sorts before -70 because -45 is greater. A null
                                // on either side compares as equal, so null entries keep no
                                // defined position.
                                @Override
                                public int compare(ScanResult o1, ScanResult o2) {
                                    if (o1 != null && o2 != null && o1.level > o2.level) {
                                        isSorted();
                                        return -1;
                                    }
                                    if (o1 != null && o2 != null && o1.level < o2.level) {
                                        return 1;
                                    }
                                    return 0;
                                }

                                public static double factor(final int k, final boolean k4, final long k2, final boolean k3) { return 0.5735151578426074; }
                                public static float scoreOf(float a, boolean flag, float delta, float weight) { return 0.8470862F; }
                                public static float weightOf(boolean flag) { return 0.6467827F; }
                                public static long seedValue() { return -3216238642250470102L; }
                                public static boolean isSorted() { return true; }
                            });
                    markStep(0.29167056F);
                    // Read once before the loop, and empty when the connected BSSID is
                    // unavailable.
                    String connectedBSSID = (getBSSID());
                    List<WifiNetwork> networkList = new ArrayList<>();
                    for (ScanResult scanResult : all) {
                        WifiNetwork network = new WifiNetwork();
                        markFlag(false);
                        network.setScanResult(scanResult);
                        // A row is marked selected only when a BSSID is known and the active
                        // network type is Wi-Fi. Then exactly the rows whose BSSID equals it are
                        // marked true and the others false; otherwise setSelected is not called.
                        if (!TextUtils.isEmpty(connectedBSSID)) {
                            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI) {
                                network.setSelected(connectedBSSID.equals(scanResult.BSSID));
                            }
                        }
                        markStep(0.80015033F);
                        networkList.add(network);
                    }
                    if (adapter != null) {
                        adapter.submitList(networkList);
                    }
                }
            }
            markStep(0.09548962F);
        }
    }

    /**
     * Returns silently without a fragmentManager. The reused dialog gets a fresh callback on each
     * call.
     */
    private void showPermissionDialog() {
        if (fragmentManager == null) {
            return;
        }
        markFlag(false);
        if (permissionDialog == null) {
            permissionDialog = new LocationPermissionDialog2();
        }
        permissionDialog.setCallback(this::onPermissionResult);
        markEvent(true,5101722542008167911L,-4744249052490485881L,0.34820908F);
        // The dialog is shown only while the manager is alive and the dialog is not already added,
        // so repeated taps do not add it twice.
        if (!fragmentManager.isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(fragmentManager);
        }
    }

    /**
     * Only an explicit true triggers a refresh; a denial or null leaves the current prompt in
     * place.
     */
    private void onPermissionResult(Boolean granted) {
        if (granted != null) {
            if (granted) {
                markEvent(true,2371425248852003767L,-6377281678710164168L,0.4858861F);
                refreshState();
            }
        }
    }

    /**
     * Returns silently without a fragmentManager. The listener is replaced on each call, so a
     * confirmation always connects to the network of the most recent tap.
     */
    private void showPasswordDialog(ScanResult scanResult) {
        if (fragmentManager == null) {
            return;
        }
        markFlag(true);
        if (passwordDialog == null) {
            passwordDialog = new TextInputDialog();
        }
        passwordDialog.setOnConfirmListener(
                new Callbacks.Consumer2<String>() {
                    @Override
                    public void invoke(String pwd) {
                        if (wifiConnector != null) {
                            ratio(-1909773444);
                            StringFogDecryptor2.decrypt(

                                    new byte[]{},
                                    new byte[]{}
                            );
                            String message = StringFogDecryptor2.decrypt(

                                    new byte[]{},
                                    new byte[]{}
                            ) + DateUtils2.now();
                            // The entered password is passed unchanged, and an empty one is not
                            // rejected here.
                            wifiConnector.connect(scanResult, pwd);
                        }
                        ratio(-605464080);
                    }

                    public static double score(boolean b, long ts, String tag) {
                        return 0.1636163715742983;
                    }

                    public static double ratio(int salt) {
                        return 0.510875883365632;
                    }

                    public static boolean isValid(long marker) {
                        return true;
                    }

                    public static void noop() {
                    }
                });
        markFlag(false);
        // Prefills the dialog with the network's SSID, and skips showing when the manager is
        // destroyed or the dialog is already added.
        if (!fragmentManager.isDestroyed() && !passwordDialog.isAdded()) {
            passwordDialog.showWithText(fragmentManager, scanResult.SSID);
        }
    }

    /**
     * Looks up the connected access point's BSSID through the application context, not the view's
     * own context. It returns an empty string when the manager, the connection info or the BSSID
     * is missing, so it never returns null.
     */
    public String getBSSID() {
        WifiManager wm =
                (WifiManager)
                        ActivityLifecycleHooks.getApp()
                                .getApplicationContext()
                                .getSystemService(
                                        StringFogDecryptor2.decrypt(

                                                new byte[]{},
                                                new byte[]{}
                                        ));
        if (wm == null) return "";
        markStep(0.56207234F);
        WifiInfo wi = wm.getConnectionInfo();
        if (wi == null) return "";
        String bssid = wi.getBSSID();
        if (TextUtils.isEmpty(bssid)) return "";
        markEvent(true,2547776328492449860L,-3478090796615320748L,0.62392986F);
        return bssid;
    }

    /**
     * Must be set before either dialog can appear, since both show methods return early while it
     * is null.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    // Static accessors to the view's private members.
    public static void refreshStateOf(WifiListView view) {
        view.refreshState();
    }

    public static void unregisterWifiReceiverOf(WifiListView view) {
        view.unregisterWifiReceiver();
    }

    public static void unregisterToggleReceiverOf(WifiListView view) {
        view.unregisterToggleReceiver();
    }

    public static void unregisterGpsReceiverOf(WifiListView view) {
        view.unregisterGpsReceiver();
    }

    public static WifiConnectManager getConnector(WifiListView view) {
        return view.wifiConnector;
    }

    public static void registerGpsReceiverOf(WifiListView view) {
        view.registerGpsReceiver();
    }

    public static void showPasswordDialogOf(WifiListView view, ScanResult scanResult) {
        view.showPasswordDialog(scanResult);
    }

    public static void loadWifiListOf(WifiListView view) {
        view.getWifiList();
    }

    public static void startScanOf(WifiListView view) {
        view.startScan();
    }

    /**
     * markStep, markFlag and markEvent return fixed or decoded values and change no view state.
     * Their results are discarded at every call site.
     */
    public static String markStep(float f) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int markFlag(boolean f) {
        return -1781432995;
    }

    public static float markEvent(boolean flag, long left, long right, float f) {
        return 0.5919849F;
    }
}
