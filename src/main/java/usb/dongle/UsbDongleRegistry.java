/*
 * Keeps a fixed list of known dongle models and matches a connected UsbDevice against it. The list
 * is built once in the static initialiser, mixing shared defaults with device instances given the
 * same default speed, channel, enabled state and zero volume, while SessionData gets its own
 * firmware, sample rate and format values. findDongle walks the list in order and returns the
 * first entry whose ids match.
 */
package usb.dongle;

import android.hardware.usb.UsbDevice;

import java.util.Iterator;
import java.util.List;

import app.usb.model.FirmwareVersion;
import audio.format.FormatDefault;
import audio.format.SampleRate;
import audio.format.TaggedBytes;
import audio.output.ChannelAlt;
import audio.output.Command;
import audio.output.SpeedDefault;

import device.MoonriverTwoTiDevice;

import ka13.SessionData;
import ka5.RequestConfig;

import kotlin.collections.CollectionsKt;

import state.EnabledState;
import state.VolumeLevel;

import templates.CommandTemplates;

import usb.basic.BasicDongle;
import usb.device.DeviceDongle;
import usb.device.DeviceDongleVariant;

public abstract class UsbDongleRegistry {
    /**
     * List order sets precedence: when two entries share vendor and product ids, findDongle
     * returns the earlier one.
     */
    public static final List dongles;

    static {
        SessionData ka13 = new SessionData(FormatDefault.INSTANCE, new FirmwareVersion("0.00"), TaggedBytes.MARKER_ONE,
                new SampleRate("48kHz"), new Command(false, (byte) 0), new audio.format.VolumeLevel(0));
        dongles = CollectionsKt.listOf(new UsbDongle[]{CommandTemplates.DEFAULT, ka13, RequestConfig.DEFAULT,
                new DeviceDongle(SpeedDefault.SPEED_DEFAULT, ChannelAlt.CHANNEL_ALT, EnabledState.ENABLED, new VolumeLevel(0)),
                new DeviceDongleVariant(SpeedDefault.SPEED_DEFAULT, ChannelAlt.CHANNEL_ALT, EnabledState.ENABLED, new VolumeLevel(0)),
                new BasicDongle(SpeedDefault.SPEED_DEFAULT, ChannelAlt.CHANNEL_ALT, EnabledState.ENABLED, new VolumeLevel(0)),
                new MoonriverTwoTiDevice(SpeedDefault.SPEED_DEFAULT, ChannelAlt.CHANNEL_ALT, EnabledState.ENABLED, new VolumeLevel(0)),
        });
    }

    // Returns the first known dongle whose vendor and product ids match the device, or null.
    public static final UsbDongle findDongle(UsbDevice usbDevice) {
        Object match;
        Iterator it = dongles.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            UsbDongle usbDongle = (UsbDongle) match;
            // A null device matches nothing, so the loop runs to the end and returns null; the
            // product id is read through getProductId, which subclasses may override, while the
            // vendor id is read from the field directly.
            if (usbDevice != null && usbDevice.getVendorId() == usbDongle.vendorId && usbDevice.getProductId() == usbDongle.getProductId()) {
                break;
            }
        }
        return (UsbDongle) match;
    }
}
