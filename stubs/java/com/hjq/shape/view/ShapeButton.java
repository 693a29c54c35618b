// Stand-in for ShapeView (com.hjq.shape): a Button with a rounded shape background.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeButton extends AppCompatButton {

    private final ShapeDrawableBuilder mShapeDrawableBuilder;

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike ShapeView, which styles the background from its XML shape attributes, this
        // ignores them.
        mShapeDrawableBuilder = new ShapeDrawableBuilder(this);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return mShapeDrawableBuilder;
    }
}
