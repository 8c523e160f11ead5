/*
 * Links a phone number to a local video path and a local audio path under a boxed id that is null
 * until set; plain getters and setters with no checks.
 */
package com.lannorel.lekanxiangshua;

public class PhoneMedia {
    /**
     * Boxed so a record can exist before it is given an id.
     */
    private Long id;
    private String phoneNumber;
    /**
     * Either path may be null, and nothing here checks that the file exists.
     */
    private String videoLocalPath;
    private String audioLocalPath;

    public PhoneMedia() {
    }

    public PhoneMedia(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
    }
}
