/*
 * Builds the Compose UI for an in-app notification list: a header with an optional delete-all
 * action, then either an empty-state card or one card per item, plus a category chip grid and a
 * preview card. Each public composable only delegates to a private Body function with the same
 * parameters. User actions leave as NotificationEvent values through the single callback that
 * NotificationView passes down. Each card wires its expand, delete and open lambdas to events
 * tagged with the list type and the item.
 */
package net.ib.android.smcard.activity.notice.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import java.time.LocalDateTime

import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kh.KeyProvider

import net.ib.android.smcard.R
import net.ib.android.smcard.activity.notice.data.AppNotificationData
import net.ib.android.smcard.activity.notice.data.CategoryChipData
import net.ib.android.smcard.activity.notice.data.NotificationData
import net.ib.android.smcard.activity.notice.data.NotificationEvent
import net.ib.android.smcard.activity.notice.data.NotificationType
import net.ib.android.smcard.activity.notice.utils.emptyMessage
import net.ib.android.smcard.activity.notice.utils.getExpandTitle
import net.ib.android.smcard.activity.notice.utils.title
import net.ib.android.smcard.component.compose.ChipVerticalGrid
import net.ib.android.smcard.component.compose.NetworkImage
import net.ib.android.smcard.component.compose.shadow
import net.ib.android.smcard.refac.ui.theme.black
import net.ib.android.smcard.refac.ui.theme.gray06
import net.ib.android.smcard.refac.ui.theme.gray07
import net.ib.android.smcard.refac.ui.theme.quasarixTypography

@Composable
fun CategoryView(list: List<CategoryChipData>, function: (NotificationEvent) -> Unit) = CategoryViewBody(list, function)


/**
 * The parameters map by position: s becomes the title, s1 the image URL, function the expand
 * action, function1 the close-icon action and function2 the card-tap action, which receives the
 * link. When s2 is null the card has no expand row.
 */
@Composable
fun NotificationCard(
    s: String, s1: String, data: NotificationData, z: Boolean, s2: String? = null, function: () -> Unit = {}, function1: () -> Unit, function2: (String) -> Unit
) = NotificationCardBody(s, s1, data, z, s2, function, function1, function2)


/**
 * s is loaded as the icon image and s1 is shown as the text. function runs when the close icon is
 * tapped.
 */
@Composable
fun NotificationCardTitle(s: String, s1: String, hasRead: Boolean, function: () -> Unit) = NotificationCardTitleBody(s, s1, hasRead, function)


@Composable
fun NotificationEmptyCard(type: NotificationType) = NotificationEmptyCardBody(type)


@Composable
fun NotificationHeader(type: NotificationType, canShowDeleteAll: Boolean, function: (NotificationEvent) -> Unit) = NotificationHeaderBody(type, canShowDeleteAll, function)


@Composable
fun NotificationView(data: AppNotificationData, function: (NotificationEvent) -> Unit) = NotificationViewBody(data, function)


@Composable
fun PreviewNotificationCard() = PreviewNotificationCardBody()


@Composable
private fun CategoryViewBody(list: List<CategoryChipData>, function: (NotificationEvent) -> Unit) {
    ChipVerticalGrid(Modifier.padding(start = 24.dp, top = 20.dp), 4.dp) {
        for (item in list) {
            // The chip's look comes from item.selected and a tap only emits a Category event
            // carrying the whole item, so the selection shows as changed only once a new list is
            // passed in.
            SelectableChip(item.title, item.selected) {
                function(NotificationEvent.Category(item))
            }
        }
    }
}

