/*
 * Builds the NavDirections for leaving the image cast screen. The list action packs its three
 * values into a bundle, and the picker action carries no arguments.
 */
package screen.mirrorCast.screencast.uiScreens.fragments.main

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import model.ViewType
import screen.mirrorCast.screencast.R

/**
 * The navigation actions that leave the image cast screen, with their arguments.
 */
class ImageCastFragmentDirections private constructor() {

    private class ToImages(
        val viewType: ViewType,
        val isFromFolder: Boolean,
        val folderName: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_castActivityFragment_to_imagesFragment

        /**
         * A new bundle is built on every call, and a null folderName is stored as null.
         */
        override fun getArguments(): Bundle =
            bundleOf("viewType" to viewType, "isFromFolder" to isFromFolder, "folderName" to folderName)
    }

    /**
     * The outer constructor is private, so only these companion factories create directions.
     */
    companion object {
        // Back to the media list of the given kind.
        fun actionCastActivityFragmentToImagesFragment(
            viewType: ViewType,
            isFromFolder: Boolean,
            folderName: String?
        ): NavDirections = ToImages(viewType, isFromFolder, folderName)

        // To the TV picker.
        fun actionCastActivityFragmentToDevicesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_castActivityFragment_to_devicesFragment)
    }
}
