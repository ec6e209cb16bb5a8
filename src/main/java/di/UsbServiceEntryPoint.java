package di;

import app.usb.route.MultiRouteWriter;
import app.usb.route.VolumeController;

import base.InterfaceSelector;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** What the volume service (Kotlin, so not a Hilt entry point class itself) takes from Hilt. */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface UsbServiceEntryPoint {
    InterfaceSelector usbRepository();

    MultiRouteWriter getVolumeLevelUseCase();

    VolumeController setVolumeLevelUseCase();
}
