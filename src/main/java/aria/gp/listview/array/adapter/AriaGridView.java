/*
 * Keeps a list of header views and a Rows adapter, and the grid always shows Rows in place of the
 * caller's adapter. Adding or removing a header, setting an adapter and a change in the measured
 * column count all call notifyDataSetChanged on Rows. Rows then recomputes the header cells as the
 * number of headers times the number of columns. Every later position is shifted down by that
 * count and passed to the caller's adapter, and that adapter's change events are relayed through
 * Rows' own observer.
 */
package aria.gp.listview.array.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * A GridView with header rows. Each header takes a whole row: the grid's adapter is wrapped so
 * that a header fills the first cell of its row at the grid's full width and empty cells of the
 * same height fill the rest. Positions of the grid count the header cells; the wrapped adapter
 * gets its own positions and the grid as parent.
 */
public class AriaGridView extends GridView {
	/**
	 * The list order is the order of the header rows at the top of the grid.
	 */
	private final ArrayList<Header> headers = new ArrayList<Header>();
	private final Rows rows = new Rows();
	/**
	 * Column count last seen in onMeasure. Rows divides positions by it, so it is never below 1.
	 */
	private int columns = 1;

	public AriaGridView(Context context) {
		super(context);
	}

	public void addHeaderView(View v) {
		addHeaderView(v, null, true);
	}

	/**
	 * The view is wrapped in a Header, so removeHeaderView finds it as that Header's child.
	 * getItem returns data for the header's first cell.
	 */
	public void addHeaderView(View v, Object data, boolean isSelectable) {
		Header h = new Header(getContext());
		h.addView(v);
		h.data = data;
		h.selectable = isSelectable;
		headers.add(h);
		rows.notifyDataSetChanged();
	}

	public boolean removeHeaderView(View v) {
		for (Header h : headers) {
			if (h.getChildAt(0) == v) {
				h.removeView(v);
				// Returning straight after the removal stops the for-each loop from going on over
				// a changed list, which would throw ConcurrentModificationException.
				headers.remove(h);
				rows.notifyDataSetChanged();
				return true;
			}
		}
		return false;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Rows keeps a single observer. Taking it off the old adapter first stops that adapter's
		// changes from reaching the grid.
		if (rows.inner != null)
			rows.inner.unregisterDataSetObserver(rows.observer);
		rows.inner = adapter;
		if (adapter != null)
			adapter.registerDataSetObserver(rows.observer);
		// The grid always holds Rows, even when the adapter is null; in that case only the header
		// rows are shown.
		super.setAdapter(rows);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// getNumColumns can report a value below 1 before the columns are known, and clamping
		// keeps the divisions in Rows from failing. Only a real change notifies Rows, so the
		// header cells are rebuilt when auto-fit changes the column count.
		int n = Math.max(1, getNumColumns());
		if (n != columns) {
			columns = n;
			rows.notifyDataSetChanged();
		}
	}

	/** Holds one header view; measures itself as wide as the grid's content. */
	private class Header extends FrameLayout {
		Object data;
		boolean selectable;

		Header(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// The grid gives each cell the width of one column; measuring with the grid's inner
			// width makes the header span the whole row. Before the grid has been measured this
			// width is 0 or less, so the width offered by the grid is used.
			int w = AriaGridView.this.getMeasuredWidth() - AriaGridView.this.getPaddingLeft() - AriaGridView.this.getPaddingRight();
			if (w <= 0)
				w = MeasureSpec.getSize(widthMeasureSpec);
			super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), heightMeasureSpec);
		}
	}

	/** An empty cell as tall as the header of its row. */
	private static class Filler extends View {
		final View header;

		Filler(Context context, View header) {
			super(context);
			this.header = header;
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// Uses the header's last measured height, so the empty cells in its row match the
			// header.
			setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), header.getMeasuredHeight());
		}
	}

	/** Header cells first, then the caller's adapter. */
	private class Rows extends BaseAdapter {
		ListAdapter inner;
		final DataSetObserver observer = new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}

			@Override
			public void onInvalidated() {
				notifyDataSetInvalidated();
			}
		};

		/**
		 * Example: 2 headers and 3 columns give 6 header cells. Position 3 is header 1's first
		 * cell, positions 4 and 5 are its fillers, and position 7 is the caller's position 1.
		 */
		private int headerCells() {
			return headers.size() * columns;
		}

		@Override
		public int getCount() {
			return headerCells() + (inner == null ? 0 : inner.getCount());
		}

		@Override
		public Object getItem(int position) {
			if (position < headerCells())
				return position % columns == 0 ? headers.get(position / columns).data : null;
			return inner.getItem(position - headerCells());
		}

		@Override
		public long getItemId(int position) {
			return position < headerCells() ? -1 : inner.getItemId(position - headerCells());
		}

		/**
		 * Always false, because filler cells and non-selectable headers are disabled.
		 */
		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public boolean isEnabled(int position) {
			if (position < headerCells())
				return position % columns == 0 && headers.get(position / columns).selectable;
			return inner.isEnabled(position - headerCells());
		}

		@Override
		public int getViewTypeCount() {
			// Header cells use IGNORE_ITEM_VIEW_TYPE and so add no type of their own. At least 1
			// is returned when there is no inner adapter.
			return inner == null ? 1 : inner.getViewTypeCount();
		}

		@Override
		public int getItemViewType(int position) {
			return position < headerCells() ? IGNORE_ITEM_VIEW_TYPE : inner.getItemViewType(position - headerCells());
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (position < headerCells()) {
				Header h = headers.get(position / columns);
				// The same Header object is returned every time its cell is shown. Fillers are new
				// views each time, and convertView is never reused for header cells.
				return position % columns == 0 ? h : new Filler(parent.getContext(), h);
			}
			return inner.getView(position - headerCells(), convertView, AriaGridView.this);
		}
	}
}
