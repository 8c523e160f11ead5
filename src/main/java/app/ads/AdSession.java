package app.ads;

public class AdSession {
    private Long id;
    private String name;
    private Long expiresAt;
    private Integer priority;
    // 计时状态(不入库): 开始计时的系统时间, 开始计时的开机时长, 已累计的时长
    private long startTime;
    private long endTime;
    private long elapsed;

    public AdSession() {
    }

    public AdSession(Long id, String name, Long expiresAt, Integer priority) {
        this.id = id;
        this.name = name;
        this.expiresAt = expiresAt;
        this.priority = priority;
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

    public Long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getElapsed() {
        return elapsed;
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }
}
