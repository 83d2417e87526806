/*
 * Wraps a Material TabLayout as a B4A view, which can be bound to an AHViewPager, and reports tab
 * selection changes to B4A subs named after the event prefix. Initialize stores the pager before
 * _initialize builds the TabLayout, links it to that pager and installs the selection listener. If
 * the pager is not set, linking is skipped with a log message and can be done later with
 * SetupWithViewPager. Tabs are created, added, read and removed through the inner Hitex_Tab
 * wrapper, which holds a TabLayout.Tab and uses the outer ba for resources.
 */
package com.priledor;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.google.android.material.tabs.TabLayout;

import de.amberhome.viewpager.AHViewPager;

@BA.ShortName("Hitex_AhMaterialTabLayout")
@BA.Version(1.0f)
public class Hitex_AhMaterialTabLayout extends ViewWrapper<TabLayout> implements Common.DesignerCustomView{
    /**
     * Read by _initialize but set only by Initialize, so it is null when _initialize is reached
     * any other way.
     */
    private AHViewPager VP;
    private String EventName;
    /**
     * Owning BA, used to create the view, to look up and raise event subs, and by
     * Hitex_Tab.SetIcon2 for resources.
     */
    public BA ba;
    CoordinatorLayout.LayoutParams layoutParams;

    /**
     * Mode values are exposed as fields so B4A code can pass them to setTabMode without referring
     * to TabLayout.
     */
    public int MODE_SCROLLABLE=TabLayout.MODE_SCROLLABLE;
    public int MODE_FIXED= TabLayout.MODE_FIXED;