@Composable
private fun NotificationCardBody(
    title: String,
    imageUrl: String,
    data: NotificationData,
    hasRead: Boolean,
    expandedTitle: String?,
    function: () -> Unit,
    function1: () -> Unit,
    function2: (String) -> Unit
) = Column(
    Modifier.fillMaxWidth()
        .padding(start = 10.dp, end = 10.dp)
        .shadow(Color(0x3D000000), 16.dp, 20.dp, 2.dp, 0.dp, (-8).dp)
        .clickable(interactionSource = MutableInteractionSource(), indication = rememberRipple(color = Color.White)) {
            // A null link becomes an empty string, so function2 always gets a String.
            function2(data.link.orEmpty())
        }
        .clip(RoundedCornerShape(16.dp))
        .background(Color.White)
) {
    Spacer(modifier = Modifier.height(16.dp))
    // function1 is handed to the title row's close icon, which NotificationView turns into a
    // Delete event.
    NotificationCardTitle(imageUrl, title, hasRead, function1)
    // The 60dp start inset lines the body up with the title text. The icon spans 20dp to 48dp and
    // the text starts at 60dp.
    Box(Modifier.fillMaxWidth().padding(start = 60.dp, top = 4.dp, end = 26.dp)) {
        NotificationDataContent(data)
    }
    // getExpandTitle decides this: a null result leaves out both the extra spacer and the expand
    // row.
    if (expandedTitle != null) {
        Spacer(modifier = Modifier.height(12.dp))
        NotificationExpandView(expandedTitle) { function() }
    }
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun NotificationCardTitleBody(s: String, s1: String, hasRead: Boolean, function: () -> Unit) {
    // Read notifications get the gray06 title colour and unread ones get black.
    val color = if (hasRead) gray06 else black
    Box(Modifier.fillMaxWidth()) {
        NetworkImage(
            s,
            Modifier.padding(start = 20.dp, end = 0.dp).size(28.dp).align(Alignment.CenterStart)
        )
        // The 40dp end padding keeps the text clear of the close icon at the right edge. Long
        // titles stop at three lines and end with an ellipsis.
        Text(
            s1,
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart).padding(start = 60.dp, end = 40.dp),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = quasarixTypography.bodyBold
        )
        // The outer 10dp padding sits outside the clip and the click area. The inner 10dp padding
        // comes after the clickable, so it widens the circular tap and ripple area around the
        // drawable.
        Image(
            painterResource(R.drawable.icon_basic_close_banner_2),
            "",
            Modifier.padding(horizontal = 10.dp)
                .clip(CircleShape)
                .clickable(interactionSource = MutableInteractionSource(), indication = rememberRipple(color = gray07)) {
                    function()
                }
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .align(Alignment.CenterEnd)
        )
    }
}

@Composable
private fun NotificationEmptyCardBody(type: NotificationType) = Box(Modifier.fillMaxWidth()) {
    Column(
        Modifier.align(Alignment.Center).padding(top = 50.dp, bottom = 70.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.drawable.ic_empty_notification), "")
        Text(
            stringResource(emptyMessage(type)),
            modifier = Modifier.padding(top = 10.dp),
            color = gray07,
            style = quasarixTypography.footNoteRegular
        )
    }
}

@Composable
private fun NotificationHeaderBody(type: NotificationType, canShowDeleteAll: Boolean, function: (NotificationEvent) -> Unit) {
    Box(Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp)) {
        Text(
            stringResource(title(type)),
            modifier = Modifier.align(Alignment.CenterStart).padding(top = 13.dp, bottom = 13.dp),
            color = black,
            style = quasarixTypography.titleSmallBold
        )
        // The delete-all action carries the list type, so one handler can clear the right list.
        if (canShowDeleteAll) {
            Text(
                stringResource(R.string.notification_delete_all),
                modifier = Modifier.align(Alignment.CenterEnd).clickable(interactionSource = MutableInteractionSource(), indication = rememberRipple(color = Color.White)) {
                    function(NotificationEvent.DeleteAll(type))
                },
                color = gray07,
                style = quasarixTypography.footNoteRegular
            )
        }
    }
}

