package com.miretix.jacarandafm.record;

/**
 * Moves between the screens of RecordActivity: record, play back, confirm delete and upload.
 */
public interface RecordFragmentNavigator {
    void hideCloseButton();

    void showCloseButton();

    void moveToPreviousFragment();

    /**
     * Discards the recording and returns the talking point to the caller.
     */
    void closeActivity();

    void showPlayRecordingFragment();

    void showUploadRecordingFragment();

    /**
     * Asks whether to delete the recording, with the given question.
     */
    void showDeleteRecordingFragment(int questionStringRes);

    /**
     * Discards the recording and goes back to the record screen.
     */
    void deleteRecording();

    int getTalkingPointTopicId();
}
