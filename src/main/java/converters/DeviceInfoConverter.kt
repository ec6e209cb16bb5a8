package converters

import kotlin.math.abs
import settings.DeviceInfo

/** The channel balance of this level, with the pair of step counts that the dongle takes. */
fun Int.toDeviceInfo(): DeviceInfo = DeviceInfo(
    this,
    when {
        this < 0 -> Pair(0, abs(this))
        this > 0 -> Pair(abs(this), 0)
        else -> Pair(0, 0)
    },
)
