package com.renravio.stream;

/**
 * A helper enum to let command callers know the result of their requests, and
 * also inform them why their requests was unable to be actioned, if the case may be.
 */
public enum CommandResult {
    /**
     * The command was successfully executed.
     */
    Success,
    /**
     * The command failed to be actioned.
     */
    Failure,
    /**
     * The command was rejected as the user is running in wifi only mode and the currently network type is not wifi.
     */
    WifiOnly
}
