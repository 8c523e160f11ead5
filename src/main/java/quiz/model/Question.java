/*
 * Holds one quiz question as Gson maps it from JSON through the @SerializedName keys: the prompt,
 * the answer options, an answer code, a link, a picture, and quest and result strings. It also
 * keeps the user's selection in choice and a correctness flag that callers set after grading.
 */
package quiz.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {
    @SerializedName("id")
    public int id;
    /**
     * The constructor sets -1, which stands for no selection. Gson uses the no-argument
     * constructor, so JSON without a "choice" key keeps -1.
     */
    @SerializedName("choice")
    private int choice;
    @SerializedName("question")
    private String question;
    @SerializedName("answerlist")
    private List<String> answerlist;
    @SerializedName("answercode")
    private int answercode;
    @SerializedName("url")
    private String url;
    @SerializedName("pic")
    private String pic;
    private boolean answerCorrect;
    @SerializedName("quest")
    private String quest;
    @SerializedName("result")
    private String result;

    public String getQuest() {
        return quest;
    }

    public String getResult() {
        return result;
    }

    public boolean isAnswerCorrect() {
        return answerCorrect;
    }

    public void setAnswerCorrect(boolean answerCorrect) {
        this.answerCorrect = answerCorrect;
    }



    public Question() {
        noop();
        choice = -1;

    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String index) {
        url = index;
    }


    /**
     * Returns the stored list itself, so a caller's changes to it alter this question.
     */
    public List<String> getAnswerlist() {
        return answerlist;
    }

    public void setAnswerlist(List<String> answerlist) {
        this.answerlist = answerlist;
        constantCode(2015242991, 0.8819437712511335, true, 0.24902266F);
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getChoice() {
        return choice;
    }

    public void setChoice(int choice) {
        this.choice = choice;
        noop();
    }


    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getAnswercode() {
        return answercode;
    }

    public void setAnswercode(int answercode) {
        this.answercode = answercode;
        noop();
    }

    public static int constantCode(int i, double d, boolean z, float f) {
        return 1511364746;
    }

    public static void noop() {}



}
