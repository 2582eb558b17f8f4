/*
 * Keeps the array as given, without copying it, and rejects any length other than ten.
 */
package curveimpl

import curve.FieldElement

/** A field element as ten limbs of alternately 26 and 25 bits, least significant first. */
class LimbFieldElement(@JvmField val limbs: LongArray) : FieldElement {
    init {
        require(limbs.size == 10) { "A field element has 10 limbs" }
    }
}