@Composable
private fun NotificationViewBody(data: AppNotificationData, function: (NotificationEvent) -> Unit) {
    Column(Modifier.fillMaxWidth().wrapContentHeight().padding(top = 30.dp)) {
        // The header gets the same callback as the cards, so all events reach one place.
        NotificationHeader(data.type, data.canShowDeleteAll, function)
        Spacer(Modifier.height(10.dp))
        if (data.items.isEmpty()) {
            NotificationEmptyCard(data.type)
        } else {
            for (item in data.items) {
                // Only the item's first data entry is shown. An item with no entries falls back to
                // a default NotificationData, so a card is still drawn.
                NotificationCard(item.title, item.imageUrl, item.data.getOrNull(0) ?: NotificationData(), item.didRead(), getExpandTitle(item), {
                    function(NotificationEvent.Expand(data.type, item))
                }, {
                    function(NotificationEvent.Delete(data.type, item))
                }) { link ->
                    function(NotificationEvent.Open(data.type, item, link))
                }
                // A spacer follows every card, the last one included.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

@Composable
private fun PreviewNotificationCardBody() = Box(Modifier.fillMaxWidth().padding(20.dp)) {
    // The preview timestamp is read again on each composition.
    val time = LocalDateTime.now()

    // The preview texts are stored encoded and decoded code point by code point at runtime.
    val leadingSeed = (ConstantProvider.seed() xor 0x195c).toShort()
    // The array is sized by the encoded string's char count. A string never has more code points
    // than chars, so the array is big enough, and only the first count entries become text.
    val leadingCodes = IntArray("".length)
    val leadingReader = CodePointReader("")
    var leadingCount = 0
    while (leadingReader.hasNext()) {
        val codePoint = leadingReader.next()
        val decoder = CharDecoder.of(codePoint)
        // The shift is twice the seed plus the index. With a seed of 5, the character at index 2
        // is lowered by 12.
        leadingCodes[leadingCount] = decoder.charOf(decoder.codeOf(codePoint) - (leadingSeed + leadingSeed + leadingCount))
        leadingCount++
    }
    val leadingText = String(leadingCodes, 0, leadingCount)

    val middleSeed = (ConstantProvider.seed() xor 0x3d0c).toShort()
    val middleCodes = IntArray("".length)
    val middleReader = CodePointReader("")
    var middleCount = 0
    while (middleReader.hasNext()) {
        val codePoint = middleReader.next()
        val decoder = CharDecoder.of(codePoint)
        // Here the index is XORed with the seed instead of added. With a seed of 6, index 3 is
        // lowered by 6 xor 3 = 5.
        middleCodes[middleCount] = decoder.charOf(decoder.codeOf(codePoint) - (middleSeed.toInt() xor middleCount))
        middleCount++
    }
    val middleText = String(middleCodes, 0, middleCount)

    val trailingSeed = (ConstantProvider.seed() xor 0x675b).toShort()
    val trailingOffset = (ConstantProvider.seed() xor 0x15a2).toShort()
    val trailingCodes = IntArray("".length)
    val trailingReader = CodePointReader("")
    var trailingCount = 0
    while (trailingReader.hasNext()) {
        val codePoint = trailingReader.next()
        val decoder = CharDecoder.of(codePoint)
        // This shift adds the seed and the index and then subtracts a second seed-derived offset.
        trailingCodes[trailingCount] = decoder.charOf(trailingSeed + trailingCount + decoder.codeOf(codePoint) - trailingOffset)
        trailingCount++
    }
    val trailingText = String(trailingCodes, 0, trailingCount)

    val mockData = NotificationData(leadingText, middleText, time, trailingText, false)

    // These two values come from KeyProvider rather than ConstantProvider. The constants are
    // turned into negative Ints before the XOR, and toShort keeps only the low 16 bits.
    val titleSeed = (KeyProvider.seed() xor 0xffffc56f.toInt()).toShort()
    val titleOffset = (KeyProvider.seed() xor 0xffffbcca.toInt()).toShort()
    val titleCodes = IntArray("".length)
    val titleReader = CodePointReader("")
    var titleCount = 0
    while (titleReader.hasNext()) {
        val codePoint = titleReader.next()
        val decoder = CharDecoder.of(codePoint)
        // Each character is lowered by the seed plus its index and then by the offset.
        titleCodes[titleCount] = decoder.charOf(decoder.codeOf(codePoint) - (titleSeed + titleCount) - titleOffset)
        titleCount++
    }
    val titleText = String(titleCodes, 0, titleCount)

    val imageSeed = (ConstantProvider.seed() xor 0x2481).toShort()
    val imageCodes = IntArray("".length)
    val imageReader = CodePointReader("")
    var imageCount = 0
    while (imageReader.hasNext()) {
        val codePoint = imageReader.next()
        val decoder = CharDecoder.of(codePoint)
        // Unlike the leading text, this one raises each code by twice the seed plus the index.
        imageCodes[imageCount] = decoder.charOf(imageSeed + imageSeed + imageCount + decoder.codeOf(codePoint))
        imageCount++
    }

    // hasRead is false, so the preview title is drawn in black. With no expand title, the card has
    // no expand row, and the close and tap actions do nothing.
    NotificationCard(titleText, String(imageCodes, 0, imageCount), mockData, false, function1 = {}, function2 = {})
}
