// Stand-in for the em.app.tracker audience-measurement library (not served by any registry): a plain tracker that
// keeps the site, app, event and tracker id it was made for, so the app's event logging runs; it sends nothing.
package em.app.tracker;

import android.content.Context;

public class EmTracker {

    private static EmTracker instance;

    private final Context context;
    private final String site;
    private final String appName;
    private final String eventName;
    private final String trackerId;
    private final boolean debug;

    private EmTracker(Context context, String site, String appName, String eventName, String trackerId, boolean debug) {
        this.context = context.getApplicationContext();
        this.site = site;
        this.appName = appName;
        this.eventName = eventName;
        this.trackerId = trackerId;
        this.debug = debug;
    }

    /** The tracker for this event; it replaces the one made for the event before. */
    public static synchronized EmTracker getInstance(Context context, String site, String appName, String eventName,
                                                     String trackerId, boolean debug) {
        instance = new EmTracker(context, site, appName, eventName, trackerId, debug);
        return instance;
    }

    public EmTracker getTracker() {
        return this;
    }
}
