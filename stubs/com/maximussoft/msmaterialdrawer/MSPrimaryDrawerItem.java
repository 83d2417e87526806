// Stand-in (own code) for the MSMaterialDrawer B4A library's primary item wrapper: hands on to
// materialdrawer's PrimaryDrawerItem.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MSPrimaryDrawerItem extends AbsObjectWrapper<PrimaryDrawerItem> {
	public void Initialize(BA ba) {
		setObject(new PrimaryDrawerItem());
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
