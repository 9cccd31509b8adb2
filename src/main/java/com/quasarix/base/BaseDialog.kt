/*
 * Base dialog fragment that builds a themed AppCompatDialog, keeps it in the public dialog field,
 * and shows itself by adding itself in a fragment transaction.
 */
package com.quasarix.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import unnamed.ActivityNavigator
import unnamed.DialogTarget

open class BaseDialog : AppCompatDialogFragment() {

    @JvmField
    var dialog: AppCompatDialog? = null
    @Inject lateinit var mover: ActivityNavigator

    /**
     * The dialog field stays null until the framework calls this.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AppCompatDialog(requireContext(), theme)
            .also { dialog = it }

    // Uses the name of the spec's type as the fragment tag.
    fun show(manager: FragmentManager, spec: DialogTarget) {
        show(manager, spec.type.name)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Allowing state loss avoids an exception after the host has saved its state, though the
        // add may then be lost.
        manager
                .beginTransaction()
                .apply { add(this@BaseDialog, tag) }
                .commitAllowingStateLoss()
    }


}
