package q9;

import android.os.Bundle;

/** Stand-in for a delivered push message: its data are the delivering intent's extras. */
public final class w_2 {
    private final Bundle data;

    public w_2(Bundle data) {
        this.data = data;
    }

    /** The message's notification part. */
    public a_2 z() {
        // Never null here, unlike RemoteMessage.getNotification, which gives null for a message
        // without a notification payload.
        return new a_2(data.getString("gcm.notification.title"), data.getString("gcm.notification.body"));
    }

    /** A notification: a title, b body. */
    public static final class a_2 {
        public final String a;
        public final String b;

        public a_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
