/*
 * Registers as a dialog's cancel listener and keeps a c_2 fragment reference; onCancel runs no
 * statements and leaves the fragment untouched.
 */
package app.ui2;

import android.content.DialogInterface;

import app.ui2.c_2;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final c_2 fragment;

    public DialogCancelListener(c_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {

    }
}
