package androidx.navigation.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import g1.h;

/**
 * Stand-in for the navigation host fragment: reads its app:graph, shows each destination in its
 * own view and carries its controller as that view's tag, where g1.z_2 finds it.
 */
public class NavHostFragment extends Fragment {
    private int graph;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // A missing app:graph leaves graph at 0, which h is then asked to read as its navigation
        // graph.
        graph = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "graph", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view takes this fragment's id, so destinations are placed by that id.
        View view = new FrameLayout(inflater.getContext());
        // The controller is kept as the view's plain tag, where AndroidX keeps it under a keyed
        // tag, so any setTag on this view drops it.
        view.setTag(new h(inflater.getContext(), getChildFragmentManager(), getId(), graph));
        return view;
    }
}
