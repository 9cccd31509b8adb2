package com.quasarix.autologin.data.service

/** Paths of the auto login requests (as the other version's login service names them). */
enum class AutoLoginApis(val url: String) {
    API_CERTIFICATION_AUTO_LOGIN("restapi/mem/login/prcsMnmSappPprnLgn"),
    API_REGISTER_AUTO_LOGIN("restapi/mem/basis/insAutoLgn"),
    API_DELETE_AUTO_LOGIN("restapi/mem/basis/delAutoLgn"),
}
