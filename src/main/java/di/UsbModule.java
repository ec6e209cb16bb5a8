/*
 * Builds the USB layer in two tiers for Hilt's application-wide component. The six repository
 * providers are @Singleton and each is built from the application context and the one injected
 * CoroutineDispatcher, so every consumer of a given repository type receives the same instance for
 * the life of the app. The use-case providers are unscoped: Hilt builds a new one at each
 * injection site and passes it only the repository singletons that it routes between. Hilt
 * resolves each parameter by its type alone, so a parameter's name has no effect on which object
 * it receives.
 */
package di;

import android.content.Context;

import app.coroutines.UsbDevicePlan;
import app.usb.UsbTransport;
import app.usb.route.*;
import app.usb.session.ReaderHandle;
import app.usb.transfer.DataSource;

import base.InterfaceSelector;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineDispatcher;

import moonriver.MoonriverTwoTiRepository;

/**
 * The USB repositories, one a dongle family and one that finds the attached dongle and asks for
 * permission to use it, and the use cases that the control view model runs on them.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class UsbModule {
    /**
     * Every provider is static, so Hilt never constructs this module.
     */
    private UsbModule() {
    }

    /**
     * Also reached through UsbServiceEntryPoint.usbRepository, which resolves in the same
     * SingletonComponent and therefore yields this same instance and its mutex.
     */
    @Provides
    @Singleton
    public static InterfaceSelector usbRepository(@ApplicationContext Context context, CoroutineDispatcher dispatcher) {
        return new InterfaceSelector(context, dispatcher);
    }

    /**
     * Scoped to the app, so all use cases below that take a UsbTransport share this one object.
     */
    @Provides
    @Singleton
    public static UsbTransport e1da9038UsbRepository(@ApplicationContext Context context, CoroutineDispatcher dispatcher) {
        return new UsbTransport(context, dispatcher);
    }

    /**
     * One ReaderHandle for the app, shared by every use case that lists it.
     */
    @Provides
    @Singleton
    public static ReaderHandle fiioKa13UsbRepository(@ApplicationContext Context context, CoroutineDispatcher dispatcher) {
        return new ReaderHandle(context, dispatcher);
    }

    /**
     * DataSource is the most widely shared repository here: eleven use-case providers below take
     * it.
     */
    @Provides
    @Singleton
    public static DataSource fiioKa5UsbRepository(@ApplicationContext Context context, CoroutineDispatcher dispatcher) {
        return new DataSource(context, dispatcher);
    }

    /**
     * One UsbDevicePlan for the app, shared by every use case that lists it.
     */
    @Provides
    @Singleton
    public static UsbDevicePlan moondropDawnUsbRepository(@ApplicationContext Context context, CoroutineDispatcher dispatcher) {
        return new UsbDevicePlan(context, dispatcher);
    }

    /**
     * One MoonriverTwoTiRepository for the app, shared by every use case that lists it.
     */
    @Provides
    @Singleton
    public static MoonriverTwoTiRepository moondropMoonriver2TiUsbRepository(@ApplicationContext Context context, CoroutineDispatcher dispatcher) {
        return new MoonriverTwoTiRepository(context, dispatcher);
    }

    /**
     * Unscoped: each injection gets a new BooleanController over the shared UsbTransport.
     */
    @Provides
    public static BooleanController booleanController(UsbTransport e1da9038UsbRepository) {
        return new BooleanController(e1da9038UsbRepository);
    }

    @Provides
    public static ChannelModeRouter channelModeRouter(DataSource fiioKa5UsbRepository) {
        return new ChannelModeRouter(fiioKa5UsbRepository);
    }

    /**
     * Takes all five repositories in the same order as MultiRouteDispatcher, MultiRouteWriter and
     * VolumeController; because all five types differ, passing them in a different order fails to
     * compile instead of mixing them up at run time.
     */
    @Provides
    public static ConfigRouteDispatcher configRouteDispatcher(UsbTransport e1da9038UsbRepository, ReaderHandle fiioKa13UsbRepository, DataSource fiioKa5UsbRepository, UsbDevicePlan moondropDawnUsbRepository, MoonriverTwoTiRepository moondropMoonriver2TiUsbRepository) {
        return new ConfigRouteDispatcher(e1da9038UsbRepository, fiioKa13UsbRepository, fiioKa5UsbRepository, moondropDawnUsbRepository, moondropMoonriver2TiUsbRepository);
    }

    /**
     * Takes three of the five repositories; it has no UsbTransport and no DataSource.
     */
    @Provides
    public static DeviceRequestRouter deviceRequestRouter(ReaderHandle fiioKa13UsbRepository, UsbDevicePlan moondropDawnUsbRepository, MoonriverTwoTiRepository moondropMoonriver2TiUsbRepository) {
        return new DeviceRequestRouter(fiioKa13UsbRepository, moondropDawnUsbRepository, moondropMoonriver2TiUsbRepository);
    }

    @Provides
    public static FilterModeController filterModeController(DataSource fiioKa5UsbRepository) {
        return new FilterModeController(fiioKa5UsbRepository);
    }

    @Provides
    public static FilterTypeController filterTypeController(UsbTransport e1da9038UsbRepository) {
        return new FilterTypeController(e1da9038UsbRepository);
    }

    /**
     * Combines UsbTransport and DataSource, the only provider that pairs exactly these two.
     */
    @Provides
    public static FlaggedRequestRouter flaggedRequestRouter(UsbTransport e1da9038UsbRepository, DataSource fiioKa5UsbRepository) {
        return new FlaggedRequestRouter(e1da9038UsbRepository, fiioKa5UsbRepository);
    }

    @Provides
    public static GainModeController gainModeController(DataSource fiioKa5UsbRepository) {
        return new GainModeController(fiioKa5UsbRepository);
    }

    @Provides
    public static IndexController indexController(DataSource fiioKa5UsbRepository) {
        return new IndexController(fiioKa5UsbRepository);
    }

    @Provides
    public static LevelController levelController(DataSource fiioKa5UsbRepository) {
        return new LevelController(fiioKa5UsbRepository);
    }

    /**
     * Takes the same three repositories as DeviceRequestRouter, except that DataSource replaces
     * ReaderHandle.
     */
    @Provides
    public static MultiRepositoryRouter multiRepositoryRouter(DataSource fiioKa5UsbRepository, UsbDevicePlan moondropDawnUsbRepository, MoonriverTwoTiRepository moondropMoonriver2TiUsbRepository) {
        return new MultiRepositoryRouter(fiioKa5UsbRepository, moondropDawnUsbRepository, moondropMoonriver2TiUsbRepository);
    }

    @Provides
    public static MultiRouteDispatcher multiRouteDispatcher(UsbTransport e1da9038UsbRepository, ReaderHandle fiioKa13UsbRepository, DataSource fiioKa5UsbRepository, UsbDevicePlan moondropDawnUsbRepository, MoonriverTwoTiRepository moondropMoonriver2TiUsbRepository) {
        return new MultiRouteDispatcher(e1da9038UsbRepository, fiioKa13UsbRepository, fiioKa5UsbRepository, moondropDawnUsbRepository, moondropMoonriver2TiUsbRepository);
    }

    /**
     * UsbServiceEntryPoint exposes this type as getVolumeLevelUseCase, so the volume service gets
     * an instance built by this provider.
     */
    @Provides
    public static MultiRouteWriter multiRouteWriter(UsbTransport e1da9038UsbRepository, ReaderHandle fiioKa13UsbRepository, DataSource fiioKa5UsbRepository, UsbDevicePlan moondropDawnUsbRepository, MoonriverTwoTiRepository moondropMoonriver2TiUsbRepository) {
        return new MultiRouteWriter(e1da9038UsbRepository, fiioKa13UsbRepository, fiioKa5UsbRepository, moondropDawnUsbRepository, moondropMoonriver2TiUsbRepository);
    }

    @Provides
    public static MuteController muteController(DataSource fiioKa5UsbRepository) {
        return new MuteController(fiioKa5UsbRepository);
    }

    /**
     * Takes every repository except UsbTransport.
     */
    @Provides
    public static OutputModeController outputModeController(ReaderHandle fiioKa13UsbRepository, DataSource fiioKa5UsbRepository, UsbDevicePlan moondropDawnUsbRepository, MoonriverTwoTiRepository moondropMoonriver2TiUsbRepository) {
        return new OutputModeController(fiioKa13UsbRepository, fiioKa5UsbRepository, moondropDawnUsbRepository, moondropMoonriver2TiUsbRepository);
    }

    @Provides
    public static SingleRepositoryRouter singleRepositoryRouter(DataSource fiioKa5UsbRepository) {
        return new SingleRepositoryRouter(fiioKa5UsbRepository);
    }

    @Provides
    public static SingleRouteDispatcher singleRouteDispatcher(UsbTransport e1da9038UsbRepository) {
        return new SingleRouteDispatcher(e1da9038UsbRepository);
    }

    @Provides
    public static SingleRouteWriter singleRouteWriter(UsbTransport e1da9038UsbRepository) {
        return new SingleRouteWriter(e1da9038UsbRepository);
    }

    /**
     * Pairs ReaderHandle with DataSource only.
     */
    @Provides
    public static SwitchPairController switchPairController(ReaderHandle fiioKa13UsbRepository, DataSource fiioKa5UsbRepository) {
        return new SwitchPairController(fiioKa13UsbRepository, fiioKa5UsbRepository);
    }

    /**
     * UsbServiceEntryPoint exposes this type as setVolumeLevelUseCase, and ServiceVolume calls
     * setVolume on it with the dongle and the requested volume.
     */
    @Provides
    public static VolumeController volumeController(UsbTransport e1da9038UsbRepository, ReaderHandle fiioKa13UsbRepository, DataSource fiioKa5UsbRepository, UsbDevicePlan moondropDawnUsbRepository, MoonriverTwoTiRepository moondropMoonriver2TiUsbRepository) {
        return new VolumeController(e1da9038UsbRepository, fiioKa13UsbRepository, fiioKa5UsbRepository, moondropDawnUsbRepository, moondropMoonriver2TiUsbRepository);
    }

    /**
     * Built with no dependencies, so it touches none of the repositories; being unscoped, each
     * injection gets its own instance.
     */
    @Provides
    public static Placeholder synchronizeVolumeLevelUseCase() {
        return new Placeholder();
    }
}
