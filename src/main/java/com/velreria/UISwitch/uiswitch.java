/*
 * Builds a two-position switch: a panel holding one button whose background cross-fades between
 * two bitmaps over 250 ms. Position 0 shows the first bitmap and position 1 the second. A tap
 * flips the position and, if the handler has an <event>_Click sub, calls it with the new position
 * and the tag, while _setposition changes the position without notifying. _initialize must run
 * before _asview or any position change, since it creates the BA and the layers.
 */
package com.velreria.UISwitch;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Gravity;

import java.lang.reflect.Method;
import java.util.HashMap;

public class uiswitch extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: filled from the class's subs on the first initialization and reused
     * after that.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.velreria.UISwitch.uiswitch");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // In shell mode only CREATE is raised, and class_globals is skipped.
            if (BA.isShellModeRuntimeCheck(ba)) {
                ba.raiseEvent2(null, true, "CREATE", true, "com.velreria.UISwitch.uiswitch", ba);
                return;
            }
            
        }
        // Raised before _initialize assigns the fields, so _initialize overwrites the defaults set
        // by _class_globals and not the other way round.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public Object _callback = null;
    
public anywheresoftware.b4a.objects.PanelWrapper _basepanel = null;
public int _gposition = 0;
public String _evt = "";
public String _gtag = "";
public flm.b4a.animationplus.TransitionDrawable _transition = null;
public anywheresoftware.b4a.objects.ButtonWrapper _transitionbutton = null;
public String  _author() throws Exception{
return "Sample Author (author@developer.example)"; }
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
return _basepanel; }
/**
 * From 0 this fades to the second layer and stores 1; from 1 it fades back and stores 0, so the
 * handler receives the position after the flip.
 */
public String  _btnonoff_click() throws Exception{
if (_gposition==0) { 
_transition.StartTransition_1To2((int) (250));
_gposition = (int) (1);
 }else {
_transition.ReverseTransition_2To1((int) (250));
_gposition = (int) (0);
 };
// notify the owner only if it handles the click event
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_callback,_evt+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_callback,_evt+"_Click",(Object)(_gposition),(Object)(_gtag));
 };
return "";
}
public String  _class_globals() throws Exception{
_callback = new Object();
_basepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_gposition = (int) (0);
_evt = "";
_gtag = "";
_transition = new flm.b4a.animationplus.TransitionDrawable();
_transitionbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public String  _getposition() throws Exception{
// Returned as text, "0" or "1".
return BA.NumberToString(_gposition);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _handler,String _event,String _tag,int _width,int _height,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bwhite,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bblack) throws Exception{
innerInitialize(_ba);
_callback = _handler;
_basepanel.Initialize(ba,"");
_basepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_evt = _event;
_gtag = _tag;
_transition.Initialize(_bwhite.getObject(),_bblack.getObject());
// Starts on the first bitmap to match the initial position 0.
_transition.ShowFirstLayer();
_transition.setCrossFadeEnabled(anywheresoftware.b4a.keywords.Common.True);
// The event name BtnOnOff routes the button's clicks to _btnonoff_click.
_transitionbutton.Initialize(ba,"BtnOnOff");
_transitionbutton.setBackground((android.graphics.drawable.Drawable)(_transition.getObject()));
_transitionbutton.setGravity(Gravity.FILL);
_basepanel.AddView((android.view.View)(_transitionbutton.getObject()),(int) (0),(int) (0),_width,_height);
return "";
}
public String  _setposition(int _pos) throws Exception{
// Only 1 selects the second layer; any other value, such as 2 or -1, fades to the first layer and
// stores 0.
if (_pos==1) { 
_transition.StartTransition_1To2((int) (250));
_gposition = (int) (1);
 }else {
_transition.ReverseTransition_2To1((int) (250));
_gposition = (int) (0);
 };
return "";
}
public String  _version() throws Exception{
return "1.0";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and reports that no sub is handled here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
