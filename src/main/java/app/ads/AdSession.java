/*
 * Mutable data holder for an ad session's ID, name, expiry and priority. It has a no-argument
 * constructor and an all-fields one.
 */
package app.ads;

public class AdSession {
    /**
     * Every field is a boxed type, so each can be null. The no-argument constructor leaves all
     * four null, and auto-unboxing a getter's result to long or int then throws
     * NullPointerException.
     */
    private Long id;
    private String name;
    private Long expiresAt;
    private Integer priority;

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
}
