/*
 * Fills a details screen for one disease from the intent that opened it. The item's image, name
 * and nickname go into the layout, and the "title" extra becomes the screen title.
 */
package com.lanlevel.poultryscope;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import g.g_2;

/**
 * Opened from a disease list with the tapped row's ItemModel as extra "disease" and its name as
 * extra "title".
 */
public class DiseaseDetails extends g_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_details);
        setTitle(getIntent().getStringExtra("title"));

        // The "disease" extra must be present. A missing extra gives null here, and the next line
        // then fails on getImage.
        ItemModel disease = (ItemModel) getIntent().getSerializableExtra("disease");
        ((ImageView) findViewById(R.id.detailImage)).setImageResource(disease.getImage());
        ((TextView) findViewById(R.id.detailName)).setText(disease.getName());
        ((TextView) findViewById(R.id.detailNickname)).setText(disease.getNickname());
    }
}
