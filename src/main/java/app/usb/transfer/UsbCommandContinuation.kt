/*
 * Encodes one setting change as a 7-byte command and sends it over a USB connection, then returns
 * a copy of the caller's state with that setting replaced. A numeric variant picks which setting
 * is sent and whether the state and device are the mode kind (ModeState with UsbDevicePlan) or the
 * profile kind (ProfileState with ProfileUsbDevice). Every path takes the device's mutex only
 * around the write, so concurrent commands to the same device object go out one at a time. The
 * state copy is built after the write returns, and whenever the function returns, the Result is a
 * success.
 */
package app.usb.transfer

import android.hardware.usb.UsbDeviceConnection
import android.os.Parcelable
import app.coroutines.UsbDevicePlan
import app.device.UsbCommandDevice
import app.hid.ProfileUsbDevice
import app.modes.ModeState
import app.modes.PrimaryModeState
import app.modes.SecondaryModeState
import app.modes.TertiaryModeState
import app.options.ColorOption
import app.options.EffectOption
import app.profiles.ProfileState
import app.settings.Command
import app.settings.DeviceInfo
import app.state.DeviceState
import kotlinx.coroutines.sync.withLock

/**
 * Writes a single 7-byte setting command to a USB device while holding the device's lock
 * and returns the state updated with the written value.
 */
class UsbCommandContinuation private constructor(
    private val variant: Int,
    private val state: Any,
    private val value: Parcelable,
    private val device: UsbCommandDevice,
    private val connection: UsbDeviceConnection
) : suspend () -> Result<Any> {

    /**
     * Public entry point: it accepts a DeviceState and reorders the arguments into the private
     * constructor. The later casts need that state to be a ModeState for variants 12 to 15, or a
     * ProfileState for the rest.
     */
    constructor(
        state: DeviceState,
        value: Parcelable,
        device: UsbCommandDevice,
        connection: UsbDeviceConnection,
        variant: Int
    ) : this(variant, state, value, device, connection)

    /**
     * Sends the command for this variant and returns the updated state.
     *
     * @return the state holding the written value
     */
    override suspend fun invoke(): Result<Any> {
        // Variants 12 to 15 change mode state, while 16, 17, 18 and every other number change
        // profile state. For example, variant 17 with a Command sends command.code and returns the
        // profile with its command replaced. A variant paired with the wrong state, value or
        // device class throws ClassCastException here, so the caller gets an exception rather than
        // a failed Result.
        when (variant) {
            12 -> return transmitFirst()
            13 -> return transmitSecond()
            14 -> return transmitThird()
            15 -> return transmitFourth()
            16 -> {
                val profile = state as ProfileState
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                // Byte 3 of the buffer carries the setting's code, and all eight paths fill it the
                // same way.
                buffer[3] = (value as DeviceInfo).code
                val profileDevice = device as ProfileUsbDevice
                profileDevice.mutex.withLock { profileDevice.write(connection, buffer, 100) }
                return Result.success(profile.copy(deviceInfo = value))
            }
            17 -> return transmitFifth()
            18 -> return transmitSixth()
            else -> {
                val profile = state as ProfileState
                val buffer = ByteArray(7)
                byteArrayOf().copyInto(buffer)
                // If code is wider than a byte, toByte keeps only its low 8 bits, so 300 would be
                // sent as 44.
                buffer[3] = (value as EffectOption).code.toByte()
                val profileDevice = device as ProfileUsbDevice
                profileDevice.mutex.withLock { profileDevice.write(connection, buffer, 100) }
                return Result.success(profile.copy(effect = value))
            }
        }
    }

    private suspend fun transmitFirst(): Result<Any> {
        val modeState = state as ModeState
        val info = value as DeviceInfo
        val buffer = ByteArray(7)
        byteArrayOf().copyInto(buffer)
        buffer[3] = info.code
        val plan = device as UsbDevicePlan
        plan.mutex.withLock { plan.write(connection, buffer, 100) }
        // Each branch calls copy on its own concrete type, which keeps the caller's mode subtype.
        // The when has to cover every subtype of ModeState to serve as an expression.
        val updated = when (modeState) {
            is PrimaryModeState -> modeState.copy(deviceInfo = info)
            is SecondaryModeState -> modeState.copy(deviceInfo = info)
            is TertiaryModeState -> modeState.copy(deviceInfo = info)
        }
        return Result.success(updated)
    }

    private suspend fun transmitSecond(): Result<Any> {
        val modeState = state as ModeState
        val command = value as Command
        val buffer = ByteArray(7)
        byteArrayOf().copyInto(buffer)
        buffer[3] = command.code
        val plan = device as UsbDevicePlan
        plan.mutex.withLock { plan.write(connection, buffer, 100) }
        // Only the command field changes, so the other fields of the mode state carry over
        // unchanged.
        val updated = when (modeState) {
            is PrimaryModeState -> modeState.copy(command = command)
            is SecondaryModeState -> modeState.copy(command = command)
            is TertiaryModeState -> modeState.copy(command = command)
        }
        return Result.success(updated)
    }

    private suspend fun transmitThird(): Result<Any> {
        val modeState = state as ModeState
        val color = value as ColorOption
        val buffer = ByteArray(7)
        byteArrayOf().copyInto(buffer)
        buffer[3] = color.code
        val plan = device as UsbDevicePlan
        plan.mutex.withLock { plan.write(connection, buffer, 100) }
        // The color is recorded in the returned state only after the locked write has completed
        // without throwing.
        val updated = when (modeState) {
            is PrimaryModeState -> modeState.copy(color = color)
            is SecondaryModeState -> modeState.copy(color = color)
            is TertiaryModeState -> modeState.copy(color = color)
        }
        return Result.success(updated)
    }

    private suspend fun transmitFourth(): Result<Any> {
        val modeState = state as ModeState
        val effect = value as EffectOption
        val buffer = ByteArray(7)
        byteArrayOf().copyInto(buffer)
        // Same byte truncation as the profile effect path: only the low 8 bits of the code reach
        // the device.
        buffer[3] = effect.code.toByte()
        val plan = device as UsbDevicePlan
        plan.mutex.withLock { plan.write(connection, buffer, 100) }
        val updated = when (modeState) {
            is PrimaryModeState -> modeState.copy(effect = effect)
            is SecondaryModeState -> modeState.copy(effect = effect)
            is TertiaryModeState -> modeState.copy(effect = effect)
        }
        return Result.success(updated)
    }

    private suspend fun transmitFifth(): Result<Any> {
        val profile = state as ProfileState
        val command = value as Command
        val buffer = ByteArray(7)
        byteArrayOf().copyInto(buffer)
        buffer[3] = command.code
        val profileDevice = device as ProfileUsbDevice
        // The profile paths lock ProfileUsbDevice's own mutex, which is a different lock object
        // from the one UsbDevicePlan uses on the mode paths.
        profileDevice.mutex.withLock { profileDevice.write(connection, buffer, 100) }
        return Result.success(profile.copy(command = command))
    }

    private suspend fun transmitSixth(): Result<Any> {
        val profile = state as ProfileState
        val color = value as ColorOption
        val buffer = ByteArray(7)
        byteArrayOf().copyInto(buffer)
        buffer[3] = color.code
        val profileDevice = device as ProfileUsbDevice
        profileDevice.mutex.withLock { profileDevice.write(connection, buffer, 100) }
        // The returned profile differs from the input only in color.
        return Result.success(profile.copy(color = color))
    }
}
