// Stands in for FFprobeKit's media information call (FFprobeKit.getMediaInformation), whose native library isn't
// available here: no information is found for any file.
package media;

public class HttpUtils {

    public static MediaInfo fetchMediaInfo(String path) {
        return null;
    }
}
