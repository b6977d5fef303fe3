package j1;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import g1.h;

/** Stand-in: a drawer item listener that navigates to the item's destination and closes the drawer. */
public final class a_2 implements NavigationView.a_2 {
    public final h controller;
    public final NavigationView navigationView;

    public a_2(h controller, NavigationView navigationView) {
        this.controller = controller;
        this.navigationView = navigationView;
    }

    @Override
    public boolean a(MenuItem item) {
        boolean handled = b7.e_2.v(item, controller);
        ViewParent parent = navigationView.getParent();
        if (handled && parent instanceof DrawerLayout) {
            ((DrawerLayout) parent).b();
        }
        return handled;
    }
}
