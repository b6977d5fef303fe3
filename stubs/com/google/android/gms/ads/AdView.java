package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import b4.e_2;

/** Stand-in for the banner ad view; the ad service is not rebuilt, so a loaded banner is a plain label. */
public class AdView extends TextView {
    /**
     * A TextView here, where the Mobile Ads SDK's AdView is a ViewGroup.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the banner for the request. */
    public void a(e_2 request) {
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFE0E0E0);
        setText("Ad banner");
    }
}
