// Stand-in (own code) for the MSMaterialDrawer B4A library's builder wrapper. The served
// materialdrawer 3.1.2 DrawerBuilder cannot be loaded here (it needs the old support appcompat-v7,
// which no registry serves), so the wrapped object is the list of drawer items the builder would
// take, with the addDrawerItems method that smdraweritem calls on it by name.
package com.maximussoft.msmaterialdrawer;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.Collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MSMaterialDrawerBuilder extends AbsObjectWrapper<MSMaterialDrawerBuilder.DrawerItems> {
	public MSMaterialDrawerBuilder() {
		setObject(new DrawerItems());
	}

	/** The drawer's items, in the order they were added. */
	public static class DrawerItems extends ArrayList<IDrawerItem> {
		public DrawerItems addDrawerItems(IDrawerItem... items) {
			Collections.addAll(this, items);
			return this;
		}
	}
}
