/*
 * Supplies the icon button's content as a (RowScope, Composer, Int) lambda. It lays out a row
 * holding a 20dp vertically centered image, an 8dp spacer and a 24dp-high label in the bodyBold
 * style. The row node is emitted straight through the composer: a Start/Top measure policy, node
 * creation or reuse, property writes, the modifier materializer, and then the children. Three
 * replaceable groups, the reusable node and one source marker are opened in that order and must be
 * closed in reverse. dispatch and invoke share the key-based switch used by the other call
 * objects.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import guard.CodePointCodec
import guard.CodePointIterator
import guard.DispatchKey
import guard.KeyTable
import guard.LayoutKey
import guard.SourceKey

import kotlin.jvm.internal.Lambda

import net.ib.android.smcard.refac.ui.theme.getNewQuasarixTypography

class Basic56IconButtonRow(
    private val icon: Painter,
    private val description: String,
    private val dirty: Int,
    private val text: String
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    // 호출 키에 따라 본문 또는 invoke로 분기
    private fun composeIconButtonRow(i: Int, vararg os: Any?): Any? {
        when (i % (0x67230008 xor DispatchKey.get())) {
            1 -> {
                os[0] as RowScope
                val composer = os[1] as Composer
                val i2 = os[2] as Int
                // The body is skipped only when the changed bits under mask 0x51 equal 16 and the
                // composer is skipping. The RowScope in os[0] is cast but not used.
                if ((i2 and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return null
                }
                if (isTraceInProgress()) {
                    val traceKey = (LayoutKey.get() xor 0xffffabfe.toInt()).toShort().toInt()
                    val traceCodes = IntArray("".length)
                    val traceReader = CodePointIterator("")
                    var traceLength = 0
                    while (traceReader.hasNext()) {
                        val codePoint = traceReader.next()
                        val codec = CodePointCodec.of(codePoint)
                        // Each trace-name code point value is raised by traceKey plus its index.
                        traceCodes[traceLength] = codec.toCodePoint(traceKey + traceLength + codec.toValue(codePoint))
                        traceLength++
                    }
                    traceEventStart(-1557998725, i2, -1, String(traceCodes, 0, traceLength))
                }
                // Fields are copied to locals before any group opens. dirtyFlags later supplies
                // the changed flags for Image and Text.
                val painter = icon
                val contentDescription = description
                val dirtyFlags = dirty
                val label = text
                // This is the outermost group for the row. It is closed by the last
                // endReplaceableGroup, after endNode.
                composer.startReplaceableGroup(693286680)
                val rowKey = (LayoutKey.get() xor 0xffffa378.toInt()).toShort().toInt()
                val rowStep = (LayoutKey.get() xor 0xffffd4ad.toInt()).toShort().toInt()
                val rowCodes = IntArray("".length)
                val rowReader = CodePointIterator("")
                var rowLength = 0
                while (rowReader.hasNext()) {
                    val codePoint = rowReader.next()
                    val codec = CodePointCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    val keys = KeyTable.keys
                    rowCodes[rowLength] = codec.toCodePoint(
                        (keys[rowLength % keys.size].toInt() xor (rowKey + rowKey + rowLength * rowStep)) + value)
                    rowLength++
                }
                sourceInformation(composer, String(rowCodes, 0, rowLength))
                val rowModifier: Modifier = Modifier
                // The measure policy is computed before the node opens, because it is written onto
                // the node right after creation or reuse.
                val policy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val layoutKey = (LayoutKey.get() xor 0xffffe5e2.toInt()).toShort().toInt()
                val layoutCodes = IntArray("".length)
                val layoutReader = CodePointIterator("")
                var layoutLength = 0
                while (layoutReader.hasNext()) {
                    val codePoint = layoutReader.next()
                    val codec = CodePointCodec.of(codePoint)
                    layoutCodes[layoutLength] =
                        codec.toCodePoint(layoutKey + layoutKey + layoutKey + layoutLength + codec.toValue(codePoint))
                    layoutLength++
                }
                sourceInformation(composer, String(layoutCodes, 0, layoutLength))
                // The key hash and composition locals are captured before startReusableNode, so
                // they describe this position in the composition.
                val currentCompositeKeyHash = composer.compoundKeyHash
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(rowModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new layout node is created only while inserting. On recomposition the existing
                // node is reused in place.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                // Updater.set writes a value to the node only when inserting or when it differs
                // from the value stored for that slot.
                updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash follows the same rule by hand. On insertion, or when it differs
                // from the remembered value, it is stored first and then applied to the node.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    composer.updateRememberedValue(currentCompositeKeyHash)
                    composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                }
                // Applies rowModifier to the node. This must come after the node is created or
                // reused and before any children are emitted.
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val markerKey = (SourceKey.get() xor 0xfffff63e.toInt()).toShort().toInt()
                val markerStep = (SourceKey.get() xor 0xffff9261.toInt()).toShort().toInt()
                val markerCodes = IntArray("".length)
                val markerReader = CodePointIterator("")
                var markerLength = 0
                while (markerReader.hasNext()) {
                    val codePoint = markerReader.next()
                    val codec = CodePointCodec.of(codePoint)
                    markerCodes[markerLength] =
                        codec.toCodePoint((markerLength * markerStep xor markerKey) + codec.toValue(codePoint))
                    markerLength++
                }
                sourceInformationMarkerStart(composer, -326681643, String(markerCodes, 0, markerLength))
                // The image modifier is built in RowScopeInstance, so align works as it would
                // inside a Row. The changed flags are ((dirty shr 6) and 0x70) or 8. For example,
                // dirty 0x1000 gives 0x40 or 8 = 0x48.
                Image(painter, contentDescription,
                    (RowScopeInstance as RowScope).run { Modifier.size(20.dp).align(Alignment.CenterVertically) },
                    null, null, 0.0f, null, composer, ((dirtyFlags shr 6) and 0x70) or 8, 120)
                // Fixed 8dp horizontal gap between icon and label.
                Spacer(Modifier.width(8.dp), composer, 6)
                // The typography is read during composition, so the label style follows what
                // getNewQuasarixTypography returns for this composer.
                val bodyBold = getNewQuasarixTypography(composer, 0).bodyBold
                // The label's changed flags are ((dirty shr 3) and 0xe) or 0x30. For example,
                // dirty 0x40 gives 8 or 0x30 = 0x38.
                Text(label, Modifier.height(24.dp), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyBold, composer, ((dirtyFlags shr 3) and 0xe) or 0x30, 3072, 57340)
                // Closes in reverse order: the marker, the 2058660585 group, the node, the
                // -1323940314 group and then the outer 693286680 group. Changing this order leaves
                // the composer's groups unbalanced.
                sourceInformationMarkerEnd(composer)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return null
            }
            4839 -> {
                // Converts os[2] from any Number to Int before invoke, then returns Unit.
                invoke(os[0] as RowScope, os[1] as Composer, (os[2] as Number).toInt())
                return Unit
            }
        }
        return null
    }


    fun dispatch(i: Int, vararg os: Any?): Any? {
        return composeIconButtonRow(i, *os)
    }

    override operator fun invoke(rowScope: RowScope, composer: Composer, i: Int) {
        // Enters the shared switch with its own key, passing the row scope, the composer and the
        // flags in that order.
        composeIconButtonRow(306369, rowScope, composer, i)
    }

}
