package app.ads;

/**
 * EventBus event posted after a record or a mission was submitted; carries the submitted data or mission id.
 */
public class ChainedText {

    private String missionId;

    public ChainedText() {
    }

    public ChainedText(String missionId) {
        this.missionId = missionId;
    }

    public ChainedText setMissionId(String missionId) {
        this.missionId = missionId;
        return this;
    }
}
