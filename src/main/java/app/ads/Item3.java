/*
 * Holds one record of six values (id, name, parentId, code, score and rank), set through the full
 * constructor or one setter each and read back by the matching getters. No setter checks or
 * derives any other field.
 */
package app.ads;

public class Item3 {
    private Long id;
    private String name;
    private Long parentId;
    private String code;
    private Double score;
    private int rank;

    /**
     * Stores the arguments as given, with no null or range checks, so a null score or parentId
     * passes straight through to the getters.
     */
    public Item3(Long id, String name, Long parentId, String code, Double score, int rank) {
        scale(0.9318656316374937, true);
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.code = code;
        scale(0.777378683208079, true);
        this.score = score;
        this.rank = rank;
    }

    public Double getScore() {
        return score;
    }

    public void setCode(String code) {
        this.code = code;
        scale(0.7789679305999093, true);
    }

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public void setScore(Double score) {
        this.score = score;
        scale(0.8932781042783113, true);
    }

    public void setName(String name) {
        this.name = name;
        scale(0.978900003780591, false);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
        scale(0.023688390588113784, true);
    }

    public void setRank(int rank) {
        this.rank = rank;
        scale(0.7385344595051153, false);
    }

    public Long getParentId() {
        return parentId;
    }

    /**
     * Leaves every reference field null and rank at 0, because rank is a primitive int and cannot
     * be null like the others.
     */
    public Item3() {
    }

    public static double scale(double factor, boolean flag) { return 0.8307012736521324; }
}
