package com.quasarix.core_libs.quariro

import com.quariro.mobile.data.MIDReaderProfile

// The OCR reader's settings for the scan screen: the reader's profile, and whether its deep-learning crop module is loaded
// (none is in this build).
object MDataProvider {
    var isDeepLearningModuleEnabled: Boolean = false

    var readerProfileIndex: Int = 0
        private set

    fun getReaderProfile(): MIDReaderProfile = MIDReaderProfile.getInstance()

    fun setReaderProfile(index: Int) {
        readerProfileIndex = index
    }
}
