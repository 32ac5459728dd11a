/*
 * Subclasses SwitchCompat with both the code constructor and the attribute-set constructor, so it
 * can be created in code or inflated from layouts.
 */
package com.nd.module_im.common.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * The IM module's switch.
 */
public class ExtendSwitchCompat extends SwitchCompat {

    public ExtendSwitchCompat(Context context) {
        super(context);
    }

    public ExtendSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
