package app.usb.transfer

import android.hardware.usb.UsbDeviceConnection
import kotlinx.coroutines.sync.withLock
import request.RequestConfig
import settings.Codec
import settings.Command
import settings.DeviceInfo
import settings.Filter
import settings.Gate
import settings.Limit
import settings.Mode
import settings.Option
import settings.Options
import settings.Policy
import settings.Probe
import settings.Trailer
import usbio.InterfaceSelector

internal class UsbCommandSender(
    private val config: RequestConfig,
    private val deviceInfo: DeviceInfo,

    private val transport: DataSource,
    private val codec: Codec,
    private val mode: Mode,
    private val option: Option,
    private val limit: Limit,
    private val gate: Gate,
    private val probe: Probe,
    private val filter: Filter,
    private val policy: Policy,
    private val header: Command,
    private val trailer: Trailer,
    private val options: Options,
    private val usbConnection: UsbDeviceConnection
) {
    // Sends one 7-byte command frame per setting, the setting's value in byte 3.
    suspend fun send(): Result<RequestConfig> {

        val c = ByteArray(7)
        byteArrayOf().copyInto(c)
        c[3] = deviceInfo.idPair.first.toByte()
        c[4] = deviceInfo.idPair.second.toByte()

        transport.mutex.withLock {
            InterfaceSelector.sendBytes(transport, usbConnection, c, 1000)



            c.fill(0)
            byteArrayOf().copyInto(c)
            c[3] = codec.code
            InterfaceSelector.sendBytes(transport, usbConnection, c, 1000)

            c.fill(0)
            byteArrayOf().copyInto(c)
            c[3] = mode.code.toByte()
            InterfaceSelector.sendBytes(transport, usbConnection, c, 1000)


            c.fill(0)
            byteArrayOf().copyInto(c)
            c[3] = option.code
            InterfaceSelector.sendBytes(transport, usbConnection, c, 1000)


            c.fill(0)
            byteArrayOf().copyInto(c)
            c[3] = limit.code.toByte()
            InterfaceSelector.sendBytes(transport, usbConnection, c, 1000)


            c.fill(0)
            byteArrayOf().copyInto(c)
            c[3] = gate.code
            InterfaceSelector.sendBytes(transport, usbConnection, c, 1000)


            c.fill(0)
            byteArrayOf().copyInto(c)
            c[3] = probe.code
            InterfaceSelector.sendBytes(transport, usbConnection, c, 1000)


            c.fill(0)
            byteArrayOf().copyInto(c)
            c[3] = filter.code
            InterfaceSelector.sendBytes(transport, usbConnection, c, 1000)

            c.fill(0)
            byteArrayOf().copyInto(c)
            c[3] = policy.code
            InterfaceSelector.sendBytes(transport, usbConnection, c, 1000)


            c.fill(0)
            byteArrayOf().copyInto(c)
            c[3] = header.code
            InterfaceSelector.sendBytes(transport, usbConnection, c, 1000)


            c.fill(0)
            byteArrayOf().copyInto(c)
            c[3] = trailer.code.toByte()
            InterfaceSelector.sendBytes(transport, usbConnection, c, 1000)


            c.fill(0)
            byteArrayOf().copyInto(c)
            c[3] = options.code
            InterfaceSelector.sendBytes(transport, usbConnection, c, 1000)

        }
        return Result.success(
            config.copy(deviceInfo = deviceInfo, codec = codec, mode = mode, option = option, limit = limit,
                gate = gate, probe = probe, filter = filter, policy = policy, header = header,
                trailer = trailer, offset = options)
        )
    }
}
