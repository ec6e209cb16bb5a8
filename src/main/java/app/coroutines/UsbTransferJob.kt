package app.coroutines

import android.hardware.usb.UsbDeviceConnection
import kotlinx.coroutines.sync.Mutex
import operations.ControlOperation
import operations.Operation
import operations.ReadOperation
import operations.WriteOperation
import plans.Plan
import protocol.Request
import protocol.Transport
import session.Session
import settings.Config
import settings.Response
import usb.InterfaceSelector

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
        val gate: Mutex = plan.channel
        val send = ByteArray(7)
        ByteArray(0).copyInto(send)
        send[3] = request.command

        gate.lock()
        try {
            InterfaceSelector.send(plan, connection, send, 100)
            send.fill(0)
            ByteArray(0).copyInto(send)
            send[3] = transport.command
            InterfaceSelector.send(plan, connection, send, 100)
            send.fill(0)
            ByteArray(0).copyInto(send)
            send[3] = config.command
            InterfaceSelector.send(plan, connection, send, 100)
            send.fill(0)
            ByteArray(0).copyInto(send)
            send[3] = response.command.toByte()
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
                }
            } else {
                (target as Session).create(request, transport, config, response)
            }
        )
    }
}
