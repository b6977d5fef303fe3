package j1;

import com.google.android.material.navigation.NavigationView;

import g1.h;
import g1.p;

import java.lang.ref.WeakReference;

/** Stand-in: a controller listener that checks the drawer item of the current destination. */
public final class b_2 implements h.b_2 {
    public final WeakReference<NavigationView> navigationView;
    public final h controller;

    public b_2(WeakReference<NavigationView> navigationView, h controller) {
        this.navigationView = navigationView;
        this.controller = controller;
    }

    @Override
    public void a(h controller, p destination) {
        NavigationView view = navigationView.get();
        // A collected view is only skipped, where AndroidX's listener also removes itself from the
        // controller.
        if (view != null) {
            view.setCheckedItem(destination.id);
        }
    }
}
