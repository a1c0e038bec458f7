package com.renravio.stream;

/**
 * An exception that can be thrown within the stream library.
 */
public class AnomalyException extends Exception {

    /**
     * Constructs a new exception with the specified detail message.  The cause is not initialised, and may subsequently be initialised by a call to {@link #initCause}.
     *
     * @param message The detail message. The detail message is saved for later retrieval by the {@link #getMessage()} method.
     */
    public AnomalyException(String message) {
        // The message is stored exactly as given. Nothing here checks it, so it may be null.
        super(message);
    }
}
