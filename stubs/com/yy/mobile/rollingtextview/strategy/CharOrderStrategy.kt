// Stand-in for the RollingText library (com.yy.mobile.rollingtextview, not served by the registry):
// how RollingTextView rolls one character into another.
package com.yy.mobile.rollingtextview.strategy

/** The characters a column shows while it rolls from [from] to [to], both included. */
fun interface CharOrderStrategy {
    /**
     * Unlike the library's strategy, which is also given both whole texts, the column and the
     * view's char orders, this one sees only two characters.
     */
    fun findCharOrder(from: Char, to: Char): List<Char>
}

object Strategy {

    /** A digit rolls through the digits between its old and new value; other characters swap. */
    @JvmStatic
    fun NormalAnimation() = CharOrderStrategy { from, to ->
        when {
            from == to -> listOf(to)
            from.isDigit() && to.isDigit() -> (if (from < to) from..to else from downTo to).toList()
            else -> listOf(from, to)
        }
    }

    /** A digit rolls upwards through the digits, carrying from 9 to 0; other characters swap. */
    @JvmStatic
    fun CarryBitAnimation() = CharOrderStrategy { from, to ->
        when {
            from == to -> listOf(to)
            from.isDigit() && to.isDigit() -> generateSequence(from) { if (it == '9') '0' else it + 1 }
                .takeWhile { it != to }.toList() + to
            else -> listOf(from, to)
        }
    }
}
