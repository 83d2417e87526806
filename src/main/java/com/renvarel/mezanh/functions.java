/*
 * Static helper routines used by the app's screens for window control, color conversion, text
 * measurement, string splitting and filtering, image loading and reading a saved theme. The
 * methods hold no state between calls; each builds its own helper objects, and most take a BA
 * whose processBA, when present, is used as the context. The only outside state touched is the
 * database handle main_2._sql1, which _theme_number reads. Color work can be chained:
 * _convertcolors turns a decimal ARGB string into a "#rrggbb" string, and _rgb splits such a
 * string into three integer components.
 */
package com.renvarel.mezanh;

import anywheresoftware.b4a.BA;

public class functions {
private static functions mostCurrent = new functions();
public anywheresoftware.b4a.keywords.Common __c = null;
public main_2 _main = null;
public act_about _act_about = null;
public act_contents_book _act_contents_book = null;
public act_favorite _act_favorite = null;
public act_library _act_library = null;
public act_listcontent _act_listcontent = null;
public act_search _act_search = null;
public act_settings _act_settings = null;
public code_settings _code_settings = null;
public starter _starter = null;

/**
 * Code modules have no instance, so asking for one always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Calls finishAffinity on the context through JavaObject, which closes this activity together with
 * the others below it in the same task; always returns an empty string.
 */
public static String  _closeactivities(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _obj = null;
_obj = new anywheresoftware.b4j.object.JavaObject();
_obj.InitializeContext((_ba.processBA!= null) ? _ba.processBA : _ba);
_obj.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * The input must be the decimal text of a signed ARGB int, matched exactly against fifteen known
 * values. For example, "-1" maps to "#FFFFFF" and "-16777216" maps to "#000000". Any other string,
 * including a hex one, falls through and yields "".
 */
public static String  _convertcolors(anywheresoftware.b4a.BA _ba,String _itemcolor) throws Exception{
switch (BA.switchObjectToInt(_itemcolor,BA.NumberToString(-16777216),BA.NumberToString(-8388608),BA.NumberToString(-29696),BA.NumberToString(-65281),BA.NumberToString(-65536),BA.NumberToString(-3355444),BA.NumberToString(-16744448),BA.NumberToString(-16711809),BA.NumberToString(-256),BA.NumberToString(-16711936),BA.NumberToString(-1),BA.NumberToString(-16777088),BA.NumberToString(-12490271),BA.NumberToString(-16711681),BA.NumberToString(-16776961))) {
case 0: {
return "#000000"; }
case 1: {
return "#800000"; }
case 2: {
return "#f88c00"; }
case 3: {
return "#f800f8"; }
case 4: {
return "#f80000"; }
case 5: {
return "#c8ccc8"; }
case 6: {
return "#008000"; }
case 7: {
return "#00fc78"; }
case 8: {
return "#f8fc00"; }
case 9: {
return "#00fc00"; }
case 10: {
return "#FFFFFF"; }
case 11: {
return "#000080"; }
case 12: {
return "#4068e0"; }
case 13: {
return "#00fcf8"; }
case 14: {
return "#0000f8"; }
}
;
return "";
}
/**
 * Counts occurrences of str2 in str1. Each search restarts one character past the previous hit, so
 * overlapping matches are counted: "aaa" with "aa" gives 2.
 */
public static int  _countstring(anywheresoftware.b4a.BA _ba,String _str1,String _str2) throws Exception{
int _cont = 0;
int _i = 0;
_cont = (int) (0);
_i = _str1.indexOf(_str2);
while (_i>=0) {
_cont = (int) (_cont+1);
_i = _str1.indexOf(_str2,(int) (_i+1));
 }
;
return _cont;
}
/**
 * The text must be at least three characters long, because substring(0, 3) throws on shorter
 * input.
 */
public static boolean  _detectlanguage(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
String _letter = "";
_letter = _text.substring((int) (0),(int) (3));
// letters with distinct upper and lower case indicate a cased (Latin-like) script
return !_letter.toLowerCase().equals(_letter.toUpperCase());
}
/**
 * Resolves the named activity's window by reflection and clears both flags first, so a previous
 * call's flag never lingers. It then adds exactly one of them, chosen by value.
 */
public static String  _fullscreen(anywheresoftware.b4a.BA _ba,boolean _value,String _activityname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_ref.GetMostCurrent(_activityname));
_ref.Target = _ref.RunMethod("getWindow");
_ref.RunMethod2("clearFlags",BA.NumberToString(1024),"java.lang.int");
_ref.RunMethod2("clearFlags",BA.NumberToString(2048),"java.lang.int");
if (_value==anywheresoftware.b4a.keywords.Common.True) { 
_ref.RunMethod2("addFlags",BA.NumberToString(2048),"java.lang.int");}
else {
_ref.RunMethod2("addFlags",BA.NumberToString(1024),"java.lang.int");};
return "";
}
/**
 * Returns one of eight fixed opaque colors, picked by id after wrap-around. For example, id 10
 * becomes 2 and returns 0xff2ecc71.
 */
public static int  _getcolor(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _colr = null;
_colr = new anywheresoftware.b4a.objects.collections.List();
_colr.Initialize();
_colr.Add((Object)(0xffe74c3c));
_colr.Add((Object)(0xfff1c40f));
_colr.Add((Object)(0xff2ecc71));
_colr.Add((Object)(0xffe67e22));
_colr.Add((Object)(0xff34495e));
_colr.Add((Object)(0xff3498db));
_colr.Add((Object)(0xff1abc9c));
_colr.Add((Object)(0xff9b59b6));
// wrap the id around so it always falls inside the palette
while (_id>_colr.getSize()-1) {
_id = (int) (_id-_colr.getSize());
 }
;
return (int)(BA.ObjectToNumber(_colr.Get(_id)));
}
/**
 * Estimates how many lines the label's current text occupies. One line's height is the two-line
 * sample height halved and truncated to a whole number. For example, a sample of 41 becomes 20,
 * and a text height of 70 gives ceil(70/20) = 4.
 */
public static int  _getlinecount(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
long _smallheight = 0L;
long _bigheight = 0L;
_su = new anywheresoftware.b4a.objects.StringUtils();
// height of a two-line sample text, used to derive the height of a single line
_smallheight = (long) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),(CharSequence)(BA.ObjectToCharSequence("T"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"T"))));
_bigheight = (long) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),(CharSequence)(BA.ObjectToCharSequence(_lbl.getText()))));
return (int) (anywheresoftware.b4a.keywords.Common.Ceil((double)(_bigheight)/(double)((long)(_smallheight/(double)2))));
}
/**
 * Delegates the measurement of the label's own text to the RV utility library.
 */
