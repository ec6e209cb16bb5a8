/*
 * A state reducer for the volume slider. It finds the dongle's type, converts factor into that
 * type's own volume value and copies the dongle with it. A dongle of none of the listed types is
 * kept as it is, but the ControlState is still copied and returned.
 */
package app.sync;

import audio.output.OutputLevel;

import converters.VolumeConvertersKt;

import ka13.SessionData;
import ka5.RequestConfig;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import org.orbitmvi.orbit.syntax.IntentContext;

import templates.CommandTemplates;

import usb.basic.BasicDongle;
import usb.device.DeviceDongle;
import usb.device.DeviceDongleVariant;
import usb.dongle.UsbDongle;

import utils.VolumeStepsKt;

/**
 * Writes factor, the volume slider's position, into the dongle of a ControlState, without reaching
 * the dongle.
 */
public final class ScaleAction implements Function1<IntentContext<ControlState>, ControlState> {
    public final float factor;
    public final int kind;
    public final Object owner;

    public ScaleAction(Object owner, float factor, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.factor = factor;
    }

    @Override
    public final ControlState invoke(IntentContext<ControlState> context) {
        ControlState controlState = context.getState();
        // The type checks run in order and the first match wins; the copy replaces usbDongle
        // before the state is copied.
        UsbDongle usbDongle = controlState.usbDongle;
        // each dongle type is copied with the value converted to its own representation
        if (usbDongle instanceof CommandTemplates) {
            // Only this branch passes factor unrounded, to toDacVolume. The others round it first
            // with roundToInt, so 12.5 becomes 13 and 12.4 becomes 12.
            usbDongle = CommandTemplates.copy((CommandTemplates) usbDongle, null, null, null, null, null,
                    VolumeConvertersKt.toDacVolume(factor), 31);
        } else if (usbDongle instanceof SessionData) {
            usbDongle = SessionData.copy((SessionData) usbDongle, null, null, null, null, null,
                    VolumeConvertersKt.toFormatVolume(MathKt.roundToInt(factor)), 31);
        } else if (usbDongle instanceof RequestConfig) {
            RequestConfig requestConfig = (RequestConfig) usbDongle;
            // OutputLevel.from receives the dongle's current volumeMode as well as the rounded
            // factor.
            usbDongle = RequestConfig.copy(requestConfig, null, null, null, null, null, null, null, null, null,
                    null, null, null, OutputLevel.from(MathKt.roundToInt(factor), requestConfig.volumeMode), null, 12287);
        } else if (usbDongle instanceof DeviceDongle) {
            // DeviceDongle, DeviceDongleVariant and BasicDongle share one conversion:
            // toVolumeSteps of the rounded factor.
            usbDongle = DeviceDongle.copy((DeviceDongle) usbDongle, null, null, null,
                    VolumeStepsKt.toVolumeSteps(MathKt.roundToInt(factor)), 7);
        } else if (usbDongle instanceof DeviceDongleVariant) {
            usbDongle = DeviceDongleVariant.copy((DeviceDongleVariant) usbDongle, null, null, null,
                    VolumeStepsKt.toVolumeSteps(MathKt.roundToInt(factor)), 7);
        } else if (usbDongle instanceof BasicDongle) {
            usbDongle = BasicDongle.copy((BasicDongle) usbDongle, null, null, null,
                    VolumeStepsKt.toVolumeSteps(MathKt.roundToInt(factor)), 7);
        }
        return ControlState.copy(controlState, usbDongle, 0, 2);
    }
}
