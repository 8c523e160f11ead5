// Stands in for MPAndroidChart (com.github.mikephil.charting): a bar data set (IBarDataSet), under the obfuscated name the project uses.
package u2d61;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface u1e58 {
    List<BarEntry> getValues();
}
