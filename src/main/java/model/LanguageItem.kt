package model

/** One language of the language screen: its shown name, its locale code and its flag emoji. */
data class LanguageItem(val name: String, val code: String, val flag: String)