public static float  _gettextheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
com.aghajari.rv.Amir_RVUtils _utils = null;
_utils = new com.aghajari.rv.Amir_RVUtils();
return _utils.GetTextHeight((android.widget.TextView)(_lbl.getObject()),(CharSequence)(_lbl.getText()));
}
/**
 * The orientation string must name a GradientDrawable.Orientation constant, such as "TOP_BOTTOM",
 * for getEnumFromString to resolve it. The radius tl is applied to every corner.
 */
public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _gradientdrawable(anywheresoftware.b4a.BA _ba,int _color1,int _color2,float _tl,String _orientation) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _pnl_bg = null;
int[] _colors = null;
_pnl_bg = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colors = new int[]{_color1,_color2};
_pnl_bg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,_orientation),_colors);
_pnl_bg.setCornerRadius(_tl);
return _pnl_bg;
}
/**
 * Uses a fresh IME object with an empty event name, so no IME events are raised; only the keyboard
 * hide is used.
 */
public static String  _hidekeyboard(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(_ba);
return "";
}
/**
 * Converts a dip value to pixels using the display density. For example, density 2.75 and 10 dip
 * give (27.5 + 0.5) truncated, which is 28.
 */
public static int  _inttodip(anywheresoftware.b4a.BA _ba,int _int) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
float _density = 0f;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_ref.GetContext((_ba.processBA!= null) ? _ba.processBA : _ba));
_ref.Target = _ref.RunMethod("getResources");
_ref.Target = _ref.RunMethod("getDisplayMetrics");
_density = (float) (BA.ObjectToNumber(_ref.GetField("density")));
// scale by the screen density and round to the nearest pixel
return (int) ((_density*_int)+0.5);
}
/**
 * Starts an asynchronous Glide load of the URL into the ImageView, center-cropped, with the asset
 * "loding.gif" shown until the image arrives. The asset bitmaps are decoded again on every call.
 * The URL is then logged in green.
 */
