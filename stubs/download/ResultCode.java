// Stands in for FFmpegKit's ReturnCode: the exit code of an FFmpeg run.
package download;

public class ResultCode {

    public static final int SUCCESS = 0;
    public static final int FAILED = 1;
    public static final int CANCEL = 255;

    private final int code;

    public ResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
