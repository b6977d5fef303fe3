package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import q9.w_2;

/** Stand-in for the push messaging service: each intent delivered to it is a message for d. */
public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            // Any intent with extras counts as a message here, where the SDK looks at the intent's
            // action.
            d(new w_2(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Called with each delivered message. */
    public void d(w_2 message) {
    }
}
