/*
 * Plays the temporary recording with MediaPlayer and drives the progress bar and timer from a
 * main-thread Handler that polls the player every 100 ms while it plays. The player is created and
 * started each time the view is created, including on return from the delete question through the
 * back stack, and is released when the view is destroyed. Playback pauses in onPause and before
 * each move to another screen. Back and close both open the delete question in its back-press
 * form.
 */
package com.miretix.jacarandafm.record;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.util.LogUtil;

import java.util.Locale;

/**
 * The play-back screen: plays the voice note with its progress and time, then the listener sends
 * it or deletes it (after the delete question, which a back press asks too).
 */
public class PlayRecordingFragment extends Fragment implements RecordFragment {

    public static final String TAG = "PlayRecordingFragment";
    /**
     * Poll period while playing. The bar's maximum is the duration in milliseconds, so positions
     * go in unscaled.
     */
    private static final long PROGRESS_INTERVAL_MILLIS = 100;

    ImageButton btnPlayPause;
    ProgressBar pbPlayRecording;
    TextView txtPlaybackTimer;
    Button btnDelete;
    Button btnSend;

    private MediaPlayer mediaPlayer;
    /**
     * Bound to the main looper, so the runnable touches the views on the UI thread.
     */
    private final Handler progressHandler = new Handler(Looper.getMainLooper());

    TempFileActivity tempFileActivity;
    RecordFragmentNavigator recordFragmentNavigator;

    /**
     * Reposts itself until removed. startPlayback posts it, and pause, completion and
     * onDestroyView remove it.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            showProgress();
            progressHandler.postDelayed(this, PROGRESS_INTERVAL_MILLIS);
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
        final View contentView = inflater.inflate(R.layout.fragment_play_recording, container, false);
        this.btnPlayPause = (ImageButton) contentView.findViewById(R.id.btnRecordPlayPause);
        this.pbPlayRecording = (ProgressBar) contentView.findViewById(R.id.pbRecordPlayRecording);
        this.txtPlaybackTimer = (TextView) contentView.findViewById(R.id.txtRecordPlaybackTimer);
        this.btnDelete = (Button) contentView.findViewById(R.id.btnRecordDelete);
        this.btnSend = (Button) contentView.findViewById(R.id.btnRecordSend);

        this.btnPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null when the file could not be prepared, in which case the button is also
                // disabled.
                if (mediaPlayer == null) {
                    return;
                }
                if (mediaPlayer.isPlaying()) {
                    pausePlayback();
                } else {
                    startPlayback();
                }
            }
        });
        this.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the sound and the polling before the delete question replaces this screen.
                pausePlayback();
                recordFragmentNavigator.showDeleteRecordingFragment(R.string.recordDeleteQuestion);
            }
        });
        this.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausePlayback();
                recordFragmentNavigator.showUploadRecordingFragment();
            }
        });

        preparePlayback();
        return contentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks are removed first so that no pending poll runs against the released player.
        this.progressHandler.removeCallbacks(this.progressRunnable);
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    /**
     * Loads the recording and plays it once straight away.
     */
    private void preparePlayback() {
        // The path comes from RecordActivity, which keeps it until the recording is discarded.
        final String filePath = this.tempFileActivity.getTempFilePath();
        final MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.prepare();
        } catch (Exception e) {
            LogUtil.e(TAG, "The recording could not be played. filePath=[%s]", e, filePath);
            player.release();
            this.btnPlayPause.setEnabled(false);
            return;
        }
        // At the end the poll stops and the bar and timer jump to the full length, since the last
        // poll may have run up to 100 ms before the end.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                progressHandler.removeCallbacks(progressRunnable);
                btnPlayPause.setImageResource(R.drawable.play_play_small);
                pbPlayRecording.setProgress(pbPlayRecording.getMax());
                showTime(mp.getDuration());
            }
        });
        this.mediaPlayer = player;
        // Duration is in milliseconds; for example, a 4,500 ms note gives a bar max of 4500 and a
        // timer of 00:04.
        this.pbPlayRecording.setMax(player.getDuration());
        this.pbPlayRecording.setProgress(0);
        showTime(player.getDuration());
        startPlayback();
    }

    private void startPlayback() {
        if (this.mediaPlayer == null) {
            return;
        }
        // Once playback has completed, start plays again from the beginning.
        this.mediaPlayer.start();
        this.btnPlayPause.setImageResource(R.drawable.play_pause_small);
        this.progressHandler.post(this.progressRunnable);
    }

    private void pausePlayback() {
        // Does nothing when nothing plays, so onPause and the buttons can call it at any time,
        // even after completion.
        if (this.mediaPlayer == null || !this.mediaPlayer.isPlaying()) {
            return;
        }
        this.mediaPlayer.pause();
        this.progressHandler.removeCallbacks(this.progressRunnable);
        this.btnPlayPause.setImageResource(R.drawable.play_play_small);
    }

    private void showProgress() {
        if (this.mediaPlayer != null) {
            this.pbPlayRecording.setProgress(this.mediaPlayer.getCurrentPosition());
            showTime(this.mediaPlayer.getCurrentPosition());
        }
    }

    private void showTime(int millis) {
        // Whole seconds, rounded down: 65,432 ms gives 65 s and shows 01:05. Locale.UK keeps the
        // digits ASCII.
        final int seconds = millis / 1000;
        this.txtPlaybackTimer.setText(String.format(Locale.UK, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public boolean onBackPressed() {
        pausePlayback();
        // Returns true so the activity stays open; yes to this question is what closes it.
        this.recordFragmentNavigator.showDeleteRecordingFragment(R.string.recordDeleteQuestionFromBackPress);
        return true;
    }

    @Override
    public boolean onClosePressed() {
        pausePlayback();
        this.recordFragmentNavigator.showDeleteRecordingFragment(R.string.recordDeleteQuestionFromBackPress);
        return true;
    }
}
