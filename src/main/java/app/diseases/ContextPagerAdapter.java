/*
 * Stores the given Context in a public field and passes the FragmentManager to its superclass
 * constructor.
 */
package app.diseases;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.l0_2;

public final class ContextPagerAdapter extends l0_2 {
    public Context context;

    public ContextPagerAdapter(Context context, FragmentManager fm) {
        super(fm);

        this.context = context;
    }

}
