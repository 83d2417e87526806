/*
 * Plain androidx Toolbar with one extra string field, set and read through a setter and a getter.
 */
package com.telvirix.appcompat;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

/**
 * The Toolbar that ToolBarWrapper wraps. It carries the wrapper's event name, so listeners set up
 * again later (InitMenuListener) can read it from the toolbar.
 */
public class InternalToolbar extends Toolbar {
    /**
     * Null until setEventName is called.
     */
    private String eventName;

    public InternalToolbar(Context context) {
        super(context);
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
