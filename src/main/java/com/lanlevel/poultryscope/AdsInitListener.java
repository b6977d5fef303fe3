/*
 * Listener object handed to the ads setup in MainActivity; its single callback a does nothing.
 */
package com.lanlevel.poultryscope;

import g4.b_2;

public final class AdsInitListener implements b_2 {
    @Override
    public final void a() {
    }
}
