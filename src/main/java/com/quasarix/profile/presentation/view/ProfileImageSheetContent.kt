/*
 * Builds the profile-image bottom sheet from six bundled cover drawables and the current header
 * image, and turns each sheet callback into a ProfileAction: opening the album becomes EditImage,
 * a cover pick becomes a DEFAULT UpdateImage, and a picker result is logged and then sent as a
 * PHOTO UpdateImage. With a null dispatcher the callbacks send nothing.
 */
package com.quasarix.profile.presentation.view

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.quasarix.profile.domain.model.ImageType
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.util.defaultProfileCode
import com.quasarix.profile.presentation.util.defaultProfileResource
import com.quasarix.profile.presentation.view.data.ProfileAction
import com.quasarix.profile.presentation.view.data.ProfileActionDispatcher
import com.quasarix.profile.presentation.view.data.ProfileDataState
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Because invoke is a ColumnScope extension, this content can only be emitted from inside a column
 * scope, such as the sheet's body.
 */
class ProfileImageSheetContent(
    private val context: Context,
    private val dataState: ProfileDataState,
    private val dispatcher: ProfileActionDispatcher?,
) {

    @Composable
    fun ColumnScope.invoke() {
        val coverList = arrayListOf(
            R.drawable.image_profile_btm_01,
            R.drawable.image_profile_btm_02,
            R.drawable.image_profile_btm_03,
            R.drawable.image_profile_btm_04,
            R.drawable.image_profile_btm_05,
            R.drawable.image_profile_btm_06
        )

        // Only a DEFAULT header image maps back to a drawable for the sheet to mark as selected; a
        // photo header leaves selectedCover null, so no cover is marked.
        val selectedCover = when {
            dataState.headerImageData.imageType == ImageType.DEFAULT -> {
                defaultProfileResource(dataState.headerImageData.image)
            }
            else -> null
        }

        SelectProfileImageBottomSheetScreen(
            context = context,
            coverList = coverList,
            selectedCover = selectedCover,
            dispatcher = dispatcher,
            setOpenAlbumLauncher = {
                dispatcher?.dispatch(
                    ProfileAction.EditImage(
                        StringDecoder.decode(-746955309, 803441876, -87018371, byteArrayOf(13), false).toInt() > 1
                    )
                )
            },
            setOpenCoverImageLauncher = { index ->
                dispatcher?.let {
                    // The sheet reports a cover pick as an Int index, which defaultProfileCode
                    // turns into the image value stored with the DEFAULT type.
                    val image = index.defaultProfileCode()
                    it.dispatch(ProfileAction.UpdateImage(ImageType.DEFAULT, image))
                }
            }
        ) { result, image ->
            Logger.log(
                StringDecoder.decode(1101752489, byteArrayOf(), -1142518602, 307683338, -682243685, false),
                "image result : $result, image : $image"
            )
            dispatcher?.dispatch(ProfileAction.UpdateImage(ImageType.PHOTO, image))
        }
    }
}
