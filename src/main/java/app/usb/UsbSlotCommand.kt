/*
 * Builds seven-byte requests that set one slot code in a bank of four, either a clock divider or a
 * filter option, and sends each through sendRequest. Each setter then returns the template copied
 * with that one entry replaced. In each request, bytes 3..6 carry the bank's four codes: the
 * chosen slot takes the new code and the others come from the template. sendRequest holds the
 * transport's mutex across the claim, both transfers and the release, so calls that share one
 * UsbTransport never interleave. Failures from claiming or transferring are thrown rather than
 * wrapped in the returned Result.
 */
package app.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import audio.dac.control.FilterOption
import audio.dac.control.MasterClockDivider
import kotlinx.coroutines.sync.withLock
import templates.CommandTemplates

suspend fun setMasterClockDivider(
    template: CommandTemplates,
    index: Int,
    divider: MasterClockDivider,
    device: UsbDevice,
    connection: UsbDeviceConnection,
    transport: UsbTransport
): Result<CommandTemplates> {
    val bytes = ByteArray(7)
    byteArrayOf().copyInto(bytes)
    // Slots beyond the end of dsdDividers are sent as 0. For example, with a two-entry list and
    // index 0 the slots read: new code, dsdDividers[1], 0, 0.
    val slots = ByteArray(4) { slot ->
        if (slot == index) divider.code else (template.dsdDividers.getOrNull(slot)?.code ?: 0)
    }
    // The four slot codes occupy bytes 3..6 of the request.
    slots.copyInto(bytes, 3)
    sendRequest(transport, device, connection, bytes)
    return Result.success(
        template.copy(dsdDividers = template.dsdDividers.toMutableList().apply { this[index] = divider }.toList())
    )
}

suspend fun setMasterClockDividerBank(
    template: CommandTemplates,
    index: Int,
    divider: MasterClockDivider,
    device: UsbDevice,
    connection: UsbDeviceConnection,
    transport: UsbTransport
): Result<CommandTemplates> {
    val bytes = ByteArray(7)
    // Indices 0..3 address the first bank, 4..7 the second.
    if (index < 4) {
        byteArrayOf().copyInto(bytes)
        val slots = ByteArray(4) { slot ->
            if (slot == index) divider.code else template.pcmDividers[slot].code
        }
        slots.copyInto(bytes, 3)
    } else {
        byteArrayOf().copyInto(bytes)
        // The slot within the second bank is index minus 4. For index 6, the slots read
        // pcmDividers[4], pcmDividers[5], the new code, pcmDividers[7].
        val slots = ByteArray(4) { slot ->
            if (slot == index - 4) divider.code else template.pcmDividers[slot + 4].code
        }
        slots.copyInto(bytes, 3)
    }
    sendRequest(transport, device, connection, bytes)
    // The list copy writes at position index, so index must be below the size of pcmDividers.
    // Otherwise this throws after the request has already been sent.
    return Result.success(
        template.copy(pcmDividers = template.pcmDividers.toMutableList().apply { this[index] = divider }.toList())
    )
}

suspend fun setFilterOption(
    template: CommandTemplates,
    index: Int,
    option: FilterOption,
    device: UsbDevice,
    connection: UsbDeviceConnection,
    transport: UsbTransport
): Result<CommandTemplates> {
    val bytes = ByteArray(7)
    // Indices 0..3 address the first bank, 4..7 the second.
    if (index < 4) {
        byteArrayOf().copyInto(bytes)
        val slots = ByteArray(4) { slot ->
            if (slot == index) option.code else template.filters[slot].code
        }
        slots.copyInto(bytes, 3)
    } else {
        byteArrayOf().copyInto(bytes)
        // For index 5, bytes 3..6 carry filters[4], the new code, filters[6] and filters[7].
        val slots = ByteArray(4) { slot ->
            if (slot == index - 4) option.code else template.filters[slot + 4].code
        }
        slots.copyInto(bytes, 3)
    }
    sendRequest(transport, device, connection, bytes)
    return Result.success(
        template.copy(filters = template.filters.toMutableList().apply { this[index] = option }.toList())
    )
}

internal suspend fun sendRequest(
    transport: UsbTransport,
    device: UsbDevice,
    connection: UsbDeviceConnection,
    request: ByteArray
) {
    transport.mutex.withLock {
        val usbInterface = device.getInterface(6)
        // Passing true forces the claim away from any kernel driver. check throws
        // IllegalStateException when the claim fails, so neither transfer runs, and withLock still
        // releases the mutex.
        check(connection.claimInterface(usbInterface, true))
        val endpoint = usbInterface.getEndpoint(0)
        // After this first transfer the caller's request array is zeroed in place, so it no longer
        // holds the command once sendRequest returns.
        transport.transfer(connection, endpoint, request)
        // Follow up with a cleared request on the same endpoint.
        request.fill(0)
        byteArrayOf().copyInto(request)
        val responseEndpoint = usbInterface.getEndpoint(0)
        transport.transfer(connection, responseEndpoint, request)
        check(connection.releaseInterface(usbInterface))
    }
}
