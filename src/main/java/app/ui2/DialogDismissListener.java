/*
 * Registers as a dialog's dismiss listener and keeps a c_2 fragment reference; onDismiss runs no
 * statements and leaves the fragment untouched.
 */
package app.ui2;

import android.content.DialogInterface;

import app.ui2.c_2;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final c_2 fragment;

    public DialogDismissListener(c_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
    }
}
