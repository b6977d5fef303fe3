/*
 * Checks the dose calculator page that MainActivity shows from its drawer. A unit from the
 * dropdown plus four filled fields opens a result dialog. A missing unit or field gives a toast
 * instead. The page's links open the guide and the references page. pickUnit and type drive the
 * inputs the way a user would.
 */
package com.lanlevel.poultryscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DoseCalculatorTest {
    private MainActivity activity;

    @Before
    public void open() {
        activity = Screens.start();
        Screens.choose(activity, "Dose Calculator");
    }

    /**
     * Showing the dropdown and idling first gives the popup its rows. setListSelection(0) and
     * performCompletion then pick the first unit as a tap would.
     */
    private void pickUnit() {
        AutoCompleteTextView unit = activity.findViewById(R.id.filled_exposed);
        unit.showDropDown();
        Screens.idle();
        unit.setListSelection(0);
        unit.performCompletion();
    }

    /**
     * Fills dose, number of birds, weight and concentration in that order, then presses calculate.
     * An empty string leaves that field empty.
     */
    private void type(String dose, String birds, String weight, String concentration) {
        ((TextView) activity.findViewById(R.id.doseinput)).setText(dose);
        ((TextView) activity.findViewById(R.id.numberinput)).setText(birds);
        ((TextView) activity.findViewById(R.id.weightinput)).setText(weight);
        ((TextView) activity.findViewById(R.id.concentrationinput)).setText(concentration);
        activity.findViewById(R.id.calculate).performClick();
    }

    @Test
    public void calculatesTheDailyDoseAndOkCloses() {
        pickUnit();
        // These inputs must produce 10.0 ml.
        type("0.5", "1000", "2", "10");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The double space after "is" is part of the expected text.
        assertEquals("The dose for one day is  10.0 ml",
                ((TextView) dialog.findViewById(R.id.resulttext)).getText().toString());
        // Pressing OK must dismiss the dialog.
        dialog.findViewById(R.id.ok_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noUnitOrAnEmptyFieldAsksForAllFields() {
        // No unit has been picked yet, so even four filled fields must be refused.
        type("0.5", "1000", "2", "10");
        assertEquals("Please fill all input fields", ShadowToast.getTextOfLatestToast());
        pickUnit();
        // The unit is now set but concentration is empty, which must be refused the same way.
        type("0.5", "1000", "2", "");
        // There are two toasts in all, one for each refused press.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please fill all input fields", ShadowToast.getTextOfLatestToast());
        // Neither press may open the result dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void howItWorksOpensTheGuideWithItsBanner() {
        activity.findViewById(R.id.howitworks).performClick();
        // The guide is built from the intent the page asked to start, because Robolectric does not
        // follow it.
        HOWTOUSE guide = Robolectric.buildActivity(HOWTOUSE.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("HOW IT WORKS?", guide.getTitle().toString());
        assertEquals(R.drawable.drugdoses,
                shadowOf(((ImageView) guide.findViewById(R.id.drugdoses)).getDrawable()).getCreatedFromResId());
        // The ad view here is a TextView, so it is checked by its "Ad banner" text.
        assertEquals("Ad banner", ((TextView) guide.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void referencesShowsItsPage() {
        Screens.choose(activity, "References");
        // The page counts as shown once a visible "References" text appears inside the nav host
        // fragment's view.
        assertNotNull(Screens.find(activity.findViewById(R.id.nav_HostFragment), "References"));
    }
}
