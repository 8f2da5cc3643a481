// Stand-in for the analytics service's tracker, which cannot be had here: it keeps the page views
// and events it is given in memory instead of sending them.
package analytics;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    public final List<String> pageViews = new ArrayList<String>();
    public final List<String> events = new ArrayList<String>();

    public synchronized void trackPageView(String page) {
        pageViews.add(page);
    }

    public synchronized void trackEvent(String category, String action, String label, int value) {
        events.add(category + "/" + action + "/" + label + "/" + value);
    }
}
