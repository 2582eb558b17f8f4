@file:JvmName("UtilsKt")

package info.garbetia.screenstream.common

/**
 * Log line prefix: the caller's class and identity, the tag and an optional message.
 */
@JvmOverloads
fun Any.getLog(tag: String? = "", msg: String? = null): String =
    "${javaClass.simpleName}#${hashCode()}.$tag" + if (msg != null) ": $msg" else ""
