/*
 * ValueObserver reads the device state from locals on each change notification and forwards it to
 * the callback only when it differs from the last one seen.
 */
package ui.layout;

import checks.Checks;

import fn.Lambda1;

import locals.LocalConsumer;
import locals.LocalReader;

/**
 * Two observers are equal exactly when they hold the same callback instance.
 */
public final class ValueObserver implements LocalConsumer {
	public final Lambda1 callback;
	public DeviceState lastValue;

	public ValueObserver(Lambda1 callback) {
		this.callback = callback;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof ValueObserver) {
			return ((ValueObserver) obj).callback == this.callback;
		} else {
			return false;
		}
	}

	@Override
	public final void onValueChanged(LocalReader reader) {
		DeviceState deviceState = (DeviceState) reader.read(DeviceLocals.device);
		// Equal consecutive values are dropped; the first value is delivered unless it equals the
		// initial null.
		if (!Checks.equal(deviceState, this.lastValue)) {
			this.lastValue = deviceState;
			this.callback.invoke(deviceState);
		}
	}

	@Override
	public final int hashCode() {
		return this.callback.hashCode();
	}
}
