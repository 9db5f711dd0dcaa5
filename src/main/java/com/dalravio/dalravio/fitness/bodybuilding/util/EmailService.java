/*
 * Keeps one app-wide instance, which init builds from a context. getInstance throws until init has
 * run, and later init calls are ignored.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.content.Context;

import b.a.a.a_2;

public class EmailService {
    private static EmailService instance;
    private final Context appContext;
    private final String packageName;

    public static void init(Context context) {
        if (instance == null) {
            instance = new EmailService(context);
        }
    }

    public static EmailService getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Email Service Not initialized!");
        }
        return instance;
    }

    private EmailService(Context context) {
        appContext = context;
        packageName = appContext.getApplicationInfo().packageName;
    }

    public void sendEmail(String email, String subject, String text) {

        // The address, subject and text are passed, in that order, into a call chain that starts
        // from the stored context.
        a_2.a(appContext)
                .a(email)
                .b(subject)
                .c(text)
                .a();

    }
}
