package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONObject;

import text.StringDecoder;
import util.StringUtils;
import util.DensityUtils;
import util.DateUtils2;
import ui.ViewUtils;
import app.ads.Record;
import app.ads.DatabaseManager;
import app.ads.RemoteApi;
import app.ads.ImageDialog;
import app.ads.Callbacks;
import app.ads.ServiceRegistry;
import core.StringDecryptor;
import app.ads.PayRequest;
import app.ads.ResIds2;
import app.ads.AnswerRepository;

// Six reward slots in a grid (mode 1 or 2), each unlocked for two stored
// credits with a prize from the server, cleared the next day; nothing starts it.
public class RewardSlotGridActivity extends BaseActivity {

    private RecyclerView recyclerView;

    private ImageView backButton;

    private TextView helpButton;

    private ImageDialog dialog;

    private RewardIconAdapter adapter;

    private int mode;

    private final int maxRewards = 6;

    private List<RewardState> rewardItems;

    private String countKey;

    private String rewardKey;

    private String timeKey;

    private int unlockCount;

    @Override
    public int getLayoutResId() {
        mode = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        return mode == 2 ? ResIds2.LayoutIds.rewardLayoutMode2 : ResIds2.LayoutIds.rewardLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        backButton = findViewById(ResIds2.ViewIds.backButton);
        recyclerView = findViewById(ResIds2.ViewIds.recyclerView);
        helpButton = findViewById(ResIds2.ViewIds.helpButton);
        bindClicks();
        init();
    }

    private void bindClicks() {
        ViewUtils.click(backButton, () -> {
            exitPage();
        });
        if (helpButton != null) {
            ViewUtils.click(helpButton, () -> {
                openHelp();
            });
        }
    }

    private void exitPage() {
        ToastUtils.cancel();
        finish();
    }

    private void openHelp() {
        WordGridActivity.start(this);
    }

    private void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpacingDecoration(
                DensityUtils.dp(45.0F), 2, false));
        adapter = new RewardIconAdapter(mode);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<RewardState>() {
            @Override
            public void onItemClick(BaseListAdapter<RewardState, ?> adapter, View view, int position) {
                RewardState item = RewardSlotGridActivity.this.adapter.getItem(position);
                if (item != null && !item.isReward()) {
                    ViewUtils.runDelayed(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> {
                        handleItemClick(item, position);
                    }, 800L);
                    return;
                }

            }

            private void handleItemClick(RewardState item, int position) {
                unlockCount = 0;
                if (!StringUtils.isEmpty(countKey)) {
                    unlockCount = MMKV.defaultMMKV().decodeInt(countKey, 0);
                }

                // Unlocking a slot costs two stored credits
                if (unlockCount >= 2) {
                    fetchReward(aBoolean -> {
                        if (aBoolean) {
                            item.setReward(true);
                            adapter.notifyItemChanged(position, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            Set<String> decodeStringSet = null;
                            if (!StringUtils.isEmpty(rewardKey)) {
                                decodeStringSet = MMKV.defaultMMKV().decodeStringSet(rewardKey);
                            }
                            if (decodeStringSet == null) {
                                decodeStringSet = new HashSet<>();
                            }
                            decodeStringSet.add(String.valueOf(position));
                            if (!StringUtils.isEmpty(rewardKey)) {
                                MMKV.defaultMMKV().encode(rewardKey, decodeStringSet);
                            }
                            if (!StringUtils.isEmpty(countKey)) {
                                MMKV.defaultMMKV().encode(countKey, Math.max(0, unlockCount - 2));
                            }
                            if (!StringUtils.isEmpty(timeKey)) {
                                MMKV.defaultMMKV().encode(timeKey, DateUtils2.getToday());
                            }

                        }
                    });
                } else {

                    AnswerRepository.getInstance().showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        recyclerView.setAdapter(adapter);

        loadRewards();
    }

    private void loadRewards() {
        if (mode == 1) {
            countKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            rewardKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            timeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (mode == 2) {
            countKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            rewardKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            timeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        Set<String> decodeStringSet = null;

        long aLong = 0;
        if (!StringUtils.isEmpty(timeKey)) {
            aLong = MMKV.defaultMMKV().decodeLong(timeKey, 0);
        }
        // Unlocked slots are cleared once the last unlock is not from today
        if (aLong != 0 && !DateUtils2.isToday(aLong) && !StringUtils.isEmpty(rewardKey)) {
            Set<String> set = null;
            MMKV.defaultMMKV().encode(rewardKey, set);
        }

        if (!StringUtils.isEmpty(rewardKey)) {
            decodeStringSet = MMKV.defaultMMKV().decodeStringSet(rewardKey);
        }

        if (rewardItems == null) {
            rewardItems = new ArrayList<>();
        }
        for (int i = 0; i < maxRewards; i++) {
            rewardItems.add(new RewardState());
        }
        if (decodeStringSet != null) {
            for (String str : decodeStringSet) {
                int index = Integer.parseInt(str);
                if (index >= 0 && index < rewardItems.size()) {
                    rewardItems.get(index).setReward(true);
                }
            }
        }
        if (adapter != null) {
            adapter.submitList(rewardItems);
        }
    }

    private void fetchReward(Callbacks.Consumer2<Boolean> callback) {
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .request(new RemoteApi.ResponseCallback<QuizResult>() {
                    @Override
                    public Class<QuizResult> getResponseClass() {
                        return QuizResult.class;
                    }

                    @Override
                    public void onSuccess(QuizResult result) {
                        if (result != null && result.getResult() != null) {
                            int price = new Random().nextInt(10) + 1;
                            String desp = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), price);
                            if (mode == 2) {
                                postMessage(desp, result.getResult().getContent());
                            }
                            showResult(result.getResult().getContent(), desp);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, @Nullable JSONObject json) {
                        ToastUtils.showShort(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code, message));
                    }

                    @Override
                    public void onActiveChanged(boolean active) {
                        if (callback != null) {
                            callback.invoke(active);
                        }
                    }
                });
    }

    private void postMessage(String title, String desp) {
        Record record = new Record();
        record.setName(title);
        record.setTitle(desp);
        DatabaseManager.getInstance().saveAnswerReward(record);
    }

    private void showResult(String title, String desp) {
        if (dialog == null) {
            dialog = new ImageDialog(this);
        }

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                Set<String> decodeStringSet = MMKV.defaultMMKV().decodeStringSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                recordFromSrc(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5530769F, 0.9272697124042198);

                if (decodeStringSet != null && decodeStringSet.size() >= maxRewards) {

                    AnswerRepository.getInstance().showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

            }
        });
        if (!dialog.isShowing()) {
            dialog.showWithImage(desp, title);
        }
    }

    private int recordFromSrc(String str, float f, double value) {
        return 472390770;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        ToastUtils.cancel();
        super.onBackPressed();
    }

    public static void start(Context context, int mode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RewardSlotGridActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), mode);
        context.startActivity(intent);
    }
}
