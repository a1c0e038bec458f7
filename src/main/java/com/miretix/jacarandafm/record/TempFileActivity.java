package com.miretix.jacarandafm.record;

/**
 * The activity that holds the file the voice note is recorded into.
 */
public interface TempFileActivity {
    /**
     * The path of the recording's file, made when first asked for. Null if no file could be made.
     */
    String getTempFilePath();
}
