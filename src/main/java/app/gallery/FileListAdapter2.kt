/*
 * Binds a list of files to RecyclerView rows in one of two layouts chosen by itemViewType: 0 gives
 * card rows, and any other value gives list rows with thumbnails, video durations and selection
 * ticks. Rows read from filteredItems, which starts as the full items list and is replaced by
 * NameFilter, so positions always refer to the filtered list. Taps are handed to listener objects
 * that receive the holder's owning adapter and the bound file. The contents of selectedItems
 * decide which row controls are visible.
 */
package app.gallery

import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import app.ui.util.formatFileSize
import app.ui.util.hideView
import app.ui.util.showView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import model.ViewType

import screen.mirrorCast.screencast.R
import screen.mirrorCast.screencast.databinding.RowFileViewBinding
import screen.mirrorCast.screencast.databinding.VideoRowBinding

import java.io.File

class FileListAdapter2(
    @JvmField val items: List<File>,
    val fileType: ViewType,
    val itemViewType: Int,
    @JvmField val scope: (File) -> Unit,
    val listener: (View, File, Int) -> Unit,
    @JvmField val dispatcher: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    @JvmField
    var currentFile: File? = null
    /**
     * Starts as the same list instance as items; the filter replaces it, and both getItemCount and
     * binding read from it.
     */
    @JvmField
    var filteredItems: List<File> = items
    /**
     * Created on first access; an empty list means selection mode is off, and list rows then show
     * the more button instead of the tick.
     */
    val selectedItemsLazy = lazy { ArrayList<File>() }
    val selectedItems get() = selectedItemsLazy.value

    /**
     * A new NameFilter is built on every call, and it works on this adapter.
     */
    override fun getFilter(): Filter = NameFilter(this, 0)

    override fun getItemCount(): Int = filteredItems.size

    /**
     * Every row reports the same type, so onCreateViewHolder inflates one layout for the whole
     * adapter.
     */
    override fun getItemViewType(position: Int): Int = itemViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The card layout shows name and size for every file type, but only videos and audios get
        // an icon here; other types keep whatever icon the row already holds.
        if (itemViewType == 0) {
            holder as CardViewHolder

            val file = filteredItems[position]
            holder.binding.filesRowTitle.text = file.name
            holder.binding.fileSizeTextView.text = file.length().formatFileSize()
            when (fileType) {
                ViewType.Videos -> {
                    // Video thumbnails load from the file path with a center crop and 10-pixel
                    // rounded corners.
                    Glide.with(holder.binding.root).load(file.path)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
                        .into(holder.binding.filesRowIcon)
                }

                ViewType.Audios -> {
                    holder.binding.filesRowIcon.apply {
                        val displayMetrics = resources.displayMetrics
                        val width = 60f
                        val height = 60f
                        // Converts 60 dp to pixels, for example 180 px at a density of 3.0, and
                        // writes the result into the existing layout params.
                        layoutParams.width = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            width,
                            displayMetrics
                        ).toInt()
                        layoutParams.height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            height,
                            displayMetrics
                        ).toInt()
                        setImageResource(R.drawable.ic_qrscan)
                        // Applies 25 pixels of padding on all four sides.
                        setPadding(25)
                    }
                }

                else -> {}
            }

            holder.binding.root.setOnClickListener(ActionClickListener(0, holder.owner, file))
            // In card rows the more button uses MultiClickListener in mode 1, while a tap on the
            // row uses ActionClickListener.
            holder.binding.filesRowMore.setOnClickListener(MultiClickListener(holder.owner, file, holder, 1))


        } else { //ListView

            // In the list layout, image rows hide the title, size and more button, so only the
            // thumbnail shows.
            holder as VideoViewHolder
            val file = filteredItems[position]
            holder.binding.filesRowTitle.text = file.name
            when (fileType) {
                ViewType.Audios -> {
                    holder.binding.filesRowIcon.apply {
                        this.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.circle_back,
                            null
                        )
                        setImageResource(R.drawable.ic_audio)
                        setPadding(30)
                    }
                }

                ViewType.Videos -> {
                    Glide.with(holder.binding.root).load(file.path).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(30)))
                        .into(holder.binding.filesRowIcon)

                    holder.binding.fileSizeTextView.let { }
                    holder.binding.filesRowSize.text = file.length().formatFileSize()

                    val tvVideoTime = holder.binding.tvVideoTime
                    val uri = Uri.fromFile(file)
                    // Duration metadata is read on the IO dispatcher in a new scope on each bind;
                    // the loader gets the text view, the file URI and the holder.
                    CoroutineScope(Dispatchers.IO).launch {
                        MediaMetadataLoader(tvVideoTime, uri, holder).load()
                    }
                    holder.binding.viewTime.showView()
                    // Only video rows get a bottom margin of R.dimen._7sdp; the existing layout
                    // params are changed and then reassigned so the change takes effect.
                    val param = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    param.setMargins(
                        0,
                        0,
                        0,
                        holder.itemView.context.resources.getDimensionPixelSize(R.dimen._7sdp)
                    )
                    holder.itemView.layoutParams = param

                }

                ViewType.Images -> {
                    holder.binding.run {
                        filesRowTitle.hideView()
                        filesRowSize.hideView()
                        filesRowMore.hideView()

                        Glide.with(root).load(file.path)
                            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(22)))
                            .into(filesRowIcon)
                    }
                }
            }

            // Row taps and the more button share ClickListener in modes 0 and 1, and a long press
            // goes to LongClickListener.
            holder.binding.root.setOnClickListener(ClickListener(holder.owner, file, holder, 0))
            holder.binding.root.setOnLongClickListener(LongClickListener(holder.owner, file))
            holder.binding.filesRowMore.setOnClickListener(ClickListener(holder.owner, file, holder, 1))

            // With no selection, the tick is hidden and the more button comes back except on image
            // rows; during selection every row hides the more button, and only selected files show
            // the tick.
            if (holder.owner.selectedItems.isEmpty()) {
                holder.binding.ivSelectionTick.hideView()
                if (fileType != ViewType.Images) {
                    holder.binding.filesRowMore.showView()
                }
            } else if (holder.owner.selectedItems.isNotEmpty() && holder.owner.selectedItems.contains(file))
                holder.binding.apply {
                    ivSelectionTick.showView()
                    filesRowMore.hideView()
                }
            else if (holder.owner.selectedItems.isNotEmpty() && !holder.owner.selectedItems.contains(file)) {
                holder.binding.apply {
                    ivSelectionTick.hideView()
                    filesRowMore.hideView()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType always equals itemViewType, so 0 gives card rows and any other value gives list
        // rows; the binding casts below follow the same choice.
        val binding =
            if (viewType == 0)
                RowFileViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else
                VideoRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (viewType == 0) {
            CardViewHolder(this, binding as RowFileViewBinding)
        } else VideoViewHolder(this, binding as VideoRowBinding)
    }
}
