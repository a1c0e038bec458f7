// Stand-in for the OMID library (IAB Open Measurement SDK, partner build; not served by any registry): one
// measurement session. It starts, receives events while started and finishes; instead of handing the events to the
// verification scripts it records them in order (getEvents()).
package com.iab.omid.library.adswizz.adsession;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdSession {

    private final AdSessionConfiguration configuration;
    private final AdSessionContext context;
    private final List<String> events = new ArrayList<>();
    private WeakReference<View> adView = new WeakReference<>(null);
    private boolean started;
    private boolean finished;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (!com.iab.omid.library.adswizz.Omid.isActive()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("AdSessionConfiguration and AdSessionContext are required");
        }
        return new AdSession(configuration, context);
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        events.add("sessionStart");
    }

    public synchronized void finish() {
        if (!started || finished) {
            return;
        }
        finished = true;
        events.add("sessionFinish");
    }

    public synchronized void error(ErrorType errorType, String message) {
        record("sessionError:" + errorType + ":" + message);
    }

    public void registerAdView(View view) {
        adView = new WeakReference<>(view);
    }

    public View getAdView() {
        return adView.get();
    }

    /** One event of this session (called by AdEvents and media.MediaEvents); refused before start and after finish. */
    public synchronized void record(String event) {
        if (!started) {
            throw new IllegalStateException("AdSession is not started");
        }
        if (finished) {
            throw new IllegalStateException("AdSession is finished");
        }
        events.add(event);
    }

    public synchronized List<String> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    public AdSessionConfiguration getConfiguration() {
        return configuration;
    }

    public AdSessionContext getAdSessionContext() {
        return context;
    }
}
