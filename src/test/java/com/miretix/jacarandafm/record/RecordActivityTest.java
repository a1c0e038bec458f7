/*
 * Exercises the talking-point recording screen under Robolectric. The setup stores a Google
 * sign-in in preferences, waits for the config, and opens RecordActivity with one talking point's
 * extras. Each test then records through record(), which holds the record button, writes a
 * generated WAV into the activity's temp file and registers that file's length with the shadow
 * media player. Tests drive whichever fragment sits in cntRecord (playback, delete question,
 * upload) by clicking its buttons and idling the main looper. They then check what reached the
 * S3Server and StationApiServer. waitFor polls with real sleeps because config loading, CAS
 * sessions and uploads finish off the main thread.
 */
package com.miretix.jacarandafm.record;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.cas.CasManager;
import com.miretix.jacarandafm.config.ConfigRetriever;
import com.miretix.jacarandafm.record.event.TalkingPointEvent;
import com.miretix.jacarandafm.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.S3Server;
import stubs.StationApiServer;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /**
     * Bucket the S3 server accepts; the upload lookups and the expected fileUrl are both built
     * from it.
     */
    private static final String BUCKET = "station-talking-points";
    /**
     * JUnit builds a new instance for every test method, so both servers are started again for
     * each test and their recorded requests start out empty.
     */
    private final StationApiServer station = StationApiServer.start();
    private final S3Server s3 = S3Server.start(BUCKET);
    private RecordActivity activity;

    @Before
    public void signedInWithGoogleAndConfigLoaded() throws Exception {
        StreamApplication application = StreamApplication.getApplication();
        // what the Google sign-in stores
        PreferenceUtils.setLoginType(application, PreferenceUtils.GOOGLE_USER);
        PreferenceUtils.setGoogleEmailAddress(application, "mary.smith@mail.example");
        PreferenceUtils.setGoogleFirstName(application, "Mary Ann");
        PreferenceUtils.setGoogleLastName(application, "Smith");
        // Clears any CAS session left by an earlier test, so the CAS id checked later belongs to
        // this test.
        CasManager.getInstance().resetSessionState();
        // Config retrieval runs asynchronously; waiting for isConfigRetrieved makes the activity
        // start with the config already in place.
        ConfigRetriever.retrieveConfigAsync(application);
        waitFor(() -> StreamApplication.getConfig().isConfigRetrieved());

        // the talking point live on the Play tab, in the extras PlayFragment starts the screen with
        Intent talkingPoint = new Intent(application, RecordActivity.class)
                .putExtra(TalkingPointEvent.INTENT_KEY_ID, 41)
                .putExtra(TalkingPointEvent.INTENT_KEY_TOPIC, "What was the best concert you ever went to?")
                .putExtra(TalkingPointEvent.INTENT_KEY_BUTTON_TEXT, "Tell us")
                .putExtra(TalkingPointEvent.INTENT_KEY_START_TIME, 1714536000000L)
                .putExtra(TalkingPointEvent.INTENT_KEY_END_TIME, 2030335200000L);
        // setup() takes the activity through create, start and resume, so its views and first
        // fragment exist when the test begins.
        activity = Robolectric.buildActivity(RecordActivity.class, talkingPoint).setup().get();
    }

    @Test
    public void recordedNoteIsPlayedBackUploadedAndPostedWithTheCasId() throws Exception {
        // The heading shows the topic extra passed in the intent.
        assertEquals("What was the best concert you ever went to?", text(activity.findViewById(R.id.txtRecordHeading)));
        byte[] note = record(2500);

        // released: the note plays back with its progress
        PlayRecordingFragment playBack = (PlayRecordingFragment) current();
        ProgressBar progress = playBack.getView().findViewById(R.id.pbRecordPlayRecording);
        // The bar's maximum is the playing time registered in record(): a 2500 ms note has 20000
        // data bytes at 8000 bytes per second, which gives 2500.
        assertEquals(2500, progress.getMax());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of looper time should move the progress close to 1000; the check at 900
        // leaves slack for the update interval.
        assertTrue(progress.getProgress() >= 900);

        playBack.getView().findViewById(R.id.btnRecordSend).performClick();
        // Idling lets the fragment swap to the upload screen before current() is read.
        shadowOf(getMainLooper()).idle();
        View upload = current().getView();
        // The close button is hidden while the upload screen is showing.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageRecordCloseButton).getVisibility());
        Button done = upload.findViewById(R.id.btnRecordUploadSuccessful);
        // The done button only becomes visible once the upload has finished on its background
        // thread.
        waitFor(() -> done.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.recordUploadSuccessful), text(upload.findViewById(R.id.txtRecordHeading)));
        assertEquals(activity.getString(R.string.recordDone), done.getText().toString());

        int casId = CasManager.getInstance().getCasId();
        assertTrue(casId > 0);
        // The object key is the topic id, the CAS id and the stored first and last names, joined
        // with underscores (the space inside the first name included), plus ".tmp". A CAS id of 7
        // would give "41_7_" followed by the names.
        String key = "41_" + casId + "_Mary_Ann_Smith.tmp";
        S3Server.StoredObject object = s3.object(BUCKET, key);
        // The stored object must hold exactly the bytes written during record(), sent with the
        // content type audio/mpeg.
        assertArrayEquals(note, object.bytes);
        assertEquals("audio/mpeg", object.contentType);

        // The station post follows the upload, so the test waits until the server has recorded it.
        waitFor(() -> !station.recordings.isEmpty());
        JsonObject posted = station.recordings.get(0);
        assertEquals(41, posted.get("topicId").getAsInt());
        assertEquals(casId, posted.get("casId").getAsInt());
        // fileUrl is the public S3 address of the uploaded object: base, bucket, then key.
        assertEquals("https://s3.amazonaws.com/" + BUCKET + "/" + key, posted.get("fileUrl").getAsString());

        // Done finishes with RESULT_OK and a result intent that TalkingPointEvent reads back. The
        // responded flag is also saved in preferences.
        done.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        TalkingPointEvent returned = new TalkingPointEvent(shadowOf(activity).getResultIntent());
        assertEquals(41, returned.id);
        assertTrue(returned.hasResponded);
        assertTrue(PreferenceUtils.getTalkingPointEvent(activity).hasResponded);
    }

    @Test
    public void deleteAsksThenDiscardsTheNote() throws Exception {
        record(1500);
        // The temp path is taken after recording so the file's removal can be checked later.
        File file = new File(activity.getTempFilePath());

        // Delete first asks the question; choosing No returns to playback and keeps the file.
        current().getView().findViewById(R.id.btnRecordDelete).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.recordDeleteQuestion), text(current().getView().findViewById(R.id.textRecordHelp)));
        current().getView().findViewById(R.id.btnRecordDeleteNo).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(current() instanceof PlayRecordingFragment);
        assertTrue(file.exists());

        current().getView().findViewById(R.id.btnRecordDelete).performClick();
        shadowOf(getMainLooper()).idle();
        // Yes deletes the temp file and returns to the recording fragment.
        current().getView().findViewById(R.id.btnRecordDeleteYes).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(current() instanceof RecordingFragment);
        assertFalse(file.exists());

        // a note too short to keep is not played back
        View button = activity.findViewById(R.id.imageRecordRecordButton);
        // The press lasts 300 ms of looper time, with event times to match; that is too short, so
        // only a toast appears and no playback fragment follows.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.recordTooShort), ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof RecordingFragment);

        // leaving after recording asks too
        record(1500);
        // Back after a recording asks the back-press version of the delete question.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.recordDeleteQuestionFromBackPress), text(current().getView().findViewById(R.id.textRecordHelp)));
        // The path is read again because a second recording has been made since the earlier File
        // was built.
        file = new File(activity.getTempFilePath());
        current().getView().findViewById(R.id.btnRecordDeleteYes).performClick();
        // Yes from the back-press question finishes the activity, removes the file and returns a
        // result that is not marked as responded. Nothing ever reached S3.
        assertTrue(activity.isFinishing());
        assertFalse(file.exists());
        assertFalse(new TalkingPointEvent(shadowOf(activity).getResultIntent()).hasResponded);
        assertTrue(s3.received.isEmpty());
    }

    @Test
    public void refusedUploadShowsTheFailureAndSendAgainRetries() throws Exception {
        // With uploads refused, the upload screen reports the failure and the same button offers
        // to send again.
        s3.refuseUploads(true);
        byte[] note = record(1500);
        current().getView().findViewById(R.id.btnRecordSend).performClick();
        shadowOf(getMainLooper()).idle();
        View upload = current().getView();
        Button button = upload.findViewById(R.id.btnRecordUploadSuccessful);
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.recordUploadFailed), text(upload.findViewById(R.id.txtRecordHeading)));
        assertEquals(activity.getString(R.string.recordSendAgain), button.getText().toString());
        // Nothing is stored and nothing is posted, because the station post only follows a
        // successful upload.
        assertTrue(s3.objects(BUCKET).isEmpty());
        assertTrue(station.recordings.isEmpty());

        s3.refuseUploads(false);
        // Clicking the button now retries the upload; the test waits for the heading to switch to
        // success.
        button.performClick();
        waitFor(() -> activity.getString(R.string.recordUploadSuccessful).equals(text(upload.findViewById(R.id.txtRecordHeading))));
        assertArrayEquals(note, s3.objects(BUCKET).get(0).bytes);
    }

    @Test
    public void leavingTheUploadBeforeTheConfigWaitEndsUploadsNothing() throws Exception {
        // a cas id, so the upload starts as soon as the config wait ends
        CasManager.getInstance().startCasSessionAsync(activity, false);
        waitFor(() -> CasManager.getInstance().getCasId() > 0);
        record(1500);
        // AsyncTask work goes to this paused executor, so the upload's config-wait task stays
        // queued until runAll.
        PausedExecutorService tasks = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(tasks);   // holds the upload's wait for the config
        current().getView().findViewById(R.id.btnRecordSend).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(current() instanceof UploadRecordingFragment);

        // Back while the upload screen waits returns to playback.
        activity.onBackPressed();   // nothing is uploading yet: back to the playback
        shadowOf(getMainLooper()).idle();
        // The held task runs only after the screen was left, and still no upload reaches S3.
        tasks.runAll();
        shadowOf(getMainLooper()).idle();
        assertTrue(current() instanceof PlayRecordingFragment);
        assertTrue(s3.received.isEmpty());
    }

    /** Holds the record button for the given time while the microphone's recording lands in the file the app gave. */
    private byte[] record(int millis) throws Exception {
        View button = activity.findViewById(R.id.imageRecordRecordButton);
        // ACTION_DOWN at time 0 starts recording, which the recording label confirms.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textRecordRecording).getVisibility());
        File file = new File(activity.getTempFilePath());
        byte[] note = voiceNote(millis);
        // The generated WAV overwrites the temp file the app records into, so later playback and
        // upload use these bytes.
        Files.write(file.toPath(), note);
        // Robolectric's media player only knows a file's duration through registered MediaInfo;
        // the duration is read back from the WAV header.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(playingTime(file), 0));
        // Advancing the looper by the hold time lets the timer tick.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        // The timer shows whole seconds, so 2500 ms reads "00:02". The fixed "00:" prefix only
        // holds for holds under a minute.
        assertEquals(String.format("00:%02d", millis / 1000), text(activity.findViewById(R.id.textRecordTimer)));
        // The release event carries the hold time as its event time.
        button.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(getMainLooper()).idle();
        assertTrue(current() instanceof PlayRecordingFragment);
        return note;
    }

    /** A mono 8 kHz 8-bit WAV tone of the given length. */
    private static byte[] voiceNote(int millis) {
        // At 8000 samples per second with one byte per sample, each millisecond takes 8 bytes;
        // 1500 ms gives 12000 data bytes.
        int samples = 8 * millis;
        // 44 bytes is the standard PCM WAV header ahead of the sample data.
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own field (36 header bytes plus the data). The
        // fmt chunk declares PCM, one channel, 8000 Hz, a byte rate of 8000, a block align of 1
        // and 8 bits per sample.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        // Unsigned 8-bit samples centre on 128; an amplitude of 100 keeps every sample between 28
        // and 228.
        for (int i = 0; i < samples; i++) wav.put((byte) (128 + 100 * Math.sin(2 * Math.PI * 440 * i / 8000)));
        return wav.array();
    }

    /** The playing time the device's player finds in a WAV file: data size over byte rate. */
    private static int playingTime(File file) throws Exception {
        ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Offset 40 holds the data size and offset 28 the byte rate; 20000 × 1000 / 8000 = 2500
        // ms. The long multiply keeps large sizes from overflowing int.
        return (int) (header.getInt(40) * 1000L / header.getInt(28));
    }

    private Fragment current() {
        // The fragment currently shown in the activity's cntRecord container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.cntRecord);
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /**
     * Polls for up to 20 seconds, sleeping 50 ms and idling the main looper each round so that
     * callbacks posted from background threads run. The final assert fails the test on timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
