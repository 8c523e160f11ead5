// Stands in for NCalendar's painter type (com.necer.painter).
package com.necer.painter;

public interface CalendarPainter {
}
