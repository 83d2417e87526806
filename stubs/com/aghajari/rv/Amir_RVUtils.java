// Stand-in (own code) for the B4A RecyclerView library's helpers: measures the height a TextView
// needs for a text at its current width, font and line spacing.
package com.aghajari.rv;

import android.text.StaticLayout;
import android.widget.TextView;

public class Amir_RVUtils {
    public float GetTextHeight(TextView tv, CharSequence Text) {
        int w = tv.getWidth();
        if (w <= 0 && tv.getLayoutParams() != null)
            w = tv.getLayoutParams().width;
        w = Math.max(1, w - tv.getTotalPaddingLeft() - tv.getTotalPaddingRight());
        StaticLayout l = StaticLayout.Builder.obtain(Text, 0, Text.length(), tv.getPaint(), w)
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding()).build();
        return l.getHeight() + tv.getTotalPaddingTop() + tv.getTotalPaddingBottom();
    }
}
