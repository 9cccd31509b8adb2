/*
 * Empty response type that adds nothing to ApcApiResp.
 */
package com.quasarix.monimopay.data.model.traffic

import com.quasarix.common.model.apc.ApcApiResp

class SAPCMM0802U01Resp : ApcApiResp()
