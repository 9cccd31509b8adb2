package com.quasarix.auth.presentation.face.data

/**
 * @Description    : FaceCertAction 통합 디스패처 인터페이스
 */
interface FaceCertActionDispatcher {
    fun dispatch(action: FaceCertAction)
}
