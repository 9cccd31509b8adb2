package net.ib.android.smcard.refac.network.data

// The auto-login registration body, as the app sends it to insAutoLgn.
typealias RegisterAutoLoginRequestData = com.quasarix.autologin.data.model.request.RegisterAutoLoginReq
