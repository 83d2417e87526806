package com.renvarel.mezanh;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mbhseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA object is created once per instance, and the static htSubs map is filled from the
     * first instance's class and shared by the rest. class_globals runs on every call, so calling
     * Initialize again resets all fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.renvarel.mezanh.mbhseekbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", mbhseekbar.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbbackground = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbbtn = null;
public anywheresoftware.b4a.objects.ActivityWrapper _mbactivity = null;
public String _mbeventname = "";
public Object _mbmodule = null;
public anywheresoftware.b4a.objects.LabelWrapper _mblabel = null;
public boolean _textvisible = false;
public com.AB.ABExtDrawing.ABExtDrawing.ABPaint _bgpaint = null;
public com.AB.ABExtDrawing.ABExtDrawing _mbline = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs_disabled = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs_normal = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs_pressed = null;
public int _linecolor = 0;
public int _btncolor = 0;
public double _radius = 0.0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsmbbackground = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _arearect = null;
public int _maxvalue = 0;
public int _stepvalue = 0;
public com.renvarel.mezanh.main_2 _main = null;
public com.renvarel.mezanh.act_about _act_about = null;
public com.renvarel.mezanh.act_contents_book _act_contents_book = null;
public com.renvarel.mezanh.act_favorite _act_favorite = null;
public com.renvarel.mezanh.act_library _act_library = null;
public com.renvarel.mezanh.act_listcontent _act_listcontent = null;
public com.renvarel.mezanh.act_search _act_search = null;
public com.renvarel.mezanh.act_settings _act_settings = null;
public com.renvarel.mezanh.code_settings _code_settings = null;
public com.renvarel.mezanh.functions _functions = null;
public com.renvarel.mezanh.starter _starter = null;
/**
 * Fields are reset here on every Initialize; stepValue starts at 1.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 1;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 2;BA.debugLine="Private MBBackground As Panel";
_mbbackground = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 3;BA.debugLine="Private MBBtn As Panel";
_mbbtn = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 4;BA.debugLine="Private MBActivity As Activity";
_mbactivity = new anywheresoftware.b4a.objects.ActivityWrapper();
 //BA.debugLineNum = 5;BA.debugLine="Private MBEventName As String";
_mbeventname = "";
 //BA.debugLineNum = 6;BA.debugLine="Private MBModule As Object";
_mbmodule = new Object();
 //BA.debugLineNum = 7;BA.debugLine="Private MBLabel As Label";
_mblabel = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 8;BA.debugLine="Private TextVisible As Boolean";
_textvisible = false;
 //BA.debugLineNum = 9;BA.debugLine="Private bgPaint As ABPaint";
_bgpaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
 //BA.debugLineNum = 10;BA.debugLine="Private MBLine As ABExtDrawing";
_mbline = new com.AB.ABExtDrawing.ABExtDrawing();
 //BA.debugLineNum = 12;BA.debugLine="Private Cvs_Disabled As Canvas";
_cvs_disabled = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 13;BA.debugLine="Private Cvs_Normal As Canvas";
_cvs_normal = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 14;BA.debugLine="Private Cvs_Pressed As Canvas";
_cvs_pressed = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 15;BA.debugLine="Private LineColor,BtnColor As Int";
_linecolor = 0;
_btncolor = 0;
 //BA.debugLineNum = 16;BA.debugLine="Private Radius As Double";
_radius = 0;
 //BA.debugLineNum = 17;BA.debugLine="Private cvsMBBackground As Canvas";
_cvsmbbackground = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
 //BA.debugLineNum = 18;BA.debugLine="Private areaRect As Rect";
_arearect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
 //BA.debugLineNum = 19;BA.debugLine="Private maxValue As Int";
_maxvalue = 0;
 //BA.debugLineNum = 20;BA.debugLine="Private stepValue As Int = 1";
_stepvalue = (int) (1);
 //BA.debugLineNum = 21;BA.debugLine="End Sub";
return "";
}
/**
 * Has no effect when TextVisible is false, since the label is then never initialized.
 */
