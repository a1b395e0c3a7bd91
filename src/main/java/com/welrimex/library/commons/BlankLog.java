package com.welrimex.library.commons;

import android.util.Log;

/**
 * Logging helpers.
 */
public class BlankLog {

    private static final String TAG = "BLANK";

    /**
     * Logs the error with its stack trace; never throws.
     */
    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
