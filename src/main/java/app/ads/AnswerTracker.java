package app.ads;

import androidx.lifecycle.MutableLiveData;

import com.lannorel.lekanxiangshua.Answer;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

public class AnswerTracker {
    private List<Answer> answers;
    private int correctCount;
    public MutableLiveData<Boolean> resultLiveData ;

    private static final LazySingleton<AnswerTracker> INSTANCE = new LazySingleton<AnswerTracker>() {
        @Override
        public AnswerTracker create() {
            return new AnswerTracker();
        }

        public static long baseSeed() {
            return 8131704435204283635L;
        }

        public static long mixSeed(float factor, boolean flag, double weight, long value) {
            return 213858816018054329L;
        }

        public static long hashSeed(String first, double x, double y, String second) {
            return -8065214998261918537L;
        }
    };

    public static AnswerTracker getInstance() {
        return INSTANCE.get();
    }
    public void reset(){
        if (answers != null){
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6322559780096141,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            answers.clear();
        }
        correctCount = 0;
    }
    private AnswerTracker() {
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.13591767231893515,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        resultLiveData = new MutableLiveData<>();
        answers = new ArrayList<>();
        correctCount = 0;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void addAnswer(Answer content) {
        if (content == null){
            return;
        }
        if (answers == null){
            answers = new ArrayList<>();
        }

        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4835053163897215,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (content.isAnswerCorrect()){
            correctCount++;
        }

        answers.add(content);
    }

    public static void trace(String tag, double value, String message) {}
}
