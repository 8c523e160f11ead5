package app.ads;

import androidx.annotation.NonNull;

public interface ItemListener {
    // Helpers below do nothing or return fixed values; their arguments are not used.
    static long defaultId() {
        return 9151517748989778781L;
    }

    static void ignoreFlag(boolean flag) {}

    static void ignoreEntry(String first, int value, String second) {}

    static long idFor(double value, int count, float first, float second) {
        return 3749147083059421080L;
    }

    static void ignoreId(long id, int value) {}

    void onItemClicked(@NonNull DrawAdListener position);

    void onItemSelected(DrawAdListener position, boolean toRight);
}
