/*
 * Holds process-wide mutable stream settings and a lazily created timer LiveData.
 */
package info.garbetia.screenstream.mjpeg

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit

object ConstantMjpeg {
  /**
   * Fifteen minutes expressed in milliseconds, here 900000.
   */
  var streamTime: Long = TimeUnit.MINUTES.toMillis(15)
  var isUserPremiumForBrowser: Boolean = false
  val timerObserver: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
}
