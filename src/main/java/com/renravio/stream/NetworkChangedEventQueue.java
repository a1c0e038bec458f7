package com.renravio.stream;

import android.os.Looper;
import android.util.Log;

import com.renravio.stream.callback.NetworkChangedEventReadyCallback;
import com.renravio.stream.model.NetworkChangedEvent;

import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A queue to handle all {@link NetworkChangedEvent} events.
 * Since network change events can happen extremely quickly, there is a need to process them
 * is a sequential manner.  Callers will ensure they call the <see cref="add"/> when they are
 * ready to send a {@link NetworkChangedEvent} for processing.  Only once the event is handled
 * will the next event in the queue be processed, in the order it was added.  Only a particular
 * {@link NetworkChangedEvent} can be processed once.
 */
public class NetworkChangedEventQueue {
    private static final String TAG = "NetworkChangedEventQ"; //NON-NLS

    /**
     * Guarded by processingLock. It is set when the head event is taken and cleared by handled()
     * or once a handled event is removed.
     */
    private boolean processing;
    private Queue<NetworkChangedEvent> networkChangedEventQueue = new ConcurrentLinkedQueue<>();
    private ReentrantLock processingLock = new ReentrantLock();

    // The owner who will be the handler for the NetworkChangedEvent.
    NetworkChangedEventReadyCallback callback;

    /**
     * Constructor for the <see cref="NetworkChangedEventQueue"/>
     *
     * @param callback The {@link NetworkChangedEventReadyCallback} owner.
     */
    public NetworkChangedEventQueue(NetworkChangedEventReadyCallback callback) {
        this.callback = callback;
    }

    /**
     * Add the specified networkChangedEvent to the {@link NetworkChangedEventQueue}.
     *
     * @param networkChangedEvent The {@link NetworkChangedEvent} to be added to the queue.
     */
    public void add(NetworkChangedEvent networkChangedEvent) {
        networkChangedEventQueue.add(networkChangedEvent);
        process();
    }

    /**
     * Top method to start off the processing.
     */
    private void process() {
        // The lock is reentrant, which matters because processEvent and handled() call process()
        // again while already holding it.
        this.processingLock.lock();
        try {
            if (!processing) {
                processing = true;
                // The head is only peeked, not removed. It stays at the head until processEvent
                // sees it handled, so events are handled strictly in the order they were added.
                if (!this.networkChangedEventQueue.isEmpty())
                    processEvent(networkChangedEventQueue.peek());
                else {
                    Log.d(TAG, "NetworkChangedEventQueue is empty. Nothing more to process"); //NON-NLS
                    processing = false;
                }
            } else {
                Log.d(TAG, "NetworkChangedEventQueueEvent is already processing."); //NON-NLS
            }
        } finally {
            this.processingLock.unlock();
        }
    }

    /**
     * Process a specific {@link NetworkChangedEvent}.
     * This method only processes the {@link NetworkChangedEvent} that is at the
     * <see cref="networkChangedEventQueue"/> queue at a time.  It will only
     * process after the event has been handled, and will pick the next event
     * after this to be processed, and when that gets handled then the
     * next is handled and so the cycle continues.
     *
     * @param event The {@link NetworkChangedEvent} to be processed.
     */
    private void processEvent(final NetworkChangedEvent event) {
        // Prepare if no loopers exist.
        if (Looper.myLooper() == null) {
            // Looper.prepare throws if the thread already has a looper, hence the check.
            Looper.prepare();
        }

        // An event that is processing but not handled is waiting on its callback. One that is
        // processing and handled is removed and the next one started. One that is neither gets
        // dispatched below.
        if (event.isProcessing() && !event.isHandled())
            return; // The event is actually processing, so return.
        else if (event.isProcessing() && event.isHandled()) {
            // The event was happily processed and is indeed completed, so now move to next event.
            processingLock.lock();
            try {
                processing = false;
                networkChangedEventQueue.remove();
                process();
            } finally {
                processingLock.unlock();
            }
        }
        if (!event.isProcessing() && !event.isHandled()) {
            // This event is ready to be processed.
            event.setIsProcessing(true);

            // The callback runs on a new thread so add() returns without waiting. The owner must
            // call handled() when done, or the queue stays stuck with processing set to true.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    callback.onNetworkChangedEventReady(event);
                }
            }).start();
        }
    }

    /**
     * Informs the {@link NetworkChangedEventQueue} owner
     * that the {@link NetworkChangedEvent} has been handled.
     */
    public void handled() {
        processingLock.lock();
        try {
            // Marks the head event if it was dispatched, so call this exactly once per dispatched
            // event. A second call marks the next event handled while its callback may still be
            // running.
            processing = false;
            if (!networkChangedEventQueue.isEmpty() && networkChangedEventQueue.peek().isProcessing()) {
                NetworkChangedEvent event = this.networkChangedEventQueue.peek();
                Log.d(TAG, String.format(Locale.ENGLISH, "Setting event to be handled. event=[%s]", event.getNetworkState())); //NON-NLS
                event.setIsHandled(true);
            }
            process();
        } finally {
            processingLock.unlock();
        }
    }

    /**
     * Method to shutdown processing.
     */
    public void shutDown() {
        // Clears pending events. A callback that is already running still calls handled(), which
        // then starts any event added since, without marking it.
        processingLock.lock();
        try {
            NetworkChangedEvent head = this.networkChangedEventQueue.peek();
            processing = head != null && head.isProcessing() && !head.isHandled();
            this.networkChangedEventQueue.clear();
        } finally {
            processingLock.unlock();
        }
    }
}
