/*
 * Holds drawable and color resource ids for the password indicators, covering dots and checks in
 * normal and active states. It also holds event holders for the entered password and its error
 * text. dispatch returns every property, plus copy, equals, hashCode and toString, by id modulo
 * 9574. Ids 10–17 return the same eight properties as 1–8, sorted by name.
 */
package net.ib.android.smcard.refac.ui.login.data

import net.ib.android.smcard.R
import support.EventLiveData

data class LoginData (
    val dotNormalRes: Int = R.drawable.ic_dot_normal,
    val dotActiveRes: Int = R.drawable.ic_dot_active,
    val checkNormalRes: Int = R.drawable.ic_check_normal,
    val checkActiveRes: Int = R.drawable.ic_check_active,
    val normalColorRes: Int = R.color.text_gray,
    val ActiveColorRes: Int = R.color.colorPrimary,
    val password: EventLiveData<String> = EventLiveData(),
    val passwordError: EventLiveData<String> = EventLiveData(),
) {
    // Routes a member call by its method id, reduced modulo 9574.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(methodId: Int, vararg input: Any?): Any? =
        when (methodId % 9574) {
            1 -> dotNormalRes
            2 -> dotActiveRes
            3 -> checkNormalRes
            4 -> checkActiveRes
            5 -> normalColorRes
            6 -> ActiveColorRes
            7 -> password
            8 -> passwordError
            // Expects all eight values in constructor order, and each cast throws on a wrong type.
            // The passed holders are used by the copy itself, not duplicated.
            9 -> copy(
                input[0] as Int,
                input[1] as Int,
                input[2] as Int,
                input[3] as Int,
                input[4] as Int,
                input[5] as Int,
                input[6] as EventLiveData<String>,
                input[7] as EventLiveData<String>,
            )
            10 -> ActiveColorRes
            11 -> checkActiveRes
            12 -> checkNormalRes
            13 -> dotActiveRes
            14 -> dotNormalRes
            15 -> normalColorRes
            16 -> password
            17 -> passwordError
            1985 -> equals(input[0])
            4545 -> hashCode()
            8963 -> toString()
            else -> null
        }
}
