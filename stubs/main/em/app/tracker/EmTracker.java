// Stand-in for the em.app.tracker audience-measurement library (not served by any registry; an analytics
// service's client, not rebuilt): keeps the last event it was given, sends nothing.
package em.app.tracker;

import android.content.Context;

public class EmTracker {

    private static EmTracker instance;

    private final String host;
    private final String appName;
    private final String eventName;
    private final String trackerId;

    private EmTracker(String host, String appName, String eventName, String trackerId) {
        this.host = host;
        this.appName = appName;
        this.eventName = eventName;
        this.trackerId = trackerId;
    }

    /** A tracker for one event of the app (the last one asked for is kept). */
    public static synchronized EmTracker getInstance(Context context, String host, String appName, String eventName,
                                                     String trackerId, boolean debug) {
        instance = new EmTracker(host, appName, eventName, trackerId);
        return instance;
    }

    public EmTracker getTracker() {
        return this;
    }
}
