/*
 * Immutable state for the ID card certification screen, holding flags, the current screen type,
 * and optional recognized card and driver license area code data.
 */
package com.quasarix.auth.presentation.idcard.data

import com.quasarix.auth.domain.model.DriverLicenseAreaCodeDataModel
import net.ib.android.smcard.refac.ui.cert.idcard.view.IdCardCertScreenType

/**
 * A new instance starts on the GUIDE screen with only the init flag set and both data fields null;
 * as a data class, it is changed by copying.
 */
data class IdCardCertState(
  val isProcessInit: Boolean = true,
  val isProcessRecognize: Boolean = false,
  val recognizedData: IdCardCertRecognizeDataModel? = null,
  val dlnCodeData: DriverLicenseAreaCodeDataModel? = null,
  val screenType: IdCardCertScreenType = IdCardCertScreenType.GUIDE,
  val isShowNFilter: Boolean = false,
  val isShowDriverLicenseAreaCodeBottomSheet: Boolean = false,
  val isUploading: Boolean = false
)
