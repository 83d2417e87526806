// Stand-in (own code) for the B4A justified text library's wrapper: a view wrapper over
// TextViewJustify with the text members the app uses; raises <event>_click like a label.
package ir.telvirix.justifytextview;

import android.graphics.Typeface;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class wrapper extends ViewWrapper<TextViewJustify> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new TextViewJustify(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setText(CharSequence Text) {
        getObject().setText(Text);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setTextColor(int Color) {
        getObject().setTextColor(Color);
    }

    public void setTextSize(float Size) {
        getObject().setTextSize(Size);
    }

    public void setTypeface(Typeface Typeface) {
        getObject().setTypeface(Typeface);
    }
}