public String  _customizetext(int _textcolor,int _size,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface1) throws Exception{
 //BA.debugLineNum = 155;BA.debugLine="Public Sub CustomizeText(TextColor As Int, Size As";
 //BA.debugLineNum = 156;BA.debugLine="If TextVisible Then";
if (_textvisible) { 
 //BA.debugLineNum = 157;BA.debugLine="MBLabel.Typeface =typeface1";
_mblabel.setTypeface((android.graphics.Typeface)(_typeface1.getObject()));
 //BA.debugLineNum = 158;BA.debugLine="MBLabel.TextColor =  TextColor";
_mblabel.setTextColor(_textcolor);
 //BA.debugLineNum = 159;BA.debugLine="MBLabel.TextSize = Size";
_mblabel.setTextSize((float) (_size));
 };
 //BA.debugLineNum = 161;BA.debugLine="End Sub";
return "";
}
/**
 * Unlike Freeze, this also swaps in the disabled knob image and redraws the track without the
 * progress segment.
 */
public String  _disable() throws Exception{
 //BA.debugLineNum = 146;BA.debugLine="Public Sub Disable";
 //BA.debugLineNum = 147;BA.debugLine="MBBtn.SetBackgroundImageNew(Cvs_Disabled.Bitmap.O";
_mbbtn.SetBackgroundImageNew((android.graphics.Bitmap)(_cvs_disabled.getBitmap().getObject()));
 //BA.debugLineNum = 148;BA.debugLine="Redraw_Background(False)";
_redraw_background(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 149;BA.debugLine="MBBackground.Enabled = False";
_mbbackground.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 150;BA.debugLine="If TextVisible Then MBLabel.Visible = False";
if (_textvisible) { 
_mblabel.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 //BA.debugLineNum = 151;BA.debugLine="End Sub";
return "";
}
/**
 * Restores the normal knob image and the progress segment, and re-enables touch.
 */
public String  _enable() throws Exception{
 //BA.debugLineNum = 139;BA.debugLine="Public Sub Enable";
 //BA.debugLineNum = 140;BA.debugLine="MBBtn.SetBackgroundImageNew(Cvs_Normal.Bitmap.Obj";
_mbbtn.SetBackgroundImageNew((android.graphics.Bitmap)(_cvs_normal.getBitmap().getObject()));
 //BA.debugLineNum = 141;BA.debugLine="Redraw_Background(True)";
_redraw_background(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 142;BA.debugLine="MBBackground.Enabled =True";
_mbbackground.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 143;BA.debugLine="If TextVisible Then MBLabel.Visible = True";
if (_textvisible) { 
_mblabel.setVisible(anywheresoftware.b4a.keywords.Common.True);};
 //BA.debugLineNum = 144;BA.debugLine="End Sub";
return "";
}
/**
 * Only blocks touches and hides the label. The knob image and track stay as they are, and UnFreeze
 * reverses it.
 */
public String  _freeze() throws Exception{
 //BA.debugLineNum = 110;BA.debugLine="Public Sub Freeze";
 //BA.debugLineNum = 111;BA.debugLine="MBBackground.Enabled = False";
_mbbackground.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 112;BA.debugLine="If TextVisible Then MBLabel.Visible = False";
if (_textvisible) { 
_mblabel.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 //BA.debugLineNum = 113;BA.debugLine="End Sub";
return "";
}
/**
 * Builds a horizontal seek bar from a transparent panel placed on the activity, which holds the
 * track, and a Height x Height knob panel inside it. Radius is Height / 2, so height 36 gives
 * radius 18. The disabled image is a grey circle at alpha 77 with a BtnColor dot of radius Height
 * / 9 (4 for height 36). The pressed and normal images are BtnColor circles at alpha 154. The
 * pressed one also gets a 2dip ring, and both get a solid dot of radius Height / 6 (6 for height
 * 36) only when text is hidden. The normal image is drawn straight onto the knob's own canvas,
 * while the other two go into separate mutable bitmaps. The ring is drawn at Radius - 2dip so the
 * 2dip stroke stays inside its Height x Height bitmap. areaRect is taken after AddView, from the
 * panel's size. The label exists only when TextVisible is true, which is why every later use of
 * MBLabel checks that flag. StartValue is applied last because setValue needs both panels sized
 * and maxValue set.
 */
public Object  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _eventname,int _left,int _top,int _width,int _height,double _strokewidth,int _linecolor1,int _btncolor1,boolean _textvisible1,int _startvalue,int _maxvalue1) throws Exception{
com.AB.ABExtDrawing.ABExtDrawing _abshape = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _p = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpdisabled = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmppressed = null;
// Must run first. It creates ba and runs class_globals, which resets every field, so anything
// assigned before this call would be lost.
innerInitialize(_ba);
 //BA.debugLineNum = 40;BA.debugLine="MBActivity = Activity";
_mbactivity = _activity;
 //BA.debugLineNum = 41;BA.debugLine="MBEventName = EventName";
_mbeventname = _eventname;
 //BA.debugLineNum = 42;BA.debugLine="MBModule = Module";
_mbmodule = _module;
 //BA.debugLineNum = 43;BA.debugLine="TextVisible = TextVisible1";
_textvisible = _textvisible1;
 //BA.debugLineNum = 44;BA.debugLine="maxValue = MaxValue1";
_maxvalue = _maxvalue1;
 //BA.debugLineNum = 46;BA.debugLine="LineColor = LineColor1";
_linecolor = _linecolor1;
 //BA.debugLineNum = 47;BA.debugLine="BtnColor = BtnColor1";
_btncolor = _btncolor1;
 //BA.debugLineNum = 49;BA.debugLine="Radius = Height / 2";
_radius = _height/(double)2;
 //BA.debugLineNum = 50;BA.debugLine="MBBackground.Initialize(\"MBBackground\")";
_mbbackground.Initialize(ba,"mbBackground");
 //BA.debugLineNum = 51;BA.debugLine="MBBackground.Color = Colors.Transparent";
_mbbackground.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 52;BA.debugLine="MBBackground.Tag=\"mbhs\"";
_mbbackground.setTag((Object)("mbhs"));
 //BA.debugLineNum = 53;BA.debugLine="MBActivity.AddView(MBBackground, Left, Top, Width,";
_mbactivity.AddView((android.view.View)(_mbbackground.getObject()),_left,_top,_width,_height);
 //BA.debugLineNum = 54;BA.debugLine="areaRect.Initialize(0,0,MBBackground.Width,MBBackg";
_arearect.Initialize((int) (0),(int) (0),_mbbackground.getWidth(),_mbbackground.getHeight());
 //BA.debugLineNum = 55;BA.debugLine="cvsMBBackground.Initialize(MBBackground)";
_cvsmbbackground.Initialize((android.view.View)(_mbbackground.getObject()));
 //BA.debugLineNum = 57;BA.debugLine="bgPaint.Initialize";
_bgpaint.Initialize();
 //BA.debugLineNum = 58;BA.debugLine="bgPaint.SetAntiAlias(True)";
_bgpaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 59;BA.debugLine="bgPaint.SetStyle(bgPaint.STROKE)";
_bgpaint.SetStyle((int) (2));
 //BA.debugLineNum = 60;BA.debugLine="bgPaint.SetStrokeWidth(StrokeWidth)";
_bgpaint.SetStrokeWidth((float) (_strokewidth));
 //BA.debugLineNum = 61;BA.debugLine="bgPaint.SetAlpha(145)";
_bgpaint.SetAlpha((int) (145));
 //BA.debugLineNum = 62;BA.debugLine="bgPaint.SetColor(LineColor)";
_bgpaint.SetColor(_linecolor);
 //BA.debugLineNum = 65;BA.debugLine="MBLine.drawLine(cvsMBBackground,Radius,Radius,(MB";
_mbline.drawLine(_cvsmbbackground,(float) (_radius),(float) (_radius),(float) (_mbbackground.getWidth()-_radius),(float) (_radius),_bgpaint);
 //BA.debugLineNum = 67;BA.debugLine="MBBtn.Initialize(\"MBBtn\")";
_mbbtn.Initialize(ba,"mbBtn");
 //BA.debugLineNum = 68;BA.debugLine="MBBtn.Color = Colors.Transparent";
_mbbtn.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 69;BA.debugLine="MBBackground.AddView(MBBtn, 0, 0, Height, Height)";
_mbbackground.AddView((android.view.View)(_mbbtn.getObject()),(int) (0),(int) (0),_height,_height);
 //BA.debugLineNum = 70;BA.debugLine="Dim ABShape As ABExtDrawing";
_abshape = new com.AB.ABExtDrawing.ABExtDrawing();
 //BA.debugLineNum = 72;BA.debugLine="Dim p As ABPaint";
_p = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
 //BA.debugLineNum = 73;BA.debugLine="p.Initialize";
_p.Initialize();
 //BA.debugLineNum = 74;BA.debugLine="p.SetAntiAlias(True)";
_p.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 76;BA.debugLine="Dim BmpDisabled As Bitmap";
_bmpdisabled = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 77;BA.debugLine="BmpDisabled.InitializeMutable(Height,Height)";
_bmpdisabled.InitializeMutable(_height,_height);
 //BA.debugLineNum = 78;BA.debugLine="Cvs_Disabled.Initialize2(BmpDisabled)";
_cvs_disabled.Initialize2((android.graphics.Bitmap)(_bmpdisabled.getObject()));
 //BA.debugLineNum = 80;BA.debugLine="p.SetStyle(p.FILL)";
_p.SetStyle((int) (0));
 //BA.debugLineNum = 81;BA.debugLine="p.SetColor(Colors.RGB(136,136,136))";
_p.SetColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (136),(int) (136),(int) (136)));
 //BA.debugLineNum = 82;BA.debugLine="p.SetAlpha(77)";
_p.SetAlpha((int) (77));
 //BA.debugLineNum = 83;BA.debugLine="ABShape.drawCircle(Cvs_Disabled,Radius,Radius,Rad";
_abshape.drawCircle(_cvs_disabled,(float) (_radius),(float) (_radius),(float) (_radius),_p);
 //BA.debugLineNum = 85;BA.debugLine="p.SetColor(BtnColor)";
_p.SetColor(_btncolor);
 //BA.debugLineNum = 86;BA.debugLine="p.SetAlpha(255)";
_p.SetAlpha((int) (255));
 //BA.debugLineNum = 87;BA.debugLine="ABShape.drawCircle(Cvs_Disabled,Radius,Radius,Heig";
_abshape.drawCircle(_cvs_disabled,(float) (_radius),(float) (_radius),(float) (_height/(double)9),_p);
 //BA.debugLineNum = 89;BA.debugLine="Dim BmpPressed As Bitmap";
_bmppressed = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 90;BA.debugLine="BmpPressed.InitializeMutable(Height,Height)";
_bmppressed.InitializeMutable(_height,_height);
 //BA.debugLineNum = 91;BA.debugLine="Cvs_Pressed.Initialize2(BmpPressed)";
_cvs_pressed.Initialize2((android.graphics.Bitmap)(_bmppressed.getObject()));
 //BA.debugLineNum = 93;BA.debugLine="p.SetStyle(p.FILL)";
_p.SetStyle((int) (0));
 //BA.debugLineNum = 94;BA.debugLine="p.SetColor(BtnColor)";
_p.SetColor(_btncolor);
 //BA.debugLineNum = 95;BA.debugLine="p.SetAlpha(154)";
_p.SetAlpha((int) (154));
 //BA.debugLineNum = 96;BA.debugLine="ABShape.drawCircle(Cvs_Pressed,Radius,Radius,Radi";
_abshape.drawCircle(_cvs_pressed,(float) (_radius),(float) (_radius),(float) (_radius),_p);
 //BA.debugLineNum = 97;BA.debugLine="p.SetStyle(p.STROKE)";
_p.SetStyle((int) (2));
 //BA.debugLineNum = 98;BA.debugLine="p.SetStrokeWidth(DipToCurrent(2))";
_p.SetStrokeWidth((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 //BA.debugLineNum = 99;BA.debugLine="ABShape.drawCircle(Cvs_Pressed,Radius,Radius,Radi";
_abshape.drawCircle(_cvs_pressed,(float) (_radius),(float) (_radius),(float) (_radius-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_p);
 //BA.debugLineNum = 100;BA.debugLine="If TextVisible= False Then 'draw circle inside it";
if (_textvisible==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 101;BA.debugLine="p.SetAlpha(255)";
_p.SetAlpha((int) (255));
 //BA.debugLineNum = 102;BA.debugLine="p.SetStyle(p.FILL)";
_p.SetStyle((int) (0));
 //BA.debugLineNum = 103;BA.debugLine="ABShape.drawCircle(Cvs_Pressed,Radius,Radius,Heig";
_abshape.drawCircle(_cvs_pressed,(float) (_radius),(float) (_radius),(float) (_height/(double)6),_p);
 };
 //BA.debugLineNum = 106;BA.debugLine="Cvs_Normal.Initialize(MBBtn)";
_cvs_normal.Initialize((android.view.View)(_mbbtn.getObject()));
 //BA.debugLineNum = 107;BA.debugLine="p.SetStyle(p.FILL)";
_p.SetStyle((int) (0));
 //BA.debugLineNum = 108;BA.debugLine="p.SetColor(BtnColor)";
_p.SetColor(_btncolor);
 //BA.debugLineNum = 109;BA.debugLine="p.SetAlpha(154)";
_p.SetAlpha((int) (154));
 //BA.debugLineNum = 110;BA.debugLine="ABShape.drawCircle(Cvs_Normal,Radius,Radius,Radiu";
_abshape.drawCircle(_cvs_normal,(float) (_radius),(float) (_radius),(float) (_radius),_p);
 //BA.debugLineNum = 111;BA.debugLine="If TextVisible= False Then 'draw circle inside it";
if (_textvisible==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLineNum = 112;BA.debugLine="p.SetAlpha(255)";
_p.SetAlpha((int) (255));
 //BA.debugLineNum = 113;BA.debugLine="ABShape.drawCircle(Cvs_Normal,Radius,Radius,Heigh";
_abshape.drawCircle(_cvs_normal,(float) (_radius),(float) (_radius),(float) (_height/(double)6),_p);
 };
 //BA.debugLineNum = 115;BA.debugLine="MBActivity.Invalidate";
_mbactivity.Invalidate();
 //BA.debugLineNum = 117;BA.debugLine="If TextVisible Then";
if (_textvisible) { 
 //BA.debugLineNum = 118;BA.debugLine="MBLabel.Initialize(\"\")";
_mblabel.Initialize(ba,"");
 //BA.debugLineNum = 119;BA.debugLine="MBBtn.AddView(MBLabel, 0, 0, MBBtn.Width, MBBtn.";
_mbbtn.AddView((android.view.View)(_mblabel.getObject()),(int) (0),(int) (0),_mbbtn.getWidth(),_mbbtn.getHeight());
 //BA.debugLineNum = 120;BA.debugLine="MBLabel.Gravity = Bit.Or(Gravity.CENTER_HORIZONTA";
_mblabel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 //BA.debugLineNum = 121;BA.debugLine="CustomizeText(Colors.White, 14, TypeFace.Default)";
_customizetext(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (14),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT))));
 //BA.debugLineNum = 122;BA.debugLine="MBLabel.Text = ReturnValue";
_mblabel.setText(BA.ObjectToCharSequence(_returnvalue()));
 };
 //BA.debugLineNum = 125;BA.debugLine="setValue(StartValue)";
_setvalue(_startvalue);
 //BA.debugLineNum = 126;BA.debugLine="End Sub";
return null;
}
/**
 * The knob is centred under the finger (x - Radius) before it is clamped. The image swap runs
 * first, then the clamp, then the redraw, so the progress line always follows the clamped
 * position. The event fires on every touch action, including moves, and carries the current value.
 */
public String  _mbbackground_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
 //BA.debugLineNum = 193;BA.debugLine="Sub MBBackground_Touch (Action As Int, X As Float,";
 //BA.debugLineNum = 194;BA.debugLine="MBBtn.Left = X - Radius";
_mbbtn.setLeft((int) (_x-_radius));
 // keep the parent view from taking over the touch while dragging
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Sender reads the holder that callSub fills, which here is the background panel that received the
// touch.
_r.Target = anywheresoftware.b4a.keywords.Common.Sender(ba);
// Reflection takes the argument as a string plus a type name and converts it before calling the
// view method.
_r.RunMethod2("requestDisallowInterceptTouchEvent",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
 //BA.debugLineNum = 199;BA.debugLine="Select Action";
 // 0 = touch down, 1 = touch up
switch (BA.switchObjectToInt(_action,0,1)) {
case 0: {
 //BA.debugLineNum = 200;BA.debugLine="MBBtn.SetBackgroundImageNew(Cvs_Pressed.Bitmap.O";
_mbbtn.SetBackgroundImageNew((android.graphics.Bitmap)(_cvs_pressed.getBitmap().getObject()));
 break; }
case 1: {
 //BA.debugLineNum = 202;BA.debugLine="MBBtn.SetBackgroundImageNew(Cvs_Normal.Bitmap.O";
_mbbtn.SetBackgroundImageNew((android.graphics.Bitmap)(_cvs_normal.getBitmap().getObject()));
 break; }
}
;
 //BA.debugLineNum = 205;BA.debugLine="If MBBtn.Left < 0 Then  MBBtn.Left = 0";
if (_mbbtn.getLeft()<0) { 
// Keeps the knob inside the track, with left in 0..(background width - knob width). For width 300
// and knob 40, that range is 0..260.
_mbbtn.setLeft((int) (0));};
 //BA.debugLineNum = 206;BA.debugLine="If (MBBtn.Left + MBBtn.Width) > MBBackground.Width";
if ((_mbbtn.getLeft()+_mbbtn.getWidth())>_mbbackground.getWidth()) { 
// The right-side clamp is checked after the left one, so on a track narrower than the knob this
// one wins.
_mbbtn.setLeft((int) (_mbbackground.getWidth()-_mbbtn.getWidth()));};
 //BA.debugLineNum = 208;BA.debugLine="Redraw_Background(True)";
_redraw_background(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 210;BA.debugLine="If TextVisible Then";
if (_textvisible) { 
 //BA.debugLineNum = 211;BA.debugLine="MBLabel.Text = ReturnValue";
_mblabel.setText(BA.ObjectToCharSequence(_returnvalue()));
 //BA.debugLineNum = 215;BA.debugLine="End If";
 };
 //BA.debugLineNum = 218;BA.debugLine="If SubExists(ba,MBModule, MBEventName) Then";
if (__c.SubExists(ba,_mbmodule,_mbeventname)) { 
 //BA.debugLineNum = 219;BA.debugLine="CallSubNew2(ba, MBModule, MBEventName, ReturnVal";
__c.CallSubNew2(ba,_mbmodule,_mbeventname,(Object)(_returnvalue()));
 };
 //BA.debugLineNum = 221;BA.debugLine="End Sub";
return "";
}
/**
 * Repaints the track at alpha 145 in LineColor, then, when arrow is True, overdraws the progress
 * part in opaque BtnColor. The track runs from x = Radius to width - Radius at y = Radius, so its
 * ends sit under the knob centre at either extreme. With height 40 and width 300, that is x = 20
 * to 280. With text shown, progress stops at the knob's left edge and is drawn only once that edge
 * passes Radius. Otherwise it reaches the knob centre.
 */
public String  _redraw_background(boolean _arrow) throws Exception{
 //BA.debugLineNum = 130;BA.debugLine="Public Sub Redraw_Background(arrow As Boolean)";
 //BA.debugLineNum = 131;BA.debugLine="cvsMBBackground.DrawRect(areaRect, Colors.Transpa";
_cvsmbbackground.DrawRect(_arearect.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (0));
 //BA.debugLineNum = 133;BA.debugLine="MBBackground.Invalidate";
_mbbackground.Invalidate();
 //BA.debugLineNum = 134;BA.debugLine="bgPaint.SetColor(LineColor)";
_bgpaint.SetColor(_linecolor);
 //BA.debugLineNum = 135;BA.debugLine="bgPaint.SetAlpha(145)";
_bgpaint.SetAlpha((int) (145));
 //BA.debugLineNum = 136;BA.debugLine="MBLine.drawLine(cvsMBBackground,radius,radius, (M";
_mbline.drawLine(_cvsmbbackground,(float) (_radius),(float) (_radius),(float) (_mbbackground.getWidth()-_radius),(float) (_radius),_bgpaint);
 //BA.debugLineNum = 137;BA.debugLine="If Arrow Then";
if (_arrow) { 
 //BA.debugLineNum = 138;BA.debugLine="bgPaint.SetColor(BtnColor)";
_bgpaint.SetColor(_btncolor);
 //BA.debugLineNum = 139;BA.debugLine="bgPaint.SetAlpha(255)";
_bgpaint.SetAlpha((int) (255));
 //BA.debugLineNum = 140;BA.debugLine="If TextVisible Then";
if (_textvisible) { 
 //BA.debugLineNum = 141;BA.debugLine="If MBBtn.Left > radius Then";
if (_mbbtn.getLeft()>_radius) { 
 //BA.debugLineNum = 142;BA.debugLine="MBLine.drawLine(cvsMBBackground,radius,radius";
_mbline.drawLine(_cvsmbbackground,(float) (_radius),(float) (_radius),(float) (_mbbtn.getLeft()),(float) (_radius),_bgpaint);
 };
 }else {
 //BA.debugLineNum = 145;BA.debugLine="MBLine.drawLine(cvsMBBackground,radius,radius,";
_mbline.drawLine(_cvsmbbackground,(float) (_radius),(float) (_radius),(float) (_mbbtn.getLeft()+_radius),(float) (_radius),_bgpaint);
 };
 };
 //BA.debugLineNum = 148;BA.debugLine="End Sub";
return "";
}
/**
 * Maps the knob's left edge back to a value: m is pixels per unit over the knob's travel, width
 * minus knob width. For a 300-wide bar of height 40 with maxValue 26, m = 260 / 26 = 10, so a knob
 * at left 127 gives 12.7, which rounds to "13". The result is a String, which is also what gets
 * passed to the event sub.
 */
public String  _returnvalue() throws Exception{
double _m = 0;
 //BA.debugLineNum = 178;BA.debugLine="Public Sub ReturnValue As String";
 //BA.debugLineNum = 179;BA.debugLine="Dim m As Double = (MBBackground.Width - MBBtn.Widt";
_m = (_mbbackground.getWidth()-_mbbtn.getWidth())/(double)_maxvalue;
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_mbbtn.getLeft()/(double)(_m)));
}
/**
 * This is the inverse of ReturnValue: left = Round(Value * m), so 13 with m = 10 puts the knob at
 * 130. Value is not clamped here, so callers should keep it in 0..maxValue. The label shows Value
 * as given, not a value read back from the knob position.
 */
