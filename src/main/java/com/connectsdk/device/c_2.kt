/*
 * A click listener that picks its behaviour from kind and casts target to the type that kind
 * expects. Kind 6 tears down the shared connection state, and any other kind takes the click with
 * no effect.
 */
package com.connectsdk.device

import android.view.View
import analytics.Analytics
import app.ui.handlers.CastFragment
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import screen.mirrorCast.screencast.uiScreens.activity.MainActivity
import viewmodel.ConnectionViewModel

/**
 * Click handlers whose target depends on [kind]: 6 is the connected-device sheet's Disconnect
 * (target: the screen that opened the sheet), 13 is the app guide card shown under the spotlight
 * (target: the guide's binding).
 */
class c_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            6 -> {
                // A target of another type throws ClassCastException here, so kind 6 must be
                // paired with a CastFragment.
                val host = target as CastFragment
                // Logged before the teardown, so the event is recorded even if disconnecting
                // throws.
                Analytics.logEvent("device_sheet_disconnect_clk")
                // Drops the TV the cast screens share, ends any media cast to it, and lets the sheet
                // switch to its "not connected" line.
                val viewModel = host.getSharedViewModel<ConnectionViewModel>()
                // With no device connected, the ?. skips disconnect and the rest of the teardown
                // still runs.
                viewModel.connectedDevice?.disconnect()
                viewModel.connectedDevice = null
                CastFragment.clearCastSession()
                // Setting null on the activity's shared live data notifies its observers of the
                // reset.
                MainActivity.stateLiveData.value = null
            }
            // The guide card itself only takes the tap, so it doesn't reach the screen under the
            // spotlight; its Next, Close and Skip buttons have their own handlers.
            else -> Unit
        }
    }
}
