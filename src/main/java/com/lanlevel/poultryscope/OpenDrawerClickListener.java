package com.lanlevel.poultryscope;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

final public class OpenDrawerClickListener implements View.OnClickListener {

    public final DrawerLayout drawerLayout;

    public OpenDrawerClickListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }
    @Override
    public final void onClick(View v) {
        DrawerLayout drawerLayout = this.drawerLayout;
        // 8388611 is Gravity.START. The layout must hold a drawer with that gravity, or each click
        // throws.
        View drawerView = drawerLayout.e(8388611);
        if (drawerView != null) {
            drawerLayout.o(drawerView);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("No drawer view found with gravity ");
        sb.append(DrawerLayout.j(8388611));
        throw new IllegalArgumentException(sb.toString());
    }
}
