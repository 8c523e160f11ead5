package app.ads;

/** Receives the mute switch of a list item. */
public interface MuteController {
    void setMute(boolean mute);

    /** The item at this position was tapped to switch its play mode. */
    default void onModeChanged(int position) {
    }
}
