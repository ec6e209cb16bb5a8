package app.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.os.Parcelable
import audio.dac.control.Standby
import audio.dac.control.VolumeLevel
import kotlinx.coroutines.sync.withLock
import templates.CommandTemplates

class ControlTransferCoroutine(
    val caseId: Int,
    val commandTemplates: CommandTemplates,
    val parameter: Parcelable,
    val transport: UsbTransport,
    val device : UsbDevice,
    val connection: UsbDeviceConnection
) {

    suspend fun invoke(): Result<CommandTemplates> {

        val transferData = ByteArray(7)
        byteArrayOf().copyInto(transferData)

        when (caseId) {
            0 -> {
                val status = parameter as Standby

                transferData[3] =
                    status.payload
            }

            else -> {
                val data = parameter as VolumeLevel

                transferData[3] = data.payload
                transferData[4] = data.payload
            }
        }

        // Only one transfer may use the control interface at a time
        transport.mutex.withLock {
            val protocolInterface: UsbInterface = device.getInterface(6)
            check(connection.claimInterface(protocolInterface, true))
            try {
                val protocolEndpoint: UsbEndpoint = protocolInterface.getEndpoint(0)

                transport.transfer(
                    connection,
                    protocolEndpoint,
                    transferData
                )
            } finally {
                check(connection.releaseInterface(protocolInterface))
            }
        }

        val updated = when (caseId) {
            0 -> commandTemplates.copy(
                standby = parameter as Standby
            )

            else -> commandTemplates.copy(
                volume = parameter as VolumeLevel
            )
        }

        return Result.success(updated)
    }

}
