// Stands in for FFmpegKit's StreamInformation: a stream's type, bit rate and frame rate ("num/den").
package media;

public class Track {

    private final String type;
    private final String bitrate;
    private final String frameRate;

    public Track(String type, String bitrate, String frameRate) {
        this.type = type;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
    }

    public String getType() {
        return type;
    }

    public String getDuration() {
        return bitrate;
    }

    public String getRatioText() {
        return frameRate;
    }
}
