/*
 * Closed set of events, each a singleton data object, so a when over WalkMainEvent can be
 * exhaustive without an else branch.
 */
package com.quasarix.health.model

sealed class WalkMainEvent() {

    /**********************************************
     * 젤리 받기
     **********************************************/
    data object ClickReceiveJelly : WalkMainEvent()

    /**********************************************
     * 새로고침
     **********************************************/
    data object ClickRefreshData : WalkMainEvent()
}
