/*
 * Looks up system services by class through ContextCompat, always against the application context,
 * and returns null when the lookup finds no service.
 */
package services

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Gives system services from the application context.
 */
class ContextService(@JvmField val context: Context) {
    fun <T> getService(serviceClass: Class<T>): T? = ContextCompat.getSystemService(context.applicationContext, serviceClass)
}
