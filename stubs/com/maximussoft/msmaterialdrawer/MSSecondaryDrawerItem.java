// Stand-in (own code) for the MSMaterialDrawer B4A library's secondary item wrapper: hands on to
// materialdrawer's SecondaryDrawerItem.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;

import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MSSecondaryDrawerItem extends AbsObjectWrapper<SecondaryDrawerItem> {
	public void Initialize(BA ba) {
		setObject(new SecondaryDrawerItem());
	}

	public void setName(String name) {
		getObject().setName(name);
	}

	public void setIcon(Drawable icon) {
		getObject().setIcon(icon);
	}

	public void setBadge(String badge) {
		getObject().setBadge(badge);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setIdentifier(int identifier) {
		getObject().setIdentifier(identifier);
	}
}
