/* Stand-in for com.coorchice.library.SuperTextView (not served by any registry): a TextView whose background can be
 * filled with a solid colour through setSolid. */
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the background with the colour (ARGB); a shape background keeps its shape. */
    public SuperTextView setSolid(int solid) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(solid);
            invalidate();
        } else {
            setBackground(new ColorDrawable(solid));
        }
        return this;
    }
}
