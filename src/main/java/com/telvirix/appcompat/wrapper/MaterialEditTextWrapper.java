/*
 * Swaps in an AppCompatEditText before the inherited setup runs, and adds two hint setters.
 */
package com.telvirix.appcompat.wrapper;

import androidx.appcompat.widget.AppCompatEditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;

/**
 * An AppCompat EditText for B4A. Like the stock EditText it raises <event>_enterpressed and
 * <event>_textchanged(Old, New), and adds the hint text and hint colour.
 */
public class MaterialEditTextWrapper extends EditTextWrapper {

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        // A new view is made only when no existing object is to be kept; true is then passed up so
        // that the inherited setup keeps this view.
        if (!keepOldObject)
            setObject(new AppCompatEditText(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }
}
