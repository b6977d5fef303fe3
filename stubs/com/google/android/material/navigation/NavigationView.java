package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Stand-in for Material's NavigationView: a row per item of the menu that its app:menu attribute
 * names. A tap on a row goes to the listener; the checked item's row is shown selected.
 */
public class NavigationView extends ScrollView {
    private final LinearLayout rows;
    private a_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(
                attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0), menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTag(item);
            row.setTextSize(16);
            row.setPadding(32, 16, 32, 16);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener's return value is ignored and no row is checked on a tap,
                    // unlike Material, which shows the item selected when the listener returns
                    // true.
                    listener.a(item);
                }
            });
            rows.addView(row);
        }
    }

    /** Rows have no icons, so there is nothing to tint. */
    public void setItemIconTintList(ColorStateList tint) {
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }

    /** Checks the item with this id and unchecks the others. */
    public void setCheckedItem(int id) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            boolean checked = ((MenuItem) row.getTag()).getItemId() == id;
            ((MenuItem) row.getTag()).setCheckable(true).setChecked(checked);
            row.setSelected(checked);
            row.setBackgroundColor(checked ? 0xFFC8E6C9 : 0);
        }
    }

    /** Told of each tapped item. */
    public interface a_2 {
        boolean a(MenuItem item);
    }
}
