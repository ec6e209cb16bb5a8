package app.coroutines

import android.hardware.usb.UsbDeviceConnection
import kotlinx.coroutines.sync.Mutex
import usb.basic.BasicDongle as ControlOperation
import extended.ExtendedConfig as Operation
import usb.device.DeviceDongle as ReadOperation
import usb.device.DeviceDongleVariant as WriteOperation
import moonriver.MoonriverTwoTiRepository as Plan
import audio.output.Filter as Request
import audio.output.Gain as Transport
import device.MoonriverTwoTiDevice as Session
import state.ModeState as Config
import state.VolumeLevel as Response
import base.InterfaceSelector

/**
 * Suspend lambda that writes the request, transport, config and response commands to [plan]
 * while holding its lock, releases the lock and then returns the result built from the target.
 */
class UsbTransferJob private constructor(
    // 0: the target is an Operation, 1: the target is a Session
    private val variant: Int,
    private val target: Any,
    private val request: Request,
    private val plan: InterfaceSelector,
    private val transport: Transport,
    private val config: Config,
    private val response: Response,
    private val connection: UsbDeviceConnection,
) : suspend () -> Result<Any?> {

    constructor(
        operation: Operation,
        request: Request,
        plan: UsbDevicePlan,
        transport: Transport,
        config: Config,
        response: Response,
        connection: UsbDeviceConnection,
    ) : this(0, operation, request, plan, transport, config, response, connection)

    constructor(
        session: Session,
        request: Request,
        plan: Plan,
        transport: Transport,
        config: Config,
        response: Response,
        connection: UsbDeviceConnection,
    ) : this(1, session, request, plan, transport, config, response, connection)

    override suspend fun invoke(): Result<Any?> {
        val gate: Mutex = plan.mutex
        val send = ByteArray(7)
        ByteArray(0).copyInto(send)
        send[3] = request.value

        gate.lock()
        try {
            InterfaceSelector.send(plan, connection, send, 100)
            send.fill(0)
            ByteArray(0).copyInto(send)
            send[3] = transport.value
            InterfaceSelector.send(plan, connection, send, 100)
            send.fill(0)
            ByteArray(0).copyInto(send)
            send[3] = config.value
            InterfaceSelector.send(plan, connection, send, 100)
            send.fill(0)
            ByteArray(0).copyInto(send)
            send[3] = response.level.toByte()
            InterfaceSelector.send(plan, connection, send, 100)
        } finally {
            gate.unlock(null)
        }
        return Result.success(
            if (variant == 0) {
                when (val operation = target as Operation) {
                    is ReadOperation -> operation.create(request, transport, config, response)
                    is WriteOperation -> operation.create(request, transport, config, response)
                    is ControlOperation -> operation.create(request, transport, config, response)
                    // The Java base is not sealed: the three models above are all the Dawns there are.
                    else -> operation.create(request, transport, config, response)
                }
            } else {
                (target as Session).create(request, transport, config, response)
            }
        )
    }
}
