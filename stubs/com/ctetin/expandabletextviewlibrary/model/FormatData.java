// Replacement for ExpandableTextView's content model (com.ctetin.expandabletextviewlibrary, not served by any registry), written from its callers.
package com.ctetin.expandabletextviewlibrary.model;

/** The text an ExpandableTextView formats. */
public class FormatData {
    private final String content;

    public FormatData(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
