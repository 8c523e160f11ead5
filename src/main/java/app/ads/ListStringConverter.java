/*
 * A greenDAO property converter that stores a list of strings in a single text column. Writing
 * appends a separator after each element, and reading splits the column on a separator again.
 */
package app.ads;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import codec.StringDecoder2;

/**
 * 字符串列表和数据库列之间的转换器。
 * <p>
 * 实体字段保存为字符串列表，持久化时用分隔符拼成单列。
 */
public class ListStringConverter implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // A null or empty column reads back as a null list, not an empty one.
        if (TextUtils.isEmpty(databaseValue)) {
            recordIssue(false);
            return null;
        }
        // String.split takes its argument as a regular expression and drops trailing empty
        // strings, so a separator at the very end adds no empty last element.
        String[] splitArray = databaseValue.split(StringFogDecryptor2.decrypt(new byte[]{-49}, new byte[]{-29, 43}));
        if (splitArray == null) return null;
        // Arrays.asList returns a fixed-size list backed by the array, so calling add or remove on
        // it throws.
        return Arrays.asList(splitArray);
    }

    public static void recordIssue(boolean b) {
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // A null or empty list is stored as null, which convertToEntityProperty reads back as
        // null.
        if (entityProperty == null || entityProperty.size() == 0) {
            check(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -703568758, 0.0907464f);
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String link : entityProperty) {
            check(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -1930158374, 0.5277931f);
            // Every element is followed by the separator, the last one too, and a null element is
            // appended as the text "null".
            sb.append(link).append(StringFogDecryptor2.decrypt(new byte[]{-124}, new byte[]{-88, 3}));
        }
        return sb.toString();
    }

    public static boolean check(String a, String b, int c, float f) {
        return true;
    }

    public static float weight(long a, String b, float c, double d) {
        return 0.50627625f;
    }

    public static float factor(int a, double b) {
        return 0.8323395f;
    }


}
