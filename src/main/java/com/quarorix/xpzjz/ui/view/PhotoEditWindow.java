/*
 * DialogFragment whose dialog is the one the base class creates by default.
 */
package com.quarorix.xpzjz.ui.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class PhotoEditWindow  extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        new Dialog(getContext());

        return super.onCreateDialog(savedInstanceState);
    }
}
