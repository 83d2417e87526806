// Stand-in (own code) for the B4A RecyclerView library's adapter: an androidx RecyclerView.Adapter
// whose count, view holders and binding come from the subs <event>_getitemcount,
// <event>_oncreateviewholder(holder panel, viewType) and <event>_onbindviewholder(holder panel,
// position); it also raises <event>_onitemclick(holder panel, position) and
// <event>_onupdateviews(holder panel, position) when a holder comes on screen.
package com.aghajari.rv;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter extends RecyclerView.Adapter<Amir_RVAdapter.Holder> {
    public static final int LOOP_NEVER = 0;
    private BA ba;
    private String eventName;
    private RecyclerView recycler;
    private int width = -1, height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public void Initialize(BA ba, String EventName, int Loop) {
        this.ba = ba;
        this.eventName = EventName.toLowerCase(BA.cul);
    }

    /** Size (px) given to each new holder panel (by default the list's width and the height the subs set); rebinds the list. */
    public void SetLayout(int Width, int Height) {
        width = Width;
        height = Height;
        notifyDataSetChanged();
    }

    public void NotifyDataSetChanged() {
        notifyDataSetChanged();
    }

    private Object raise(String event, Object... params) {
        return ba.raiseEvent2(recycler, true, eventName + event, false, params);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        recycler = rv;
    }

    @Override
    public int getItemCount() {
        Object n = raise("_getitemcount");
        return n == null ? 0 : (int) BA.ObjectToNumber(n);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFrame frame = new ItemFrame(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        BALayout panel = new BALayout(parent.getContext());
        RecyclerView.LayoutManager lm = ((RecyclerView) parent).getLayoutManager();
        int w = width >= 0 ? width : lm.getWidth() - lm.getPaddingLeft() - lm.getPaddingRight();
        frame.addView(panel, new BALayout.LayoutParams(0, 0, w, height));
        final Holder h = new Holder(frame, AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), panel));
        frame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (h.getAdapterPosition() != RecyclerView.NO_POSITION)
                    raise("_onitemclick", h.panel, h.getAdapterPosition());
            }
        });
        raise("_oncreateviewholder", h.panel, viewType);
        return h;
    }

    @Override
    public void onBindViewHolder(Holder h, int position) {
        raise("_onbindviewholder", h.panel, position);
    }

    @Override
    public void onViewAttachedToWindow(Holder h) {
        raise("_onupdateviews", h.panel, h.getAdapterPosition());
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final PanelWrapper panel;

        Holder(View itemView, PanelWrapper panel) {
            super(itemView);
            this.panel = panel;
        }
    }

    /** The item view: holds the holder panel at 0,0 and takes the size the subs give that panel. */
    static class ItemFrame extends ViewGroup {
        ItemFrame(android.content.Context c) {
            super(c);
        }

        @Override
        protected void onMeasure(int wSpec, int hSpec) {
            View c = getChildAt(0);
            ViewGroup.LayoutParams lp = c.getLayoutParams();
            c.measure(lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : wSpec,
                    lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                            : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            setMeasuredDimension(resolveSize(c.getMeasuredWidth(), wSpec), c.getMeasuredHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            View c = getChildAt(0);
            c.layout(0, 0, c.getMeasuredWidth(), c.getMeasuredHeight());
        }
    }
}
