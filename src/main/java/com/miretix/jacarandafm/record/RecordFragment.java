package com.miretix.jacarandafm.record;

/**
 * A screen of RecordActivity. The activity hands it the back and close presses first; true means
 * the fragment took care of the press, false lets the activity close.
 */
public interface RecordFragment {
    boolean onBackPressed();

    boolean onClosePressed();
}
