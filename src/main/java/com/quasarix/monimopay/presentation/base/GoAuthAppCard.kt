/*
 * A command that passes a SAPCMM0604I02Resp response object to whatever handles it.
 */
package com.quasarix.monimopay.presentation.base

import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Resp

class GoAuthAppCard constructor(val resp: SAPCMM0604I02Resp): QuasarixPayCommand()
