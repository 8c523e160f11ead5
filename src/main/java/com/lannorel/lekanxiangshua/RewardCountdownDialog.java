/*
 * Shows a dialog that either runs a three-second countdown and then works through a
 * server-supplied list of reward requests, or goes straight to a mode's actions, depending on a
 * stored boolean flag. showForMode records the mode and resets timing before showing, and
 * onContentViewCreated binds the views and picks the path. On the countdown path the data arrives
 * asynchronously in parseResponse, which fills codes and extraCodes and starts the timer. When the
 * timer ends or the action is tapped, nextStep runs once and either chains showNextItem and
 * startRequest for each entry or shows a single fallback reward dialog. Every completion goes
 * through submitResult, which stores a value under prefKey, notifies the listener and dismisses.
 */
package com.lannorel.lekanxiangshua;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONObject;

import StringCodec.StringDecoder2;

import util.StringUtils;

import ui.ViewUtils;

import ads.R;
import app.ads.ServiceRegistry;
import app.ads.AdConfigBuilder;
import app.ads.AdListeners;

public class RewardCountdownDialog extends BaseDialogFragment{
    private static final String TAG = RewardCountdownDialog.class.getSimpleName();
    /**
     * The value -1 matches no case in resetState or applyMode, so a dialog shown without
     * showForMode gets a null prefKey and dismisses itself.
     */
    private int mode=-1;
    /**
     * Static, so all instances share it; initState replaces it on each show, and onDestroy clears
     * every callback queued on it, including ones posted by another instance.
     */
    private static Handler mainHandler;
    private boolean isFirstRun=true;
    private ResultListener listener;

    private String prefKey=null;
    private String urlPrimary=null;
    private String urlSecondary=null;

    /**
     * Indexed by index: codes gives the item type that showNextItem switches on, and extraCodes
     * gives the timeout handed to startRequest.
     */
    private int[] codes;
    private int[] extraCodes;

    /**
     * finished lets nextStep run only once, even when both the timer finishing and a tap reach it;
     * count is the length of the server's code array and bounds how far index may advance.
     */
    private boolean finished;
    private int count;
    private boolean allowRetry;
    private int index;

    private CountDownTimer countDownTimer;
    /**
     * Remaining milliseconds, updated on every tick, so a timer rebuilt in onResume continues from
     * where onPause stopped instead of restarting at 3000.
     */
    private long timeLeft=3000;

    private TextView titleText;
    private TextView countdownText;
    private TextView actionText;
    private ImageView closeButton;
    private boolean dataLoaded=false;

    public interface ResultListener {
        void onResult(int mode);
    }

    /**
     * Resets the per-show state so a reused instance starts with a full three seconds and can run
     * nextStep again.
     */
    public void showForMode(FragmentManager manager,int mode) {
        this.mode = mode;
        timeLeft=3000;
        finished=false;
        dataLoaded=false;
        super.showByClassName(manager);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_countdown;
    }

    @Override
    public void onContentViewCreated() {
        bindViews();
        bindClickListeners();
        initState();
    }

    private void bindViews() {
        titleText=contentView.findViewById(R.id.title_text);
        actionText=contentView.findViewById(R.id.action_text);
        closeButton=contentView.findViewById(R.id.close_button);
        countdownText=contentView.findViewById(R.id.countdown_text);
    }

    private void bindClickListeners() {
        ViewUtils.bindClick(titleText,()->onRetry());
        ViewUtils.bindClick(actionText,()->onActionClick());
        ViewUtils.bindClick(closeButton,()->close());
    }

    private void initState() {
        mainHandler=new Handler(Looper.getMainLooper());
        // Defaults to true when the key is absent; showFallbackDialog and startRequest write false
        // before submitting, so later shows take the applyMode path.
        isFirstRun= MMKV.defaultMMKV().decodeBool(StringDecoder2.decode(new byte[]{}, new byte[]{}),true);
        if(isFirstRun){
            titleText.setVisibility(View.GONE);
            countdownText.setVisibility(View.VISIBLE);
            resetState();
            // An empty prefKey means the mode matched no case in resetState, so there is nothing
            // to store a result under.
            if(StringUtils.isEmpty(prefKey)){
                dismiss();
                return;
            }
            loadData();
            return;
        }
        titleText.setVisibility(View.VISIBLE);
        countdownText.setVisibility(View.GONE);
        applyMode();
    }
    private void onRetry() {
        fetchData(true);
    }
    private void onActionClick() {
        // On the countdown path a tap does nothing until parseResponse has run; after that it
        // skips the rest of the countdown, and the timer's later onFinish returns early because
        // finished is already set.
        if(isFirstRun){
            if(!dataLoaded){
                return;
            }
            checkEnabled();
            nextStep();
        }else{
            // Outside the countdown path the action uses urlPrimary, which submitResult records as
            // 3.
            fetchData(false);
        }
    }

