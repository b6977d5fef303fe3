/*
 * Listener that MainActivity registers on its navigation controller; each time a is called it
 * copies the destination's field u into the stored TextView, replacing the previous text.
 */
package com.lanlevel.poultryscope;

import android.widget.TextView;

import g1.h;
import g1.p;

final public class DestinationTitleListener implements h.b_2 {

    public final TextView titleView;

    public DestinationTitleListener(TextView titleView) {
        this.titleView = titleView;
    }

    @Override
    public final void a(h controller, p destination) {
        titleView.setText(destination.u);
    }
}
