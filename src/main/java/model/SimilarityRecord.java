package model;

public class SimilarityRecord {
    private Long id;
    private String name;
    private Long parentId;
    private String code;
    private Double score;
    private int rank;

    public SimilarityRecord() {
    }

    public SimilarityRecord(Long id, String name, Long parentId, String code, Double score, int rank) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.code = code;
        this.score = score;
        this.rank = rank;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
