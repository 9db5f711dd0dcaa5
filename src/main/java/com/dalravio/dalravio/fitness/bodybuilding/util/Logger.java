/*
 * Writes debug and error messages to the log under the tag "GYM_LOG", each prefixed with the
 * calling file, source line and method, as in "[File.java:N:method()]message".
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.util.Log;

public class Logger {
    public static void debug(String message) {
        final StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
        // Index 0 of the new Throwable's stack trace is this method, so index 1 is its caller; no
        // space separates the prefix from the message.
        final String callerClassName = "[" + stackTraceElements[1].getFileName() + ":" + stackTraceElements[1].getLineNumber() + ":" + stackTraceElements[1].getMethodName() + "()]";

        Log.d("GYM_LOG", callerClassName + message);
    }

    public static void error(String message) {
        final StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
        final String callerClassName = "[" + stackTraceElements[1].getFileName() + ":" + stackTraceElements[1].getLineNumber() + ":" + stackTraceElements[1].getMethodName() + "()]";

        Log.e("GYM_LOG", callerClassName + message);
    }
}
