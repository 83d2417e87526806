// Stand-in (own code) for the B4A RecyclerView toolbar plugin: a scroll listener that slides a
// toolbar view up (to Offset px) as the list scrolls down over Duration px, and back as it scrolls
// up; near the top of the list (MinComputeScrollOffset) the toolbar shows fully, and when the list
// stops it snaps shown or hidden around IDLEHideSize.
package com.aghajari.rvplugins;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class Amir_RVToolbarParallax {
    private RecyclerView recycler;
    private View toolbar;
    private int offset, duration, minOffset;
    private long idleHideSize, speed = 1;
    private boolean changeOnIdle;
    private float progress;

    public void Initialize(View Recycler, View Toolbar, int Offset) {
        recycler = (RecyclerView) Recycler;
        toolbar = Toolbar;
        offset = Offset;
        duration = Math.abs(Offset);
    }

    /** Keeps Space px free above the first item. */
    public void AddFirstItemSpace(final int Space) {
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView rv, RecyclerView.State state) {
                if (rv.getChildAdapterPosition(view) == 0)
                    outRect.top += Space;
            }
        });
    }

    public void setDuration(int Duration) {
        duration = Duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setIDLEHideSize(long Size) {
        idleHideSize = Size;
    }

    public void setMinComputeScrollOffset(int Offset) {
        minOffset = Offset;
    }

    public void setScrollSpeed(long Speed) {
        speed = Speed;
    }

    public void setChangeOnIDLEState(boolean Change) {
        changeOnIdle = Change;
    }

    private void apply() {
        toolbar.setTranslationY(duration <= 0 ? 0 : offset * progress / duration);
    }

    public void StartScrollListener() {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                progress = Math.max(0, Math.min(duration, progress + dy * speed));
                if (rv.computeVerticalScrollOffset() < minOffset)
                    progress = 0;
                apply();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                if (!changeOnIdle || state != RecyclerView.SCROLL_STATE_IDLE)
                    return;
                progress = progress > idleHideSize && rv.computeVerticalScrollOffset() >= minOffset ? duration : 0;
                toolbar.animate().translationY(duration <= 0 ? 0 : offset * progress / duration).setDuration(200);
            }
        });
    }
}
