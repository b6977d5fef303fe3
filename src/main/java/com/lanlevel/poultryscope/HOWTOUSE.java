/*
 * Shows the how-it-works screen by loading the picture into the drugdoses ImageView through the
 * image loader, setting its target d before calling a, c and d, then sends a default ad request to
 * the banner AdView.
 */
package com.lanlevel.poultryscope;

import android.os.Bundle;
import android.widget.ImageView;

import b4.e_2;

import com.google.android.gms.ads.AdView;

import g.g_2;

import l2.f_2;

public class HOWTOUSE extends g_2 {
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtouse);
        setTitle("HOW IT WORKS?");

        ImageView img = findViewById(R.id.drugdoses);
        f_2.a_2 imageLoader = new f_2.a_2(this);
        imageLoader.d = img;
        imageLoader.a();
        imageLoader.c();
        imageLoader.d();


        adView = findViewById(R.id.adView);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        adView.a(adRequest);
    }
}
