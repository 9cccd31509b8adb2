/*
 * Adapts a per-item action callback: when invoked with an action, it forwards that action together
 * with the bound item's index to the list-level callback.
 */
package com.quasarix.auth.presentation.cert.views.list

import unnamed.CertAction
import unnamed.CertItemData

class CertActionHandler(
  private val onCertAction: (index: Int, action: CertAction.Action) -> Unit,
  private val certItemData: CertItemData
) : (CertAction.Action) -> Unit {
  override fun invoke(action: CertAction.Action) {
    when (action) {
      CertAction.Action.ITEM_CLICK -> {
        onCertAction(certItemData.index, CertAction.Action.ITEM_CLICK)
        return
      }

      CertAction.Action.DELETE -> {
        onCertAction(certItemData.index, CertAction.Action.DELETE)
      }

      // Import is not forwarded, so an import action raised from a certificate item reaches no
      // callback.
      CertAction.Action.CERT_IMPORT -> {
        // do nothing
      }

      CertAction.Action.CHANGE_PASSWORD -> {
        onCertAction(certItemData.index, CertAction.Action.CHANGE_PASSWORD)
      }
    }
  }
}
