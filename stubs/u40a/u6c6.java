// Stands in for MPAndroidChart (com.github.mikephil.charting): a bar data set (BarDataSet), under the obfuscated name the project uses.
package u40a;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public class u6c6 extends DataSet<BarEntry> implements u2d61.u1e58 {
    public int startColor = 0xFF4285F4;
    public int endColor = 0xFF4285F4;

    public u6c6(List<BarEntry> values, String label) {
        super(values);
    }

    /** Whether icons are drawn. */
    public void 㴐(boolean draw) {
    }

    /** Bar colours from bottom to top. */
    public void 㸭(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
