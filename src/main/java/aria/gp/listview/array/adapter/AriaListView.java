/*
 * Adds nothing to ListView beyond its single constructor; all of its behaviour is set from
 * outside.
 */
package aria.gp.listview.array.adapter;

import android.content.Context;
import android.widget.ListView;

/**
 * The list that AriaListViewWrapper and AriaRefreshLayoutWrapper hold. The wrapper sets its tag,
 * scroll listener and divider; rows come from the adapters of this package.
 */
public class AriaListView extends ListView {
	public AriaListView(Context context) {
		super(context);
	}
}
