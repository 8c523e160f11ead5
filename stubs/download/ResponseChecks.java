// Stands in for FFmpegKit's ReturnCode checks: success and cancel.
package download;

public class ResponseChecks {

    public static boolean isValid(ResultCode code) {
        return code != null && code.getCode() == ResultCode.SUCCESS;
    }

    public static boolean isInvalid(ResultCode code) {
        return code != null && code.getCode() == ResultCode.CANCEL;
    }
}
