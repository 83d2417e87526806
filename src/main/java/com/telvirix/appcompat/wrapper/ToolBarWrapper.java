/*
 * Wraps an AppCompat Toolbar (an InternalToolbar) as a B4A view. The toolbar is built in code by
 * innerInitialize, or rebuilt from designer properties by DesignerCreateView, which then puts it
 * in place of the designer's base panel. Navigation and menu clicks are raised as events only when
 * the matching sub exists at registration time. Two pieces of state are shared across methods:
 * mActionBar, read by Show, Hide and the display setters, and the static isRtl flag, which setRTL
 * sets and setTitle and setSubTitle read. Title and subtitle styling finds the toolbar's internal
 * TextView whose text equals the current title or subtitle.
 */
package com.telvirix.appcompat.wrapper;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.telvirix.appcompat.InternalToolbar;
import com.telvirix.appcompat.R;

@BA.ShortName("JK_ACToolBar")
public class ToolBarWrapper extends ViewWrapper<InternalToolbar> implements Common.DesignerCustomView
{

    private ActionBar mActionBar;
    /**
     * Static, so one value is shared by every toolbar in the process. Passing false to setRTL only
     * clears the flag; rotations already applied stay.
     */
    public static boolean isRtl;

    /**
     * setPopupTheme maps THEME_DARK to the dark overlay and every other value, THEME_LIGHT
     * included, to the light one.
     */
    public static final int THEME_DARK = 1;
    public static final int THEME_LIGHT = 2;

    @Override
    public void Initialize(final BA ba, final String eventName) {
        super.Initialize(ba, eventName);
        // ba.context must be an AppCompatActivity. The support action bar is captured here, and
        // again by SetAsActionBar, and Show, Hide, IsShowing and the display setters all act on it.
        // They need an action bar to exist by then.
        mActionBar = ((AppCompatActivity)ba.context).getSupportActionBar();
    }

