/*
 * Wraps a map from permission names to their PermissionState and offers chainable checks: each
 * filters the map, invokes its callback only when its condition holds, and returns this.
 */
package com.quasarix.base.model.permission

data class PermissionResults(
  val value: Map<String, PermissionState>
) {

  fun getNeverAskPerms(call: (List<String>) -> Unit): PermissionResults {
    val px = value.filterValues { it == NeverAsk }.keys.toList()
    if (px.isNotEmpty()) call(px)
    return this
  }

  fun getDeniedPerms(call: (List<String>) -> Unit): PermissionResults {
    val px = value.filterValues { it == Denied }.keys.toList()
    if (px.isNotEmpty()) call(px)
    return this
  }

  fun isDenied(call: (List<String>) -> Unit): PermissionResults {
    val px = value.filterValues { it == Denied }.keys.toList()
    val is_always = value.filterValues { it != Granted }.isEmpty()
    val is_request = value.filterValues { it == NeverAsk }.isEmpty()
    // Fires only if some permission is not Granted and none is NeverAsk, passing the Denied names;
    // {A: Granted, B: Denied} gives [B], while {B: Denied, C: NeverAsk} gives no call.
    if (!is_always && is_request) call(px)
    return this
  }

  fun isNotGranted(call: () -> Unit): PermissionResults {
    with(value.filterValues { it != Granted }) {
      if (isEmpty().not()) call()
    }
    return this
  }

  fun isNeverAsked(call: () -> Unit): PermissionResults {
    with(value.filterValues { it == NeverAsk }) {
      if (isEmpty().not()) call()
    }
    return this
  }

  fun isGranted(call: () -> Unit): PermissionResults {
    with(value.filterValues { it != Granted }) {
      // An empty map also counts as all granted and triggers the callback.
      if (isEmpty()) call()
    }
    return this
  }
}
