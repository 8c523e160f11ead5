/*
 * A plain Gson model pairing a name with a type, mapped to the JSON keys "name" and "type".
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class NamedType2 {
    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    public NamedType2() {
    }

    public NamedType2(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
