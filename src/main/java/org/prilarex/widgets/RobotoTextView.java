/*
 * TextView that replaces its typeface with one loaded from the fonts/RobotoNormal.ttf asset. Each
 * of the three constructors stores the context and then calls style, so the font is applied
 * whether the view is built in code or inflated from XML with or without a style.
 */
package org.prilarex.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class RobotoTextView extends TextView {
    Context context;

    public RobotoTextView(Context context) {
        super(context);
        this.context = context;
        style();
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        style();
    }

    public RobotoTextView(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        style();
    }

    /**
     * Reads assets through the stored context, so every constructor must assign it before calling
     * this.
     */
    private void style() {
        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "fonts/RobotoNormal.ttf");
        setTypeface(tf);
    }
}
