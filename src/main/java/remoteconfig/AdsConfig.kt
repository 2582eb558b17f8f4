/*
 * A single process-wide LiveData flag shared by every observer of ad configuration.
 */
package remoteconfig

import androidx.lifecycle.MutableLiveData

/** Remote ad configuration state: set each time fetched config values are applied. */
object AdsConfig {
    val state = MutableLiveData<Boolean>()
}
