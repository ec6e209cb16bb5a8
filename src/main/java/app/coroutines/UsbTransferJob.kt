/*
 * Writes four one-byte settings (filter, gain, indicator state, volume level) to the device over
 * the repository's USB connection, then builds a new dongle object that carries them. Each setting
 * goes in byte 3 of its own 7-byte command. The sends run in a fixed order under the repository's
 * mutex, which any other holder of that repository also uses. The constructor that is used fixes
 * the variant tag, and that tag picks which dongle type is rebuilt at the end.
 */
package app.coroutines

import android.hardware.usb.UsbDeviceConnection
import kotlinx.coroutines.sync.Mutex
import usb.basic.BasicDongle
import extended.ExtendedConfig
import usb.device.DeviceDongle
import usb.device.DeviceDongleVariant
import moonriver.MoonriverTwoTiRepository
import audio.output.Filter
import audio.output.Gain
import device.MoonriverTwoTiDevice
import state.ModeState
import state.VolumeLevel
import base.InterfaceSelector

/**
 * Suspend lambda that writes the filter, gain, indicator state and volume level commands to
 * [repository] while holding its lock, releases the lock and then returns the dongle with these
 * settings.
 */
class UsbTransferJob private constructor(
    // 0: the dongle is a Moondrop Dawn, 1: a Moondrop Moonriver 2 Ti
    private val variant: Int,
    private val dongle: Any,
    private val filter: Filter,
    private val repository: InterfaceSelector,
    private val gain: Gain,
    private val indicatorState: ModeState,
    private val volumeLevel: VolumeLevel,
    private val connection: UsbDeviceConnection,
) : suspend () -> Result<Any?> {

    /**
     * Sets variant 0, so the result is built through the ExtendedConfig branch.
     */
    constructor(
        dongle: ExtendedConfig,
        filter: Filter,
        repository: UsbDevicePlan,
        gain: Gain,
        indicatorState: ModeState,
        volumeLevel: VolumeLevel,
        connection: UsbDeviceConnection,
    ) : this(0, dongle, filter, repository, gain, indicatorState, volumeLevel, connection)

    /**
     * Sets variant 1, so the result is built through MoonriverTwoTiDevice.create.
     */
    constructor(
        dongle: MoonriverTwoTiDevice,
        filter: Filter,
        repository: MoonriverTwoTiRepository,
        gain: Gain,
        indicatorState: ModeState,
        volumeLevel: VolumeLevel,
        connection: UsbDeviceConnection,
    ) : this(1, dongle, filter, repository, gain, indicatorState, volumeLevel, connection)

    override suspend fun invoke(): Result<Any?> {
        val mutex: Mutex = repository.mutex
        // One buffer is reused for all four commands, so it must be reset between sends.
        val command = ByteArray(7)
        ByteArray(0).copyInto(command)
        command[3] = filter.value

        // The lock is held across all four sends, so no other user of the same mutex can slip a
        // command between them.
        mutex.lock()
        try {
            InterfaceSelector.send(repository, connection, command, 100)
            // Zeroes the whole buffer so nothing from the previous command carries into the next
            // one.
            command.fill(0)
            ByteArray(0).copyInto(command)
            command[3] = gain.value
            InterfaceSelector.send(repository, connection, command, 100)
            command.fill(0)
            ByteArray(0).copyInto(command)
            command[3] = indicatorState.value
            InterfaceSelector.send(repository, connection, command, 100)
            command.fill(0)
            ByteArray(0).copyInto(command)
            // toByte keeps only the low 8 bits: a level of 300 would be sent as 44.
            command[3] = volumeLevel.level.toByte()
            InterfaceSelector.send(repository, connection, command, 100)
        } finally {
            // The lock is released even if a send throws. The exception then propagates, and the
            // success result below is never reached.
            mutex.unlock(null)
        }
        // A failed send is thrown, not wrapped, so any Result returned here is a success.
        return Result.success(
            if (variant == 0) {
                when (val dawn = dongle as ExtendedConfig) {
                    is DeviceDongle -> dawn.create(filter, gain, indicatorState, volumeLevel)
                    is DeviceDongleVariant -> dawn.create(filter, gain, indicatorState, volumeLevel)
                    is BasicDongle -> dawn.create(filter, gain, indicatorState, volumeLevel)
                    // The Java base is not sealed: the three models above are all the Dawns there are.
                    else -> dawn.create(filter, gain, indicatorState, volumeLevel)
                }
            } else {
                (dongle as MoonriverTwoTiDevice).create(filter, gain, indicatorState, volumeLevel)
            }
        )
    }
}
