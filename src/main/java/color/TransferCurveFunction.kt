package color

import K.v_2
import v6.k_2

/**
 * invoke casts its argument to Number, so any other argument throws ClassCastException.
 */
class TransferCurveFunction(
    @JvmField val transferParams: v_2,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.o_2(1), k_2 {
    // Kind 0 clamps the input before the EOTF; any other kind clamps the OETF's output.
    override fun invoke(p0: Any?): Any? {
        return if (kind == 0) {
            transferParams.`getEotfOrig$ui_graphics_release`().g(I3.c_2.k((p0 as Number).toDouble(), transferParams.e, transferParams.f))
        } else {
            I3.c_2.k(transferParams.`getOetfOrig$ui_graphics_release`().g((p0 as Number).toDouble()), transferParams.e, transferParams.f)
        }
    }
    
}
