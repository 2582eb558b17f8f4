/*
 * One shared LiveData that observers watch; @JvmField makes it a plain static field for Java
 * callers.
 */
package events

import androidx.lifecycle.MutableLiveData

/** Ad events the screens may observe: true is posted when the ad click limit is reached. */
object AdEvents {
    @JvmField
    val clickEvent = MutableLiveData<Boolean>()
}
