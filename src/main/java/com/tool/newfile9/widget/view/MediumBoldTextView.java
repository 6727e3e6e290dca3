/*
 * A TextView drawn in fake bold, which the paint produces by thickening the regular glyphs rather
 * than loading a bold font.
 */
package com.tool.newfile9.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MediumBoldTextView extends TextView {
    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
