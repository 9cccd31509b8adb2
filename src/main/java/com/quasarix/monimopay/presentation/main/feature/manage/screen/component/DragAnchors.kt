/*
 * Two named anchor points, Center and End, for drag positions.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.component

enum class DragAnchors {
    Center,
    End
}
