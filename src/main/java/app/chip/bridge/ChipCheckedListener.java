/*
 * Forwards each checked-state change to the listener stored on the chip at that moment, read per
 * event, so a listener replaced later is picked up; with no listener set, the change is dropped.
 */
package app.chip.bridge;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = chip.onCheckedChangeListener;
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
