// Stands in for RangeSeekBar's listener (com.jaygoo.widget.OnRangeChangedListener), under the obfuscated names the project uses.
package u1b1c;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

public interface u6c6 extends OnRangeChangedListener {
    @Override
    default void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        Ṙ(view, leftValue, rightValue, isFromUser);
    }

    @Override
    default void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        ۆ(view, isLeft);
    }

    @Override
    default void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        ຈ(view, isLeft);
    }

    void Ṙ(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void ۆ(RangeSeekBar view, boolean isLeft);

    void ຈ(RangeSeekBar view, boolean isLeft);
}
