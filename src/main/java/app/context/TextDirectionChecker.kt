/*
 * Serves two roles chosen by what delegate holds. With a DirectionAlgorithm it answers a
 * text-direction question over a prefix of a character sequence. With a ScrollLogic it acts as a
 * nested scroll connection that passes leftover scroll and fling to that logic. The rtl flag is
 * the fallback answer when text has no strong character, and in the scroll role it switches that
 * handling on.
 */
package app.context

import bidi.DirectionAlgorithm
import foundation.ScrollLogic
import scroll.ScrollConnection
import velocity.FlingSpeed

class TextDirectionChecker : ScrollConnection {
    @JvmField var delegate: Any? = null
    @JvmField var rtl: Boolean = false

    constructor(delegate: Any?, rtl: Boolean) {
        this.delegate = delegate
        this.rtl = rtl
    }

    constructor(delegate: String?, rtl: Boolean) {
        this.rtl = rtl
        this.delegate = delegate
    }

    constructor(delegate: DirectionAlgorithm?, rtl: Boolean) {
        this.delegate = delegate
        this.rtl = rtl
    }

    constructor() {}

    fun getRtl(): Boolean {
        return rtl
    }

    /**
     * Returns true when the first strong character is right-to-left, Arabic, RLE or RLO, and false
     * for left-to-right, LRE or LRO. With no strong character in the first i, or a null delegate,
     * it returns rtl. For "1a" with i 2, the weak digit is skipped and 'a' sets result 1, so
     * false.
     */
    fun isLtr(sequence: CharSequence?, i: Int): Boolean {
        if (sequence == null || i < 0 || sequence.length - i < 0) {
            throw IllegalArgumentException()
        }

        val algorithm: DirectionAlgorithm = delegate as DirectionAlgorithm? ?: return getRtl()

        var result = 2
        var index = 0
        while (index < i && result == 2) {
            val directionality = Character.getDirectionality(sequence[index]).toInt()
            index++
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    result = 0
                    continue
                } else {
                    when (directionality) {
                        14, 15 -> {}
                        16, 17 -> {
                            result = 0
                            continue
                        }
                        else -> {
                            result = 2
                            continue
                        }
                    }
                }
            }
            result = 1
        }

        if (result != 0) {
            if (result != 1) {
                return getRtl()
            }
            return false
        }

        return true
    }

    /**
     * Leftover scroll is consumed only when rtl is set and the controller isn't busy; otherwise 0
     * is returned.
     */
    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        if (getRtl()) {
            val logic = delegate as ScrollLogic

            if (!logic.controller.isBusy()) {
                return logic.toOffset(
                    logic.reverseIfNeeded(
                        logic.controller.dispatch(
                            logic.reverseIfNeeded(
                                logic.toDelta(available)
                            )
                        )
                    )
                )
            }
        }

        return 0
    }

    /**
     * Returns available minus what fling returned, which is all of available while already
     * flinging; with rtl unset the speed is zero.
     */
    override suspend fun onPostFling(consumed: Long, available: Long): FlingSpeed {
        var remaining: Long = 0

        if (rtl) {
            val logic = delegate as ScrollLogic

            if (!logic.isFlinging) {
                remaining = logic.fling(available).packed
            }
            remaining = FlingSpeed.minus(available, remaining)
        }

        return FlingSpeed(remaining)
    }
}
