package com.miretix.jacarandafm;

/**
 * A tab that shows ads. The main screen calls isFocused each time the tab gains focus, so the tab
 * can load its ads once they can be retrieved.
 */
public interface AdFragment {
    void isFocused();
}
