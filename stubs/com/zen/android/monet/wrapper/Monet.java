package com.zen.android.monet.wrapper;

import android.content.Context;

/**
 * Stand-in for the Monet image-loading wrapper: requests load through universal-image-loader.
 */
public final class Monet {

    private Monet() {
    }

    public static RequestBuilder with(Context context) {
        return new RequestBuilder(context);
    }
}
