package app.ads;

/** Receives the mute switch of a list item. */
public interface MuteController {
    void setMute(boolean mute);
}
