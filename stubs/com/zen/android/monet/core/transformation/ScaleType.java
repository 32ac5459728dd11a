package com.zen.android.monet.core.transformation;

/**
 * Stand-in for Monet's scale transformations.
 */
public enum ScaleType {
    FitCenter
}