    /**
     * Builds the toolbar only when keepOldObject is false, then passes true to the base class so
     * it does not replace the object again. Listeners are attached here only if the event subs
     * already exist.
     */
    @Override
    public void innerInitialize(final BA ba, final String eventName, final boolean keepOldObject) {
        if (!keepOldObject) {
            // The dark action bar overlay makes the toolbar's own title, icons and menu inherit
            // that theme.
            Context con = new ContextThemeWrapper(ba.context, R.style.ThemeOverlay_AppCompat_Dark_ActionBar);
            setObject(new InternalToolbar(con));
            getObject().setPopupTheme(R.style.ThemeOverlay_AppCompat_Dark);
            // The event name is kept on the view itself so that DesignerCreateView and
            // InitMenuListener can read it back after the wrapper's object is swapped.
            getObject().setEventName(eventName);
        }

        super.innerInitialize(ba, eventName, true);
        if (ba.subExists(eventName + "_navigationitemclick")) {
            getObject().setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEventFromUI(getObject(), eventName + "_navigationitemclick");
                }
            });
        }
        if (ba.subExists(eventName + "_menuitemclick")) {
            getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    ba.raiseEventFromUI(getObject(), eventName + "_menuitemclick", new MenuItemWrapper(item));
                    // Returning true marks the click as handled.
                    return true;
                }
            });
        }
    }

    /**
     * A Theme of "LIGHT" gives the dark action bar overlay with a dark popup, and "DARK" gives the
     * plain action bar overlay with a light popup. Any other value keeps the toolbar from
     * innerInitialize. A new toolbar does not carry the listeners innerInitialize set on the old
     * one; InitMenuListener attaches them to the current object.
     */
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Read before the object is replaced, because the new toolbar starts without an event
        // name.
        String eventName = getObject().getEventName();
        if (props.Get("Theme").equals("LIGHT")) {
            Context con = new ContextThemeWrapper(ba.context, R.style.ThemeOverlay_AppCompat_Dark_ActionBar);
            setObject(new InternalToolbar(con));
            getObject().setPopupTheme(R.style.ThemeOverlay_AppCompat_Dark);
        } else if (props.Get("Theme").equals("DARK")) {
            Context con = new ContextThemeWrapper(ba.context, R.style.ThemeOverlay_AppCompat_ActionBar);
            setObject(new InternalToolbar(con));
            getObject().setPopupTheme(R.style.ThemeOverlay_AppCompat_Light);
        }
        getObject().setEventName(eventName);

        // The label text is applied first and is overwritten when a Title property is present.
        setTitle(lw.getText());
        setTag(base.getTag());
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());

        if(props.Get("Title") != null) {
            setTitle((CharSequence) props.Get("Title"));
        }

        if(props.Get("SubTitle") != null) {
            setSubTitle((CharSequence) props.Get("SubTitle"));
        }

        // -984833 is the designer's "no color" value
        if(props.Get("TitleTextColor") != null && (int) props.Get("TitleTextColor") != -984833) {
            setTitleTextColor((int) props.Get("TitleTextColor"));
        }


        if(props.Get("SubTitleTextColor") != null && (int) props.Get("SubTitleTextColor") != -984833) {
            setSubTitleTextColor((int) props.Get("SubTitleTextColor"));
        }

        // Overrides the popup theme chosen by the Theme branch. Values other than "LIGHT" and
        // "DARK" leave it as it is.
        if(props.Get("PopupTheme") != null) {
            if(props.Get("PopupTheme").equals("LIGHT"))
                setPopupTheme(THEME_LIGHT);
            else if(props.Get("PopupTheme").equals("DARK"))
                setPopupTheme(THEME_DARK);
        }

        // When true, the toolbar becomes the support action bar and takes the theme's
        // colorPrimary, then the base background replaces that color if one is set. mActionBar is
        // not refreshed here, so Show and Hide use the bar captured in Initialize.
        if(props.Get("SetAsActionbar") != null) {
            boolean setAsActionbar = (boolean) props.Get("SetAsActionbar");
            if(setAsActionbar)
            {
                ((AppCompatActivity) ba.activity).setSupportActionBar(getObject());
                TypedValue typedValue = new TypedValue();
                // colorPrimary is looked up by name in the app's own package. resolveAttribute
                // with resolveRefs true leaves the final color in typedValue.data.
                int primaryId = BA.applicationContext.getResources().getIdentifier("colorPrimary",
                        "attr", BA.packageName);
                if (ba.context.getTheme().resolveAttribute(primaryId, typedValue, true)){
                    setColor(typedValue.data);
                }
                if(base.getBackground() != null)
                    setBackground(base.getBackground());
            }
            else
            {
                // When false, the base background is copied without a null check.
                setBackground(base.getBackground());
            }
        }

        if(props.Get("Elevation") != null) {
            try {
                // The designer value is in dip and is converted to pixels. setElevation declares
                // Exception, so a failure is only printed and the rest of the properties still
                // apply.
                setElevation(Common.DipToCurrent((int) props.Get("Elevation")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(props.Get("RTL") != null) {
            setRTL((boolean) props.Get("RTL"));
        }

        // Swaps the designer's base panel for the toolbar, so the toolbar takes the base's place
        // in the layout.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    public void _initialize(final BA ba, Object activityClass, String eventName) {
        // The designer entry point; activityClass is not used.
        this.Initialize(ba, eventName);
    }

    /**
     * Gravity positions the child inside the toolbar's content area through Toolbar.LayoutParams.
     */
    public void AddView(View view, int Width, int Height, int Gravity) {
        getObject().addView(view, new Toolbar.LayoutParams(Width, Height, Gravity));
    }
    
    /**
     * Indexes cover all toolbar children, including its internal title views, navigation button
     * and menu view, not just views added with AddView. An out-of-range index leaves the wrapper
     * holding null, since getChildAt returns null.
     */
    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper cvw = new ConcreteViewWrapper();
        cvw.setObject(getObject().getChildAt(index));
        return cvw;
    }
    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void RemoveViewAt(int index) {
        getObject().removeViewAt(index);
    }
    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void setMinHeight(int height) {
        getObject().setMinimumHeight(height);
    }

    /**
     * Toolbar creates its title TextView only once a title is set, so with no title nothing
     * changes. The first TextView whose text equals the title gets the typeface; if the subtitle
     * has the same text, whichever comes first in child order is changed.
     */
    public void setTitleTypeface(Typeface typeface) {
        Toolbar toolbar = getObject();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (textView.getText().equals(toolbar.getTitle())) {
                    textView.setTypeface(typeface);
                    return;
                }
            }
        }
    }

    public void setSubTitleTypeface(Typeface typeface) {
        Toolbar toolbar = getObject();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (textView.getText().equals(toolbar.getSubtitle())) {
                    textView.setTypeface(typeface);
                    return;
                }
            }
        }
    }

    /**
     * TextView.setTextSize(float) treats the size as scaled pixels (sp). The TextView is matched
     * as in setTitleTypeface.
     */
    public void setTitleTextSize(float size) {
        Toolbar toolbar = getObject();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (textView.getText().equals(toolbar.getTitle())) {
                    textView.setTextSize(size);
                    return;
                }
            }
        }
    }

    public void setSubTitleTextSize(float size) {
        Toolbar toolbar = getObject();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (textView.getText().equals(toolbar.getSubtitle())) {
                    textView.setTextSize(size);
                    return;
                }
            }
        }
    }

    public void setCollapsible(boolean collapsible) {
        getObject().setCollapsible(collapsible);
    }

    public void setAlpha(float alpha) {
        getObject().setAlpha(alpha);
    }

    /**
     * Mirrors the whole toolbar with rotationY 180, then counter-rotates text, image buttons and
     * menu item views by -180 so they read normally again. Only children that exist when the
     * posted runnable runs are flipped. setTitle and setSubTitle counter-rotate title views made
     * later while isRtl is true.
     */
    public void setRTL(boolean value) {

        isRtl = value;

        if(value)
        {
            final Toolbar toolbar = getObject();
            BA.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Children may not be laid out yet; retry until they exist
                    if (toolbar == null || toolbar.getChildCount() < 1) {
                        // Re-posts itself on every pass until the toolbar has at least one child.
                        BA.handler.post(this);
                        return;
                    }

                    for (int i = 0; i < toolbar.getChildCount(); i++) {
                        View child = toolbar.getChildAt(i);
                        if (child instanceof TextView) {
                            child.setRotationY(-180);
                        }

                        if (child instanceof ImageButton) {
                            child.setRotationY(-180);
                        }

                        // Flip Toolbar menu items and make titles accessible
                        if (child instanceof androidx.appcompat.widget.ActionMenuView) {
                            final androidx.appcompat.widget.ActionMenuView actionMenuView = (androidx.appcompat.widget.ActionMenuView) child;
                            for (int j = 0; j < actionMenuView.getChildCount(); j++) {
                                final View menuChild = actionMenuView.getChildAt(j);
                                // Only item views are turned back and get the title toast; the
                                // overflow button is skipped.
                                if (!(menuChild instanceof ActionMenuItemView)) continue;
                                final ActionMenuItemView menuItemView = (ActionMenuItemView) actionMenuView.getChildAt(j);
                                menuItemView.setRotationY(-180f);

                                // The long-click listener is attached in a further post on a
                                // Handler bound to the current thread's looper.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        menuChild.setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                Toast toast = Toast.makeText(view.getContext(), menuItemView.getItemData().getTitle(), Toast.LENGTH_SHORT);
                                                // The toast is placed from the item's top-left. For
                                                // example, an item at screen (600, 40) that is 90x84
                                                // px gets a toast at (630, 82) with TOP|LEFT
                                                // gravity.
                                                int xOffset = view.getWidth() / 3;
                                                int yOffset = view.getHeight() / 2;
                                                int[] location = new int[2];
                                                view.getLocationOnScreen(location);
                                                toast.setGravity(Gravity.TOP|Gravity.LEFT, location[0] + xOffset, location[1] + yOffset);
                                                toast.show();
                                                return true;
                                            }
                                        });
                                    }
                                });

                            }
                        }
                    }
                }
            });
            // Runs at once, before the posted runnable, so the toolbar is mirrored before its
            // children are turned back.
            toolbar.setRotationY(180);
        }
    }

    /**
     * Returns the value set through setMinHeight.
     */
    public int getMinHeight() {
        return ViewCompat.getMinimumHeight(getObject());
    }

    /**
     * This override and the ones after it, down to getHeight, delegate unchanged to ViewWrapper.
     */
    @Override
    public void Invalidate2(Rect dirty) {
        super.Invalidate2(dirty);
    }

    @Override
    public void Invalidate3(int l, int t, int r, int b) {
        super.Invalidate3(l, t, r, b);
    }

    @Override
    public void SetColorAnimated(int Duration, int FromColor, int ToColor) {
        super.SetColorAnimated(Duration, FromColor, ToColor);
    }

    @Override
    public void SetVisibleAnimated(int Duration, boolean visible) {
        super.SetVisibleAnimated(Duration, visible);
    }

    @Override
    public void SetLayoutAnimated(int Duration, int Left, int Top, int Width, int Height) {
        super.SetLayoutAnimated(Duration, Left, Top, Width, Height);
    }

    @Override
    public void SetLayout(int Left, int Top, int Width, int Height) {
        super.SetLayout(Left, Top, Width, Height);
    }

    @Override
    public void setLeft(int l) {
        super.setLeft(l);
    }

    @Override
    public int getLeft() {
        return super.getLeft();
    }

    @Override
    public void setTop(int t) {
        super.setTop(t);
    }

    @Override
    public int getTop() {
        return super.getTop();
    }

    @Override
    public void setWidth(int w) {
        super.setWidth(w);
    }

    @Override
    public int getWidth() {
        return super.getWidth();
    }

    @Override
    public void setHeight(int h) {
        super.setHeight(h);
    }

    @Override
    public int getHeight() {
        return super.getHeight();
    }

    /**
     * Walks every descendant of the toolbar, including its internal title, navigation and menu
     * views.
     */
    public BA.IterableList GetAllViewsRecursive() {
        return new ActivityWrapper.AllViewsIterator(getObject());
    }

    /**
     * Uses the BA passed in, not the wrapper's own. It refreshes mActionBar so that Show, Hide and
     * the display setters act on this toolbar's bar, then applies colorPrimary as
     * DesignerCreateView does. Unlike the designer path, no background is applied afterwards.
     */
    public void SetAsActionBar(BA ba)
    {
        ((AppCompatActivity)ba.activity).setSupportActionBar(getObject());
        mActionBar = ((AppCompatActivity)ba.activity).getSupportActionBar();
        TypedValue typedValue = new TypedValue();
        int primaryId = BA.applicationContext.getResources().getIdentifier("colorPrimary",
                "attr", BA.packageName);
        if (ba.context.getTheme().resolveAttribute(primaryId, typedValue, true)){
            setColor(typedValue.data);
        }
    }

    /**
     * With isRtl set, the title TextView is turned back by -180 so it reads normally inside the
     * mirrored toolbar. The rotation is absolute, so repeated calls leave it the same. A null
     * title is skipped because there is no text to match.
     */
    public void setTitle(CharSequence title) {
        Toolbar toolbar = getObject();
        toolbar.setTitle(title);
        if(isRtl)
        {
            if(title != null)
            {
                for (int i = 0; i < toolbar.getChildCount(); i++) {
                    View child = toolbar.getChildAt(i);
                    if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        if (textView.getText().equals(toolbar.getTitle())) {
                            textView.setRotationY(-180);
                            return;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * A null title becomes the four-character string "null" through String.valueOf.
     */
    public String getTitle() {
        return String.valueOf(getObject().getTitle());
    }

    public void setSubTitle(CharSequence subTitle) {
        Toolbar toolbar = getObject();
        toolbar.setSubtitle(subTitle);
        if(isRtl)
        {
            if(subTitle != null) {
                for (int i = 0; i < toolbar.getChildCount(); i++) {
                    View child = toolbar.getChildAt(i);
                    if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        if (textView.getText().equals(toolbar.getSubtitle())) {
                            textView.setRotationY(-180);
                            return;
                        }
                    }
                }
            }
        }
    }

    public String getSubTitle() {
        return String.valueOf(getObject().getSubtitle());
    }

    /**
     * Each call returns a new wrapper around the same Menu.
     */
    public MenuWrapper getMenu() {
        return new MenuWrapper(getObject().getMenu());
    }

    public void setPopupTheme(int value) {
        getObject().setPopupTheme(value == THEME_DARK ? R.style.ThemeOverlay_AppCompat_Dark :
                R.style.ThemeOverlay_AppCompat_Light);
    }

    public void setTitleTextColor(int color) {
        getObject().setTitleTextColor(color);
    }

    public void setSubTitleTextColor(int color) {
        getObject().setSubtitleTextColor(color);
    }

    public void setLogo(Drawable logo) {
        getObject().setLogo(logo);
    }
    
    public Drawable getLogoDrawable() {
        return getObject().getLogo();
    }

    public void setNavigationIconDrawable(Drawable icon)
    {
        getObject().setNavigationIcon(icon);
    }

    public void setNavigationContentDescription(CharSequence content)
    {
        getObject().setNavigationContentDescription(content);
    }

    public Drawable getNavigationIconDrawable() {
        return getObject().getNavigationIcon();
    }

    public float getElevation() {
        return ViewCompat.getElevation(getObject());
    }

    /**
     * Elevation is in pixels. Below API 21 the call does nothing and raises no error.
     */
    public void setElevation(float value) throws Exception {
        if (Build.VERSION.SDK_INT >= 21)
            ViewCompat.setElevation(getObject(), value);
    }

    /**
     * Sets the final elevation at once, then animates translationZ up to 0 from the old value
     * minus the new one. For example, going from 4 to 12 gives elevation 12 and translationZ -8 to
     * 0, so the visible depth moves from 4 to 12.
     */
    public void SetElevationAnimated(int Duration, float Elevation) throws Exception
    {
        if (Build.VERSION.SDK_INT >= 21)
        {
            float FromElevation = getElevation();
            setElevation(Elevation);
            ObjectAnimator animator = ObjectAnimator.ofFloat(getObject(),
                    "translationZ",new float[] { FromElevation - Elevation,  0} );
            animator.setDuration(Duration);
            animator.start();
        }
    }

    /**
     * Registers the same two listeners as innerInitialize, but reads the event name from the
     * current toolbar when a click happens. It therefore works on the object that
     * DesignerCreateView put in place. Whether each sub exists is checked when this is called.
     */
    public void InitMenuListener()
    {
        if (ba.subExists(getObject().getEventName() + "_navigationitemclick")) {
            getObject().setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEventFromUI(getObject(), getObject().getEventName() + "_navigationitemclick");
                }
            });
        }
        if (ba.subExists(getObject().getEventName() + "_menuitemclick")) {
            getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    ba.raiseEventFromUI(getObject(), getObject().getEventName() + "_menuitemclick", new MenuItemWrapper(item));
                    return true;
                }
            });
        }
    }

    /**
     * Show, Hide and IsShowing act on the bar captured last, by Initialize or SetAsActionBar. That
     * bar need not wrap this toolbar.
     */
    public void Show()
    {
        mActionBar.show();
    }

    public void Hide()
    {
        mActionBar.hide();
    }

    public boolean IsShowing()
    {
        return mActionBar.isShowing();
    }

    /**
     * Both setters change display options on the captured action bar, not on the toolbar directly.
     */
    public void setDisplayShowHomeEnabled(boolean value)
    {
        mActionBar.setDisplayShowHomeEnabled(value);
    }
    
    public void setDisplayShowTitleEnabled(boolean value)
    {
        mActionBar.setDisplayShowTitleEnabled(value);
    }
}
