/*
 * Payload-free singleton command; as a data object, it gets a readable toString.
 */
package com.quasarix.monimopay.presentation.traffic.data

data object TrafficTermsAgreeCmd : TrafficCommand()
