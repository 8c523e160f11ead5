// Stands in for Android-PickerView's NumericWheelAdapter (com.bigkoo.pickerview.adapter), under the package the project imports.
package wheel;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Serves the numbers minValue through maxValue as items; unlike the library class, this stub has
 * no indexOf.
 */
public class NumericWheelAdapter implements WheelAdapter<Object> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? minValue + index : 0;
    }
}
