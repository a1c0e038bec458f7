/*
 * Drives a MediaRecorder from the record button's touch events. A press starts recording into the
 * activity's temp file, and a Handler ticks the elapsed time every second; a lift or cancel stops
 * it. Only a lift or cancel asks for play-back, and only when the recorder stopped cleanly after
 * at least one second. onPause, back and close stop without it. The recorder field is non-null
 * exactly while recording and guards both start and stop against repeats.
 */
package com.miretix.jacarandafm.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.util.LogUtil;

import java.util.Locale;

/**
 * The record screen: the microphone records while the record button is held, with a timer. On
 * release the voice note goes to the play-back screen, unless it is too short.
 */
public class RecordingFragment extends Fragment implements RecordFragment {

    public static final String TAG = "RecordingFragment";
    /**
     * Holds shorter than this stay on the record screen with a toast; for example, 800 ms fails
     * and 1,200 ms goes on.
     */
    private static final long MIN_RECORDING_MILLIS = 1000;
    private static final long TIMER_INTERVAL_MILLIS = 1000;

    ImageView imageRecordButton;
    TextView textRecordHelp;
    TextView textRecordRecording;
    TextView textRecordTimer;

    private MediaRecorder mediaRecorder;
    /**
     * elapsedRealtime at the press, a monotonic clock not moved by changes to the wall clock.
     */
    private long recordingStartTime;
    private final Handler timerHandler = new Handler(Looper.getMainLooper());

    TempFileActivity tempFileActivity;
    RecordFragmentNavigator recordFragmentNavigator;

    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            showElapsedTime();
            timerHandler.postDelayed(this, TIMER_INTERVAL_MILLIS);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.tempFileActivity = (TempFileActivity) context;
        this.recordFragmentNavigator = (RecordFragmentNavigator) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.tempFileActivity = null;
        this.recordFragmentNavigator = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.fragment_record, container, false);
        this.imageRecordButton = (ImageView) contentView.findViewById(R.id.imageRecordRecordButton);
        this.textRecordHelp = (TextView) contentView.findViewById(R.id.textRecordHelp);
        this.textRecordRecording = (TextView) contentView.findViewById(R.id.textRecordRecording);
        this.textRecordTimer = (TextView) contentView.findViewById(R.id.textRecordTimer);

        // Press and hold: recording runs from the touch down to its release.
        this.imageRecordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        stopRecording(true);
                        return true;
                    default:
                        return true;
                }
            }
        });
        return contentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen while recording ends the recording without playing it back.
        stopRecording(false);
    }

    private void startRecording() {
        // A second down while recording is ignored.
        if (this.mediaRecorder != null) {
            return;
        }
        final String filePath = this.tempFileActivity.getTempFilePath();
        final MediaRecorder recorder = new MediaRecorder();
        try {
            if (filePath == null) {
                // Thrown into the catch so a missing path fails the same way as a recorder error.
                throw new IllegalStateException("No file to record into");
            }
            // MediaRecorder needs this order: source, format, encoder and file, then prepare, then
            // start. A wrong order throws, and the catch releases the recorder.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            LogUtil.e(TAG, "Could not start recording. filePath=[%s]", e, filePath);
            recorder.release();
            Toast.makeText(getActivity(), getString(R.string.recordCouldNotStartRecording), Toast.LENGTH_SHORT).show();
            return;
        }

        LogUtil.d(TAG, "Recording into %s", filePath);
        // Set only after start succeeded, so a failed start leaves the fragment idle for the next
        // press.
        this.mediaRecorder = recorder;
        this.recordingStartTime = SystemClock.elapsedRealtime();
        this.textRecordRecording.setVisibility(View.VISIBLE);
        this.textRecordHelp.setText(R.string.recordReleaseToListen);
        // Posted at once, so the first tick shows 00:00 straight away.
        this.timerHandler.post(this.timerRunnable);
    }

    private void stopRecording(boolean playBack) {
        if (this.mediaRecorder == null) {
            return;
        }
        this.timerHandler.removeCallbacks(this.timerRunnable);
        // Measured before stopping, from the press to this call.
        final long duration = SystemClock.elapsedRealtime() - this.recordingStartTime;

        boolean recorded;
        try {
            // The recorder throws when it has taken no data, as when released at once.
            this.mediaRecorder.stop();
            recorded = true;
        } catch (RuntimeException e) {
            LogUtil.w(TAG, "The recording could not be stopped", e);
            recorded = false;
        } finally {
            // Released whether or not stop threw, and the field is cleared so the next press can
            // start a new recorder.
            this.mediaRecorder.release();
            this.mediaRecorder = null;
        }

        this.textRecordRecording.setVisibility(View.INVISIBLE);
        this.textRecordHelp.setText(R.string.recordPressAndHold);
        this.textRecordTimer.setText(R.string.recordInitialTimer);

        // Leaving the screen only resets it. What was recorded stays in the temp file, whose path
        // the next recording reuses.
        if (!playBack) {
            return;
        }
        if (!recorded || duration < MIN_RECORDING_MILLIS) {
            LogUtil.d(TAG, "Recording too short. duration=[%d]", duration);
            Toast.makeText(getActivity(), getString(R.string.recordTooShort), Toast.LENGTH_SHORT).show();
            return;
        }
        this.recordFragmentNavigator.showPlayRecordingFragment();
    }

    private void showElapsedTime() {
        // Whole seconds since the press: 75,400 ms shows 01:15.
        final long seconds = (SystemClock.elapsedRealtime() - this.recordingStartTime) / 1000;
        this.textRecordTimer.setText(String.format(Locale.UK, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public boolean onBackPressed() {
        stopRecording(false);
        // False lets RecordActivity close, which deletes the temp file.
        return false;
    }

    @Override
    public boolean onClosePressed() {
        stopRecording(false);
        return false;
    }
}
