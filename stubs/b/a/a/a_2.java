package b.a.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for an unknown e-mail intent builder (not served by any registry here), with the
 * shortened names the app calls: a(context) starts a mail, a(to), b(subject) and c(body) fill it,
 * and a() opens the mail app with it.
 */
public class a_2 {
    private final Context context;
    private String to = "";
    private String subject = "";
    private String body = "";

    private a_2(Context context) {
        this.context = context;
    }

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    public a_2 a(String to) {
        this.to = to;
        return this;
    }

    public a_2 b(String subject) {
        this.subject = subject;
        return this;
    }

    public a_2 c(String body) {
        this.body = body;
        return this;
    }

    public Intent a() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return intent;
    }
}
