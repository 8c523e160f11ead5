// Stands in for the list of streams of FFmpegKit's MediaInformation.
package media;

import java.util.ArrayList;
import java.util.List;

public class TrackList {

    private final List<Track> tracks = new ArrayList<>();

    public List<Track> getTracks() {
        return tracks;
    }
}
