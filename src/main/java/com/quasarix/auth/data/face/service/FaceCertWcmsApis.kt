package com.quasarix.auth.data.face.service

/** Paths of the FaceCertWcms requests; an empty path is one the tree does not name. */
enum class FaceCertWcmsApis(val url: String) {
    API_FACE_CERT_TERMS("")
}
