/*
 * Turns system broadcasts into explicit start-service commands for the player service, whose class
 * comes from StreamPlayerService.getStreamPlayerServiceClass(). Headset media keys map to play,
 * pause or toggle. A Bluetooth link dropping pauses playback, and audio becoming noisy asks for
 * attenuation. Connectivity changes are passed on with the new network state. Volume broadcasts
 * are filtered down to real music-stream changes, and a volume broadcast without the expected
 * extras is reported to the service as an anomaly, together with a dump of whatever extras it did
 * carry.
 */
package com.renravio.stream;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import java.util.Set;

/**
 * A {@link BroadcastReceiver} that will listen for custom actions and common Audio Manager changes to
 * track and take action if required.
 */
public class MediaButtonReceiver extends BroadcastReceiver {
    private static final String TAG = "MediaButtonReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each branch ends in break, so exactly one action or a log line results per broadcast.
        switch (intent.getAction()) {
            case Intent.ACTION_MEDIA_BUTTON: {
                final KeyEvent event = intent.getParcelableExtra(android.content.Intent.EXTRA_KEY_EVENT);

                // A key press arrives as a down event and then an up event; acting only on the up
                // event sends one command per press instead of two.
                if (event == null || event.getAction() != KeyEvent.ACTION_UP)
                    break;

                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        Log.v(TAG, String.format("MediaButtonIntent: ACTION_MEDIA_BUTTON - play/pause toggle [%s]", intent));
                        sendIntent(context, Utils.ACTION_PLAYPAUSE);
                        break;
                    // The stop key sends the same pause action as the pause key, so the service is
                    // never told to stop outright from here.
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                        Log.v(TAG, String.format("MediaButtonIntent: KEYCODE_MEDIA_STOP - stop: [%s]", intent));
                        sendIntent(context, Utils.ACTION_PAUSE);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        Log.v(TAG, String.format("MediaButtonIntent: KEYCODE_MEDIA_PAUSE - pause: [%s]", intent));
                        sendIntent(context, Utils.ACTION_PAUSE);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        Log.v(TAG, String.format("MediaButtonIntent: KEYCODE_MEDIA_PLAY - play: [%s]", intent));
                        sendIntent(context, Utils.ACTION_PLAY);
                        break;
                    default:
                        Log.w(TAG, String.format("MediaButtonIntent: unhandled! - [%s]", intent));
                }
                break;
            }
            // Both a finished and a requested disconnect fall through to the same pause, so audio
            // does not carry on once the device link goes away.
            case "android.bluetooth.device.action.ACL_DISCONNECTED":
            case "android.bluetooth.device.action.ACL_DISCONNECT_REQUESTED": {
                Log.v(TAG, String.format("BlueToothIntent: [%s]", intent)); //NON-NLS
                sendIntent(context, Utils.ACTION_PAUSE);
                break;
            }
            // A new connection is only logged; playback does not resume on its own.
            case "android.bluetooth.device.action.ACL_CONNECTED": {
                Log.v(TAG, String.format("BlueToothIntent: ACL_CONNECTED: [%s]", intent)); //NON-NLS
                break;
            }
            // The service is asked to attenuate rather than pause when audio output is about to
            // become noisy.
            case AudioManager.ACTION_AUDIO_BECOMING_NOISY: {
                sendIntent(context, Utils.ACTION_ATTENUATE);
                break;
            }
            case "android.net.conn.CONNECTIVITY_CHANGE": {
                NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                Log.i(TAG, String.format("Connectivity update detected: %s", networkInfo));
                Intent streamActionIntent = new Intent(context, StreamPlayerService.getStreamPlayerServiceClass());
                // The NetworkInfo state is sent by enum name, for example "CONNECTED" or
                // "DISCONNECTED", so the service receives a plain string under EXTRA_STATE.
                streamActionIntent.putExtra(Utils.EXTRA_STATE, networkInfo.getState().name());
                streamActionIntent.setAction(Utils.ACTION_CHANGE_STREAM);
                context.startService(streamActionIntent);

                break;
            }
            case "android.media.VOLUME_CHANGED_ACTION": {
                final Bundle extras = intent.getExtras();
                // Both the new and the previous volume are needed to tell a real change from a
                // repeat, so a broadcast missing either one goes down the anomaly path.
                if (extras == null || !extras.containsKey("android.media.EXTRA_VOLUME_STREAM_VALUE") || !extras.containsKey("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE")) {

                    // Produces the same "Key: [k] Value: [v]" lines as Utils.bundleInfoToString,
                    // but writes "No extras!" when the bundle is null.
                    StringBuffer buffer = new StringBuffer();
                    if (extras != null) {
                        Set<String> keys = extras.keySet();
                        for (String key : keys) {
                            buffer.append("Key: [");
                            buffer.append(key);
                            buffer.append("] Value: [");
                            buffer.append(extras.get(key));
                            buffer.append("] \n");
                        }
                    } else {
                        buffer.append("No extras!");
                    }

                    Log.w(TAG, buffer.toString());
                    Intent streamActionIntent = new Intent(context, StreamPlayerService.getStreamPlayerServiceClass());
                    streamActionIntent.setAction(Utils.ACTION_ANOMOLY);
                    // The literal key is the same string as Utils.EXTRA_INFORMATION.
                    streamActionIntent.putExtra("EXTRA_INFORMATION", buffer.toString());
                    context.startService(streamActionIntent);
                } else {
                    final int newVolume = extras.getInt("android.media.EXTRA_VOLUME_STREAM_VALUE");
                    final int oldVolume = extras.getInt("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE");
                    // A broadcast with no stream type is treated as the music stream.
                    final int streamType = extras.getInt("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC);
                    // Only music-stream changes with a real difference are forwarded: previous 5
                    // and new 7 sends EXTRA_VOLUME 7, while 7 to 7 sends nothing.
                    if (streamType == AudioManager.STREAM_MUSIC && oldVolume != newVolume) {
                        Intent streamActionIntent = new Intent(context, StreamPlayerService.getStreamPlayerServiceClass());
                        streamActionIntent.setAction(Utils.ACTION_VOLUME_HARDWARE);
                        streamActionIntent.putExtra(Utils.EXTRA_VOLUME, newVolume);

                        // We don't really care to know if we can start the service here, since this change will only be of use if the Service is already running. So put it in a try/catch block.
                        try {
                            context.startService(streamActionIntent);
                        } catch (IllegalStateException ex) {
                            //Nothing to do!
                        }
                    }
                }
                break;
            }
            default: {
                Log.v(TAG, String.format("unhandled intent: [%s]", intent)); //NON-NLS
            }
        }
    }

    /**
     * A helper to send an intent back to the StreamPlayerService.
     *
     * @param context  The {@link Context} that is performing the receive and the send.
     * @param intentId The id of the action to send.
     */
    private void sendIntent(Context context, String intentId) {
        // Targets the service class directly, so the command reaches only that service and carries
        // no extras besides the action.
        Intent streamActionIntent = new Intent(context, StreamPlayerService.getStreamPlayerServiceClass());
        streamActionIntent.setAction(intentId);
        context.startService(streamActionIntent);
    }
}
