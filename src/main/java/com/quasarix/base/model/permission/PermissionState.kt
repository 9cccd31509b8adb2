/*
 * The sealed root of the permission states, extended by Granted, Denied and NeverAsk.
 */
package com.quasarix.base.model.permission

sealed class PermissionState
