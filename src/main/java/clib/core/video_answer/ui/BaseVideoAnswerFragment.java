/*
 * Abstract fragment that pairs a paged video list player with a question panel, using view ids and
 * a presenter supplied by subclasses. `initArguments` reads the start index, caches questions from
 * a bundled asset by id, creates the question list and panel listener, and then sets up the player
 * over that list. Each page change shows the page's question, tells the presenter whether the
 * previous answer was wrong, and fetches five more questions when the page is five from the end.
 * Fetched questions take their URL and picture from any cached question with the same id.
 * Visibility changes pause or resume the player and may show the presenter's choice guide.
 */
package clib.core.video_answer.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import answer.video.ui.AnswerVideoController;

import clib.core.video_answer.R;
import clib.core.video_answer.bean.answer_video.AnswerVideoBean;
import clib.core.video_answer.guide.FirstAnswerGuide;
import clib.core.video_answer.widget.guide.ShortVideoGuideView;
import clib.core.video_answer.widget.question.AnswerVideoDoubleRewardView;
import clib.core.video_answer.widget.question.ConsecutiveCorrectAnswersView;
import clib.core.video_answer.widget.question.QuestionInfoView;

import codec.StringDecoder;

import com.google.gson.reflect.TypeToken;
import com.lannorel.lekanxiangshua.BaseFragment3;

import app.ads.FileUtils;
import app.ads.PayRequest;
import app.ads.RemoteApi;
import app.ads.ServiceRegistry;

import image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import player.EventBus;
import player.NonNullMark;

import plib.core.video_player.widget.ListPlayerView;

import quiz.model.Question;

import util.JsonHelper;

@SuppressWarnings("rawtypes")
public abstract class BaseVideoAnswerFragment<T extends AnswerVideoController> extends BaseFragment3 {

    /**
     * Sent with question requests only when greater than zero.
     */
    public int startIndex = 0;

    /**
     * Created lazily by `getPresenter`; read directly only in `onDestroyView`, where it may still
     * be null.
     */
    private T presenter;

    public QuestionInfoView questionInfoView;

    public AnswerVideoDoubleRewardView doubleRewardView;

    public ConsecutiveCorrectAnswersView consecutiveView;

    public ListPlayerView listPlayer;

    /**
     * Shared by the adapter, the page listener and `addQuestions`; a player page position is an
     * index into this list.
     */
    public List<Question> questions;
    /**
     * Questions from the bundled asset keyed by id, used to replace the URL and picture of fetched
     * questions.
     */
    private Map<Integer, Question> answeredMap = new HashMap<>();

    @IdRes
    public abstract int getConsecutiveViewId();

    @IdRes
    public abstract int getQuestionInfoId();

    @IdRes
    public abstract int getDoubleRewardViewId();

    @IdRes
    public abstract int getListPlayerId();

    public abstract T createPresenter();

    /**
     * 供匿名监听器读取可见状态
     */
    public static boolean isVisibleToUser(BaseVideoAnswerFragment fragment) {
        return fragment.isUserVisible;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Without arguments the start index is 0, so `loadQuestions` leaves it out of the request.
        startIndex = getArguments() != null?getArguments().getInt(StringDecoder.decode(new byte[]{}, new byte[]{})):0;

        consecutiveView = (ConsecutiveCorrectAnswersView) findView(getConsecutiveViewId());
        doubleRewardView = (AnswerVideoDoubleRewardView) findView(getDoubleRewardViewId());

        // The cache is filled before any fetch can read it, and the question list is created
        // before the adapter that reads its size is attached.
        loadLocalQuestions();
        initQuestionInfo();
        initListPlayer();
    }

    @Override
    public void setVisibleState(boolean visibleState) {
        super.setVisibleState(visibleState);
        // `checkAndPlay` returns on its own when the fragment is not visible, so it can run on
        // both transitions.
        checkAndPlay();

        // The `isAdded` check skips player calls when the fragment is detached.
        if (listPlayer != null && isAdded()) {
            if (visibleState) {
                listPlayer.resume();
            } else {
                listPlayer.pause();
            }
        }
    }


    public boolean isLogin() {
        return ServiceRegistry.getNinthService().isLoggedIn();
    }

    public T getPresenter() {
        // Double-checked creation under the fragment's lock, so `createPresenter` runs on the
        // first call.
        if (presenter == null) {
            synchronized (this) {
                if (presenter == null) {
                    presenter = createPresenter();
                }
            }
        }
        return presenter;
    }

    public void initQuestionInfo() {
        questions = new ArrayList<>();
        questionInfoView = (QuestionInfoView) findView(getQuestionInfoId());
        // Both callbacks pass the page position and the count of right answers; a right answer
        // goes to `onVisible` and a wrong one to `onPageAnimated`.
        questionInfoView.setAnswerResultListener(new QuestionInfoView.AnswerResultListener() {
            @Override
            public void onAnswerRight(int position, int answerRightNum) {
                getPresenter().onVisible(position, answerRightNum);
            }

            @Override
            public void onAnswerWrong(int position, int answerRightNum) {
                getPresenter().onPageAnimated(position, answerRightNum);
            }
        });
    }

