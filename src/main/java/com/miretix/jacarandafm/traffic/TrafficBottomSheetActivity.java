/*
 * Shows a bottom sheet for a traffic report. The report's date and recording URL come from the
 * launching intent. A play button, built in code, starts and stops the recording in a MediaPlayer.
 * That player is also published through CommonService.player so the live stream can find it. The
 * player is released on a second tap, at the end of the recording, or when the activity is
 * destroyed. Subclasses change only the layout, through getLayoutId, and every layout must contain
 * the views looked up in onCreate.
 */
package com.miretix.jacarandafm.traffic;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.services.CommonService;
import com.miretix.jacarandafm.util.LogUtil;

/**
 * The latest traffic report, opened from the Play tab's traffic icon (on devices with Google Play
 * services): a bottom sheet with the report's date and a button that plays its recording. A tap
 * outside the sheet, or sliding it away, closes it. The recording plays in CommonService's player,
 * which the live stream stops before it plays.
 */
public class TrafficBottomSheetActivity extends AppCompatActivity {

    private static final String TAG = "TrafficBottomSheet";

    private ImageView playRecording;
    /**
     * Non-null from creation until release; it also serves as the playing flag for the toggle.
     */
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        String pubDate = getIntent().getStringExtra("traffic_pub_date");
        final String recordingUrl = getIntent().getStringExtra("traffic_url");

        TextView title = findViewById(R.id.traffic_report_title);
        if (!TextUtils.isEmpty(pubDate)) {
            // Without a date, the title keeps the text from the layout.
            title.setText(getString(R.string.traffic_report_title) + "\n" + pubDate);
        }

        LinearLayout recordingContainer = findViewById(R.id.traffic_recording_container);
        playRecording = new ImageView(this);
        playRecording.setImageResource(R.drawable.play);
        // The URL is captured once here. A null or empty URL makes every tap do nothing beyond the
        // toggle checks.
        playRecording.setOnClickListener(v -> togglePlayRecording(recordingUrl));
        recordingContainer.addView(playRecording);

        findViewById(R.id.touch_outside).setOnClickListener(v -> finish());

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        // The sheet opens fully expanded; reaching the hidden state finishes the activity.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * The layout of the sheet; the Huawei variant has its own.
     */
    protected int getLayoutId() {
        return R.layout.activity_traffic_bottom_sheet;
    }

    private void togglePlayRecording(String recordingUrl) {
        // A second tap releases the player rather than pausing it, so the next tap builds a new
        // player and starts from the beginning.
        if (player != null) {
            releasePlayer();
            return;
        }
        if (TextUtils.isEmpty(recordingUrl)) {
            return;
        }

        player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
            player.setDataSource(recordingUrl);
            // prepareAsync returns at once, so playback starts here, off the click, once the
            // stream is ready.
            player.setOnPreparedListener(MediaPlayer::start);
            // When the recording ends, the player is released and the icon goes back to play.
            player.setOnCompletionListener(mp -> releasePlayer());
            player.prepareAsync();
        } catch (Exception e) {
            LogUtil.e(TAG, "The traffic recording could not be played. url=[%s]", e, recordingUrl);
            // A player that fails during setup is released here and is never published to
            // CommonService.
            player.release();
            player = null;
            return;
        }
        // The player is published only after setup succeeds. From then on the live stream may
        // release it, and releasePlayer checks this field before releasing again.
        CommonService.player = player;
        playRecording.setImageResource(R.drawable.pause);
    }

    private void releasePlayer() {
        if (player != null) {
            // The live stream may have released it already when it started.
            if (CommonService.player == player) {
                player.release();
                CommonService.player = null;
            }
            player = null;
        }
        // The icon resets even when there was no player, so this method can safely run more than
        // once.
        playRecording.setImageResource(R.drawable.play);
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen stops the recording.
        releasePlayer();
        super.onDestroy();
    }
}
