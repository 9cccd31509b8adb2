package com.quasarix.auth.data.face.service

/** Paths of the FaceCert requests; an empty path is one the tree does not name. */
enum class FaceCertApis(val url: String) {
    API_SKIP_FACE_CERT(""),
    API_VERIFY_FACE_CERT("")
}
