package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.util.compose.component.PopupData

class ExternalSyntheticLambda8(
    @JvmField val `f$0`: MemberData?,
    @JvmField val `f$1`: AuthRequestType?,
    @JvmField val `f$2`: Boolean,
    @JvmField val `f$3`: PopupData?,
    @JvmField val `f$4`: Boolean,
    @JvmField val `f$5`: Boolean,
    @JvmField val `f$6`: Boolean,
    @JvmField val `f$7`: ArrayList<*>?,
    @JvmField val `f$8`: Function1<*, *>?,
    @JvmField val `f$9`: Function1<*, *>?,
    @JvmField val `f$10`: Function2<*, *, *>?,
    @JvmField val `f$11`: Function0<*>?,
    @JvmField val `f$12`: Function0<*>?,
    @JvmField val `f$13`: Function0<*>?,
    @JvmField val `f$14`: Boolean,
    @JvmField val `f$15`: Function0<*>?,
    @JvmField val `f$16`: Boolean,
    @JvmField val `f$17`: Boolean,
    @JvmField val `f$18`: Boolean,
    @JvmField val `f$19`: AuthFrom?,
    @JvmField val `f$20`: Int,
    @JvmField val `f$21`: Int,
    @JvmField val `f$22`: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (@Composable { MemberInfoInputScreen(
            `f$0`!!, `f$1`!!, `f$2`, `f$3`!!, `f$4`, `f$5`, `f$6`, `f$7` as ArrayList<ReqCodeInfo>,
            `f$8` as (ReqCodeInfo) -> Unit, `f$9` as (Boolean) -> Unit, `f$10` as (MemberData, Boolean) -> Unit, `f$11` as (() -> Unit)?, `f$12` as (() -> Unit)?, `f$13` as () -> Unit, `f$14`, `f$15` as () -> Unit, `f$16`, `f$17`, `f$18`, `f$19`!!) } as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
