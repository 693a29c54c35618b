// Stand-in for ShapeView (com.hjq.shape): paints a rounded background with a solid and a stroke colour.
package com.hjq.shape.builder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {

    private final View mView;
    private int mSolidColor = Color.TRANSPARENT;
    private Integer mStrokeColor;

    /** Starts from the view's plain colour background, if it has one */
    public ShapeDrawableBuilder(View view) {
        mView = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            mSolidColor = ((ColorDrawable) background).getColor();
            intoBackground();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    /** Sets the shape as the view's background: 8dp corners, 1dp stroke when a stroke colour is set */
    public void intoBackground() {
        float density = mView.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(8 * density);
        drawable.setColor(mSolidColor);
        if (mStrokeColor != null) {
            drawable.setStroke(Math.max(1, Math.round(density)), mStrokeColor);
        }
        mView.setBackground(drawable);
    }
}
