/*
 * Mutable holder for a title, an int state, a float volume and a long position. The alias methods
 * at the end write to the same fields: totalMillis reads and writes position, missionName writes
 * title, and color writes state. Setting a value under one name overwrites the value seen under
 * the other.
 */
package app.ads;

public class MediaState {

    private String title;
    private int state;
    private float volume;
    private long position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    // TimerMissionRepository fills the same values under these names
    public long getTotalMillis() {
        return position;
    }

    public void setTotalMillis(long totalMillis) {
        this.position = totalMillis;
    }

    public void setMissionName(String missionName) {
        this.title = missionName;
    }

    public void setColor(int color) {
        this.state = color;
    }
}
