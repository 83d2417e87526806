// Stand-in (own code) for the B4A RecyclerView library's view: an androidx RecyclerView with a
// LinearLayoutManager. Raises <event>_onscrollstatechanged(state), <event>_onscrolled(dx, dy),
// <event>_onscrolledtoend() (after ScrollToEndListener(true)), <event>_getitemoffsets(rect, view,
// position) (after ItemOffsetsListener(true)) and, when the module has <event>_dividercolor, draws a
// divider under each item with <event>_dividercolor/_dividerleftmargin/_dividerrightmargin(position).
// The adapter events are raised by Amir_RVAdapter.
package com.aghajari.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    public final int LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL;
    private boolean scrollToEnd, atEnd;

    public Builder Initializer(BA ba, String EventName) {
        return new Builder(ba, EventName);
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new RecyclerView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public class Builder {
        private final BA ba;
        private final String name;
        private int orientation = RecyclerView.VERTICAL;

        Builder(BA ba, String name) {
            this.ba = ba;
            this.name = name;
        }

        public Builder ListView() {
            return this;
        }

        public Builder Vertical() {
            orientation = RecyclerView.VERTICAL;
            return this;
        }

        public Builder Horizontal() {
            orientation = RecyclerView.HORIZONTAL;
            return this;
        }

        public void Build() {
            Initialize(ba, name);
            scrollToEnd = false;
            atEnd = false;
            RecyclerView rv = getObject();
            rv.setLayoutManager(new LinearLayoutManager(ba.context, orientation, false));
            rv.addOnScrollListener(new ScrollEvents());
            if (ba.subExists(eventName + "_dividercolor"))
                rv.addItemDecoration(new Divider());
        }
    }

    private Object raise(String event, Object... params) {
        return ba.raiseEvent2(getObject(), true, eventName + event, false, params);
    }

    private class ScrollEvents extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            raise("_onscrollstatechanged", newState);
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            raise("_onscrolled", dx, dy);
            if (!scrollToEnd)
                return;
            LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
            int count = lm.getItemCount();
            boolean end = count > 0 && lm.findLastVisibleItemPosition() == count - 1;
            if (end && !atEnd)
                raise("_onscrolledtoend");
            atEnd = end;
        }
    }

    /** A 1dip line under each item (right of it in a horizontal list), coloured and inset by the subs. */
    private class Divider extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();

        @Override
        public void onDraw(Canvas c, RecyclerView rv, RecyclerView.State state) {
            int size = Math.max(1, Math.round(rv.getResources().getDisplayMetrics().density));
            boolean vertical = ((LinearLayoutManager) rv.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View v = rv.getChildAt(i);
                int pos = rv.getChildAdapterPosition(v);
                if (pos == RecyclerView.NO_POSITION)
                    continue;
                paint.setColor((int) BA.ObjectToNumber(raise("_dividercolor", pos)));
                int start = (int) BA.ObjectToNumber(raise("_dividerleftmargin", pos));
                int end = (int) BA.ObjectToNumber(raise("_dividerrightmargin", pos));
                if (vertical)
                    c.drawRect(v.getLeft() + start, v.getBottom(), v.getRight() - end, v.getBottom() + size, paint);
                else
                    c.drawRect(v.getRight(), v.getTop() + start, v.getRight() + size, v.getBottom() - end, paint);
            }
        }
    }

    /** Lets <event>_getitemoffsets(rect, item view, position) set the space around each item. */
    public void ItemOffsetsListener(boolean Enabled) {
        if (!Enabled)
            return;
        getObject().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView rv, RecyclerView.State state) {
                raise("_getitemoffsets", AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.RectWrapper(), outRect), view,
                        rv.getChildAdapterPosition(view));
            }
        });
    }

    public void ScrollToEndListener(boolean Enabled) {
        scrollToEnd = Enabled;
    }

    /** Snaps the item nearest the centre into place after a fling or drag. */
    public void LinearSnapHelper2(int Gravity, boolean SnapLastItem) {
        new LinearSnapHelper().attachToRecyclerView(getObject());
    }

    /** Sets (once) and returns the adapter that raises this view's item events. */
    public Amir_RVAdapter DefaultAdapter() {
        if (!(getObject().getAdapter() instanceof Amir_RVAdapter)) {
            Amir_RVAdapter a = new Amir_RVAdapter();
            a.Initialize(ba, eventName, Amir_RVAdapter.LOOP_NEVER);
            getObject().setAdapter(a);
        }
        return (Amir_RVAdapter) getObject().getAdapter();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return getObject().getAdapter();
    }

    public Amir_RVAdapter getAdapter2() {
        return (Amir_RVAdapter) getObject().getAdapter();
    }

    public void setLayoutDirection(int Direction) {
        getObject().setLayoutDirection(Direction);
    }

    public ScrollBar getScrollSettings() {
        return new ScrollBar();
    }

    public class ScrollBar {
        public void setOverScrollMode(int Mode) {
            getObject().setOverScrollMode(Mode);
        }
    }

    public void ScrollToPosition(int Position) {
        getObject().scrollToPosition(Position);
    }

    public void SmoothScrollToPosition(int Position) {
        getObject().smoothScrollToPosition(Position);
    }

    /** Smooth scroll at MillisecondsPerInch, taking at most MaxDuration ms for any one step. */
    public void SmoothScrollToPosition2(BA ba, int Position, final int MillisecondsPerInch, final int MaxDuration) {
        Context ctx = getObject().getContext();
        LinearSmoothScroller s = new LinearSmoothScroller(ctx) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics dm) {
                return (float) MillisecondsPerInch / dm.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return Math.min(MaxDuration, super.calculateTimeForScrolling(dx));
            }
        };
        s.setTargetPosition(Position);
        getObject().getLayoutManager().startSmoothScroll(s);
    }

    /** First or last visible item position, counting only fully visible items when Completely. */
    public int GetVisibleItemPosition(boolean First, boolean Completely) {
        LinearLayoutManager lm = (LinearLayoutManager) getObject().getLayoutManager();
        if (First)
            return Completely ? lm.findFirstCompletelyVisibleItemPosition() : lm.findFirstVisibleItemPosition();
        return Completely ? lm.findLastCompletelyVisibleItemPosition() : lm.findLastVisibleItemPosition();
    }

    /** Position of the item whose centre is nearest the list's centre, or -1 when none is shown. */
    public int getCenterItemPosition() {
        RecyclerView rv = getObject();
        boolean vertical = ((LinearLayoutManager) rv.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL;
        int centre = vertical ? rv.getHeight() / 2 : rv.getWidth() / 2, best = RecyclerView.NO_POSITION, dist = Integer.MAX_VALUE;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            int d = Math.abs((vertical ? v.getTop() + v.getBottom() : v.getLeft() + v.getRight()) / 2 - centre);
            int pos = rv.getChildAdapterPosition(v);
            if (d < dist && pos != RecyclerView.NO_POSITION) {
                dist = d;
                best = pos;
            }
        }
        return best;
    }

    /** A list has one span. */
    public int getLayoutSpanCount() {
        return 1;
    }
}
