/*
 * Shows the connection's file list as a bottom sheet, in a RecyclerView backed by FileListAdapter
 * with the shared touch helper attached. Selecting an item dismisses the sheet and passes that
 * file to onDismiss, and a dismiss listener passes null.
 */
package evvetix

import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.t0_2
import app.gallery.FileListAdapter
import app.databinding.ToolbarBinding
import model.ViewType
import app.ui.handlers.CastFragment
import app.ui.util.hideView
import app.ui.util.showView
import viewmodel.ConnectionViewModel
import com.mbridge.msdk.click.p_2
import java.io.File

object EvveTix {
    @JvmField
    var showing = false

    @JvmField
    val touchHelperHolder = p_2.h(14)

    @JvmStatic
    fun showQueue(fragment: CastFragment, viewModel: ConnectionViewModel, groupId: File?, viewType: ViewType, onDismiss: (File?) -> Unit) {
        // context!! throws when the fragment has no context.
        val dialog = BottomSheetDialog(fragment.context!!, 2132083090)
        showing = false

        val binding = ToolbarBinding.inflate(fragment.layoutInflater)
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        dialog.setContentView(binding.root)
        dialog.show()

        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        // With an empty list the method returns here, so no adapter, touch helper, data observer
        // or dismiss listener is set, and onDismiss is never called.
        if (viewModel.fileList.value.isEmpty()) {
            dialog.show()
            return
        }
        val fileListAdapter = FileListAdapter(
            viewModel.fileList.value as MutableList<File>,
            groupId,
            viewType,
            { _ -> },
            { file ->
                dialog.dismiss()
                onDismiss.invoke(file as File?)
            }
        )
        binding.recyclerView.adapter = fileListAdapter
        (touchHelperHolder.value as ItemTouchHelper).attachToRecyclerView(binding.recyclerView)
        dialog.setOnDismissListener {
            onDismiss.invoke(null)
        }

        // Shows the empty layout when the list is empty and hides it otherwise. The data observer
        // registered after this gets the binding to react to later adapter changes.
        if (viewModel.fileList.value.isEmpty()) {
            binding.emptyLayout.showView()
        } else {
            binding.emptyLayout.hideView()
        }
        (binding.recyclerView.adapter as FileListAdapter).registerAdapterDataObserver(
            t0_2(binding, 4)
        )
    }
}
