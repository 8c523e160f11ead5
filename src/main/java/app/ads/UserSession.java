/*
 * Plain data record pairing a nullable Long user id with a video id string. It has a getter and
 * setter for each field and a no-argument constructor.
 */
package app.ads;

public class UserSession {
    private Long userId;
    private String videoId;

    public UserSession() {
    }

    public UserSession(Long userId, String videoId) {
        this.userId = userId;
        this.videoId = videoId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
