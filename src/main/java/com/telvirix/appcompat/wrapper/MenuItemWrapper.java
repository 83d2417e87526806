/*
 * Wraps an Android MenuItem by storing it as the wrapper's object in the constructor.
 */
package com.telvirix.appcompat.wrapper;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * A toolbar menu item, as passed to the <event>_menuitemclick sub.
 */
public class MenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public MenuItemWrapper(MenuItem item) {
        setObject(item);
    }
}
