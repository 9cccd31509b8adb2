/*
 * Draws a block for entering a simple password or a pay password. It shows a title, a masked
 * password field, an optional error line and a bottom button, inside a white full-width column
 * that holds a scrolling inner column. The invoke body drives the Compose runtime by hand: it
 * opens replace groups, remembers callbacks and emits two nested layout nodes, and every start
 * must be matched by an end. The outer column reports its coordinates to updateHeight, which
 * stores a Dp in heightState, and the inner column reads that state as its height, so a new
 * measurement flows back into the layout. Taps on the field send HIDE and then SHOW to
 * showNFilter, and the bottom button calls forgetPassword whatever its label.
 */
package com.quasarix.monimopay.presentation.auth.simplepassword

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.auth.simplepassword.data.VerifySimplePasswordErrorData
import com.quasarix.monimopay.presentation.common.component.TextKt
import com.quasarix.util.compose.component.ButtonKt
import com.quasarix.util.compose.component.IconTextButtonType
import com.quasarix.util.compose.component.MaskingPasswordKt
import com.quasarix.util.compose.data.NFilterEvent
import com.quasarix.util.compose.theme.ColorKt
import com.quasarix.util.compose.theme.ExtendsKt
import com.quasarix.util.compose.theme.TypeKt

import unnamed.StringDecoder
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.CallDispatcher4
import unnamed.Logger

/**
 * Holds every input of the block as constructor values and is invoked like a composable, with a
 * Composer and a changed bitmask. The Composer must be the one currently composing, because invoke
 * reads and writes its slot table directly.
 */
