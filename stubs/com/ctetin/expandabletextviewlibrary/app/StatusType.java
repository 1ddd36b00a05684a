// Replacement for ExpandableTextView's state (com.ctetin.expandabletextviewlibrary, not served by any registry), written from its callers.
package com.ctetin.expandabletextviewlibrary.app;

/** Whether an ExpandableTextView shows all of its text or only its first lines. */
public enum StatusType {
    STATUS_EXPAND, STATUS_CONTRACT
}
