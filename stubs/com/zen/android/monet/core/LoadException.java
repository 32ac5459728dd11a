package com.zen.android.monet.core;

/**
 * Stand-in for Monet's load failure, carrying the loader's cause.
 */
public class LoadException extends Exception {
    public LoadException(Throwable cause) {
        super(cause);
    }
}