class QuasarixPayVerifySimplePasswordLambda(
    private val modifier: Modifier,
    private val density: Density,
    private val heightNFilter: Int,
    private val heightState: MutableState<Dp>,
    private val isPayPassword: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val showNFilter: (NFilterEvent, SecureTextField) -> Unit,
    private val inputTextLength: Int,
    private val errorData: VerifySimplePasswordErrorData?,
    private val forgetPassword: () -> Unit
) : Function2<Composer, Int, Unit> {

  // Sets the height state from the measured size, minus heightNFilter when the size is larger, and logs it.
  private fun updateHeight(density: Density, heightNFilter: Int, heightState: MutableState<Dp>,
      coordinates: LayoutCoordinates) {
    // Each of the three parameters is passed to CallDispatcher3 under CHECK_VALUE, together with a
    // name decoded at runtime, before the size is read. The argument array length and the slot
    // each value lands in are picked from decoded values rather than written as constants.
    val densityName = StringDecoder.decodeString(-1712323005, 941983515, 2057559706,
        byteArrayOf(), -1519490981, false)
    val checkId = CallDispatcher3.CHECK_VALUE
    val densityArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(1785383830, 360234797, byteArrayOf(-45),
            1860593585, false).toInt() > 1) 2 else 1)
    densityArgs[if (StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt() > 1) 1 else 0] = density
    densityArgs[if (StringDecoder.decodeString(-1672434224, -1513661372, 596413058, byteArrayOf(), -1634059509,
            false).toInt() > 0) 1 else 0] = densityName
    CallDispatcher3.dispatch(null, checkId, densityArgs)
    val stateName = StringDecoder.decodeText(byteArrayOf(), -499372917, 241662595, -373873952, -1560450110, false)
    val stateCheckId = CallDispatcher3.CHECK_VALUE
    val stateArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(1785383830, 360234797, byteArrayOf(-45),
            1860593585, false).toInt() > 3) 3 else 2)
    stateArgs[if (StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt() > 1) 1 else 0] = heightState
    stateArgs[if (StringDecoder.decodeString(-1672434224, -1513661372, 596413058, byteArrayOf(), -1634059509,
            false).toInt() > 0) 1 else 0] = stateName
    CallDispatcher3.dispatch(null, stateCheckId, stateArgs)
    val coordinatesName = StringDecoder.decodeName(1717189278, byteArrayOf(-119, -23), 249663394, 1731538501,
        -1828514409, false)
    val coordinatesCheckId = CallDispatcher3.CHECK_VALUE
    val coordinatesArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(1785383830, 360234797, byteArrayOf(-45),
            1860593585, false).toInt() > 3) 3 else 2)
    coordinatesArgs[if (StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt() > 1) 1 else 0] =
        coordinates
    coordinatesArgs[if (StringDecoder.decodeString(-1672434224, -1513661372, 596413058, byteArrayOf(), -1634059509,
            false).toInt() > 0) 1 else 0] = coordinatesName
    CallDispatcher3.dispatch(null, coordinatesCheckId, coordinatesArgs)
    StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt()
    // Reads the coordinates' size as a Long and turns it into an Int measurement through
    // SIZE_TO_INT. This Int is the value compared against heightNFilter below.
    val size = CallDispatcher4.dispatch(coordinates, CallDispatcher4.GET_SIZE, arrayOfNulls<Any>(0)) as Long
    val measured = CallDispatcher2.dispatch(null, CallDispatcher2.SIZE_TO_INT, arrayOf<Any?>(size)) as Int
    val heightDp: Any?
    if (heightNFilter < measured) {
      val toDpId = CallDispatcher2.INT_TO_DP
      // The INT_TO_DP dispatch takes density as its receiver, which is why the remembered callback
      // in invoke is rebuilt whenever density changes.
      heightDp = CallDispatcher2.dispatch(density, toDpId, arrayOf<Any?>(measured - heightNFilter))
    } else {
      // Reads the size again instead of reusing measured, and converts that unreduced value
      // through the same INT_TO_DP dispatch.
      val sizeAgain = CallDispatcher4.dispatch(coordinates, CallDispatcher4.GET_SIZE, arrayOfNulls<Any>(0)) as Long
      val measuredAgain = CallDispatcher2.dispatch(null, CallDispatcher2.SIZE_TO_INT, arrayOf<Any?>(sizeAgain)) as Int
      heightDp = CallDispatcher2.dispatch(density, CallDispatcher2.INT_TO_DP, arrayOf<Any?>(measuredAgain))
    }
    // This write is what feeds the layout: invoke reads heightState.value for the inner column's
    // height, so a changed value makes that reading scope recompose. The dispatch result must be a
    // Float, or the cast throws.
    heightState.value = Dp(heightDp as Float)
    val logger = Logger.INSTANCE
    val height = heightState.value.value
    val toStringId = CallDispatcher2.FLOAT_TO_STRING
    val heightText = CallDispatcher2.dispatch(null, toStringId, arrayOf<Any?>(height)) as String
    val sizeForLog = CallDispatcher4.dispatch(coordinates, CallDispatcher4.GET_SIZE, arrayOfNulls<Any>(0)) as Long
    // Logs three values joined with slashes: the stored Dp value as text, a freshly read
    // measurement and heightNFilter. The same three numbers are needed to trace which branch above
    // was taken.
    Logger.log(logger, null,
        "height: " + heightText + " / " +
            (CallDispatcher2.dispatch(null, CallDispatcher2.SIZE_TO_INT, arrayOf<Any?>(sizeForLog)) as Int) +
            " / " + heightNFilter,
        false, 5, null)
  }

  /**
   * Emits the whole block into the given composer, with changed carrying the caller's change bits.
   * Every group, marker and node opened below is closed before returning, in reverse order of
   * opening.
   */
  override fun invoke(composer: Composer, changed: Int) {
    val parseInt = StringDecoder.decodeDigits(1785383830, 360234797, byteArrayOf(-45), 1860593585, false).toInt()
    // Nothing is emitted when the masked changed bits equal the value picked from the decoded
    // digit and the composer is skipping; skipToGroupEnd then keeps the previous output. Any other
    // case recomposes everything below.
    if ((changed and 0xb) == (if (parseInt > 3) 3 else 2) && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val outerModifier = modifier
      // The group key is picked from a decoded value. This group wraps only the remembered
      // onGloballyPositioned callback and ends right after it.
      composer.startReplaceGroup(if (StringDecoder.decodeGroupKey(1675156679, byteArrayOf(), 1999891590, -2062574028,
              false).toInt() > 8358225) 8358226 else 8358225)
      // Uses or rather than || so both changed calls run every time. The composer checks these
      // against stored slots in order, and skipping one would misalign the slots read later. The
      // result keys the callback to density and heightNFilter.
      val invalid = composer.changed(density) or composer.changed(heightNFilter)
      val density1 = density
      val heightNFilter1 = heightNFilter
      val heightState1 = heightState
      StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt()
      var positionedValue = composer.rememberedValue()
      StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt()
      // The stored callback is reused unless a key changed or nothing has been stored yet
      // (Composer.Empty). heightState is not a key, so the callback keeps the heightState that was
      // current when it was last rebuilt.
      if (invalid || positionedValue === Composer.Empty) {
        StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt()
        positionedValue = { coordinates: LayoutCoordinates ->
          updateHeight(density1, heightNFilter1, heightState1, coordinates)
        }
        composer.updateRememberedValue(positionedValue)
      }
      val onPositioned = positionedValue as (LayoutCoordinates) -> Unit
      composer.endReplaceGroup()
      // onGloballyPositioned wraps the caller's modifier first, and the chain then fills the width
      // and paints a white background. The coordinates handed to updateHeight therefore belong to
      // this outer column's layout.
      val backgroundModifier = BackgroundKt.`background_bw27NRU$default`(
          SizeKt.`fillMaxWidth$default`(OnGloballyPositionedModifierKt.onGloballyPositioned(outerModifier, onPositioned),
              0.0f,
              if (StringDecoder.decodeString(-1672434224, -1513661372, 596413058, byteArrayOf(), -1634059509,
                      false).toInt() > 0) 1 else 0, null),
          Color.Companion.getWhite_0d7_KjU(), null,
          if (StringDecoder.decodeDigits(1785383830, 360234797, byteArrayOf(-45), 1860593585, false).toInt() <= 3) 2
          else 3, null)
      // Captured once, so the error text and the later spacing choices all see the same errorData.
      val data = errorData
      StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt()
      StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt()
      ComposerKt.sourceInformationMarkerStart(composer,
          if (StringDecoder.decodeText(byteArrayOf(), -1388422335, -1199734660, -2015700841, -1528595498,
                  false).toInt() > -483455357) -483455357 else -483455358,
          StringDecoder.decodeString(1027559390, -1237876982, 2016462696, byteArrayOf(), 501567584, false))
      // The outer column stacks its children from the top and aligns them to the start edge. Its
      // only child is the inner scrolling column.
      val policy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
      ComposerKt.sourceInformationMarkerStart(composer, -1323940314,
          StringDecoder.decodeLabel(-19313996, 990711019, -351230803, byteArrayOf(), false))
      val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
      val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
      val materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier)
      val constructor = ComposeUiNode.Constructor
      ComposerKt.sourceInformationMarkerStart(composer, -692256719,
          StringDecoder.decodeString(902132004, 230229568, -149576806, byteArrayOf(), -492499696, false))
      // Node emission follows the Compose runtime pattern. The applier is checked and a reusable
      // node is started, then created on first insertion or reused on recomposition. The measure
      // policy, composition locals, key hash and modifier are then written through the Updater.
      if (composer.applier !is Applier<*>) {
        ComposablesKt.invalidApplier()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      val updaterComposer: Composer = Updater.constructor_impl(composer)
      Updater.set_impl_2(updaterComposer, policy, ComposeUiNode.SetMeasurePolicy)
      Updater.set_impl_2(updaterComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
      val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The composite key hash is applied only when inserting or when it differs from the stored
      // one, so a stable hash causes no node write on recomposition.
      if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHash) {
        updaterComposer.updateRememberedValue(compositeKeyHash)
        updaterComposer.apply(compositeKeyHash, setCompositeKeyHash)
      }
      Updater.set_impl_2(updaterComposer, materialized, ComposeUiNode.SetModifier)
      ComposerKt.sourceInformationMarkerStart(composer, -384784025,
          StringDecoder.decodeIndex(-1352916648, byteArrayOf(), 763389539, false))
      val columnScope: ColumnScope = ColumnScopeInstance
      // The inner column starts from a fresh Modifier, not the caller's. It takes its height from
      // heightState and scrolls vertically within that height, using a scroll state remembered
      // from position 0. Reading heightState.value here ties this composition to the writes in
      // updateHeight.
      val scrollModifier = ScrollKt.`verticalScroll$default`(
          SizeKt.`fillMaxWidth$default`(SizeKt.height_3ABfNKs(Modifier, heightState.value.value), 0.0f, 1, null),
          ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false, 12, null)
      ComposerKt.sourceInformationMarkerStart(composer, -483455358,
          StringDecoder.decodeString(1027559390, -1237876982, 2016462696, byteArrayOf(), 501567584, false))
      val innerPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
      ComposerKt.sourceInformationMarkerStart(composer, -1323940314,
          StringDecoder.decodeLabel(-19313996, 990711019, -351230803, byteArrayOf(), false))
      val innerCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
      val innerLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
      val innerMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier)
      val innerConstructor = ComposeUiNode.Constructor
      ComposerKt.sourceInformationMarkerStart(composer, -692256719,
          StringDecoder.decodeString(902132004, 230229568, -149576806, byteArrayOf(), -492499696, false))
      if (composer.applier !is Applier<*>) {
        ComposablesKt.invalidApplier()
      }
      // This second node mirrors the first and is nested inside it. It is closed by the first
      // endNode near the end, before the outer node.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(innerConstructor)
      } else {
        composer.useNode()
      }
      val innerUpdaterComposer: Composer = Updater.constructor_impl(composer)
      Updater.set_impl_2(innerUpdaterComposer, innerPolicy, ComposeUiNode.SetMeasurePolicy)
      Updater.set_impl_2(innerUpdaterComposer, innerLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
      val innerSetCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
      if (innerUpdaterComposer.inserting || innerUpdaterComposer.rememberedValue() != innerCompositeKeyHash) {
        innerUpdaterComposer.updateRememberedValue(innerCompositeKeyHash)
        innerUpdaterComposer.apply(innerCompositeKeyHash, innerSetCompositeKeyHash)
      }
      Updater.set_impl_2(innerUpdaterComposer, innerMaterialized, ComposeUiNode.SetModifier)
      ComposerKt.sourceInformationMarkerStart(composer, -384784025,
          StringDecoder.decodeIndex(-1352916648, byteArrayOf(), 763389539, false))
      val contentScope: ColumnScope = ColumnScopeInstance
      // Fixed spacers of 40, 30 and 20 separate the top edge, the title, the password field and
      // the area below it.
      ExtendsKt.HeightSpacer(null, 40, composer, 48, 1)
      val titleRes: Int
      // isPayPassword picks the title string. Each branch opens its own replace group key so the
      // composer can tell the two shapes apart, and one endReplaceGroup after stringResource
      // closes whichever group was opened.
      if (isPayPassword) {
        composer.startReplaceGroup(-88155774)
        titleRes = R.string.m_pay_payment_pay_password_title
      } else {
        composer.startReplaceGroup(-88153590)
        titleRes = R.string.m_pay_registration_input_simple_password
      }
      val title = StringResources_androidKt.stringResource(titleRes, composer, 0)
      composer.endReplaceGroup()
      val center = TextAlign.Companion.getCenter_e0LSkKk()
      val color0B0D0F = ColorKt.getColor_0B0D0F()
      val titleModifier = contentScope.align(Modifier, Alignment.CenterHorizontally)
      val titleColor = Color.box_impl(color0B0D0F)
      val showNFilter1 = showNFilter
      TextKt.TitleText_x_loRXA(titleModifier, center, title, titleColor, composer, 0, 0)
      ExtendsKt.HeightSpacer(null, 30, composer, 48, 1)
      val passwordModifier = contentScope.align(Modifier, Alignment.CenterHorizontally)
      composer.startReplaceGroup(-88135657)
      // The tap callback is remembered and rebuilt only when showNFilter changes. It captures
      // showNFilter1, so it targets the showNFilter that was passed in at that rebuild.
      val showChanged = composer.changed(showNFilter1)
      var showValue = composer.rememberedValue()
      if (showChanged || showValue === Composer.Empty) {
        // On each tap, showNFilter is first checked together with a decoded name. It is then sent
        // NFilterEvent.HIDE followed by NFilterEvent.SHOW, both for
        // SecureTextField.SIMPLE_PASSWORD, through CallDispatcher3's INVOKE_FUNCTION2 with
        // showNFilter as the receiver.
        showValue = {
          val showName = StringDecoder.decodeString(1226092735, -974577164, -244385410, byteArrayOf(), 1461681910, false)
          val checkId = CallDispatcher3.CHECK_VALUE
          val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(1785383830, 360234797, byteArrayOf(-45),
                  1860593585, false).toInt() <= 3) 2 else 3)
          checkArgs[if (StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt() > 1) 1 else 0] =
              showNFilter1
          checkArgs[if (StringDecoder.decodeString(-1672434224, -1513661372, 596413058, byteArrayOf(), -1634059509,
                  false).toInt() > 0) 1 else 0] = showName
          CallDispatcher3.dispatch(null, checkId, checkArgs)
          val hideEvent = NFilterEvent.HIDE
          val hideField = SecureTextField.SIMPLE_PASSWORD
          val hideInvokeId = CallDispatcher3.INVOKE_FUNCTION2
          val hideArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(1785383830, 360234797, byteArrayOf(-45),
                  1860593585, false).toInt() > 1) 2 else 1)
          hideArgs[if (StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt() > 1) 1 else 0] =
              hideEvent
          hideArgs[if (StringDecoder.decodeString(-1672434224, -1513661372, 596413058, byteArrayOf(), -1634059509,
                  false).toInt() > 0) 1 else 0] = hideField
          CallDispatcher3.dispatch(showNFilter1, hideInvokeId, hideArgs)
          val showEvent = NFilterEvent.SHOW
          val showField = SecureTextField.SIMPLE_PASSWORD
          val showInvokeId = CallDispatcher3.INVOKE_FUNCTION2
          val showArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(1785383830, 360234797, byteArrayOf(-45),
                  1860593585, false).toInt() <= 1) 1 else 2)
          showArgs[if (StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt() > 1) 1 else 0] =
              showEvent
          showArgs[if (StringDecoder.decodeString(-1672434224, -1513661372, 596413058, byteArrayOf(), -1634059509,
                  false).toInt() <= 0) 0 else 1] = showField
          CallDispatcher3.dispatch(showNFilter1, showInvokeId, showArgs)
          Unit
        }
        composer.updateRememberedValue(showValue)
      }
      val onPasswordClick = showValue as () -> Unit
      composer.endReplaceGroup()
      // The masked field receives inputTextLength along with the fixed arguments 6 and false.
      // noRippleClickable routes taps to onPasswordClick through the shared interactionSource.
      MaskingPasswordKt.MaskingPassword(ExtendsKt.`noRippleClickable$default`(passwordModifier, interactionSource, false,
          null, onPasswordClick, 6, null), inputTextLength, 6, false, composer, 384, 8)
      ExtendsKt.HeightSpacer(null, 20, composer, 48, 1)
      composer.startReplaceGroup(-88122948)
      // errorShown is Unit when errorData is present and null otherwise. It carries that fact into
      // the next group without reading data again.
      val errorShown: Unit?
      if (data == null) {
        errorShown = null
      } else {
        // The failure text is formatted with errorCount first and maxCount second. For example,
        // errorCount 2 and maxCount 5 fill the resource's two arguments in that order.
        val failText = StringResources_androidKt.stringResource(R.string.m_pay_registration_confirm_pay_password_fail,
            arrayOf<Any?>(data.errorCount, data.maxCount), composer, 64)
        val style1420Regular: TextStyle = TypeKt.getQuasarixTypography(composer, 0).style1420Regular
        val colorFF6060 = ColorKt.getColor_FF6060()
        androidx.compose.material3.TextKt.Text__4IGK_g(failText,
            contentScope.align(Modifier, Alignment.CenterHorizontally),
            colorFF6060, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style1420Regular,
            composer, 0, 0, 65528)
        ExtendsKt.HeightSpacer(null, 5, composer, 48, 1)
        errorShown = Unit
      }
      composer.endReplaceGroup()
      // Spacing below the field depends on the error. With an error it is 20, the text and 5.
      // Without one, a pay password gets 20 plus another 20, while a simple password adds nothing
      // here.
      composer.startReplaceGroup(-88123143)
      if (errorShown == null) {
        composer.startReplaceGroup(-88107041)
        if (isPayPassword) {
          ExtendsKt.HeightSpacer(null, 20, composer, 48, 1)
        }
        composer.endReplaceGroup()
      }
      composer.endReplaceGroup()
      // bottomSpace is assigned in both branches and used by the final spacer: 40 under the forget
      // button, 20 under the new-password button.
      val bottomSpace: Int
      if (isPayPassword) {
        // Pay password branch: a spacer of 79, then a secondary icon-text button with the forget
        // text and a right-hand icon. Its remembered callback calls forgetPassword.
        composer.startReplaceGroup(1563809948)
        ExtendsKt.HeightSpacer(null, 79, composer, 48, 1)
        val forgetText = StringResources_androidKt.stringResource(R.string.m_pay_registration_input_simple_password_forget,
            composer, 0)
        val type = IconTextButtonType.SECONDARY
        val buttonModifier = contentScope.align(Modifier, Alignment.CenterHorizontally)
        val painter: Painter = PainterResources_androidKt.painterResource(
            R.drawable.icon_1_common_2_accordion_14_px_gray_right, composer, 0)
        composer.startReplaceGroup(-88085948)
        val forgetPassword1 = forgetPassword
        val forgetChanged = composer.changed(forgetPassword1)
        var forgetValue = composer.rememberedValue()
        if (forgetChanged || forgetValue === Composer.Empty) {
          // On tap, forgetPassword is checked together with a decoded name and then invoked
          // through CallDispatcher3 with INVOKE_FUNCTION0. The argument array's length comes from
          // a decoded value.
          forgetValue = {
            val forgetName = StringDecoder.decodeLabel(1264705224, 1841727409, -751361230, byteArrayOf(), false)
            val checkId = CallDispatcher3.CHECK_VALUE
            val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(1785383830, 360234797, byteArrayOf(-45),
                    1860593585, false).toInt() <= 3) 2 else 3)
            checkArgs[if (StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt() > 1) 1 else 0] =
                forgetPassword1
            checkArgs[if (StringDecoder.decodeString(-1672434224, -1513661372, 596413058, byteArrayOf(), -1634059509,
                    false).toInt() > 0) 1 else 0] = forgetName
            CallDispatcher3.dispatch(null, checkId, checkArgs)
            CallDispatcher3.dispatch(forgetPassword1, CallDispatcher3.INVOKE_FUNCTION0,
                arrayOfNulls<Any>(if (StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917,
                        false).toInt() > 1) 1 else 0))
            Unit
          }
          composer.updateRememberedValue(forgetValue)
        }
        val onForgetClick = forgetValue as () -> Unit
        composer.endReplaceGroup()
        ButtonKt.IconTextButtonRight20(buttonModifier, type, false, forgetText, painter, null, onForgetClick, composer,
            32816, 36)
        bottomSpace = 40
      } else {
        // Simple password branch: a notice box with 24 dp horizontal padding at full width, a
        // spacer depending on errorData, then a button with the new-password text. Its callback is
        // the same forgetPassword, remembered under a different group key.
        val forgetPassword1 = forgetPassword
        composer.startReplaceGroup(1564465598)
        val noticeText = StringResources_androidKt.stringResource(R.string.m_pay_registration_input_simple_password_notice,
            composer, 0)
        TextKt.NoticeTextBox(SizeKt.`fillMaxWidth$default`(PaddingKt.`padding_VpY3zN4$default`(Modifier,
            Dp.constructor_impl(24f), 0.0f, 2, null), 0.0f, 1, null), noticeText, composer, 6, 0)
        composer.startReplaceGroup(-88070640)
        val errorSpaced: Unit?
        if (data == null) {
          errorSpaced = null
        } else {
          ExtendsKt.HeightSpacer(null, 10, composer, 48, 1)
          errorSpaced = Unit
        }
        composer.endReplaceGroup()
        // errorSpaced plays the same role as errorShown: only its null case adds the 30 spacer. An
        // error therefore yields 10 of space before the button, and no error yields 30.
        composer.startReplaceGroup(-88070894)
        if (errorSpaced == null) {
          ExtendsKt.HeightSpacer(null, 30, composer, 48, 1)
        }
        composer.endReplaceGroup()
        val buttonModifier = contentScope.align(Modifier, Alignment.CenterHorizontally)
        val newPasswordText = StringResources_androidKt.stringResource(
            R.string.m_pay_registration_input_simple_password_new_password, composer, 0)
        val type = IconTextButtonType.SECONDARY
        val painter: Painter = PainterResources_androidKt.painterResource(
            R.drawable.icon_1_common_2_accordion_14_px_gray_right, composer, 0)
        composer.startReplaceGroup(-88050600)
        val forgetChanged = composer.changed(forgetPassword1)
        var forgetValue = composer.rememberedValue()
        if (forgetChanged || forgetValue === Composer.Empty) {
          forgetValue = {
            val forgetName = StringDecoder.decodeLabel(1264705224, 1841727409, -751361230, byteArrayOf(), false)
            val checkId = CallDispatcher3.CHECK_VALUE
            val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeDigits(1785383830, 360234797, byteArrayOf(-45),
                    1860593585, false).toInt() <= 3) 2 else 3)
            checkArgs[if (StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917, false).toInt() > 1) 1 else 0] =
                forgetPassword1
            checkArgs[if (StringDecoder.decodeString(-1672434224, -1513661372, 596413058, byteArrayOf(), -1634059509,
                    false).toInt() > 0) 1 else 0] = forgetName
            CallDispatcher3.dispatch(null, checkId, checkArgs)
            CallDispatcher3.dispatch(forgetPassword1, CallDispatcher3.INVOKE_FUNCTION0,
                arrayOfNulls<Any>(if (StringDecoder.decodeIndex(-259105879, byteArrayOf(), 2111198917,
                        false).toInt() > 1) 1 else 0))
            Unit
          }
          composer.updateRememberedValue(forgetValue)
        }
        val onNewPasswordClick = forgetValue as () -> Unit
        composer.endReplaceGroup()
        ButtonKt.IconTextButtonRight20(buttonModifier, type, false, newPasswordText, painter, null, onNewPasswordClick,
            composer, 32816, 36)
        bottomSpace = 20
      }
      ExtendsKt.HeightSpacer(null, bottomSpace, composer, 48, 1)
      // Closes whichever replace group the isPayPassword branch opened for the bottom area.
      composer.endReplaceGroup()
      // Closing order mirrors opening. First come the inner content marker, the inner node and the
      // inner column's three markers. Then come the outer content marker, the outer node and the
      // outer three markers. Reordering these calls breaks the composer's group structure.
      ComposerKt.sourceInformationMarkerEnd(composer)
      composer.endNode()
      ComposerKt.sourceInformationMarkerEnd(composer)
      ComposerKt.sourceInformationMarkerEnd(composer)
      ComposerKt.sourceInformationMarkerEnd(composer)
      ComposerKt.sourceInformationMarkerEnd(composer)
      composer.endNode()
      ComposerKt.sourceInformationMarkerEnd(composer)
      ComposerKt.sourceInformationMarkerEnd(composer)
      ComposerKt.sourceInformationMarkerEnd(composer)
    }
  }
}
