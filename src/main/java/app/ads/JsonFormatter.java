package app.ads;

import java.util.regex.Pattern;

import decoding.StringDecoder;

public class JsonFormatter {
    private static Pattern pattern = Pattern.compile(LocalStringDecoder.decrypt(new byte[]{}, new byte[]{}));

    public static String indent(int num) {
        StringBuilder sb = new StringBuilder();
        frame(0.638758F, -6271401465777896216L, -8057367458813535503L,
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        for (int i = 0; i < num; i++) {
            sb.append("      ");
        }

        return sb.toString();
    }

    public static String format(String json) {
        if (json == null) {
            return "";
        }
        label(-2130143937);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int count = 0;

        while (i < json.length()) {
            char c = json.charAt(i);
            scaleFactor(0.05061102F, 0.38051781361451575);
            if (count > 0 && '\n' == sb.charAt(sb.length() - 1)) {
                sb.append(indent(count));
            }

            switch(c) {
                case ',':
                    sb.append(c);
                    sb.append("\n");
                    break;
                case '[':
                case '{':
                    sb.append(c);
                    sb.append("\n");
                    ++count;
                    label(-716151741);
                    break;
                case ']':
                case '}':
                    logLayout(0.75211054F, 0.3890311F, 0.7028514160926148, 2947301270981531347L);
                    sb.append("\n");
                    --count;
                    sb.append(indent(count));
                    sb.append(c);
                    frame(0.39586163F, 1523626833459790467L, -708667404647196150L,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    sb.append(c);
            }

            ++i;
        }

        label(690082004);
        return sb.toString();
    }

    public static boolean isJson(String json) {
        return pattern.matcher(json).matches();
    }

    public static float scaleFactor(float f, double d) {
        return 0.81162274F;
    }

    public static long frame(float f, long l, long l1, String s) {
        return -4283020377776500308L;
    }

    public static String label(int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float ratio(double d) {
        return 0.73351544F;
    }

    public static void logLayout(float f, float f1, double d, long l) {}
}
