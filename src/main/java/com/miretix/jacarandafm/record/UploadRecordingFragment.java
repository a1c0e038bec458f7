/*
 * Uploads the recording held in the host activity's temp file to an S3 bucket, then registers the
 * uploaded file with the talking point API, and switches the screen between its uploading and
 * result views. onCreateView shows the uploading views and calls beginUpload. beginUpload waits
 * for config and makes sure a CAS id exists, restarting the CAS session when the id is 0, and then
 * calls performUpload. performUpload builds the object key, starts the TransferUtility upload and
 * attaches an UploadListener. When the upload completes, the listener marks the talking point as
 * responded and calls preparePostRecording, which checks the CAS id again before postRecording
 * sends the file URL. The uploadState field is shared by the listener, the retry button and the
 * back and close handlers, and it decides what each of them does.
 */
package com.miretix.jacarandafm.record;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.facebook.Profile;
import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.asynctasks.WaitForConfigAsyncTask;
import com.miretix.jacarandafm.asynctasks.callback.ConfigIsAvailableCallback;
import com.miretix.jacarandafm.cas.CasManager;
import com.miretix.jacarandafm.cas.callback.CasActionCompletedCallback;
import com.miretix.jacarandafm.record.callback.PostRecordingCallback;
import com.miretix.jacarandafm.record.event.TalkingPointEvent;
import com.miretix.jacarandafm.record.model.PostRecordingResponse;
import com.miretix.jacarandafm.record.request.TalkingPointPostRecordingRequest;
import com.miretix.jacarandafm.util.AnalyticsUtil;
import com.miretix.jacarandafm.util.LogUtil;
import com.miretix.jacarandafm.util.PreferenceUtils;
import com.miretix.jacarandafm.util.S3Util;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * The host activity handles back and close presses through the RecordFragment methods; both
 * handlers always return true, so this fragment consumes every press.
 */
public class UploadRecordingFragment extends Fragment implements RecordFragment {

    /* Public Constants */
    /***************************************************************************/
    public static final String TAG = "UploadRecordingFragment";

    /* Private Constants */
    /***************************************************************************/
    private static final String UPLOADED_FILE_URL_FORMAT = "%s%s/%s";

    /* Member Variables */
    /***************************************************************************/
    ProgressBar pbUpload;
    Button btnUploadSuccessful;
    TextView txtRecordHeading;

    /**
     * Starts at None and becomes InProgress only in performUpload. Listener callbacks, the CAS
     * callback and the retry button move it on, and the view text and the back and close behaviour
     * are chosen from it.
     */
    private UploadState uploadState = UploadState.None;
    private TransferUtility transferUtility;
    /**
     * Stays null until performUpload runs, which is why onDestroy and onBackPressed check it
     * before use.
     */
    TransferObserver transferObserver;

    /**
     * Both fields hold the same host activity, set in onAttach and cleared in onDetach;
     * performUpload does nothing while either is null.
     */
    TempFileActivity tempFileActivity;
    RecordFragmentNavigator recordFragmentNavigator;

