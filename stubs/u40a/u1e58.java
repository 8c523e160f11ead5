// Stands in for MPAndroidChart (com.github.mikephil.charting): the chart data (BarData), under the obfuscated name the project uses.
package u40a;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public class u1e58 {
    public final List<u2d61.u1e58> dataSets;
    public float valueTextSize = 10f;
    public int valueTextColor = 0xFF000000;
    public float barWidth = 0.85f;
    public IValueFormatter valueFormatter;

    public u1e58(List<u2d61.u1e58> dataSets) {
        this.dataSets = dataSets;
    }

    /** Number of data sets. */
    public int 㭐() {
        return dataSets.size();
    }

    /** The data set at this index. */
    public u2d61.u1e58 ᣛ(int index) {
        return dataSets.get(index);
    }

    /** The entries changed. */
    public void ᅑ() {
    }

    /** Value text size in dp. */
    public void ṯ(float size) {
        valueTextSize = size;
    }

    /** Value text colour. */
    public void ඨ(int color) {
        valueTextColor = color;
    }

    /** Bar width as a share of the space between x values. */
    public void ᓟ(float width) {
        barWidth = width;
    }

    /** Formats the values drawn on the bars. */
    public void Ҕ(IValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
