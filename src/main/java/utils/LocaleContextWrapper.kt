package utils

import android.content.Context
import android.content.ContextWrapper

/**
 * The activity's base context, already set up with the saved language's configuration.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base)
