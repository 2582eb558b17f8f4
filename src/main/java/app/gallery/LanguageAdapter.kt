/*
 * Binds one RecyclerView row per language and marks which row is selected. Selection is held in
 * two forms: a position, and a language code that counts only while the position is still -1. The
 * secondary constructor seeds the code from preferences, so the stored language shows as selected
 * before anything is tapped.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.LanguageItem
import prefs.PreferencesProvider
import screen.mirrorCast.screencast.databinding.ItemLanguageBinding

/**
 * The list of languages to pick from. A tap selects the row (kind 3 of MultiClickListener), which
 * remembers the code and name and tells onLanguagePicked the code.
 */
class LanguageAdapter(
    val items: List<LanguageItem>,
    @JvmField val onLanguagePicked: (String) -> Unit = {}
) : RecyclerView.Adapter<LayoutViewHolder>() {

    @JvmField
    var selectedPosition: Int = -1

    @JvmField
    var selectedLanguageCode: String = ""

    @JvmField
    var selectedLanguageName: String = ""

    // Starts with the language stored in the preferences marked as selected.
    constructor(prefs: PreferencesProvider, items: List<LanguageItem>, onLanguagePicked: (String) -> Unit) :
        this(items, onLanguagePicked) {
        // A null stored code becomes "".
        selectedLanguageCode = prefs.getLanguageCode() ?: ""
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutViewHolder =
        LayoutViewHolder(this, ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LayoutViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvLanguage.text = item.name
        holder.binding.tvFlag.text = item.flag
        // Once a position is set it wins. With selectedPosition 2, only row 2 is marked, even if
        // another row's code equals selectedLanguageCode. At -1, every row whose code matches is
        // marked.
        val selected = position == selectedPosition || (selectedPosition == -1 && item.code == selectedLanguageCode)
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is marked.
        holder.binding.ivSelected.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        // A new listener is made on every bind so it carries this row's item and holder.
        holder.binding.root.setOnClickListener(MultiClickListener(this, item, holder, 3))
    }
}