    private void loadData() {
        // The response reaches parseResponse through this listener, so the countdown does not
        // start until the service answers.
        ServiceRegistry.getSecondService().addListener(object->parseResponse(object));
    }

    private void parseResponse(JSONObject object) {
        // Set even when the response is null, so the countdown still runs; with count left at 0
        // nextStep then goes to the fallback dialog.
        dataLoaded=true;
        if(object!=null){
            // A missing key counts as true, so only an explicit false forces the fallback path.
            allowRetry=object.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}),true);
            JSONArray codeArray=object.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            JSONArray extraArray=object.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if(codeArray!=null){
                try {
                    // count is set before the loop; if getInt throws partway, for example on a
                    // non-numeric entry in position 1 of a three-entry array, codes keeps zeros
                    // from there on while count stays 3.
                    count=codeArray.length();
                    checkEnabled();
                    codes=new int[count];
                    for(int i=0;i<codeArray.length();i++){
                        codes[i]=codeArray.getInt(i);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if(extraArray!=null){
                try {
                    extraCodes=new int[extraArray.length()];
                    for(int i=0;i<extraArray.length();i++){
                        extraCodes[i]=extraArray.getInt(i);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        startCountdown();
    }
    /**
     * Sets only prefKey; urlPrimary and urlSecondary keep whatever applyMode last left in them.
     */
    private void resetState() {
        prefKey=null;
        switch (mode){
            case 9:
            case 10:
                prefKey=StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                prefKey=StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                prefKey=StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                prefKey=StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                prefKey=StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                prefKey=StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
        }
    }
    /**
     * Unlike resetState, this also sets both URLs and passes them to the fourth service
     * immediately, before the user taps anything.
     */
    private void applyMode() {
        prefKey=null;
        urlPrimary=null;
        urlSecondary=null;
        switch (mode){
            case 9:
            case 10:
                prefKey=StringDecoder2.decode(new byte[]{}, new byte[]{});
                urlPrimary=StringDecoder2.decode(new byte[]{}, new byte[]{});
                urlSecondary=StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                prefKey=StringDecoder2.decode(new byte[]{}, new byte[]{});
                urlPrimary=StringDecoder2.decode(new byte[]{}, new byte[]{});
                urlSecondary=StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                prefKey=StringDecoder2.decode(new byte[]{}, new byte[]{});
                urlPrimary=StringDecoder2.decode(new byte[]{}, new byte[]{});
                urlSecondary=StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                prefKey=StringDecoder2.decode(new byte[]{}, new byte[]{});
                urlPrimary=StringDecoder2.decode(new byte[]{}, new byte[]{});
                urlSecondary=StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                prefKey=StringDecoder2.decode(new byte[]{}, new byte[]{});
                urlPrimary=StringDecoder2.decode(new byte[]{}, new byte[]{});
                urlSecondary=StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                prefKey=StringDecoder2.decode(new byte[]{}, new byte[]{});
                urlPrimary=StringDecoder2.decode(new byte[]{}, new byte[]{});
                urlSecondary=StringDecoder2.decode(new byte[]{}, new byte[]{});
                break;
        }

        if(StringUtils.isEmpty(prefKey)){
            dismiss();
            return;
        }
        if(!StringUtils.isEmpty(urlPrimary)){
            ServiceRegistry.getFourthService().pickFile(getActivity(),urlPrimary);
        }
        if(!StringUtils.isEmpty(urlSecondary)){
            ServiceRegistry.getFourthService().openCamera(getActivity(),urlSecondary);
        }
    }

    private void fetchData(boolean toSecond) {
        // Both URLs are required even though each call uses only one of them.
        if(StringUtils.isEmpty(urlPrimary)||StringUtils.isEmpty(urlSecondary)){
            return;
        }
        showLoadingDefault();
        AdConfigBuilder adConfigBuilder=new AdConfigBuilder(getActivity(),
                toSecond?urlSecondary:urlPrimary);
        adConfigBuilder.setDynamicMode(toSecond);
        ServiceRegistry.getThirdService().onAdCompleted(adConfigBuilder, new AdListeners.RewardVideoListener() {
            @Override
            public void onRewardResult(boolean rewarded, String msg) {
                // The reward flag is not checked: urlSecondary always records 1 and urlPrimary
                // always records 3.
                submitResult(toSecond?1:3);
            }
        });
    }
    private void startCountdown() {
        // The null check stops a second timer from starting when parseResponse and onResume both
        // reach here; cancelCountdown resets it to null so a new one can be built.
        if(countDownTimer==null){
            checkEnabled();
            countDownTimer=new CountDownTimer(timeLeft, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    countdownText.setText(String.format(
                            StringDecoder2.decode(new byte[]{}, new byte[]{}), (millisUntilFinished/1000)+1));
                    timeLeft=millisUntilFinished;
                }
                @Override
                public void onFinish() {
                    nextStep();
                }
            };
            countDownTimer.start();
        }
    }
    private void nextStep() {
        if(finished){
            return;
        }
        finished=true;
        showLoadingDefault();
        // No code entries, whether from a null response or an empty array, or an explicit refusal
        // of retries, leads to a single fallback dialog instead of the per-entry chain.
        if(count==0||!allowRetry){
            showFallbackDialog();
            return;
        }
        showNextItem();
    }

    private void showFallbackDialog() {
        AdConfigBuilder adConfigBuilder=new AdConfigBuilder(getActivity());
        adConfigBuilder.setButtonText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        adConfigBuilder.setFullInfo(StringDecoder2.decode(new byte[]{}, new byte[]{}),StringDecoder2.decode(new byte[]{}, new byte[]{})
                ,null,StringDecoder2.decode(new byte[]{}, new byte[]{}));
        adConfigBuilder.setCustomLayout(true);
        checkEnabled();
        ServiceRegistry.getThirdService().onAdCompleted(adConfigBuilder,
                new AdListeners.RewardVideoListener() {
            @Override
            public void onRewardResult(boolean rewarded, String msg) {
                MMKV.defaultMMKV().encode(StringDecoder2.decode(new byte[]{}, new byte[]{}),false);
                submitResult(3);
            }
        });
    }

    private void showNextItem() {
        // The token is one-based, so the entry at index 0 sends 1.
        String token= String.valueOf(index+1);
        // When either array is null or shorter than index, these defaults apply: no timeout and
        // item type 2, which falls to the default case.
        int timeout=0;
        int itemType=2;
        try {
            if(codes!=null&&index>=0&&index<codes.length){
                itemType=codes[index];
            }
            if(extraCodes!=null&&index>=0&& index<extraCodes.length){
                timeout=extraCodes[index];
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        int gravity=3;
        String requestUrl;
        // Each type appends the token to its own base URL and picks a gravity: 0 gives 1, 1 gives
        // 4, 3 keeps 3, and any other value gives 5.
        switch (itemType){
            case 0:
                requestUrl=StringDecoder2.decode(new byte[]{}, new byte[]{})+token;
                gravity=1;
                break;
            case 1:
                requestUrl=StringDecoder2.decode(new byte[]{}, new byte[]{})+token;
                gravity=4;
                break;
            case 3:
                requestUrl=StringDecoder2.decode(new byte[]{}, new byte[]{})+token;
                checkEnabled();
                break;
            default:
                requestUrl=StringDecoder2.decode(new byte[]{}, new byte[]{})+token;
                gravity=5;
                break;
        }
        // Advanced before the request so the callback's index<count test already refers to the
        // following entry.
        index++;
        startRequest(requestUrl,timeout,gravity);
    }

    private void startRequest(String requestUrl,int timeout,int gravity) {
        AdConfigBuilder adConfigBuilder=new AdConfigBuilder(getActivity(),requestUrl);
        adConfigBuilder.setTimeout(timeout);
        adConfigBuilder.setGravity(gravity);
        ServiceRegistry.getThirdService().handleRewardRequest(adConfigBuilder, new AdListeners.AdEventListener() {
            @Override
            public void onAdStatus(int status, int errorCode) {
                // Move on to the next item while any remain, otherwise finish with result 3.
                if(status==2||status==0||timeout==0){
                    if(index<count){
                        if(mainHandler==null){
                            mainHandler=new Handler(Looper.getMainLooper());
                        }
                        // Posting moves the next request onto the main looper. With count 2, the
                        // first callback sees index 1 and continues, and the second sees index 2
                        // and falls through to submit.
                        mainHandler.post(()->showNextItem());
                        return;
                    }
                }
                // Clears the flag that initState reads, so the next show uses the applyMode path.
                MMKV.defaultMMKV().encode(StringDecoder2.decode(new byte[]{}, new byte[]{}),false);
                submitResult(3);
            }
        });
    }
    private void submitResult(int toMode) {
        // The stored value is toMode, but the listener receives the dialog's own mode, not the
        // stored value.
        MMKV.defaultMMKV().encode(prefKey,toMode);
        if (listener != null) {
            listener.onResult(mode);
        }
        dismiss();
    }

    /**
     * Leaves timeLeft as it is so onResume can resume the countdown from the paused point.
     */
    private void cancelCountdown() {
        if(countDownTimer!=null){
            checkEnabled();
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }

    private void close() {
        dismiss();
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer restarts only on the countdown path, after data has arrived and before
        // nextStep has run.
        if(dataLoaded&&isFirstRun&&!finished){
            startCountdown();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        checkEnabled();
        if(mainHandler!=null){
            // A null token removes every pending callback and message on the shared handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
    /**
     * Always returns false, and every call in this class ignores the result.
     */
    public static boolean checkEnabled() {
        return false;
    }
}
