/*
 * Starts the ads setup, loads a banner, and ties the drawer, its menu and the title bar to the
 * navigation controller found on the host view. The ads setup is split into a short locked state
 * check followed by the heavier work under a second lock. Menu clicks handle rate and share
 * themselves and then go to the controller, which also drives the title text through
 * DestinationTitleListener. A connectivity receiver is registered in onStart and unregistered in
 * onStop, so the two must stay paired.
 */
package com.lanlevel.poultryscope;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import b4.e_2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import connectivity.ConnectivityReceiver;

import g.g_2;

import g1.h;
import g1.y;
import g1.z_2;

import i4.i2_2;
import i4.j2_2;
import i4.l2_2;
import i4.m2_2;
import i4.o_2;

import java.lang.ref.WeakReference;
import java.util.Objects;

import l5.f70;
import l5.op;
import l5.uy;
import l5.y60;
import l5.zq;

import uc.c_2$a;
import uc.f_2;
import uc.k_2;

public class MainActivity extends g_2 {
    public AdView adView;
    /**
     * Created once with the activity, then registered and unregistered on each start and stop;
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    public ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        AdsInitListener initListener = new AdsInitListener();

        m2_2 mobileAdsUtils = m2_2.b();
        boolean startInitialization = false;
        // Lock a guards three cases: if flag c is set the listener only joins list b; else if flag
        // d is set a() is called and the listener is not queued; otherwise c is set, the listener
        // is queued and only this call goes on to start the setup.
        synchronized (mobileAdsUtils.a) {
            if (mobileAdsUtils.c) {
                mobileAdsUtils.b.add(initListener);
            } else if (mobileAdsUtils.d) {
                mobileAdsUtils.a();
            } else {
                mobileAdsUtils.c = true;

                mobileAdsUtils.b.add(initListener);
                startInitialization = true;
            }
        }

        // The ads initialization itself runs after the state lock has been released.
        if (startInitialization) {
            synchronized (mobileAdsUtils.e) {
                try {
                    mobileAdsUtils.e(this);
                    mobileAdsUtils.f.F3(new l2_2(mobileAdsUtils));
                    mobileAdsUtils.f.C3(new uy());

                    Objects.requireNonNull(mobileAdsUtils.g);
                    Objects.requireNonNull(mobileAdsUtils.g);
                } catch (RemoteException e) {
                    f70.h("MobileAdsSettingManager initialization failed", e);
                }
                op.c(this);
                // Chooses where the setup runs: the first flag pair runs i2_2 on executor y60.a,
                // the second runs j2_2 on y60.b, and otherwise d(this) runs right here inside
                // onCreate.
                if ((Boolean) zq.a.e() && (Boolean) o_2.d.c.a(op.Y7)) {
                    f70.b("Initializing on bg thread");
                    y60.a.execute(new i2_2(mobileAdsUtils, this, initListener));
                } else if ((Boolean) zq.b.e() && (Boolean) o_2.d.c.a(op.Y7)) {
                    y60.b.execute(new j2_2(mobileAdsUtils, this, initListener));
                } else {
                    f70.b("Initializing on calling thread");
                    mobileAdsUtils.d(this);
                }
            }
        }

        adView = findViewById(R.id.adView);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        adView.a(adRequest);

        DrawerLayout drawerLayout = findViewById(R.id.drawerlayout);
        findViewById(R.id.imageMenu).setOnClickListener(new OpenDrawerClickListener(drawerLayout));

        NavigationView navigationView = findViewById(R.id.navigationview);
        // A null tint list leaves the menu icons in their own colours.
        navigationView.setItemIconTintList(null);

        // Finds the NavController set on the host view or on one of its parents.
        View hostView;
        // From API 28 the lookup goes through b0.b_2.c_2.a; older versions use findViewById and
        // throw here when the ID is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            hostView = b0.b_2.c_2.a(this, R.id.nav_HostFragment);
        } else {
            hostView = findViewById(R.id.nav_HostFragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        uc.e_2 hostViewAndParents = f_2.m(hostView, y.s);
        k_2 viewControllers = new k_2<>(hostViewAndParents, z_2.s);
        uc.c_2 nonNullControllers = new uc.c_2<>(viewControllers);
        c_2$a it = new c_2$a(nonNullControllers);
        // Takes the first non-null controller from the host view and its parents; an empty
        // sequence leaves null, which fails just below.
        h navController = (h) (it.hasNext() ? it.next() : null);
        if (navController == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_HostFragment);
        }

        navigationView.setNavigationItemSelectedListener(new j1.a_2(navController, navigationView));

        WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
        navController.b(new j1.b_2(weakReference, navController));

        navigationView.setNavigationItemSelectedListener(new NavigationView.a_2() {
            @Override
            public boolean a(MenuItem item) {
                int id = item.getItemId();
                // Rate tries the store app's market URI and falls back to the web store page when
                // no activity can open it.
                if (id == R.id.menuRate) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                } else if (id == R.id.menuShare) {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_TEXT, "Hey check out PoultryScope app at: https://play.google.com/store/apps/details?id=com.lanlevel.poultryscope");
                    i.setType("text/plain");
                    startActivity(i);
                }
                // Every item, rate and share included, is then passed to the controller and closes
                // the drawer; returning true keeps it marked as selected.
                b7.e_2.v(item, navController);
                drawerLayout.b();
                return true;
            }
        });

        TextView titleTv = findViewById(R.id.textTitle);
        navController.b(new DestinationTitleListener(titleTv));
    }

    @Override
    public final void onStart() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(connectivityReceiver, intentFilter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }
}
