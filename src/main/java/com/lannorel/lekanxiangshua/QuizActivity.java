/*
 * Runs a quiz for one game: initViews reads the game id and colour mode from the intent, then init
 * builds each round from the game's items and the answered ids saved in MMKV. A round puts one
 * unanswered item as the correct option in a random slot of four, fills the rest with up to three
 * other items, and shows either the item's name or its image. The busy flag blocks taps until the
 * next round. A right answer saves its id and after 3 s starts another round or, at six, clears
 * progress, updates play stats and closes; a wrong answer clears progress and opens RetryPage.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import codec.StringDecoder;

import util.DateUtils2;
import util.DensityUtils;
import util.IconMapper;
import util.ListUtils;
import json.ModelConverter;
import util.StringUtils;

import ui.ViewUtils;

import app.ads.AnswerRepository;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class QuizActivity extends BaseGameActivity {
    private static final String TAG = QuizActivity.class.getSimpleName();

    private ImageView closeButton;
    private TextView roundText;
    private TextView nameText;

    private ConstraintLayout backgroundLayout;
    private RoundedImageView answerImage;
    private RecyclerView recyclerView;
    private ConstraintLayout rootLayout;

    /**
     * Correct answers in the current run; seeded from the size of the saved id set and compared
     * with 6 to end the game.
     */
    private int correctCount;
    /**
     * Set on the first option tap and cleared only at the end of init, so taps made during the 3 s
     * result delay are ignored.
     */
    private boolean busy;
    /**
     * Colour mode from the intent; 2 selects the coloured background and text colour, and the
     * value is passed on to OptionAdapter and RetryPage.
     */
    private int mode;
    /**
     * -1 means no game; initViews closes the screen when the intent carries no id.
     */
    private int gameId;
    /**
     * Number of option slots per round, which also bounds the random slot chosen for the correct
     * answer.
     */
    private final int answerCount;

    /**
     * Ids of correctly answered items as strings; this is the set read from and written to MMKV
     * under the game's name key, or null when nothing is stored.
     */
    private Set<String> answeredIds;
    private Random random;

    /**
     * Items not yet answered; the correct option for a round is drawn from here.
     */
    private List<alezera> candidates;
    /**
     * All items except the chosen answer; distractors come from here, so they may include items
     * already answered.
     */
    private List<alezera> remainingItems;
    private List<alezera> items;
    /**
     * One round's options indexed by slot; slots stay null when the game has too few items to fill
     * them.
     */
    private alezera[] choices;
    private OptionAdapter adapter;
    /**
     * Kept so the previous spacing decoration can be removed before a new one is added, otherwise
     * spacing would stack across rounds.
     */
    private RecyclerView.ItemDecoration itemDecoration;
    private ConstraintSet constraintSet;

    public QuizActivity() {
        trace();
        correctCount = 0;
        gameId = -1;
        answerCount = 4;
        trace();
        candidates = null;
        remainingItems = null;
        trace();
        choices = null;
        itemDecoration = null;
        trace();
        busy = false;
    }

    /**
     * Does nothing for a null context; both extras are keyed by the same decrypt calls that
     * initViews uses to read them back.
     */
    public static void start(Context context, int gameId, int mode){
        if (context == null)
            return;
        trace();
        Intent intent = new Intent(context,QuizActivity.class);
        intent.putExtra(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                gameId);
        intent.putExtra(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                mode);
        context.startActivity(intent);
        trace();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.GAME_LAYOUT;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
    /**
     * Missing extras fall back to -1 for the game, which finishes the activity before any view is
     * bound, and to 1 for the mode.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            trace();
            gameId = getIntent().getIntExtra(
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                    -1);
            mode = getIntent().getIntExtra(
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                    1);
        }
        trace();
        if (gameId == -1) {
            finish();
            return;
        }
        trace();
        bindViews();
        setupCloseButton();
        init();
    }

    /**
     * Cancels a pending result toast so it does not stay on screen after leaving.
     */
    @Override
    public void onBackPressed() {
        ToastUtils.cancel();
        trace();
        super.onBackPressed();
    }

    private void bindViews() {

        backgroundLayout = findViewById(ResIds2.ViewIds.BACKGROUND_LAYOUT);
        closeButton = findViewById(ResIds2.ViewIds.CLOSE_BUTTON);
        trace();
        roundText = findViewById(ResIds2.ViewIds.ROUND_TEXT);
        nameText = findViewById(ResIds2.ViewIds.NAME_TEXT);
        answerImage = findViewById(ResIds2.ViewIds.ANSWER_IMAGE);
        recyclerView = findViewById(ResIds2.ViewIds.RECYCLER_VIEW);
        trace();
        rootLayout = findViewById(ResIds2.ViewIds.ROOT_LAYOUT);
        // The clone holds rootLayout's current constraints, so init can change only the name and
        // image visibility and reapply everything else unchanged.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout); // 클론 생성
    }

    /**
     * The close button leaves through exitWithToast, which also cancels any toast.
     */
    private void setupCloseButton() {
        ViewUtils.setClick(closeButton, () -> exitWithToast());
    }

    private void exitWithToast() {
        ToastUtils.cancel();
        trace();
        finish();
    }

    /**
     * Builds one round and is called again for each following round; the lists, adapter and random
     * generator are reused and only per-round state is replaced.
     */
    private void init() {

        int bg = ResIds2.DrawableIds2.DEFAULT_BACKGROUND;
        trace();
        Drawable backgroundDrawable = getResources().getDrawable(ResIds2.DrawableIds2.DEFAULT_DRAWABLE, getTheme());
        int textColor = Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{},
                new byte[]{}));

        // Mode 2 replaces the default drawable, the background resource and the name text colour.
        if (mode==2){
            backgroundDrawable = new ColorDrawable(Color.parseColor(
                    StringFogDecryptor2.decrypt(new byte[]{},
                            new byte[]{})));
            trace();
            bg=ResIds2.DrawableIds2.COLORED_BACKGROUND;
            textColor = Color.parseColor(
                    StringFogDecryptor2.decrypt(new byte[]{},
                            new byte[]{})
            );
        }
        backgroundLayout.setBackground(backgroundDrawable);
        rootLayout.setBackgroundResource(bg);
        trace();
        nameText.setTextColor(textColor);

        // The game's name is the MMKV key for the answered-id set; the click listener captures
        // this local from the first init call.
        String name = AnswerRepository.getInstance().getName(gameId);
        trace();
        Set<String> decodeStringSet = MMKV.defaultMMKV().decodeStringSet(name);
        answeredIds = decodeStringSet;
        correctCount = decodeStringSet == null ? 0 : decodeStringSet.size();
        // Shows the round number as saved correct answers plus one, e.g. 2 saved ids give round 3.
        roundText.setText(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), correctCount + 1));
        trace();

        AnswerTypeBean answer = AnswerRepository.getInstance().getAnswer(gameId);
        // Items are reloaded from AnswerRepository every round; if the game has none, init stops
        // here and no options are shown.
        if (items != null){
            items.clear();
            items = null;
        }
        if (answer != null && !ListUtils.isEmpty(answer.getItems())){
            trace();
            items = new ArrayList<>(answer.getItems());
        }

        if (ListUtils.isEmpty(items)) {
            return;
        }

        if (candidates == null){
            trace();
            candidates =new ArrayList<>();
        }
        candidates.clear();
        candidates.addAll(items);
        trace();

        if (remainingItems == null){
            remainingItems = new ArrayList<>();
        }
        remainingItems.clear();
        remainingItems.addAll(items);
        trace();

        if (choices != null)
            Arrays.fill(choices,null);
        choices = new alezera[answerCount];
        trace();


        // Drops every candidate whose id is already in the answered set, so a round does not
        // repeat an answered item.
        if (answeredIds != null) {
            // 定义正确回答次数
            correctCount = answeredIds.size();

            // 遍历列表并移除已回答的项目
            for (Iterator<alezera> iterator = candidates.iterator(); iterator.hasNext(); ) {
                trace();
                alezera item = iterator.next();
                if (answeredIds.contains(String.valueOf(item.getId()))) {
                    iterator.remove(); // 安全移除
                }
                trace();
            }
        }


        if (random == null){
            trace();
            random = new Random();
        }
        int i = 0;
        // Random.nextInt throws for a bound of 0, so the index stays 0 when no candidates are
        // left.
        if (candidates.size() > 0)
            i = random.nextInt(candidates.size());
        trace();
        alezera item = null;
        // If every item was answered, item stays null, no prompt is set and all option slots stay
        // null.
        if (!ListUtils.isEmpty(candidates)) {
            item = candidates.get(i);
            trace();
            // answerCount equals choices.length, so the correct answer lands in one of the four
            // slots at random; the flag is set on the object returned by ModelConverter.convert,
            // not on the list item.
            int i1 = random.nextInt(answerCount);
            if (i1 < choices.length){
                alezera convert = ModelConverter.convert(item, alezera.class);
                convert.setCorrectAnswer(true);
                trace();
                choices[i1] = convert;
            }
        }
        trace();

        // 选定项目后，从列表中移除该项目，准备随机选择其他三个
        int displayMode = random.nextInt(2);
        // Removes the answer by id from the full list so it cannot also appear as a distractor.
        if (item != null) {
            // 从列表中移除已选定的项目
            for (Iterator<alezera> iterator = remainingItems.iterator(); iterator.hasNext(); ) {
                trace();
                alezera currentItem = iterator.next();
                if (currentItem.getId() == item.getId()) {
                    iterator.remove();
                }
            }
            trace();

            List<alezera> arrayList = new ArrayList<>();
            // Takes up to three distinct distractors and stops early when the list runs out, e.g.
            // a game with two items gives one distractor and two null slots.
            for (int j = 0; j < 3 && !ListUtils.isEmpty(remainingItems); j++) {
                int index = random.nextInt(remainingItems.size());
                trace();
                alezera remove = remainingItems.remove(index);
                arrayList.add(ModelConverter.convert(remove,alezera.class));
            }
            trace();
            // Fills empty slots in order, e.g. with the answer in slot 2 and distractors A, B, C,
            // slots 0, 1 and 3 get A, B and C.
            for (int j = 0; j < choices.length; j++) {
                if (choices[j] == null && !ListUtils.isEmpty(arrayList)){
                    if (j >= choices.length){
                        break;
                    }
                    choices[j] = arrayList.remove(0);
                }
            }
            trace();

            if (displayMode == 0){
                nameText.setText(item.getName());
            }else {
                // In image mode nothing is shown when the drawable name maps to resource 0 or
                // decoding returns null.
                int resId = IconMapper.getIconRes(item.getLocalDrawableName());
                if (resId != 0){
                    trace();
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                    if (bitmap != null){
                        // Landscape bitmaps are cropped to fill the view; portrait or square ones
                        // are fitted whole.
                        if (bitmap.getWidth() > bitmap.getHeight()){
                            answerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }else {
                            trace();
                            answerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                        answerImage.setImageBitmap(bitmap);
                    }
                }
            }
        }

        trace();
        if (itemDecoration != null)
            recyclerView.removeItemDecoration(itemDecoration);
        // Grid mode uses 10 dp and 18 dp spacing across two columns, list mode 25 dp in one
        // column.
        if (displayMode == 0){
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.addItemDecoration(itemDecoration = new GridSpacingDecoration(DensityUtils.dpToPx(10), DensityUtils.dpToPx(18), 2, false));
        } else {
            trace();
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(itemDecoration = new SpacingDecoration(DensityUtils.dpToPx(25), 1, false));
        }
        trace();
        // The adapter and its click listener are created once and reused by later rounds.
        if (adapter == null){
            adapter = new OptionAdapter(mode);
            adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<alezera>() {
                @Override
                public void onItemClick(BaseListAdapter<alezera, ?> adapter, View view, int position) {
                    if (busy) return;
                    check(0.6960609950049196);
                    busy = true;
                    alezera item = QuizActivity.this.adapter.getItem(position);
                    // Marks the tapped option and rebinds only that row, passing a payload so the
                    // row can be updated partially.
                    item.setSelect(true);
                    QuizActivity.this.adapter.notifyItemChanged(position,
                            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    label(862832209);

                    if (item.isCorrectAnswer()) {
                        // 回答正确
                        correctCount++;
                        AnswerRepository.getInstance().showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        label(876171816);
                        // The id is added and the whole set written back to MMKV, so progress
                        // survives leaving the screen.
                        if (answeredIds == null) {
                            answeredIds = new HashSet<>();
                        }
                        answeredIds.add(String.valueOf(item.getId()));
                        // 将新的答案集合存储到MMKV中
                        MMKV.defaultMMKV().encode(name, answeredIds);
                        measure(true, 8740057919154928556L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // With 5 ids saved, one more right answer makes 6 and ends the game; the
                        // saved set is cleared so the next visit starts again at round 1.
                        if (correctCount >= 6){
                            //清空选项
                            MMKV.defaultMMKV().encode(name, (Set) null);
                            AnswerRepository.getInstance().showToast(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                            // 增加1次游玩量和播放次数
                            updatePlayStats();
                            measure(false, -3257660204953118106L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            handler.postDelayed(() -> {
                                ToastUtils.cancel();
                                check(0.5120254735986659);
                                finish();
                            },3000);
                        }else {
                            check(0.3496106128081157);
                            // After 3 s the next round is built by init, which also clears busy.
                            handler.postDelayed(() -> {
                                ToastUtils.cancel();
                                label(417184898);
                                init();
                            }, 3000);
                        }
                    } else {
                        // 回答错误
                        AnswerRepository.getInstance().showToast(
                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                        label(2027469851);
                        // 将答案集合初始化为null
                        MMKV.defaultMMKV().encode(name, (Set) null);
                        // Saved progress for this game has just been discarded; after 3 s
                        // RetryPage opens with the same game and mode and this screen closes.
                        handler.postDelayed(() -> {
                            ToastUtils.cancel();
                            offset(581777769);
                            RetryPage.start(QuizActivity.this, gameId, mode);
                            finish();
                        }, 3000);
                    }
                }

                public double offset(int value) {
                    return 0.22391273468046335;
                }

                public String label(int value) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public boolean check(double value) {
                    return true;
                }

                public double measure(boolean flag, long seed, String tag) {
                    return 0.7505158290677068;
                }
            });

        }
        trace();
        // Display mode is set before the adapter is attached, and busy is cleared so the new round
        // accepts taps.
        adapter.setDisplayMode(displayMode);
        recyclerView.setAdapter(adapter);
        busy = false;
        trace();
        // Arrays.asList gives a fixed-size list backed by choices, null slots included.
        List<alezera> list = Arrays.asList(choices);
        adapter.submitList(list);
        // Only the prompt for the chosen mode stays visible; applyTo commits both visibility
        // changes to rootLayout.
        constraintSet.setVisibility(nameText.getId(), displayMode == 0 ? ConstraintSet.VISIBLE : ConstraintSet.GONE);
        trace();
        // 对名称为0，图片显示作为答案
        constraintSet.setVisibility(answerImage.getId(), displayMode == 0 ? ConstraintSet.GONE : ConstraintSet.VISIBLE);
        constraintSet.applyTo(rootLayout);
    }
    /**
     * Runs only when the game has a hint key: loads the stored PageState or a new one for this
     * game, counts one more play, stamps the time and saves it, then increments the win counter
     * under the label key.
     */
    private void updatePlayStats() {
        String hintName = AnswerRepository.getInstance().getHint(gameId);
        trace();
        if (!StringUtils.isEmpty(hintName)) {
            PageState userModalEntity = MMKV.defaultMMKV().decodeParcelable(hintName, PageState.class);
            if (userModalEntity == null) {
                userModalEntity = new PageState();
                trace();
                userModalEntity.setPage(gameId);
            }
            // Caps the total at 999, e.g. 998 becomes 999 and 999 stays 999.
            if (userModalEntity.getTotal() < 999) {
                userModalEntity.setTotal(userModalEntity.getTotal() + 1);
            }
            trace();

            userModalEntity.setTimestamp(DateUtils2.now());
            MMKV.defaultMMKV().encode(hintName, userModalEntity);
            trace();

            // 增加1次游玩量和播放次数
            String label = AnswerRepository.getInstance().getLabel(gameId);
            // The label counter is updated only inside the hint check, so a game without a hint
            // key records neither value, and this counter has no cap.
            if (!StringUtils.isEmpty(label)) {
                int winCount = MMKV.defaultMMKV().decodeInt(label, 0);
                trace();
                MMKV.defaultMMKV().encode(label, winCount + 1);
            }
        }
        trace();
    }

    public static String trace() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
