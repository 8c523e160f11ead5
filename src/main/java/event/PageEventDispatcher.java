/*
 * Process-wide singleton that sends a value to every registered Observer in registration order.
 * runTask is the only sender and always passes a String.
 */
package event;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转事件：值为链接(String)或 Tab 下标(Integer)
 */
public class PageEventDispatcher {

    public interface Observer {
        void onValue(Object value);
    }

    private static final PageEventDispatcher INSTANCE = new PageEventDispatcher();

    private final List<Observer> observers = new ArrayList<>();

    public static PageEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void addObserver(Observer observer) {
        // Null observers and duplicates, matched by equals, are ignored, so each observer is
        // called at most once per value.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void runTask(String url) {
        // Iterates over a copy, so an observer may register another observer during its callback
        // without a ConcurrentModificationException.
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onValue(url);
        }
    }

    public void release() {
        observers.clear();
    }
}
