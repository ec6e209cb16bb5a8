package di;

import android.content.Context;

import base.InterfaceSelector;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineDispatcher;

/** The USB repository that finds the attached dongle and asks for permission to use it. */
@Module
@InstallIn(SingletonComponent.class)
public final class UsbModule {
    private UsbModule() {
    }

    @Provides
    @Singleton
    public static InterfaceSelector usbRepository(@ApplicationContext Context context, CoroutineDispatcher dispatcher) {
        return new InterfaceSelector(context, dispatcher);
    }
}