public static String  _loadimage(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ImageViewWrapper _iv,String _url) throws Exception{
ir.aghajari.retrofitglide.Amir_Glide _glide = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _oops = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _loading = null;
_glide = new ir.aghajari.retrofitglide.Amir_Glide();
_glide.Initializer((_ba.processBA!= null) ? _ba.processBA : _ba).Default();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (238),(int) (238)),(int) (0));
_oops = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_oops.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oops.jpg").getObject()));
_loading = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_loading.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loding.gif").getObject()));
_glide.Load(_url).Apply(_glide.getRO().CenterCrop().Placeholder((android.graphics.drawable.Drawable)(_loading.getObject()))).Into((android.widget.ImageView)(_iv.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("719136526",_url,anywheresoftware.b4a.keywords.Common.Colors.Green);
return "";
}
/**
 * Splits on single spaces and trims each piece, skipping pieces that are empty after trimming, so
 * runs of spaces produce no empty entries. For example, "a  b" gives a, then an empty piece that
 * is skipped, then b, which is taken after the loop.
 */
public static anywheresoftware.b4a.objects.collections.List  _makewordslist(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
String _ss = "";
anywheresoftware.b4a.objects.collections.List _li = null;
int _i = 0;
int _step = 0;
_ss = "";
_li = new anywheresoftware.b4a.objects.collections.List();
_i = _str.indexOf(" ");
_step = (int) (0);
_li.Initialize();
while (_i!=-1) {
_ss = _str.substring(_step,_i);
if (_ss.trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_li.Add((Object)(_ss.trim()));};
_step = (int) (_i+1);
_i = _str.indexOf(" ",(int) (_i+1));
 }
;
// The piece after the last space is the last word.
_ss = _str.substring(_step);
if (_ss.trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_li.Add((Object)(_ss.trim()));};
return _li;
}
/**
 * Replaces every run from "<" to the next ">" with one space by calling the underlying Java
 * Matcher's replaceAll through reflection. For example, "<b>Hi</b>" becomes " Hi ". A "<" with no
 * closing ">" is left as it is.
 */
public static String  _removetags(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _htmltagmatcher = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_htmltagmatcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_htmltagmatcher = anywheresoftware.b4a.keywords.Common.Regex.Matcher2("<[^>]*>",anywheresoftware.b4a.keywords.Common.Regex.CASE_INSENSITIVE,_text);
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_htmltagmatcher.getObject());
return BA.ObjectToString(_ref.RunMethod2("replaceAll"," ","java.lang.String"));
}
/**
 * Expects the "#rrggbb" form, reading characters 1-2, 3-4 and 5-6 as hex. For example, "#f88c00"
 * gives {248, 140, 0}. Shorter strings make substring throw.
 */
public static int[]  _rgb(anywheresoftware.b4a.BA _ba,String _color) throws Exception{
int _r = 0;
int _g = 0;
int _b = 0;
_r = 0;
_g = 0;
_b = 0;
_r = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_color.substring((int) (1),(int) (3)),(int) (16));
_g = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_color.substring((int) (3),(int) (5)),(int) (16));
_b = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_color.substring((int) (5),(int) (7)),(int) (16));
return new int[]{_r,_g,_b};
}
/**
 * Fills listcopy in place with the items of list that contain search, keeping their order. The
 * match is case-sensitive. listcopy is cleared first, so an empty list, where the limit is -1 and
 * the loop never runs, leaves it empty.
 */
public static String  _searchtolist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _list,anywheresoftware.b4a.objects.collections.List _listcopy,String _search) throws Exception{
int _i = 0;
String _s = "";
_listcopy.Clear();
{
final int step3 = 1;
final int limit3 = (int) (_list.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_s = BA.ObjectToString(_list.Get(_i));
if (_s.contains(_search)) { 
_listcopy.Add((Object)(_s));
 };
 }
};
return "";
}
/**
 * The size string is parsed as a double and truncated, so "14.7" gives size 14. The typeface is
 * loaded from assets on every call. PopAll closes the typeface and size spans around the appended
 * text.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _setfont(anywheresoftware.b4a.BA _ba,String _size,String _txt) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cbuilder1 = null;
android.graphics.Typeface _font = null;
_cbuilder1 = new anywheresoftware.b4a.objects.CSBuilder();
_font = anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("اسم_فونت_درپوشه_فایل");
return _cbuilder1.Initialize().Typeface(_font).Size((int) (Double.parseDouble(_size))).Append(BA.ObjectToCharSequence(_txt)).PopAll();
}
/**
 * On API levels below 26 the view is left unchanged. Otherwise the view is wrapped in a JavaObject
 * so setJustificationMode can be called on it directly.
 */
