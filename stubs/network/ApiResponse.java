// Stands in for FFmpegKit's FFprobeSession: the output of an FFprobe run.
package network;

public class ApiResponse {

    private final String output;

    public ApiResponse(String output) {
        this.output = output;
    }

    public String getData() {
        return output;
    }

    public String getBody() {
        return output;
    }
}
