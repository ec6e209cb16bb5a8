package app.usb.transfer

import android.hardware.usb.UsbDeviceConnection
import audio.output.Command
import audio.output.OutputLevel as Trailer
import base.InterfaceSelector
import ka5.RequestConfig
import ka5mode.FlaggedMode as Filter
import ka5mode.SyncMode as Policy
import audio.output.Gain as Probe
import kotlinx.coroutines.sync.withLock
import settings.DeviceInfo
import settings.FilterMode as Codec
import settings.GainMode as Options
import settings.IndexSetting as Mode
import settings.LevelSetting as Limit
import settings.MuteSetting as Option
import audio.output.Filter as Gate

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
            c[3] = header.payload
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
            config.copy(channelBalance = deviceInfo, dacMode = codec, displayBrightness = mode, displayInvert = option,
                displayTimeout = limit, filter = gate, gain = probe, hardwareMute = filter, hidMode = policy,
                spdifOut = header, volumeLevel = trailer, volumeMode = options)
        )
    }
}
