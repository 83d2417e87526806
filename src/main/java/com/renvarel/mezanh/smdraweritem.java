package com.renvarel.mezanh;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Adds items to the MSMaterialDrawerBuilder given to Initialize. Items appear in the drawer in the
 * order the Add methods are called.
 */
public class smdraweritem extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates BA once per instance and reruns class_globals, which replaces mdb until Initialize
     * assigns it.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.renvarel.mezanh.smdraweritem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", smdraweritem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mdb = null;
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
 * addDrawerItems takes an IDrawerItem array, so the single item is wrapped in a one-element array
 * of that exact element type to match the method by reflection.
 */
public String  _additemtodrawer(Object _idrawer) throws Exception{
anywheresoftware.b4j.object.JavaObject _drw = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
 //BA.debugLineNum = 51;BA.debugLine="Private Sub AddItemToDrawer(IDrawer As Object)  '@";
 //BA.debugLineNum = 53;BA.debugLine="Dim drw As JavaObject";
_drw = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLineNum = 54;BA.debugLine="Dim jo As JavaObject";
_jo = new anywheresoftware.b4j.object.JavaObject();
// This JavaObject view of the builder's underlying object reaches methods the wrapper does not
// expose.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mdb.getObject());
 //BA.debugLineNum = 56;BA.debugLine="drw.InitializeArray(\"com.mikepenz.materialdrawer.";
_drw.InitializeArray("com.mikepenz.materialdrawer.model.interfaces.IDrawerItem",new Object[]{_idrawer});
 //BA.debugLineNum = 57;BA.debugLine="jo.RunMethod(\"addDrawerItems\", Array(drw.AsObject)";
_jo.RunMethod("addDrawerItems",new Object[]{_drw.getObject()});
 //BA.debugLineNum = 58;BA.debugLine="End Sub";
return "";
}
/**
 * Description is set only when non-empty. A null Icon, SelectedIcon or Typeface is skipped, so the
 * item keeps its defaults for those. Badge, Enabled and Identifier are always set. Icon must be a
 * Drawable.
 */
public String  _addprimarydraweritem(String _title,Object _icon,Object _selicon,String _badge,boolean _isenabled,int _identifier,String _description,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface) throws Exception{
com.maximussoft.msmaterialdrawer.MSPrimaryDrawerItem _mspdw = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
 //BA.debugLineNum = 20;BA.debugLine="Public Sub AddPrimaryDrawerItem(Title As String, I";
 //BA.debugLineNum = 21;BA.debugLine="Dim mspdw As MSPrimaryDrawerItem";
_mspdw = new com.maximussoft.msmaterialdrawer.MSPrimaryDrawerItem();
 //BA.debugLineNum = 22;BA.debugLine="mspdw.Initialize";
_mspdw.Initialize(ba);
 //BA.debugLineNum = 24;BA.debugLine="Dim jo As JavaObject";
_jo = new anywheresoftware.b4j.object.JavaObject();
// jo and mspdw refer to the same underlying item, so setters through either one change that single
// object.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mspdw.getObject());
 //BA.debugLineNum = 26;BA.debugLine="mspdw.Name = Title";
_mspdw.setName(_title);
 //BA.debugLineNum = 27;BA.debugLine="If Description <> \"\" Then";
if ((_description).equals("") == false) { 
 //BA.debugLineNum = 28;BA.debugLine="jo.RunMethod(\"setDescription\", Array(Description)";
_jo.RunMethod("setDescription",new Object[]{(Object)(_description)});
 };
 //BA.debugLineNum = 30;BA.debugLine="If Icon <> Null Then	 mspdw.Icon = Icon";
if (_icon!= null) { 
_mspdw.setIcon((android.graphics.drawable.Drawable)(_icon));};
 //BA.debugLineNum = 31;BA.debugLine="If SelectedIcon <> Null Then	jo.RunMethod(\"withSele";
if (_selicon!= null) { 
_jo.RunMethod("withSelectedIcon",new Object[]{_selicon});};
 //BA.debugLineNum = 32;BA.debugLine="mspdw.Badge = Badge";
_mspdw.setBadge(_badge);
 //BA.debugLineNum = 33;BA.debugLine="mspdw.Enabled = isEnabled";
_mspdw.setEnabled(_isenabled);
 //BA.debugLineNum = 34;BA.debugLine="mspdw.Identifier = Identifier";
_mspdw.setIdentifier(_identifier);
 //BA.debugLineNum = 35;BA.debugLine="If Typeface <> Null Then	 jo.RunMethod(\"withTypefa";
if (_typeface!= null) { 
_jo.RunMethod("withTypeface",new Object[]{_typeface.getObject()});};
 //BA.debugLineNum = 37;BA.debugLine="AddItemToDrawer(mspdw)";
_additemtodrawer(_mspdw.getObject());
 //BA.debugLineNum = 41;BA.debugLine="End Sub";
return "";
}
/**
 * Follows the same rules as AddPrimaryDrawerItem but has no description.
 */
