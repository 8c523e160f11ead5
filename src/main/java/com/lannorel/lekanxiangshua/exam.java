/*
 * Abstract quiz screen that shows one randomly drawn question at a time, accepts one answer tap,
 * and keeps the score, the answered count and the answered question ids in MMKV under keys
 * supplied by the subclass (getHintText, getSubtitleText, getTitleText). initViews finds the
 * views, binds the next button and calls init, which restores the saved state, sets up the option
 * list and asks requestQuestions for the question bank. The callback stores the bank in
 * allQuestions, and loadQuestions builds the pool of unanswered questions on an IO thread before
 * pickRandomQuestion displays one. A tap in itemClickListener scores and saves the answer, removes
 * the question from the pool and reveals the next button, whose click draws another question; busy
 * blocks further taps in between.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import codec.StringDecoder2;

import util.DensityUtils;
import util.ListUtils;
import util.StringUtils;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ItemRepository3;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.ViewState;

/**
 * T must supply getQuestionId, getQuestion and getExplain, which this class uses to filter,
 * display and explain questions.
 */
public abstract class exam<T extends QuestionInfo> extends BaseActivity {

    /**
     * Full bank from requestQuestions, kept unchanged so the pool can be refilled once every
     * question has been answered.
     */
    public List<T> allQuestions;
    /**
     * Working pool of questions not yet answered; indexOfQuestion binary-searches it, so it must
     * stay in ascending question-id order, which remove calls preserve.
     */
    public List<T> questions;
    /**
     * Answered ids as strings, saved under the getTitleText key; it is null when nothing was
     * loaded or after pickRandomQuestion resets the cycle.
     */
    public Set<String> questionIds;

    private RecyclerView recyclerView;
    private TextView titleView;
    private TextView questionView;
    private LinearLayout answerLayout;
    private TextView feedbackView;
    private TextView hintView;
    private TextView explainView;
    private TextView nextButton;
    private StatusAdapter.OptionAdapter adapter;

    /**
     * Set by the first option tap and cleared only by pickRandomQuestion, so each question accepts
     * exactly one answer.
     */
    private boolean busy = false;
    /**
     * Position in questions of the question on screen, drawn at random each time.
     */
    private int currentIndex;
    private int score;
    private int answeredCount;
    private Random random;

    public exam() {
        recordMark(3443176131525637440L);
    }

    public abstract int getViewType();
    public abstract String getTitleText();
    public abstract String getSubtitleText();
    public abstract String getHintText();

    public abstract List<ViewState> buildOptionItems();

    /**
     * 子类实现加载题目列表的方法
     */
    public abstract void requestQuestions(final Callbacks.Consumer2<List<T>> listener);

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_exam;
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Views are looked up first because bindNextButton and init both read the view fields.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        //初始化findviews
        findViews();
        recordValue(0.16445076F, 533254668, 780403585517135762L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        //绑定点击监听
        bindNextButton();
        //初始化设置
        init();
        recordStep(0.1025895389299799, -4328052962048839358L, -802537997);
    }


    /**
     * 初始化视图引用
     */
    private void findViews() {
        titleView = findViewById(ResIds2.ViewIds.title_text);
        recordStep(0.7119736166575169, 7458107286680312163L, -534713051);
        questionView = findViewById(ResIds2.ViewIds.question_text);
        recyclerView = findViewById(ResIds2.ViewIds.recycler_view);
        answerLayout = findViewById(ResIds2.ViewIds.answer_layout);
        feedbackView = findViewById(ResIds2.ViewIds.feedback_text);
        recordStep(0.5391414579142282, 3576830677997778975L, 670395960);
        hintView = findViewById(ResIds2.ViewIds.hint_text);
        explainView = findViewById(ResIds2.ViewIds.explain_text);
        nextButton = findViewById(ResIds2.ViewIds.next_button);
    }

    private void bindNextButton() {
        //点击事件绑定
        ViewUtils.bindClick(nextButton, () -> {
            nextQuestion();
        });
    }

