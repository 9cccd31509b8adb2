/*
 * Because this class is sealed, its subclasses, such as ActivityResultData, must be in this
 * package and module.
 */
package com.quasarix.base.model.data

sealed class BaseActivityEvent : BaseEvent
