// Stands in for FFmpegKit's MediaInformation: the format of a media file and its streams.
package media;

public class MediaInfo {

    private final String codecName;
    private final TrackList trackList;

    public MediaInfo(String codecName, TrackList trackList) {
        this.codecName = codecName;
        this.trackList = trackList;
    }

    public String getCodecName() {
        return codecName;
    }

    public TrackList getTrackList() {
        return trackList;
    }
}
