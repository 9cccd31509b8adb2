package com.quasarix.profile.presentation.view.edit.mobile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.quasarix.auth.domain.model.MemberData
import com.quasarix.common.model.auth.ReqCodeInfo
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.util.compose.component.PopupData

import java.util.ArrayList

class ProfileEditMobileScreenLambda6(
    private val data: MemberData,
    private val type: AuthRequestType,
    private val data1: PopupData,
    private val z: Boolean,
    private val z1: Boolean,
    private val list: ArrayList<ReqCodeInfo>,
    private val function: (ReqCodeInfo) -> Unit,
    private val function1: (MemberData, Boolean) -> Unit,
    private val function2: () -> Unit,
    private val z2: Boolean,
    private val z3: Boolean,
    private val function3: () -> Unit,
    private val z4: Boolean,
    private val i: Int,
    private val i1: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p0: Composer?, p1: Int) {
        (@Composable { ProfileEditMobileScreen(data,
            type,
            data1,
            z,
            z1,
            list,
            function,
            function1,
            function2,
            z2,
            z3,
            function3,
            z4) } as (Composer, Int) -> Unit)(p0!!, i or 1)
    }

}
