/*
 * Module with an empty process-globals sub, which main_2.initializeProcessGlobals calls once per
 * process.
 */
package com.renvarel.mezanh;

/**
 * Code module. The other modules only declare fields of this type; it has no subs of its own.
 */
public class code_settings {
private static code_settings mostCurrent = new code_settings();
public anywheresoftware.b4a.keywords.Common __c = null;

public static Object getObject() {
// Asking for this module as an object always throws a RuntimeException.
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
}