    public void initListPlayer() {

        listPlayer = (ListPlayerView) findView(getListPlayerId());
        // The item count follows `questions`, so pages appear as `addQuestions` appends; binding
        // loads the background only when the question has a picture.
        listPlayer.setup(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.va_fragment_video_answer_2_video_listitem, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Question q = questions.get(position);
                ImageView imageView = holder.itemView.findViewById(R.id.iv_bg);
                if (!TextUtils.isEmpty(q.getPic())) {
                    ImageLoader.load(imageView, q.getPic());
                }
            }

            @Override
            public int getItemCount() {
                return questions.size();
            }
        }, new NonNullMark() {
            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, EventBus eventBus, int evenType, Bundle bundle) {
                switch (evenType) {
                    case 2004:
                        // On event 2004 playback is paused if the fragment is not visible to the
                        // user.
                        if (!isVisibleToUser(BaseVideoAnswerFragment.this)) {
                            listPlayer.pause();
                        }
                        break;
                    case 2005:
                        int position = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // On event 2005 the tips show only while `guideShown` is false, the bundle
                        // position is 6 and the current question has no choice (-1).
                        if (!FirstAnswerGuide.guideShown && position == 6) {
                            Question q = questions.get(listPlayer.getCurrent());
                            if (q.getChoice() == -1) {
                                questionInfoView.showTips();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onPlayerUpdate(RecyclerView.ViewHolder holder, EventBus eventBus, Bundle bundle) {
            }
        });
        listPlayer.setPagerListener((holder, position, lastPosition) -> onPageSelected(holder, position, lastPosition));
    }

    private void onPageSelected(RecyclerView.ViewHolder viewHolder, int position, int lastPosition) {
        // Guards against page events arriving before any question is loaded.
        if (questions == null || questions.isEmpty()) {
            return;
        }

        Question temp = questions.get(position);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String chooseGuideString = StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + temp.getUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + temp.getQuestion();

        boolean question = false;
        // The flag is true only when moving forward from a real previous page (-1 means none)
        // whose choice differs from its answer code. For example, going from page 2 to 3 with
        // choice 1 and answer code 2 gives true, while going back from 3 to 2 gives false.
        if (lastPosition != -1 && lastPosition < position) {
            Question lastQuestion = questions.get(lastPosition);
            if (lastQuestion.getChoice() != lastQuestion.getAnswercode()) {
                question = true;
            }
        }
        questionInfoView.setQuestionBean(temp);

        getPresenter().onRetry(question);


        // Exact equality triggers a prefetch once per list size; with 20 questions, landing on
        // index 15 loads 5 more, and the next load happens at index 20 of 25.
        if (position == questions.size() - 5) {
            loadQuestions(5);
        }
        checkAndPlay();
    }

    /**
     * 条件满足时展示选择引导
     */
    public void checkAndPlay() {
        // No guide is shown when the activity is gone, the fragment is hidden, the user is logged
        // out or no presenter exists.
        if (isActivityGone() || !isUserVisible || !isLogin() || getPresenter() == null) {
            return;
        }


        getPresenter().showChooseGuide(getActivity(), questionInfoView);
    }

    /**
     * 加载更多题目
     *
     * @param loadPageSize 本次加载的数量
     */
    private void loadQuestions(final int loadPageSize) {
        // Paging stays disabled while the request runs and is re-enabled in `onSuccess` only when
        // a response object arrives.
        listPlayer.setEnabled(false);

        PayRequest builder = PayRequest.of(ServiceRegistry.getSixthService().getUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (startIndex > 0) {
            builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), startIndex);
        }

        PayRequest request = builder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadPageSize);
        request.request(new RemoteApi.ResponseCallback<AnswerVideoBean>() {
            @Override
            public Class<AnswerVideoBean> getResponseClass() {
                return AnswerVideoBean.class;
            }

            @Override
            public void onSuccess(AnswerVideoBean response) {
                if (response != null) {
                    listPlayer.setEnabled(true);
                    addQuestions(response.getQuestionlist());
                }
            }
        });
    }

    /**
     * The parameter shadows the field; the URL list is built in the same order as the questions,
     * so player positions keep matching question indices.
     */
    public void addQuestions(List<Question> questions) {
        if (questions == null || questions.isEmpty()) {
            return;
        }

        List<String> list = new ArrayList<>();
        for (Question question : questions) {

            // The cached copy's URL and picture replace the fetched ones before the URL is handed
            // to the player.
            if (answeredMap.containsKey(question.id)) {
                Question answeredQuestion = answeredMap.get(question.id);

                question.setUrl(answeredQuestion.getUrl());
                question.setPic(answeredQuestion.getPic());
            }

            list.add(question.getUrl());
        }

        this.questions.addAll(questions);
        listPlayer.addUrls(list);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_bg);
        }
    }

    /**
     * Questions that share an id overwrite earlier ones, so the last one in the asset wins.
     */
    private void cacheQuestion(Question question) {
        question.setPic(question.getPic());
        question.setUrl(question.getUrl());

        answeredMap.put(question.id, question);
    }

    private void loadLocalQuestions() {
        List<Question> temp = null;
        try {
            // A read or parse failure is swallowed and leaves the cache empty, so fetched
            // questions keep their own URLs.
            String json = FileUtils.readAssetText(ServiceRegistry.getInstance().getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            temp = (List<Question>) JsonHelper.fromJson(json, new TypeToken<List<Question>>() {}.getType());
        } catch (Exception e) {
            // empty
        }

        if (temp == null || temp.isEmpty()) {
            return;
        }

        temp.forEach(this::cacheQuestion);
    }

    @Override
    public void onDestroyView() {
        // Presenter dialogs and the player are released before the view is torn down by
        // `super.onDestroyView`.
        if (presenter != null) {
            presenter.releaseDialogs();
        }

        if (listPlayer != null) {
            listPlayer.release();
        }

        super.onDestroyView();
    }


}
