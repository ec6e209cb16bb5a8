package usb.dongle;

import android.hardware.usb.UsbDevice;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import audio.output.ChannelAlt;
import audio.output.SpeedDefault;

import device.MoonriverTwoTiDevice;

import state.EnabledState;
import state.VolumeLevel;

import usb.basic.BasicDongle;
import usb.device.DeviceDongle;
import usb.device.DeviceDongleVariant;

public abstract class UsbDongleRegistry {
    public static final List dongles;

    static {
        dongles = CollectionsKt.listOf(new UsbDongle[]{
                new DeviceDongle(SpeedDefault.SPEED_DEFAULT, ChannelAlt.CHANNEL_ALT, EnabledState.ENABLED, new VolumeLevel(0)),
                new DeviceDongleVariant(SpeedDefault.SPEED_DEFAULT, ChannelAlt.CHANNEL_ALT, EnabledState.ENABLED, new VolumeLevel(0)),
                new BasicDongle(SpeedDefault.SPEED_DEFAULT, ChannelAlt.CHANNEL_ALT, EnabledState.ENABLED, new VolumeLevel(0)),
                new MoonriverTwoTiDevice(SpeedDefault.SPEED_DEFAULT, ChannelAlt.CHANNEL_ALT, EnabledState.ENABLED, new VolumeLevel(0)),
        });
    }

    // Returns the first known dongle whose vendor and product ids match the device, or null.
    public static final UsbDongle findDongle(UsbDevice usbDevice) {
        Object obj;
        Iterator it = dongles.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            UsbDongle usbDongle = (UsbDongle) obj;
            if (usbDevice != null && usbDevice.getVendorId() == usbDongle.vendorId && usbDevice.getProductId() == usbDongle.getProductId()) {
                break;
            }
        }
        return (UsbDongle) obj;
    }
}
