package com.nd.sdp.android.blacklistlibrary.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stand-in for the blacklist library's aspect marker on a method that first checks asynchronously
 * that the user is not blacklisted. The blacklist service and its woven aspect are not rebuilt:
 * the marked method runs as written.
 */
@Target(ElementType.METHOD)
public @interface PullBlackCheckAsyn {
}