    /**
     * VP has to be assigned before _initialize, because that call links the new TabLayout to the
     * pager straight away.
     */
    public void Initialize(final BA ba, AHViewPager vp, String Event) {
        VP=vp;
        _initialize(ba,null,Event);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Swaps the designer's base panel for this TabLayout, so getObject must already hold the
        // view at this point.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @Override
    public void _initialize(final BA ba,Object activityClass, String Event) {

        this.ba = ba;
        // Lowercased with the B4A culture so that, joined with the lower-case suffixes in
        // SetListener, every sub name checked is all lower case.
        EventName = Event.toLowerCase(BA.cul);

        setObject(new TabLayout(ba.context));
        // A null VP throws here; the exception is caught and logged so the layout still works and
        // can be linked later.
        try{
            getObject().setupWithViewPager(VP.getObject());
        }catch (Exception o){
            BA.LogInfo("Your VP is null , use "+Event+".SetupWithViewPager(CustomViewPager)");
        }
        // Runs after setObject because the listener is attached to the TabLayout just created.
        SetListener();

    }

    @Override
    public Drawable getBackground() {
        return null;
    }

    @Override
    public void setBackground(Drawable d) {

    }

    @Override
    public void Invalidate(){

    }
    public void Invalidate2(){

    }
    public void Invalidate3(){

    }

    @Override
    public boolean RequestFocus(){
        // focus the view
        getObject().requestFocus();
        return getObject().requestFocus();
    }
    public void SetBackgroundImage(){

    }
    public void SetLayoutAnimated(){

    }
    public void SetLayout(){

    }
    public void SetColorAnimated(){

    }
    public void SetVisibleAnimated(){

    }


    public void SetupWithViewPager(ViewPager Vp){
        getObject().setupWithViewPager(Vp);
    }
    public void AddTab3(Hitex_Tab _tab, boolean setSelected){
        getObject().addTab(_tab.getObject(),setSelected);
    }
    public void AddTab4(Hitex_Tab _tab, int _position, boolean setSelected){
        getObject().addTab(_tab.getObject(),_position,setSelected);
    }

    private void SetListener(){

        // The listener is installed when any one of the three subs exists, and once installed all
        // three callbacks raise their events.
        if (ba.subExists(EventName + "_tabselected") || ba.subExists(EventName + "_tabunselected")
                || ba.subExists(EventName + "_tabreselected")) {
            getObject().setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Each callback wraps the tab in a fresh Hitex_Tab, so two events for the same
                    // tab deliver different wrappers around the same TabLayout.Tab.
                    ba.raiseEvent(getObject(), EventName + "_tabselected", new Hitex_Tab(tab));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ba.raiseEvent(getObject(), EventName + "_tabunselected", new Hitex_Tab(tab));

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    ba.raiseEvent(getObject(), EventName + "_tabreselected", new Hitex_Tab(tab));

                }
            });
        }

    }

    public void setTabMode(int mode){
        getObject().setTabMode(mode);
    }
    public void setTabGravity(int gravity){
        getObject().setTabGravity(gravity);
    }
    public void AddTab(Hitex_Tab tab){
        getObject().addTab(tab.getObject());
    }
    public void AddTab2(Hitex_Tab _tab, int _position){
        getObject().addTab(_tab.getObject(),_position);
    }
    /**
     * Positions are zero-based, and the result is wrapped without a check, so whatever getTabAt
     * returns, null included, ends up inside the wrapper.
     */
    public Hitex_Tab GetTabAt(int _position){
        return new Hitex_Tab(getObject().getTabAt(_position));
    }
    public int getTabCount(){
        return getObject().getTabCount();
    }
    public int getTabGravity(){
        return getObject().getTabGravity();
    }
    public int getTabMode(){
        return getObject().getTabMode();
    }
    public void RemoveAllTabs(){
        getObject().removeAllTabs();
    }
    public void RemoveTab(Hitex_Tab _tab){
        getObject().removeTab(_tab.getObject());
    }
    public void RemoveTabAt(int _position){
        getObject().removeTabAt(_position);
    }
    public void setSelectedTabIndicatorColor(int color){
        getObject().setSelectedTabIndicatorColor(color);
    }
    public void setSelectedTabIndicatorHeight(int height){
        getObject().setSelectedTabIndicatorHeight(height);
    }
    /**
     * positionOffset is the fraction of the way toward the next tab; for example, position 1 with
     * 0.5 puts the indicator halfway between tabs 1 and 2.
     */
    public void SetScrollPosition(int position, float positionOffset, boolean updateSelectedText){
        getObject().setScrollPosition(position,positionOffset,updateSelectedText);
    }
    public void SetTabTextColors(int normalColor, int selectedColor){
        getObject().setTabTextColors(normalColor,selectedColor);
    }
    public boolean getShouldDelayChildPressedState(){
        return getObject().shouldDelayChildPressedState();
    }
    /**
     * The new tab is not yet added; it only appears after it is passed to one of the AddTab
     * methods.
     */
    public Hitex_Tab getNewTab(){
        return new Hitex_Tab(getObject().newTab());
    }

    /**
     * Walks the first child (the strip of tab views) and each tab view's direct children, setting
     * the font on every TextView, so tabs added later keep their default font. The casts expect
     * both levels to be ViewGroups.
     */
    public void setTypeface(TypefaceWrapper font){
        ViewGroup tabStrip = (ViewGroup) getObject().getChildAt(0);
        int tabsCount = tabStrip.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup tabViewChild = (ViewGroup) tabStrip.getChildAt(j);
            int tabChildsCount = tabViewChild.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabChild = tabViewChild.getChildAt(i);
                if (tabChild instanceof TextView) {
                    ((TextView) tabChild).setTypeface(font.getObject());
                }
            }
        }
    }
    /**
     * Same walk as setTypeface; TextView.setTextSize(float) takes scaled pixels, so 14 makes every
     * existing tab label 14 sp.
     */
    public void setTextSize(float size){
        ViewGroup tabStrip = (ViewGroup) getObject().getChildAt(0);
        int tabsCount = tabStrip.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup tabViewChild = (ViewGroup) tabStrip.getChildAt(j);
            int tabChildsCount = tabViewChild.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabChild = tabViewChild.getChildAt(i);
                if (tabChild instanceof TextView) {
                    ((TextView) tabChild).setTextSize(size);
                }
            }
        }
    }

    /**
     * Inner rather than static, so each Hitex_Tab is tied to the layout instance that made it and
     * can reach its ba.
     */
    @BA.ShortName("Hitex_Tab")
    public class Hitex_Tab extends AbsObjectWrapper<TabLayout.Tab>{
        private TabLayout.Tab Tab;

        public Hitex_Tab(TabLayout.Tab tab){
            setObject(tab);
        }

        public CharSequence getContentDescription(){
            return getObject().getContentDescription();
        }
        public View getCustomView(){
            return getObject().getCustomView();
        }
        public Drawable getIcon(){
            return getObject().getIcon();
        }

        public CanvasWrapper.BitmapWrapper getIcon2(){
            CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();

            // A BitmapDrawable gives its own bitmap; another drawable, a vector for one, is drawn at
            // its size (at least 1 px) into a new one. If there is no icon, this logs an error and
            // returns an uninitialized BitmapWrapper.
            Drawable icon = getObject().getIcon();
            if (icon instanceof BitmapDrawable) {
                bmp.setObject(((BitmapDrawable) icon).getBitmap());
            } else if (icon != null) {
                // For example, a 24×24 vector gives a 24×24 bitmap, while a drawable that reports
                // -1 for its size gets a 1×1 bitmap.
                bmp.InitializeMutable(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()));
                // Bounds must match the bitmap, because a Drawable draws only inside its bounds.
                icon.setBounds(0, 0, bmp.getObject().getWidth(), bmp.getObject().getHeight());
                icon.draw(new android.graphics.Canvas(bmp.getObject()));
            } else {
                BA.LogError("Error : Icon is null !");
            }

            return bmp;
        }
        public int getPosition(){
            return getObject().getPosition();
        }
        public Object getTag(){
            return getObject().getTag();
        }
        public CharSequence getText(){
            return getObject().getText();
        }
        public boolean getIsSelected(){
            return getObject().isSelected();
        }
        /**
         * Select and the setters return this, so calls can be chained.
         */
        public Hitex_Tab Select(){
            getObject().select();
            return this;
        }
        public Hitex_Tab SetContentDescription(CharSequence contentDesc){
            getObject().setContentDescription(contentDesc);
            return this;
        }
        public Hitex_Tab SetCustomView(View view){
            getObject().setCustomView(view);
            return this;
        }
        public Hitex_Tab SetIcon2(CanvasWrapper.BitmapWrapper icon){
            // Builds the drawable with the activity's resources so the bitmap is treated at the
            // screen density; the outer layout must be initialized so that ba is set.
            getObject().setIcon(new BitmapDrawable(Hitex_AhMaterialTabLayout.this.ba.activity.getResources(), icon.getObject()));
            return this;
        }

        public Hitex_Tab SetIcon(Drawable icon){
            getObject().setIcon(icon);
            return this;
        }
        public Hitex_Tab SetTag(Object tag){
            getObject().setTag(tag);
            return this;
        }
        public Hitex_Tab SetText(CharSequence text){
            getObject().setText(text);
            return this;
        }

    }

}
