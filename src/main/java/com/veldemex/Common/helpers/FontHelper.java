/*
 * Applies the single bundled font to text views, either to one TextView or to every text widget
 * found by walking a view tree. Both entry points turn a FontType into an asset path through
 * FontType.fromType and load a fresh Typeface from the context's assets on each call.
 */
package com.veldemex.Common.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

public class FontHelper {

    /**
     * Nothing is caught here, so a missing asset or a null path fails in the caller.
     */
    public static void setFontFace(TextView tv, FontType fontType, Context baseContext) {
        tv.setTypeface(Typeface.createFromAsset(baseContext.getAssets(), FontType.fromType(fontType)));
    }

    /**
     * Walks the tree depth first, recursing into every ViewGroup child; each recursive call has
     * its own try, so a failure on one child is printed and the loop goes on to its siblings.
     */
    public static void applyFont(Context baseContext, View view, FontType fontType) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    applyFont(baseContext, vg.getChildAt(i), fontType);
                }
            } else if (view instanceof EditText) {
                ((EditText) view).setTypeface(Typeface.createFromAsset(baseContext.getAssets(), FontType.fromType(fontType)));
            } else if (view instanceof TextView) {
                ((TextView) view).setTypeface(Typeface.createFromAsset(baseContext.getAssets(), FontType.fromType(fontType)));
            } else if (view instanceof Button) {
                ((Button) view).setTypeface(Typeface.createFromAsset(baseContext.getAssets(), FontType.fromType(fontType)));
            } else if (view instanceof RadioButton) {
                ((RadioButton) view).setTypeface(Typeface.createFromAsset(baseContext.getAssets(), FontType.fromType(fontType)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public enum FontType {

        /**
         * Path is relative to the app's assets folder.
         */
        FONT_REGULAR("fonts/Helvetica-regular.ttf"),
        ;
        private String type;

        FontType(String type) {
            this.type = type;
        }

        /**
         * Returns the asset path for any non-null constant and null for a null argument.
         */
        public static String fromType(FontType fontType) {
            if (fontType != null) {
                for (FontType type : values()) {
                    if (fontType == type) {
                        return type.type;
                    }
                }
            }
            return null;
        }
    }
}
