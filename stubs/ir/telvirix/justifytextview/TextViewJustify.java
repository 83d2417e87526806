// Stand-in (own code) for the B4A justified text library's view: a TextView whose lines are
// justified between words (Android 8 and later).
package ir.telvirix.justifytextview;

import android.content.Context;
import android.text.Layout;
import android.os.Build;
import android.widget.TextView;

public class TextViewJustify extends TextView {
    public TextViewJustify(Context context) {
        super(context);
        if (Build.VERSION.SDK_INT >= 26)
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }
}
