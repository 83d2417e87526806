/*
 * Wraps an Android Menu by storing it as the wrapper's object at construction.
 */
package com.telvirix.appcompat.wrapper;

import android.view.Menu;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * The toolbar's menu, as returned by ToolBarWrapper.getMenu.
 */
public class MenuWrapper extends AbsObjectWrapper<Menu> {
    public MenuWrapper(Menu menu) {
        setObject(menu);
    }
}
