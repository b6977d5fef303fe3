/*
 * Click listener for the menu image in MainActivity that asks the DrawerLayout for the drawer view
 * with gravity START through e and hands it to o; a missing drawer ends in an exception whose
 * message names the gravity via j.
 */
package com.lanlevel.poultryscope;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

final public class OpenDrawerClickListener implements View.OnClickListener {

    public final DrawerLayout drawerLayout;

    public OpenDrawerClickListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }
    @Override
    public final void onClick(View v) {
        // The layout must hold a drawer with gravity START, or each click throws.
        View drawerView = drawerLayout.e(Gravity.START);
        if (drawerView != null) {
            drawerLayout.o(drawerView);
            return;
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(Gravity.START));
    }
}
