package com.zen.android.monet.core;

import android.graphics.Bitmap;

/**
 * Stand-in for Monet's load result: the loaded bitmap.
 */
public class LoadResult {
    private final Bitmap bitmap;

    public LoadResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