    /* Lifecycle */
    /***************************************************************************/
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // These casts throw ClassCastException unless the activity implements both interfaces.
        this.tempFileActivity = (TempFileActivity) activity;
        this.recordFragmentNavigator = (RecordFragmentNavigator) activity;
        // The close button stays hidden while this fragment is attached and is shown again in
        // onDetach.
        this.recordFragmentNavigator.hideCloseButton();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.recordFragmentNavigator.showCloseButton();
        // Clearing these lets performUpload and the CANCELED branch detect that the fragment is no
        // longer attached.
        this.tempFileActivity = null;
        this.recordFragmentNavigator = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.transferObserver != null) {
            // Removes the listener from the observer so upload callbacks no longer run against
            // this destroyed fragment.
            this.transferObserver.cleanTransferListener();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.fragment_upload_recording, container, false);
        // Must be set before beginUpload, because performUpload and onBackPressed both use it.
        this.transferUtility = S3Util.getTransferUtility(this.getActivity());

        this.pbUpload = (ProgressBar)contentView.findViewById(R.id.pbRecordUpload);
        this.btnUploadSuccessful = (Button)contentView.findViewById(R.id.btnRecordUploadSuccessful);
        this.txtRecordHeading = (TextView)contentView.findViewById(R.id.txtRecordHeading);

        // The views are found first, because showUploadingViews and setupOnClickListeners touch
        // them; the upload starts as soon as the view is created.
        this.showUploadingViews();
        this.beginUpload();
        this.setupOnClickListeners();

        return contentView;
    }

    /* Private Helpers */
    /***************************************************************************/
    private class UploadListener implements TransferListener {

        /**
         * Captured when the upload starts, so the later API post uses the same topic id and object
         * key as the upload.
         */
        private int topicId;
        private String fileName;

        public UploadListener(final int topicId, final String fileName) {
            this.topicId = topicId;
            this.fileName = fileName;
        }

        @Override
        public void onError(int id, Exception ex) {
            LogUtil.e(TAG, "Error during upload: " + id, ex);
            // Setting Failed makes showUploadCompleteViews show the failed heading and the
            // send-again button, which restarts the flow.
            UploadRecordingFragment.this.uploadState = UploadState.Failed;
            showUploadCompleteViews();
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            LogUtil.v(TAG, String.format("onUploadProgressChanged: %s/%s", bytesCurrent, bytesTotal));
        }

        @Override
        public void onStateChanged(int id, TransferState newState) {
            LogUtil.d(TAG, String.format("onStateChanged: %s", newState));
            if (newState == TransferState.COMPLETED) {
                LogUtil.i(TAG, "Record upload complete.");
                // The state is set before showUploadCompleteViews so that the views pick the
                // successful heading and the Done label.
                UploadRecordingFragment.this.uploadState = UploadState.Successful;
                AnalyticsUtil.localyticsEvent("Recording Uploaded");
                showUploadCompleteViews();

                try {
                    Activity activity = getActivity();
                    if(activity != null){
                        // Assumes the host is a RecordActivity; any exception here, including a
                        // failed cast, is only logged by the catch below.
                        TalkingPointEvent talkingPointEvent = ((RecordActivity)activity).getTalkingPoint();

                        // The flag is flipped only once, and the changed event is saved so the
                        // stored copy records that the user responded.
                        if(talkingPointEvent != null && !talkingPointEvent.hasResponded){
                            talkingPointEvent.hasResponded = true;
                            LogUtil.d(TAG, "Talking point hasResponded has changed. Saving it to the shared prefs. %s", talkingPointEvent);
                            PreferenceUtils.setTalkingPointEvent(activity, talkingPointEvent);
                        }
                    }
                }
                catch(Exception e){
                    LogUtil.d(TAG, "Exception when trying to update the talking point in the shared preferences.", e);
                }
                finally {
                    // Placed in finally so the recording is still posted to the API even when
                    // updating the preferences throws.
                    preparePostRecording(this.topicId, this.fileName);
                }
            }
            else if (newState == TransferState.CANCELED) {
                LogUtil.d(TAG, "Record upload cancelled.");
                // The state changes from Cancelling to Cancelled here; the user is sent back to
                // the previous fragment with a toast.
                UploadRecordingFragment.this.uploadState = UploadState.Cancelled;
                final Activity activity = getActivity();
                if(activity != null){
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.recordUploadCancelled), Toast.LENGTH_SHORT).show();
                }
                if(UploadRecordingFragment.this.recordFragmentNavigator != null){
                    UploadRecordingFragment.this.recordFragmentNavigator.moveToPreviousFragment();
                }
            }
        }
    }

    private void setupOnClickListeners(){
        this.setupUploadCompletedOnClickListener();
    }

    private void beginUpload(){
        LogUtil.i(TAG, "Beginning upload of recording...");
        LogUtil.d(TAG, "Waiting for config before uploading recording.");
        final Activity activity = this.getActivity();
        // The activity is read before the task runs, so the callback checks that captured
        // reference rather than the fragment's current one.
        new WaitForConfigAsyncTask().execute(new ConfigIsAvailableCallback(){
            @Override
            public void onAvailable() {
                LogUtil.d(TAG, "Config is available. Continuing with the uploading of the talking point.");
                if(activity != null) {

                    final int casId = CasManager.getInstance().getCasId();

                    // A CAS id of 0 is treated as missing; the upload waits until a new session
                    // produces a non-zero id.
                    if (casId == 0) {
                        // Strange scenario when the user has had their session started but experiencing a missing cas id.
                        LogUtil.d(TAG, "User does not have a Cas id. This shouldn't happen, but it did. Start their session again.");
                        // The session state is reset only if a session was started, before a fresh
                        // session is requested with the stored login type.
                        if(CasManager.getInstance().getIsSessionStarted()) {
                            CasManager.getInstance().resetSessionState();
                        }
                        final boolean isFacebookLogin = PreferenceUtils.getLoginType(activity) == PreferenceUtils.FB_USER;
                        CasManager.getInstance().startCasSessionAsync(activity, isFacebookLogin, new CasActionCompletedCallback(){
                            @Override
                            public void onCompleted(final boolean successful) {
                                // The successful flag is ignored; the outcome is judged only by
                                // whether a non-zero CAS id now exists.
                                if (CasManager.getInstance().getCasId() == 0) {
                                    // Just so that the user is not left being stuck on the upload fragment screen forever, show the
                                    // completed upload section, but with the failed upload version.
                                    LogUtil.d(TAG, "Failed again to get a cas id for the user. Just let them know it failed.");
                                    UploadRecordingFragment.this.uploadState = UploadState.Failed;

                                    // The failed views are shown through runOnUiThread, and this
                                    // step is skipped when the activity is already finishing.
                                    if(!activity.isFinishing()) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                UploadRecordingFragment.this.showUploadCompleteViews();
                                            }
                                        });
                                    }
                                }
                                else {
                                    LogUtil.d(TAG, "We have a Cas Id. We can perform the upload of the file.");
                                    UploadRecordingFragment.this.performUpload();
                                }
                            }
                        });
                    }
                    else {
                        LogUtil.d(TAG, "We have a Cas Id. We can perform the upload of the file.");
                        // They have a CasId. Continue with the uploading of the file.
                        UploadRecordingFragment.this.performUpload();
                    }
                }
            }
        });
    }

    private void performUpload(){
        // Returns early when the fragment was detached while waiting for config or CAS, leaving
        // uploadState unchanged.
        if (this.tempFileActivity == null || this.recordFragmentNavigator == null) {
            return;
        }
        final File file = new File(this.tempFileActivity.getTempFilePath());
        // From here, a back press tries to cancel the transfer and a close press is ignored.
        this.uploadState = UploadState.InProgress;

        final Profile user = Profile.getCurrentProfile();
        String fileName;
        String fileType = file.getName();
        // The extension is the three characters after the first dot. For example, with "rec.mp3",
        // indexOf gives 3, so the start is 4 and the result is "mp3". A name with no dot gives a
        // start of 0.
        int extensionStart = fileType.indexOf(".") + 1;
        String extension = fileType.substring(extensionStart, extensionStart + 3);

        // The Facebook profile name is used when one exists; otherwise the Google names from
        // preferences are used. Spaces become underscores, so topic 3, CAS id 8 and the name "Mary
        // Ann Smith" with mp3 give "3_8_Mary_Ann_Smith.mp3", since %d adds no zero padding.
        if(user != null) {
            // e.g. 0003_0008_Firstname_Lastname.mp3

            fileName = String.format(Locale.UK, "%d_%d_%s_%s.%s",
                    this.recordFragmentNavigator.getTalkingPointTopicId(),
                    CasManager.getInstance().getCasId(),
                    user.getFirstName().replace(' ', '_'),
                    user.getLastName().replace(' ', '_'),
                    extension);
        }
        else{
            fileName = String.format(Locale.UK, "%d_%d_%s_%s.%s",
                    this.recordFragmentNavigator.getTalkingPointTopicId(),
                    CasManager.getInstance().getCasId(),
                    PreferenceUtils.getGoogleFirstName(this.getActivity()).replace(' ', '_'),
                    PreferenceUtils.getGoogleLastName(this.getActivity()).replace(' ', '_'),
                    extension);
        }

        LogUtil.d(TAG, "Name of file to be uploaded: fileName=[%s]", fileName);

        ObjectMetadata objectMetadata = new ObjectMetadata();
        // The content type is fixed to audio/mpeg whatever extension was taken from the file name.
        objectMetadata.setContentType("audio/mpeg");

        // The object key is the generated fileName, placed in the bucket named by the app config.
        this.transferObserver = this.transferUtility.upload(
                StreamApplication.getConfig().getS3BucketName(),
                fileName,
                file,
                objectMetadata
        );

        // The listener is attached after upload() returns, and it receives the same topic id and
        // key that were used for the upload.
        this.transferObserver.setTransferListener(new UploadListener(
                this.recordFragmentNavigator.getTalkingPointTopicId(),
                fileName));
    }

    @Override
    public boolean onBackPressed() {
        LogUtil.d(TAG, "onBackPressed intercepted");
        // In InProgress the transfer is cancelled and the state becomes Cancelling; the actual
        // back navigation happens in the CANCELED callback. A second back press while Cancelling
        // falls into the default branch and moves back at once.
        switch (this.uploadState) {
            case InProgress:
                if (this.transferUtility != null && this.transferObserver != null) {
                    this.transferUtility.cancel(this.transferObserver.getId());
                    this.uploadState = UploadState.Cancelling;
                    LogUtil.d(TAG, "Cancelling the upload of the recording.");
                    this.txtRecordHeading.setText(this.getString(R.string.recordCancellingUpload));
                }
                break;

            case Successful:
                this.recordFragmentNavigator.closeActivity();
                break;

            default:
                this.recordFragmentNavigator.moveToPreviousFragment();
                break;
        }

        return true;
    }

    @Override
    public boolean onClosePressed() {
        // A close press during an upload does nothing. After success it closes without asking, and
        // in any other state it asks whether to delete the recording.
        switch (this.uploadState) {
            case InProgress:
                break;

            case Successful:
                // No need to prompt, just close now!
                this.recordFragmentNavigator.closeActivity();
                break;

            default:
                //Prompt for close
                this.recordFragmentNavigator.showDeleteRecordingFragment(R.string.recordDeleteQuestionFromBackPress);
                break;
        }

        return true;
    }

    private void showUploadingViews(){
        this.txtRecordHeading.setText(this.getString(R.string.recordUploadInProgress));
        this.pbUpload.setVisibility(View.VISIBLE);
        this.btnUploadSuccessful.setVisibility(View.GONE);
    }

    private void showUploadCompleteViews(){
        // The null check covers upload callbacks that arrive after the fragment has lost its
        // activity. Any state other than Successful shows the failed text and the send-again
        // label.
        final Activity activity = this.getActivity();
        if(activity != null){
            this.pbUpload.setVisibility(View.GONE);
            this.btnUploadSuccessful.setVisibility(View.VISIBLE);
            this.btnUploadSuccessful.setText(activity.getString(
                    this.uploadState == UploadState.Successful ?
                            R.string.recordDone : R.string.recordSendAgain));
            this.txtRecordHeading.setText(activity.getString(
                    this.uploadState == UploadState.Successful ?
                            R.string.recordUploadSuccessful :
                            R.string.recordUploadFailed));
        }
    }

    private void setupUploadCompletedOnClickListener(){
        this.btnUploadSuccessful.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View view) {
                // The button acts only in Successful or Failed. A retry resets the state to None
                // and reruns the whole sequence, including the config wait and the CAS id check.
                if(UploadRecordingFragment.this.uploadState == UploadState.Successful){
                    UploadRecordingFragment.this.recordFragmentNavigator.closeActivity();
                }
                else if(UploadRecordingFragment.this.uploadState == UploadState.Failed){
                    UploadRecordingFragment.this.uploadState = UploadState.None;

                    // Change the view to let the user know that we are attempting to send
                    // the recording again.
                    showUploadingViews();

                    // Trigger the task to try and upload the recording again.
                    beginUpload();
                }
            }
        });
    }

    private void postRecording(final int topicId, final String fileName) {
        try {
            // Builds the URL as the S3 URL, then the bucket, "/" and the key, and URL-encodes it
            // twice. For example, "/" becomes "%2F" and then "%252F".
            final String fileNameUrl = URLEncoder
                        .encode(URLEncoder
                                .encode(String.format(UPLOADED_FILE_URL_FORMAT,
                                        StreamApplication.getConfig().getS3Url(),
                                        StreamApplication.getConfig().getS3BucketName(),
                                        fileName), "UTF-8"), "UTF-8");

            LogUtil.d(TAG, "Initiating the process of posting the recording information to the talking point api. topicId=[%d] casUserId=[%d] fileName=[%s]",
                    topicId, CasManager.getInstance().getCasId(), fileNameUrl);

            // The result is only logged; neither success nor failure changes the views or
            // uploadState.
            new TalkingPointPostRecordingRequest()
                    .performRequestAsync(topicId, CasManager.getInstance().getCasId(), fileNameUrl, new PostRecordingCallback() {
                        @Override
                        public void onSuccessful(PostRecordingResponse postRecordingResponse) {
                            LogUtil.d(TAG, "Recording successfully posted to the talking point api. %s", postRecordingResponse);
                        }

                        @Override
                        public void onFailed() {
                            LogUtil.d(TAG, "Failed to post the recording to the talking point api. topicId=[%d] casUserId=[%d] fileName=[%s]",
                                    topicId, CasManager.getInstance().getCasId(), fileNameUrl);
                        }
                    });
        }
        catch(UnsupportedEncodingException e){
            LogUtil.e(TAG, "Error when trying to format url encode the talking point file", e);
        }
    }

    /**
     * Follows the same CAS id recovery as beginUpload, but on a second failure it only logs,
     * because the upload has already succeeded. Nothing is posted if the fragment has no activity.
     */
    private void preparePostRecording(final int topicId, final String fileName) {
        final Activity activity = this.getActivity();
        if(activity != null){
            if (CasManager.getInstance().getCasId() == 0) {
                // Strange scenario when the user has had their session started but experiencing a missing cas id.
                LogUtil.d(TAG, "User does not have a Cas id. This shouldn't happen, but it did. Start their session again.");
                if(CasManager.getInstance().getIsSessionStarted()) {
                    CasManager.getInstance().resetSessionState();
                }

                final boolean isFacebookLogin = PreferenceUtils.getLoginType(activity) == PreferenceUtils.FB_USER;
                CasManager.getInstance().startCasSessionAsync(activity, isFacebookLogin, new CasActionCompletedCallback(){
                    @Override
                    public void onCompleted(boolean successful) {
                        if (CasManager.getInstance().getCasId() == 0) {
                            LogUtil.d(TAG, "Failed again to get a cas id for the user. We cannot post a recording to the api without a cas id.");
                        }
                        else {
                            LogUtil.d(TAG, "We have a Cas Id. We can perform the posting of the recording to the api.");
                            UploadRecordingFragment.this.postRecording(topicId, fileName);
                        }
                    }
                });
            }
            else {
                LogUtil.d(TAG, "We have a Cas Id. We can perform the posting of the recording to the api.");
                // They have a CasId. Continue with the posting of the recording.
                this.postRecording(topicId, fileName);
            }
        }
    }

    /* Private Enum */
    /***************************************************************************/
    enum UploadState{
        /**
         * The starting state, and also the state a Failed upload returns to before a retry.
         */
        None,
        /**
         * Holds between a cancel request from onBackPressed and the CANCELED callback.
         */
        Cancelling,
        Cancelled,
        InProgress,
        Failed,
        Successful
    }
}