public static String  _setjustificationmode(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=26) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _view.getObject());
_jo.RunMethod("setJustificationMode",new Object[]{(Object)(1)});
 };
return "";
}
/**
 * Runs only on API 21 and above. Any exception is stored as the last exception and logged rather
 * than rethrown, so callers never see a failure.
 */
public static String  _setstatusbarcolor(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _activityjo = null;
anywheresoftware.b4j.object.JavaObject _windowjo = null;
try {
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
_activityjo = new anywheresoftware.b4j.object.JavaObject();
_activityjo.InitializeContext((_ba.processBA== null) ? _ba : _ba.processBA);
_windowjo = new anywheresoftware.b4j.object.JavaObject();
_windowjo = _activityjo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// draw system bar backgrounds and drop the translucent status flag so the color applies
_windowjo.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_windowjo.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_windowjo.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
 } 
       catch (Exception e) {
			((_ba.processBA== null) ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("719464204",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),(int) (0));
 };
return "";
}
/**
 * Measures the height the given text would need at the label's current width and style, without
 * changing the label, and returns that number as a string.
 */
public static String  _settextandheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
return BA.NumberToString(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),(CharSequence)(BA.ObjectToCharSequence(_txt))));
}
/**
 * The 1x1 dip mutable bitmap exists only to back a canvas that MeasureStringWidth can use. The
 * width is measured with the label's typeface and text size and returned as a string.
 */
public static String  _settextandwidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _txt) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvs.Initialize2((android.graphics.Bitmap)(_b.getObject()));
return BA.NumberToString(_cvs.MeasureStringWidth(_txt,_lbl.getTypeface(),(float) (_lbl.getTextSize())));
}
/**
 * Text longer than count is cut to its first count characters and " ..." is appended, so ("Hello
 * world", 5) gives "Hello ...". Text of length count or less is returned unchanged.
 */
public static String  _shortentext(anywheresoftware.b4a.BA _ba,String _text,int _count) throws Exception{
String _shortened = "";
_shortened = "";
if (_text.length()>_count) { 
_shortened = _text.substring((int) (0),_count);
_shortened = _shortened+" ...";
 }else {
_shortened = _text;
 };
return _shortened;
}
/**
 * Measures s in view v, then reads a fresh label's line height before (b4) and after (a4) setting
 * the spacing multiplier to 1.7. For example, a height of 100 with b4 = 20 and a4 = 34 gives 170.
 * The product is taken in int before the division.
 */
public static float  _textheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _s) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
int _currentheight = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
int _b4 = 0;
int _a4 = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(_ba,"");
_currentheight = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_v.getObject()),(CharSequence)(BA.ObjectToCharSequence(_s))));
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_lbl1.getObject());
_b4 = (int) (BA.ObjectToNumber(_ref.RunMethod("getLineHeight")));
_ref.Target = (Object)(_lbl1.getObject());
_ref.RunMethod3("setLineSpacing","1","java.lang.float","1.7","java.lang.float");
_ref.Target = (Object)(_lbl1.getObject());
_a4 = (int) (BA.ObjectToNumber(_ref.RunMethod("getLineHeight")));
// scale the measured height by the ratio of line heights with and without extra spacing
return (float) (((double)(_a4*_currentheight))/(double)_b4);
}
/**
 * Requires main_2._sql1 to be open and personalsetting to hold at least one row, because the
 * "theme" column is read from row 0. The cursor is closed before the value is returned.
 */
public static int  _theme_number(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), main_2._sql1.ExecQuery("SELECT * FROM personalsetting"));
_c.setPosition((int) (0));
int _theme = _c.GetInt("theme");
_c.Close();
return _theme;
}
public static String  _webviewassetfile_fonttype(anywheresoftware.b4a.BA _ba,String _file) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("anywheresoftware.b4a.objects.streams.File");
if (_jo.GetField("virtualAssetsFolder")== null) { 
return "file:///android_asset/"+_file.toLowerCase();
 }else {
return "file://"+anywheresoftware.b4a.keywords.Common.File.Combine(BA.ObjectToString(_jo.GetField("virtualAssetsFolder")),BA.ObjectToString(_jo.RunMethod("getUnpackedVirtualAssetFile",new Object[]{(Object)(_file)})));
 }
}
public static String  _process_globals() throws Exception{
return "";
}
}
