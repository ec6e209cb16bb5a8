/*
 * Splits the text into the ranges between matches found by the sequence's matcher, computing each
 * range lazily and ending with the range after the last match.
 */
package text.matching

import sequences.MatchRangeSequence
import java.util.NoSuchElementException

class MatchRangeIterator(private val input: MatchRangeSequence) : Iterator<IntRange> {
    /**
     * -1 means the next range is not yet computed, 0 means exhausted, 1 means currentRange is
     * ready.
     */
    private var state = -1
    private var nextStart = 0.coerceIn(0, (input.text as CharSequence).length)
    private var nextSearch = nextStart
    private var currentRange: IntRange? = null

    fun getNextMatch() {
        val text = input.text as CharSequence
        if (nextSearch < 0) {
            state = 0
            currentRange = null
            return
        }
        if (nextSearch > text.length) {
            currentRange = IntRange(nextStart, text.lastIndex)
            nextSearch = -1
            state = 1
            return
        }
        val match = (input.matcher as (CharSequence, Int) -> Pair<Int, Int>?).invoke(text, nextSearch)
        if (match == null) {
            currentRange = IntRange(nextStart, text.lastIndex)
            nextSearch = -1
        } else {
            val index = match.first
            val length = match.second
            // For "a,b" with a match (1, 1) at search 0, the range is 0..0 and nextStart becomes
            // 2, so the next call finds no match and yields 2..2.
            currentRange = nextStart until index
            nextStart = index + length
            // An empty match must still advance the search position.
            nextSearch = nextStart + if (length == 0) 1 else 0
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) getNextMatch()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) getNextMatch()
        if (state == 0) throw NoSuchElementException()
        val r = currentRange
        currentRange = null
        // Resetting to -1 makes the following hasNext or next compute a fresh range.
        state = -1
        return r as IntRange
    }
}
