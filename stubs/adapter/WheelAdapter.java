// Stands in for Android-PickerView's ArrayWheelAdapter (com.bigkoo.pickerview.adapter), under the name the project imports.
package adapter;

import java.util.List;

public class WheelAdapter<T> extends ListWheelAdapter<T> {
    public WheelAdapter(List<T> items) {
        super(items);
    }
}