public String  _addsecondarydraweritem(String _title,Object _icon,Object _selicon,String _badge,boolean _isenabled,int _identifier,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface) throws Exception{
com.maximussoft.msmaterialdrawer.MSSecondaryDrawerItem _mssdw = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
 //BA.debugLineNum = 9;BA.debugLine="Public Sub AddSecondaryDrawerItem(Title As String,";
 //BA.debugLineNum = 12;BA.debugLine="Dim mssdw As MSSecondaryDrawerItem";
_mssdw = new com.maximussoft.msmaterialdrawer.MSSecondaryDrawerItem();
 //BA.debugLineNum = 13;BA.debugLine="mssdw.Initialize";
_mssdw.Initialize(ba);
 //BA.debugLineNum = 14;BA.debugLine="mssdw.Name = Title";
_mssdw.setName(_title);
 //BA.debugLineNum = 15;BA.debugLine="If Icon <> Null Then	 mssdw.Icon = Icon";
if (_icon!= null) { 
_mssdw.setIcon((android.graphics.drawable.Drawable)(_icon));};
 //BA.debugLineNum = 16;BA.debugLine="Dim jo As JavaObject";
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mssdw.getObject());
 //BA.debugLineNum = 18;BA.debugLine="If SelectedIcon <> Null Then	jo.RunMethod(\"withSele";
if (_selicon!= null) { 
_jo.RunMethod("withSelectedIcon",new Object[]{_selicon});};
 //BA.debugLineNum = 19;BA.debugLine="mssdw.Badge = Badge";
_mssdw.setBadge(_badge);
 //BA.debugLineNum = 20;BA.debugLine="mssdw.Enabled = isEnabled";
_mssdw.setEnabled(_isenabled);
 //BA.debugLineNum = 21;BA.debugLine="mssdw.Identifier = Identifier";
_mssdw.setIdentifier(_identifier);
 //BA.debugLineNum = 22;BA.debugLine="If Typeface <> Null Then	 jo.RunMethod(\"withTypefa";
if (_typeface!= null) { 
_jo.RunMethod("withTypeface",new Object[]{_typeface.getObject()});};
 //BA.debugLineNum = 25;BA.debugLine="AddItemToDrawer(mssdw)";
_additemtodrawer(_mssdw.getObject());
 //BA.debugLineNum = 30;BA.debugLine="End Sub";
return "";
}
/**
 * Built by reflection with the no-argument constructor. Only the name, divider flag and optional
 * typeface are set.
 */
public String  _addsectiondraweritem(String _title,boolean _divider,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
 //BA.debugLineNum = 42;BA.debugLine="Public Sub AddSectionDrawerItem(Title As String, D";
 //BA.debugLineNum = 43;BA.debugLine="Dim jo As JavaObject";
_jo = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLineNum = 44;BA.debugLine="jo.InitializeNewInstance(\"com.mikepenz.materialdr";
_jo.InitializeNewInstance("com.mikepenz.materialdrawer.model.SectionDrawerItem",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 45;BA.debugLine="jo.RunMethod(\"setName\", Array(Title))";
_jo.RunMethod("setName",new Object[]{(Object)(_title)});
 //BA.debugLineNum = 46;BA.debugLine="jo.RunMethod(\"setDivider\", Array(Divider))";
_jo.RunMethod("setDivider",new Object[]{(Object)(_divider)});
 //BA.debugLineNum = 47;BA.debugLine="If Typeface <> Null Then  jo.RunMethod(\"withTypefa";
if (_typeface!= null) { 
_jo.RunMethod("withTypeface",new Object[]{_typeface.getObject()});};
 //BA.debugLineNum = 48;BA.debugLine="AddItemToDrawer(jo.AsObject)";
_additemtodrawer(_jo.getObject());
 //BA.debugLineNum = 49;BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 1;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 2;BA.debugLine="Private mdb As MSMaterialDrawerBuilder";
_mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
 //BA.debugLineNum = 3;BA.debugLine="End Sub";
return "";
}
/**
 * Must be called before any Add method, since every item goes through mdb.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _msmdb) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 5;BA.debugLine="Public Sub Initialize(msmdb As MSMaterialDrawerBui";
 //BA.debugLineNum = 6;BA.debugLine="mdb = msmdb";
_mdb = _msmdb;
 //BA.debugLineNum = 7;BA.debugLine="End Sub";
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
 BA.senderHolder.set(sender);
 return BA.SubDelegator.SubNotFound;
}
}
