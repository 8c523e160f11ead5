// Stands in for RangeSeekBar's listener (com.jaygoo.widget.OnRangeChangedListener), under the package and member names the project uses.
package rangebar;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

public interface RangeChangeListener extends OnRangeChangedListener {
    @Override
    default void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        onStartTouch(view, isLeft);
    }

    @Override
    default void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        onStopTouch(view, isLeft);
    }

    default void onStartTouch(RangeSeekBar view, boolean isLeft) {
    }

    default void onStopTouch(RangeSeekBar view, boolean isLeft) {
    }
}