public String  _setvalue(int _value) throws Exception{
double _m = 0;
 //BA.debugLineNum = 169;BA.debugLine="Public Sub setValue(Value As Int)";
 //BA.debugLineNum = 170;BA.debugLine="Dim m As Double = (MBBackground.Width - MBBtn.Wid";
_m = (_mbbackground.getWidth()-_mbbtn.getWidth())/(double)_maxvalue;
 //BA.debugLineNum = 171;BA.debugLine="MBBtn.Left = Round(Value*m)";
_mbbtn.setLeft((int) (anywheresoftware.b4a.keywords.Common.Round(_value*_m)));
 //BA.debugLineNum = 172;BA.debugLine="Redraw_Background(True)";
_redraw_background(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 173;BA.debugLine="If TextVisible Then MBLabel.Text = Value";
if (_textvisible) { 
_mblabel.setText(BA.ObjectToCharSequence(_value));};
 //BA.debugLineNum = 174;BA.debugLine="End Sub";
return "";
}
/**
 * Busy-waits while pumping DoEvents, with the wait capped at 1000 ms. The loop ends only once the
 * clock passes start + Milliseconds, so even 0 waits for one clock tick.
 */
public String  _sleep1(long _milliseconds) throws Exception{
long _now = 0L;
 //BA.debugLineNum = 228;BA.debugLine="Private Sub Sleep1(Milliseconds As Long)";
 //BA.debugLineNum = 229;BA.debugLine="If Milliseconds > 1000 Then Milliseconds = 1000 '";
if (_milliseconds>1000) { 
_milliseconds = (long) (1000);};
 //BA.debugLineNum = 230;BA.debugLine="Dim now As Long = DateTime.Now";
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_now+_milliseconds) {
 //BA.debugLineNum = 232;BA.debugLine="DoEvents";
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
 //BA.debugLineNum = 234;BA.debugLine="End Sub";
return "";
}
public String  _unfreeze() throws Exception{
 //BA.debugLineNum = 164;BA.debugLine="Public Sub UnFreeze";
 //BA.debugLineNum = 165;BA.debugLine="MBBackground.Enabled = True";
_mbbackground.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 166;BA.debugLine="If TextVisible Then MBLabel.Visible = True";
if (_textvisible) { 
_mblabel.setVisible(anywheresoftware.b4a.keywords.Common.True);};
 //BA.debugLineNum = 167;BA.debugLine="End Sub";
return "";
}
/**
 * Stores the sender for Sender() and returns SubNotFound, so this class dispatches no sub by
 * itself.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
 BA.senderHolder.set(sender);
 return BA.SubDelegator.SubNotFound;
}
}
