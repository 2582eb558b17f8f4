package utils

import android.os.Build
import android.os.Bundle
import java.io.Serializable

/** The value stored under [key] when it is a [clazz]; null when the bundle holds none. */
@Suppress("DEPRECATION")
fun <T : Serializable> Bundle.serializableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, clazz)
    else getSerializable(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
