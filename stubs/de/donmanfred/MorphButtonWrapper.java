// Stand-in (own code) for the B4A morph button library: an ImageView showing its start drawable in
// state START and its end drawable in state END (starting it when it is animatable). A tap or
// setStateAnimated changes the state and raises <event>_onstatechanged(new state, animated).
package de.donmanfred;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class MorphButtonWrapper extends ViewWrapper<ImageView> {
    public enum MorphState {
        START, END
    }

    private MorphState state = MorphState.START;
    private Drawable start, end;

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new ImageView(ba.context));
        super.innerInitialize(ba, eventName, true);
        getObject().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setStateAnimated(state == MorphState.START ? MorphState.END : MorphState.START);
            }
        });
    }

    private Drawable drawable(String name) {
        return getObject().getContext().getDrawable(
                getObject().getResources().getIdentifier(name, "drawable", BA.packageName));
    }

    public void setStartDrawable(String Name) {
        start = drawable(Name);
        show(false);
    }

    public void setEndDrawable(String Name) {
        end = drawable(Name);
        show(false);
    }

    private void show(boolean animated) {
        Drawable d = state == MorphState.START ? start : end;
        getObject().setImageDrawable(d);
        if (animated && d instanceof Animatable)
            ((Animatable) d).start();
    }

    public MorphState[] getMorphStates() {
        return MorphState.values();
    }

    public MorphState getState() {
        return state;
    }

    public void setStateAnimated(MorphState State) {
        if (State == state)
            return;
        state = State;
        show(true);
        ba.raiseEvent(getObject(), eventName + "_onstatechanged", state, true);
    }
}
