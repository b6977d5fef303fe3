/*
 * Click listener that cancels the AlertDialog passed to its constructor; DoseCalculatorFragment
 * puts it on the result popup's OK button.
 */
package com.lanlevel.poultryscope;

import android.app.AlertDialog;
import android.view.View;

final public class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {

        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
