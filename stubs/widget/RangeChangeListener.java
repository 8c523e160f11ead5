// Stands in for RangeSeekBar's listener (com.jaygoo.widget.OnRangeChangedListener), under the package and member names the project uses.
package widget;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

public interface RangeChangeListener extends OnRangeChangedListener {
    @Override
    default void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        onStartTracking(view, isLeft);
    }

    @Override
    default void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        onStopTracking(view, isLeft);
    }

    void onStartTracking(RangeSeekBar view, boolean isLeft);

    void onStopTracking(RangeSeekBar view, boolean isLeft);
}
