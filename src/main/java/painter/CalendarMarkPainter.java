package painter;

import com.necer.painter.CalendarPainter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Calendar painter that marks the days holding entries (keys in the calendar's day format).
 */
public class CalendarMarkPainter implements CalendarPainter {
    private final Set<String> markedDays = new HashSet<>();

    public void setMarkedDays(List<String> days) {
        markedDays.clear();
        if (days != null) {
            markedDays.addAll(days);
        }
    }

    public boolean isMarked(String day) {
        return markedDays.contains(day);
    }
}
