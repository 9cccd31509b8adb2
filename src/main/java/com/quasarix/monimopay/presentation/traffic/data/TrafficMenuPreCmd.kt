/*
 * TrafficCommand case that wraps a TrafficPreMenuType value as menuType.
 */
package com.quasarix.monimopay.presentation.traffic.data

class TrafficMenuPreCmd(val menuType: TrafficPreMenuType) : TrafficCommand()
