package com.lanlevel.poultryscope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;

/**
 * A simple fragment subclass.
 */
public class ReferencesFragment extends n_2 {

    public ReferencesFragment() {
        // Required empty public constructor
    }

    /**
     * Shows only the references layout. attachToRoot is false because the fragment host adds the
     * returned view itself.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_references, container, false);
    }
}
