/*
 * Shows a one-button screen whose button starts MemberInfoInputActivity for a password-change
 * flow. onCreate inflates the binding, styles the button and attaches PasswordErrorClickListener;
 * handleButtonClick then sends a tracking action, writes the job kind and entering-activity name
 * into JobInfoBox, builds the intent, adds extras only when an app card is registered, clears the
 * certificate session, starts the next screen and finishes. Field access, onCreate and the click
 * path can also be reached through numeric dispatch methods whose codes are reduced by a divisor
 * computed at runtime.
 */
package net.ib.android.smcard.activity.password

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.belrelor.appcard.AppCardManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import shared.BaseActivity
import shared.CertSessionCleaner
import shared.CharDecoder
import shared.CodePointReader
import shared.ConstantProvider
import shared.DensityHolder
import shared.DrawableHolder
import shared.KeyTable
import shared.MaskProvider
import shared.PasswordErrorBinding
import shared.PasswordErrorClickListener
import shared.SaltProvider
import shared.SeedProvider

import net.ib.android.smcard.R
import net.ib.android.smcard.common.dataclass.JobInfoBox
import net.ib.android.smcard.refac.ui.monimopay.common.data.PhoneAuthCode
import com.quasarix.auth.presentation.common.views.memberinfoinput.MemberInfoInputActivity

/**
 * [비밀번호 찾기]
 */
@AndroidEntryPoint
class Password5TimeErrorActivity : BaseActivity() {

    /**
     * Filled by Hilt injection; handleButtonClick asks it whether a card is registered, and
     * dispatch codes 46 and 47 read and replace it.
     */
    @Inject
    lateinit var appCardManager: AppCardManager
    /** View binding */
    private lateinit var binding: PasswordErrorBinding

    companion object {

        const val MAX_ATTEMPTS = 8

        /**
         * Runs handleButtonClick on the activity in args[0] with args[1] as the clicked view;
         * remainders 50 and 53 do the same thing, any other remainder does nothing, and the result
         * is always null.
         */
        @JvmStatic
        fun staticDispatch(inst: Int, vararg args: Any?): Any? {
            when (inst % (0x67230008 xor ConstantProvider.value())) {
                50 -> (args[0] as Password5TimeErrorActivity).handleButtonClick(args[1] as View?)
                53 -> (args[0] as Password5TimeErrorActivity).handleButtonClick(args[1] as View?)
            }
            return null
        }

        /**
         * [버튼 클릭 이벤트 처리]
         */
        @JvmStatic
        fun onButtonClick(activity: Password5TimeErrorActivity, view: View?) =
            activity.handleButtonClick(view)
    }

    /**
     * Reduces inst once, treats codes 46 and 47 as getter and setter of appCardManager and 54 as
     * onCreate, and forwards every other code to BaseActivity already reduced rather than as the
     * raw inst.
     */
    override fun dispatch(inst: Int, vararg args: Any?): Any? {
        val code = inst % (0x67230008 xor ConstantProvider.value())
        return when (code) {
            46 -> appCardManager
            47 -> {
                // Replacing the manager here changes which object the next button press asks about
                // card registration.
                appCardManager = args[0] as AppCardManager
                null
            }
            54 -> {
                onCreate(args[0] as Bundle?)
                null
            }
            else -> super.dispatch(code, *args)
        }
    }

