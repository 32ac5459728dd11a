package com.nd.sdp.android.blacklistlibrary.aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stand-in for the blacklist library's aspect marker on the parameter holding the uid to check.
 * The blacklist service and its woven aspect are not rebuilt: the marked method runs as written.
 */
@Target(ElementType.PARAMETER)
public @interface PullBlackUid {
}
