package app.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import audio.dac.control.FilterOption
import audio.dac.control.HardwareMute
import audio.dac.control.MasterClockDivider
import audio.dac.control.Standby
import audio.dac.control.VolumeLevel
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger
import templates.CommandTemplates

class UsbInterfaceTransfer(
    private val commands: CommandTemplates,
    private val config: List<FilterOption>,
    private val configOrdinal: UsbTransport,
    private val config2: HardwareMute,
    private val configShifted: List<MasterClockDivider>,
    private val config3: List<MasterClockDivider>,
    private val config4: Standby,
    private val config5: VolumeLevel,
    private val device: UsbDevice,
    private val connection: UsbDeviceConnection,
) {
    suspend operator fun invoke(): Result<CommandTemplates> {
        val atomicInteger = AtomicInteger()
        val bArr = ByteArray(7)
        byteArrayOf().copyInto(bArr)
        // Packet payload: four codes taken from the list, written from offset 3
        var ids = ByteArray(4) { config.getOrNull(atomicInteger.getAndIncrement())?.code ?: 0 }
        ids.copyInto(bArr, 3)
        configOrdinal.mutex.withLock {
            val iface = device.getInterface(6)
            check(connection.claimInterface(iface, true))
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            commands.applyTemplate().copyInto(bArr)
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            byteArrayOf().copyInto(bArr)
            ids = ByteArray(4) { config.getOrNull(atomicInteger.getAndIncrement())?.code ?: 0 }
            ids.copyInto(bArr, 3)
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            commands.applyTemplate().copyInto(bArr)
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            byteArrayOf().copyInto(bArr)
            bArr[3] = config2.payload
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            commands.applyTemplate().copyInto(bArr)
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            atomicInteger.set(0)
            byteArrayOf().copyInto(bArr)
            ids = ByteArray(4) { configShifted.getOrNull(atomicInteger.getAndIncrement())?.code ?: 0 }
            ids.copyInto(bArr, 3)
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            commands.applyTemplate().copyInto(bArr)
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            atomicInteger.set(0)
            byteArrayOf().copyInto(bArr)
            ids = ByteArray(4) { config3.getOrNull(atomicInteger.getAndIncrement())?.code ?: 0 }
            ids.copyInto(bArr, 3)
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            commands.applyTemplate().copyInto(bArr)
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            byteArrayOf().copyInto(bArr)
            ids = ByteArray(4) { config3.getOrNull(atomicInteger.getAndIncrement())?.code ?: 0 }
            ids.copyInto(bArr, 3)
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            commands.applyTemplate().copyInto(bArr)
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            commands.standbyTemplate().copyInto(bArr)
            bArr[3] = config4.payload
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            bArr.fill(0)
            byteArrayOf().copyInto(bArr)
            bArr[3] = config5.payload
            bArr[4] = config5.payload
            configOrdinal.transfer(connection, iface.getEndpoint(0), bArr)

            check(connection.releaseInterface(iface))
        }
        return Result.success(commands.copy(config, config2, configShifted, config3, config4, config5))
    }
}