    /** 버튼 클릭 처리 */
    private fun handleButtonClick(view: View?) {
        // 클릭 추적
        val trackTypeSeed = (ConstantProvider.value() xor 0x1e6d).toShort()
        // Each block below builds a string the same way: a CodePointReader walks a source string,
        // every code point is shifted by an amount derived from a seed, and the shifted code
        // points are joined with String(IntArray, 0, count).
        val trackTypeStep = (ConstantProvider.value() xor 0x6aac).toShort()
        // The buffer is sized by the source's UTF-16 length, which is never less than its code
        // point count, so the index cannot run past the end even with surrogate pairs.
        val trackTypeChars = IntArray("".length)
        val trackTypeReader = CodePointReader("")
        var trackTypeLength = 0
        while (trackTypeReader.hasNext()) {
            val codePoint = trackTypeReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val charCode = decoder.codeOf(codePoint)
            val keys = KeyTable.keys
            // Position i adds keys[i % keys.size] xor (2·seed + i·step) to the decoder's code;
            // with seed 3, step 5 and i 2 the xor operand is 16. An empty key table would make the
            // modulo throw ArithmeticException.
            trackTypeChars[trackTypeLength] = decoder.charOf(
                (keys[trackTypeLength % keys.size].toInt() xor (trackTypeSeed + trackTypeSeed + trackTypeLength * trackTypeStep)) + charCode
            )
            trackTypeLength++
        }
        val trackType = String(trackTypeChars, 0, trackTypeLength)

        // toShort keeps only 16 bits of each seed, so a result with bit 15 set becomes negative
        // and shifts characters downward; here each code point gains 3·seed plus its position.
        val trackNameSeed = (ConstantProvider.value() xor 0x4761).toShort()
        val trackNameChars = IntArray("".length)
        val trackNameReader = CodePointReader("")
        var trackNameLength = 0
        while (trackNameReader.hasNext()) {
            val codePoint = trackNameReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            trackNameChars[trackNameLength] =
                decoder.charOf(trackNameSeed + trackNameSeed + trackNameSeed + trackNameLength + decoder.codeOf(codePoint))
            trackNameLength++
        }
        val trackName = String(trackNameChars, 0, trackNameLength)

        // These seeds come from SeedProvider, and the shift is (i·step) xor seed, so step 4, seed
        // 1 and position 2 give 8 xor 1 = 9.
        val trackDetailSeed = (SeedProvider.seed() xor 0x49a1).toShort()
        val trackDetailStep = (SeedProvider.seed() xor 0x2487).toShort()
        val trackDetailChars = IntArray("".length)
        val trackDetailReader = CodePointReader("")
        var trackDetailLength = 0
        while (trackDetailReader.hasNext()) {
            val codePoint = trackDetailReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            trackDetailChars[trackDetailLength] =
                decoder.charOf(((trackDetailLength * trackDetailStep) xor trackDetailSeed.toInt()) + decoder.codeOf(codePoint))
            trackDetailLength++
        }
        // The three strings go in type, name, detail order, and tracking runs before the job state
        // and navigation below.
        callTrackAction(trackType, trackName, String(trackDetailChars, 0, trackDetailLength))

        // 작업 유형 세팅
        JobInfoBox.setJobKind(JobInfoBox.JobKind.ENUM_JOB_PINCODE_FORGET)
        // Here the shift is subtracted: each code point loses 3·seed plus its position.
        val activityNameSeed = (ConstantProvider.value() xor 0x19fc).toShort()
        val activityNameChars = IntArray("".length)
        val activityNameReader = CodePointReader("")
        var activityNameLength = 0
        while (activityNameReader.hasNext()) {
            val codePoint = activityNameReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            activityNameChars[activityNameLength] =
                decoder.charOf(decoder.codeOf(codePoint) - (activityNameSeed + activityNameSeed + activityNameSeed + activityNameLength))
            activityNameLength++
        }
        // Stored next to the job kind set above, so both values are in JobInfoBox before
        // MemberInfoInputActivity starts.
        JobInfoBox.setMEnterActivityName(String(activityNameChars, 0, activityNameLength))

        // 본인인증 페이지로 이동
        val intent = Intent(this, MemberInfoInputActivity::class.java)
        // Without a registered card the intent starts with none of the four extras below.
        if( appCardManager.isAppCardRegistered(true)) {
            val firstExtraSeed = (SeedProvider.seed() xor 0x4f12).toShort()
            val firstExtraOffset = (SeedProvider.seed() xor 0xa6b).toShort()
            val firstExtraChars = IntArray("".length)
            val firstExtraReader = CodePointReader("")
            var firstExtraLength = 0
            while (firstExtraReader.hasNext()) {
                val codePoint = firstExtraReader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                firstExtraChars[firstExtraLength] =
                    decoder.charOf(firstExtraSeed + firstExtraLength + decoder.codeOf(codePoint) + firstExtraOffset)
                firstExtraLength++
            }
            // The first two keys get true and the third gets false; only the keys are built at
            // runtime.
            intent.putExtra(String(firstExtraChars, 0, firstExtraLength), true)

            // 0xffff8f55.toInt() is negative, but toShort keeps only the low 16 bits, so the seed
            // is the low half of the salt xor 0x8f55.
            val secondExtraSeed = (SaltProvider.salt() xor 0xffff8f55.toInt()).toShort()
            val secondExtraChars = IntArray("".length)
            val secondExtraReader = CodePointReader("")
            var secondExtraLength = 0
            while (secondExtraReader.hasNext()) {
                val codePoint = secondExtraReader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                secondExtraChars[secondExtraLength] =
                    decoder.charOf(decoder.codeOf(codePoint) - (secondExtraSeed + secondExtraSeed + secondExtraLength))
                secondExtraLength++
            }
            intent.putExtra(String(secondExtraChars, 0, secondExtraLength), true)

            val thirdExtraSeed = (MaskProvider.mask() xor 0xffffe9da.toInt()).toShort()
            val thirdExtraChars = IntArray("".length)
            val thirdExtraReader = CodePointReader("")
            var thirdExtraLength = 0
            while (thirdExtraReader.hasNext()) {
                val codePoint = thirdExtraReader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                thirdExtraChars[thirdExtraLength] =
                    decoder.charOf(decoder.codeOf(codePoint) - (thirdExtraSeed.toInt() xor thirdExtraLength))
                thirdExtraLength++
            }
            intent.putExtra(String(thirdExtraChars, 0, thirdExtraLength), false)

            // The fourth extra carries the CHANGE_PW code from PhoneAuthCode as its value.
            val authCode = PhoneAuthCode.CHANGE_PW.code
            val codeExtraSeed = (MaskProvider.mask() xor 0xffffa9bd.toInt()).toShort()
            val codeExtraOffset = (MaskProvider.mask() xor 0xfffff455.toInt()).toShort()
            val codeExtraChars = IntArray("".length)
            val codeExtraReader = CodePointReader("")
            var codeExtraLength = 0
            while (codeExtraReader.hasNext()) {
                val codePoint = codeExtraReader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codeExtraChars[codeExtraLength] =
                    decoder.charOf(codeExtraSeed + codeExtraLength + decoder.codeOf(codePoint) - codeExtraOffset)
                codeExtraLength++
            }
            intent.putExtra(String(codeExtraChars, 0, codeExtraLength), authCode)
        }
        // Any Exception from clearing the certificate session is swallowed, so the intent is still
        // started and this screen still finished.
        try { CertSessionCleaner.clean() } catch ( e : Exception ) {}
        startActivity(intent)

        // 스택에서 본 액티비티 제거
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be inflated and set as content before any use of
        // binding.button, or the read throws UninitializedPropertyAccessException.
        binding = PasswordErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // 버튼 배경 설정
        val buttonCorner = DensityHolder.instance.dpToPx( this,24f )
        val buttonBackground = DrawableHolder.instance.createRoundRect(
            ContextCompat.getColor(this, R.color.colorPrimary),
            floatArrayOf(buttonCorner, buttonCorner, buttonCorner, buttonCorner)
        )
        // The rounded shape replaces the button's background before the click listener, built from
        // PasswordErrorClickListener with this activity, is attached.
        binding.button.background = buttonBackground

        // 버튼 클릭 이벤트
        binding.button.setOnClickListener ( PasswordErrorClickListener(this) )
    }
}
