package com.connectsdk.device

import android.app.Dialog
import android.view.View
import android.widget.EditText
import info.garbetia.screenstream.mjpeg.MjpegStreamingModule
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import screen.mirrorCast.screencast.R

/**
 * Buttons of the server port dialog. Kind 2 (OK) stores the typed port, which PortInputValidator
 * only lets through as 4 or 5 digits from 1026 to 65535, then closes the dialog; kind 3 (Cancel)
 * only closes it.
 */
class DialogButtonListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener, KoinComponent {
    override fun onClick(view: View) {
        if (kind == 2) {
            val port = dialog.findViewById<EditText>(R.id.mjpeg_input_field)?.text?.toString()?.toIntOrNull()
            if (port != null && port in 1026..65535) {
                val settings = get<MjpegStreamingModule>(named("MjpegStreamingModule")).mjpegSettings
                MainScope().launch { settings?.setServerPort(port) }
            }
        }
        dialog.dismiss()
    }
}
