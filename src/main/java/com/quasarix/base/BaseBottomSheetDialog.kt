/*
 * Base for bottom sheets that gives subclasses a field-injected mover navigator.
 */
package com.quasarix.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import unnamed.ActivityNavigator

open class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    @Inject lateinit var mover: ActivityNavigator
}
