/*
 * Reads a single attribute of a style resource in pixels, either as a plain dimension or as a
 * layout dimension that also accepts match_parent and wrap_content.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Reads one attribute of a style resource.
 */
class StyleHelper {

    int getDimensionInPixelFromStyle(Context context, int attribute, int styleResId, int defaultValue) {
        // The attribute array has one element, so its value sits at index 0; finally recycles the
        // TypedArray even if the read throws.
        TypedArray values = context.obtainStyledAttributes(styleResId, new int[]{attribute});
        try {
            // defaultValue is returned when the style does not set the attribute.
            return values.getDimensionPixelSize(0, defaultValue);
        } finally {
            values.recycle();
        }
    }

    /**
     * A dimension or match_parent / wrap_content.
     */
    int getLayoutDimension(Context context, int attribute, int styleResId, int defaultValue) {
        TypedArray values = context.obtainStyledAttributes(styleResId, new int[]{attribute});
        try {
            return values.getLayoutDimension(0, defaultValue);
        } finally {
            values.recycle();
        }
    }
}