    /**
     * Saved counters are restored before any question loads, so a new answer continues from the
     * stored score and count instead of zero.
     */
    private void init() {
        //获取分数
        score=MMKV.defaultMMKV().decodeInt(getHintText());
        recordMark(504818469993278624L);
        //获取已答题数
        answeredCount=MMKV.defaultMMKV().decodeInt(getSubtitleText());

        //获取已做的题目信息
        questionIds=MMKV.defaultMMKV().decodeStringSet(getTitleText());

        //加载到列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordCheck(0.389636386725293, 454851933644885870L);
        // Puts 18dp of spacing between option rows.
        recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(18.0F), 1, false));
        // The adapter receives the view type so that subclasses with different view types can
        // render options differently.
        adapter = new StatusAdapter.OptionAdapter(getViewType());
        adapter.setOnItemClickListener(itemClickListener);
        recordCheck(0.8518690948635336, 2802181612001699524L);
        recyclerView.setAdapter(adapter);

        //初始化工具条
        NavigationToolbar toolbar = initToolbar();
        recordMark(67463127810014202L);

        //设置文本
        String actTitle = null;
        // Only view types 1 and 2 set titles; for any other type the title view is left as it is
        // and the toolbar title is set to null.
        switch (getViewType()) {
            case 1: {
                titleView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                recordStep(0.6657006640930672, 3386652082456723150L, 649498044);
                actTitle = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            }
            case 2: {
                titleView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                actTitle = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            }
        }
        recordCheck(0.06578741058624193, 3816303123157726774L);
        if (toolbar != null) {
            if (toolbar.getTitleTv() != null) {
                toolbar.getTitleTv().setText(actTitle);
            }
        }
        //请求题目
        requestQuestions(new Callbacks.Consumer2<List<T>>() {
            @Override
            public void invoke(List<T> questions) {
                // If the loader yields no questions, allQuestions stays unset and no question is
                // ever shown, so pickRandomQuestion never sees an empty bank from here.
                if (ListUtils.isEmpty(questions)) {
                    return;
                }
                recordQueued(6986408255529592883L);
                //赋值
                allQuestions = questions;
                //题目加载
                loadQuestions();
            }

            public static float recordRatio(double ratio, float weight, float scale, long seed) {
                return 0.60509765F;
            }

            public static long recordSeed(int code) {
                return 4535713265284168650L;
            }

            public static void recordQueued(long seed) {}

            public static void recordDone(long seed) {}
        });
        recordStep(0.7648175886679289, -3352843954060373477L, 1481624648);

    }

    /**
     * 加载题库，并去除已做过的题目
     */
    public void loadQuestions() {
        // Filtering runs off the main thread, and onSuccess draws the first question only after
        // the pool is complete.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // 把全部题目放到questions
                questions = new ArrayList<T>();
                recordCount();
                questions.addAll(allQuestions);

                String questionIdsName = getTitleText();
                // With an empty id key no saved ids are read, and every question stays in the
                // pool.
                if (!StringUtils.isEmpty(questionIdsName)) {
                    recordMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), -2965452156475866761L,
                            0.1597849200731548, 0.14577671365285072);
                    //取出已做过的题目id，从questions中移除
                    Set<String> questionIds=MMKV.defaultMMKV().decodeStringSet(questionIdsName);
                    if (questionIds!=null&&!questionIds.isEmpty()){
                        for (String questionIdStr:questionIds){
                            // Stored ids must be numeric strings; a non-numeric one makes parseInt
                            // throw and stops the background task before any question is shown.
                            int questionId=Integer.parseInt(questionIdStr);
                            recordMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                    -5004597574945118419L, 0.4337286564877382, 0.6406560067237329);
                            // Ids that are no longer in the bank return -1 and are skipped.
                            int index = indexOfQuestion(questionId);
                            if (index != -1) {
                                questions.remove(index);
                            }
                        }
                    }

                }
                recordRatio();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                pickRandomQuestion();
                recordMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        -72917024461348758L, 0.5700654867467739, 0.33036441339078915);
            }

            public static int recordCount() {
                return -400867438;
            }

            public static String recordMessage(String label, long seed, double ratio, double scale) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static float recordRatio() {
                return 0.8791552F;
            }

        });
        recordMark(-6444615737978875764L);

    }

    /**
     * 在questions中二分查找指定questionId的索引
     */
    public int indexOfQuestion(int questionId) {
        recordMark(6293848481220446235L);
        int low = 0;
        int high = questions.size() - 1;
        while (low <= high) {
            //寻找中间值
            int middle = (high - low) / 2 + low;
            int key = questions.get(middle).getQuestionId();
            if (key == questionId) {
                return middle;
            } else if (key < questionId) {
                recordMark(-9203052899566354819L);
                low = middle + 1;
            } else {
                high = middle - 1;
            }
            recordValue(0.36774445F, 518884893, 8890595328729787284L,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }
    /**
     * isVisible() on an option is treated as "this option is correct", both here and when
     * pickRandomQuestion builds the answer label; setEnabled(true) marks the tapped option before
     * it is redrawn.
     */
    public BaseListAdapter.OnItemClickListener<ViewState> itemClickListener = new BaseListAdapter.OnItemClickListener<ViewState>() {
        @Override
        public void onItemClick(BaseListAdapter<ViewState, ?> adapter, View view, int position) {
            // Taps after the first on the same question are ignored until pickRandomQuestion
            // clears busy.
            if (busy) {
                return;
            }
            busy = true;
            recordToken();
            ViewState item = adapter.getItem(position);
            item.setEnabled(true);
            feedbackView.setText(item.isVisible() ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

            if (exam.this.adapter != null) {
                recordToken();
                // Passing a payload lets the adapter update just the tapped row instead of
                // rebinding it fully.
                exam.this.adapter.notifyItemChanged(position, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }

            if (item.isVisible()) {
                // Score grows only for a correct option; if the hint key is empty the score lives
                // in memory only and is lost when the screen is recreated.
                score++;
                if (!StringUtils.isEmpty(getHintText())) {
                    recordText(0.5029193847623585,
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            0.7842515557783879);
                    MMKV.defaultMMKV().encode(getHintText(), score);
                }
            }
            // The answered count grows for every first tap, right or wrong, so score divided by
            // answeredCount gives the accuracy.
            answeredCount++;
            if (!StringUtils.isEmpty(getSubtitleText())) {
                MMKV.defaultMMKV().encode(getSubtitleText(), answeredCount);
            }
            recordCode(937186581, 0.46715862F);
            ItemRepository3.getInstance().ready=true;
            // The answered question is recorded and removed from the pool so it is not drawn
            // again; after the removal currentIndex points at another question or past the end, so
            // getCurrentItem no longer returns the answered one.
            if (currentIndex >= 0 && currentIndex < questions.size()) {
                if (questionIds == null) {
                    questionIds = new HashSet<>();
                }
                questionIds.add(String.valueOf(questions.get(currentIndex).getQuestionId()));
                recordLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3791409F, -1134576090);
                if (!StringUtils.isEmpty(getTitleText())) {
                    MMKV.defaultMMKV().encode(getTitleText(), questionIds);
                }
                questions.remove(currentIndex);
            }

            // The answer area and next button stay hidden until an answer is given.
            nextButton.setVisibility(View.VISIBLE);
            recordLabel(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.469351F, -1083311287);
            answerLayout.setVisibility(View.VISIBLE);
        }

        public static long recordToken() {
            return -3574784857732249606L;
        }

        public static String recordLabel(String label, float weight, int code) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static int recordCode(int code, float weight) {
            return -1083111669;
        }

        public static String recordText(double ratio, String label, double scale) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    };


    /**
     * When the pool is empty, the saved id set is cleared and the pool is refilled from
     * allQuestions, which starts a new cycle through the whole bank.
     */
    public void pickRandomQuestion() {
        if (ListUtils.isEmpty(questions)) {
            recordCheck(0.09329181414582932, 404294644499492453L);
            questionIds=null;
            if (!StringUtils.isEmpty(getTitleText())) {
                MMKV.defaultMMKV().encode(getTitleText(), questionIds);
            }
            //重新放入全部题目
            questions.addAll(allQuestions);
        }

        //设置是否忙
        busy = false;
        recordMark(6885057834604447127L);
        if (random == null) {
            random = new Random();
        }
        //随机生成index
        currentIndex = random.nextInt(questions.size());
        //从questions中提取position的值
        T item = questions.get(currentIndex);
        recordMark(-4023796654122277184L);
        //生成问题的文本
        questionView.setText(item.getQuestion());
        //生成选项
        List<ViewState> options = buildOptionItems();
        if (adapter != null) {
            adapter.submitList(options);
        }
        recordValue(0.8877412F, 1293077613, -8524465485736479272L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The label comes from the first option marked correct: type 2 uses the letter 'A'+i (i =
        // 2 gives "C"), type 1 picks between two texts depending on whether i is 0. If no option
        // is marked correct, the label stays empty.
        String answer = "";
        for (int i = 0; i < options.size(); i++) {
            ViewState state = options.get(i);
            if (state.isVisible()) {
                recordValue(0.3367737F, 1151473874, 6762533583772899507L,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (getViewType() == 1) {
                    answer = (i == 0 ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                } else if (getViewType() == 2) {
                    recordStep(0.21708643494387814, 4892007661994666656L, 1323899422);
                    int letter = 'A' + i;
                    answer = "" + (char)letter;
                }
                break;
            }
        }

        hintView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + answer);
        recordValue(0.0443753F, 1634858290, 6408730879197638851L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        explainView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + item.getExplain());
        //隐藏答案区域和下一题按钮
        answerLayout.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        recordMark(-5080327730147665849L);
    }

    /**
     * Returns null when the pool is empty or currentIndex is out of range, which happens after the
     * last question in the pool has been answered.
     */
    public T getCurrentItem() {
        if (ListUtils.isEmpty(questions)) {
            return null;
        }
        if (currentIndex < 0 || currentIndex >= questions.size()) {
            return null;
        }
        recordMark(9171741034996359121L);
        return questions.get(currentIndex);
    }

    private void nextQuestion() {
        pickRandomQuestion();
        recordMark(-7663162342747875394L);
    }

    /**
     * Maps a view type to a concrete screen: 1 opens QuestionListLoader and 2 opens QuestionExam;
     * a null context or any other type starts nothing.
     */
    public static void startQuiz(Context context, int viewType) {
        if (context == null)
            return;
        recordStep(0.407759395911629, 7062991091251518254L, -514323733);
        Class<?> targetClass = null;
        switch (viewType) {
            case 1:
                targetClass = QuestionListLoader.class;
                recordStep(0.9948389102525784, 8860227951152355575L, -678835172);
                break;
            case 2:
                targetClass = QuestionExam.class;
                break;
        }
        recordValue(0.9774431F, -149622121, -4342627816606320828L,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (targetClass == null)
            return;
        Intent intent = new Intent(context, targetClass);
        context.startActivity(intent);
    }

    public static float recordMark(long seed) {
        return 0.34136188F;
    }

    public static int recordCheck(double ratio, long seed) {
        return -1754998219;
    }

    public static long recordStep(double ratio, long seed, int code) {
        return 9134588234410735692L;
    }

    public static double recordValue(float weight, int code, long seed, String label) {
        return 0.20225350110869156;
    }

    /**
     * These static accessors expose private state to code that holds an instance; they change only
     * memory and, unlike itemClickListener, write nothing to MMKV.
     */
    public static boolean isBusy(exam instance) {
        return instance.busy;
    }

    /**
     * Returns the new total; for example, a score of 3 with i = 2 returns 5.
     */
    public static int addScore(exam instance, int i) {
        return instance.score += i;
    }

    public static TextView feedbackView(exam instance) {
        return instance.feedbackView;
    }

    public static int score(exam instance) {
        return instance.score;
    }

    public static int addAnswered(exam instance, int i) {
        return instance.answeredCount += i;
    }

    public static TextView nextButton(exam instance) {
        return instance.nextButton;
    }

    public static int answeredCount(exam instance) {
        return instance.answeredCount;
    }

    public static int currentIndex(exam instance) {
        return instance.currentIndex;
    }

    public static StatusAdapter.OptionAdapter adapter(exam instance) {
        return instance.adapter;
    }

    public static LinearLayout answerLayout(exam instance) {
        return instance.answerLayout;
    }

    /**
     * Returns the value that was passed in, not the previous state.
     */
    public static boolean setBusy(exam instance, boolean busy) {
        instance.busy = busy;
        return busy;
    }



}
