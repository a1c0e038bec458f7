/*
 * Provides file helpers in the app's internal files directory. On class load, a static block tries
 * once to create a probe file there and records the outcome in hasFileAccess. The other methods
 * create uniquely named temp files and delete files by path, logging rather than throwing on
 * failure.
 */
package com.miretix.jacarandafm.util;

import com.miretix.jacarandafm.StreamApplication;

import java.io.File;

/**
 * Util which handles file IO
 * <p>
 * Test upon loading this class if it is possible to write to disk
 */
public class FileUtil {
    private final static String TAG = "FileUtil";

    private final static String TEST_FILENAME = "canWriteImageToStorage.jpg";
    private final static boolean hasFileAccess;

    static {//Initialisor
        boolean canStore;
        try {
            final File targetFile = new File(StreamApplication.getApplication().getApplicationContext().getFilesDir(), TEST_FILENAME);
            // A probe file left from an earlier run counts as writable without being re-created.
            if (!targetFile.exists())
                canStore = targetFile.createNewFile();
            else
                canStore = true;
        } catch (Exception e) {
            e.printStackTrace();
            canStore = false;
        }
        hasFileAccess = canStore;
    }

    public static String getFileForRecording(final String fileName) {
        String filePath = null;
        try {
            // fileName becomes the prefix and the suffix defaults to .tmp; a prefix shorter than
            // three characters throws, so null is returned.
            filePath = File.createTempFile(fileName, null, StreamApplication.getApplication().getApplicationContext().getFilesDir()).getAbsolutePath();
        } catch (Throwable t) {
            LogUtil.e(TAG, "There was a problem creating the temp file");
        }
        return filePath;
    }

    public static void deleteFile(final String filePath) {
        try {
            File f = new File(filePath);
            if (f.delete())
                LogUtil.i(TAG, String.format("File removed successfully: %s", filePath));
            else
                LogUtil.w(TAG, String.format("File could not be removed: %s", filePath));
        } catch (Throwable t) {
            LogUtil.e(TAG, "There was a problem removing file");
        }
    }

}
