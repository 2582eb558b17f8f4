/*
 * Returns one b_2.z result for the descriptor, passing false for ordinal 0 and true for ordinal 1.
 * Other ordinals give an empty list.
 */
package p9

import J5.b_2
import Z9.h_2
import app.locking.u_2

class f_2(u: u_2, f: r9.f_2) :
    h_2(u, f) {

    override fun h() = run {
        val descriptor = b as FunctionClassDescriptor
        when (descriptor.g.ordinal) {
            0 -> listOf(b_2.z(descriptor, false))
            1 -> listOf(b_2.z(descriptor, true))
            else -> emptyList()
        }
    }
}
