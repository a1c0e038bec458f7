/*
 * Hosts the record screens in one container and keeps the state they share: the talking point read
 * from the starting intent and a lazily made temp file path. The record screen is the root and is
 * not on the back stack, while play-back, the delete question and upload are each added on top.
 * Popping one steps back, and popping everything returns to recording. Back and close presses go
 * to the current screen first. closeActivity runs when that screen declines or on yes to leaving;
 * it deletes the file and returns the talking point.
 */
package com.miretix.jacarandafm.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.record.event.TalkingPointEvent;
import com.miretix.jacarandafm.util.FileUtil;
import com.miretix.jacarandafm.util.LogUtil;

/**
 * Records a voice note for the talking point in its extras, plays it back, and deletes or uploads
 * it. Started by the Play tab for a result: the talking point goes back in the same extras, with
 * whether the listener responded.
 */
public class RecordActivity extends AppCompatActivity implements TempFileActivity, RecordFragmentNavigator {

    public static final String TAG = "RecordActivity";
    private static final String TEMP_FILE_PREFIX = "recording";

    private TalkingPointEvent talkingPoint;
    private String tempFilePath;
    private ImageView imageCloseButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);

        talkingPoint = new TalkingPointEvent(getIntent());
        LogUtil.d(TAG, "Recording for the talking point %s", talkingPoint);

        ((TextView) findViewById(R.id.txtRecordHeading)).setText(talkingPoint.topic);
        imageCloseButton = (ImageView) findViewById(R.id.imageRecordCloseButton);
        imageCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecordFragment fragment = getCurrentFragment();
                if (fragment == null || !fragment.onClosePressed()) {
                    closeActivity();
                }
            }
        });

        // On recreation the fragment manager restores the screens itself, and replacing here would
        // swap them for a fresh record screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.cntRecord, new RecordingFragment())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        RecordFragment fragment = getCurrentFragment();
        if (fragment == null || !fragment.onBackPressed()) {
            closeActivity();
        }
    }

    public TalkingPointEvent getTalkingPoint() {
        return talkingPoint;
    }

    @Override
    public String getTempFilePath() {
        if (tempFilePath == null) {
            tempFilePath = FileUtil.getFileForRecording(TEMP_FILE_PREFIX);
        }
        return tempFilePath;
    }

    @Override
    public void hideCloseButton() {
        imageCloseButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showCloseButton() {
        imageCloseButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void moveToPreviousFragment() {
        // Pops only the last added screen, for example from the delete question back to play-back.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void closeActivity() {
        // Every close through here deletes the file first.
        discardRecording();

        Intent data = new Intent();
        data.putExtra(TalkingPointEvent.INTENT_KEY_ID, talkingPoint.id);
        data.putExtra(TalkingPointEvent.INTENT_KEY_TOPIC, talkingPoint.topic);
        data.putExtra(TalkingPointEvent.INTENT_KEY_BUTTON_TEXT, talkingPoint.buttonText);
        // Dates travel as their getTime milliseconds.
        data.putExtra(TalkingPointEvent.INTENT_KEY_START_TIME, talkingPoint.startTime.getTime());
        data.putExtra(TalkingPointEvent.INTENT_KEY_END_TIME, talkingPoint.endTime.getTime());
        data.putExtra(TalkingPointEvent.INTENT_KEY_HAS_RESPONDED, talkingPoint.hasResponded);
        // RESULT_OK on every path through here, back and close presses included.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void showPlayRecordingFragment() {
        showFragment(new PlayRecordingFragment());
    }

    @Override
    public void showUploadRecordingFragment() {
        showFragment(new UploadRecordingFragment());
    }

    @Override
    public void showDeleteRecordingFragment(int questionStringRes) {
        showFragment(ConfirmRecordingDeleteFragment.newInstance(questionStringRes));
    }

    @Override
    public void deleteRecording() {
        discardRecording();
        // A null name with INCLUSIVE empties the whole back stack, leaving only the record screen,
        // which was added without it.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public int getTalkingPointTopicId() {
        return talkingPoint.id;
    }

    private void discardRecording() {
        // The null check makes a repeated discard, such as delete followed by close, do nothing
        // the second time.
        if (tempFilePath != null) {
            FileUtil.deleteFile(tempFilePath);
            tempFilePath = null;
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.cntRecord, fragment)
                .addToBackStack(null)
                .commit();
    }

    private RecordFragment getCurrentFragment() {
        // Null when the container is empty or holds a fragment that is not a RecordFragment;
        // callers then close the activity.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.cntRecord);
        return fragment instanceof RecordFragment ? (RecordFragment) fragment : null;
    }
}
