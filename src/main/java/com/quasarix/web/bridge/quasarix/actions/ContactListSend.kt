/*
 * Reads a contact through getContact on the caller's thread, then returns it to the web page as a
 * result tied to the command's session.
 */
package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.views.BaseWebViewModel

import unnamed.CommandBuilder
import unnamed.ContactListAction
import unnamed.WebCallHelper

fun sendContactList(
    activity: BridgeActivity,
    viewModel: BaseWebViewModel,
    command: ContactListAction
) {
    val contact = getContact(activity)
    // Only the reply to the web view is posted through runOnUiThread; the lookup above has already
    // finished.
    activity.runOnUiThread {
        WebCallHelper.send(viewModel, CommandBuilder.buildContactResult(command.session, contact))
    }
}
