package b0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for NotificationManagerCompat: b_4 is the platform NotificationManager. The side
 * channel (lock f, shared g, task a_2, c_2 and its Handler s) is served by nothing here.
 */
public final class u_2 {
    public static final Object f = new Object();
    public static c_2 g;

    public final NotificationManager b_4;

    public u_2(Context context) {
        b_4 = context.getSystemService(NotificationManager.class);
    }

    /** A notification handed to the side channel. */
    public static final class a_2 {
        public final String packageName;
        public final Notification notification;

        public a_2(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notification = notification;
        }
    }

    /** The side channel; its handler drops what it is sent. */
    public static final class c_2 {
        public final Handler s;

        public c_2(Context context) {
            s = new Handler(Looper.getMainLooper());
        }
    }
}
