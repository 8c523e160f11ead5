/*
 * Carries five nullable strings (action, title, content, item0, item1) between components as a
 * Parcelable. writeToParcel writes them in a fixed order, and the Parcel constructor reads them
 * back in that same order.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;

import com.lannorel.lekanxiangshua.Decoder;

public class PushPayload implements Parcelable {

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public PushPayload() {
        decodeText(339265882, true, 0.053785026F);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values have no names, so this order must match the reads in PushPayload(Parcel).
        // Adding or reordering a field means changing both methods together.
        dest.writeString(action);
        decodeText(-1247662211, false, 0.022773325F);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    public PushPayload(Parcel in) {
        decodeText(-1167023535, true, 0.001566112F);
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        decodeText(386533211, false, 0.49523753F);
        item1 = in.readString();
    }

    public static final Creator<PushPayload> CREATOR = new ParcelableStateCreator();

    public static String decodeText(int seed, boolean flag, float value) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
