/*
 * Draws one row of a payment-card management list: a card image, the card name, the last number
 * field with an optional bus icon, a status chip, an optional delete button and a drag handle.
 * Every value is read from the Card once at the top. One check, `cardState.isShowBadge()`, then
 * drives several things at once: the dimming alpha, the blocked icon, the red chip and the delete
 * button. Dragging is wired only when a `ReorderableState` is passed in. The preview builds a Card
 * from each `PaymentCardStatus` supplied by the provider and draws it on a white background.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.belrelor.appcard.data.model.Card
import com.belrelor.appcard.util.AppCardUtil

import kh.HN
import kh.oq
import kh.qN
import kh.qq

import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.monimopay.common.component.NetworkImage
import net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.component.ReorderableState
import net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.component.detectReorder
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.PaymentCardStatus
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.PaymentCardStatusProvider
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.getPaymentCardStatus
import net.ib.android.smcard.refac.ui.theme.newQuasarixTypography

/**
 * Both callbacks are optional. If `onDelete` is null, the delete button still appears for badged
 * cards, but tapping it does nothing. If `reorderableState` is null, the handle is drawn but
 * cannot start a drag.
 */
@Composable
internal fun QuasarixPayItemCardUnit(paymentCard: Card, modifier: Modifier = Modifier, onDelete: (() -> Unit)? = null, reorderableState: ReorderableState<*>? = null) {
	val cardName = paymentCard.getDisplayCardName()
	val cardNum = paymentCard.getCardLastField()
	val cardState = paymentCard.getPaymentCardStatus()
	val traficFlag = paymentCard.isTrafficCardConnect()
	// The image URL is run through `AppCardUtil.decodeXss` before `NetworkImage` receives it.
	val cardImg = AppCardUtil.decodeXss(paymentCard.mblImgUrl)
	// For a badged card the alpha is 0.4, so the image, name and number row render at 40% opacity.
	// The chip, delete button and handle never get this alpha, so they stay at full strength.
	val alpha = if (cardState.isShowBadge()) {
		0.4f
	} else {
		1.0f
	}

	Row(
		modifier = modifier
			.padding(
				start = 24.dp,
				top = 20.dp,
				end = 24.dp,
				bottom = 20.dp,
			),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.Top,
	) {
			// `contentAlignment` centres the 16dp blocked icon over the 27×40dp card image. The
			// 2dp top padding moves the image slightly below the name's first line.
			Box(
				modifier = Modifier
					.padding(top = 2.dp),
				contentAlignment = Alignment.Center,
			) {

				NetworkImage(
					url = cardImg,
					modifier = Modifier
						.size(width = 27.dp, height = 40.dp)
						.alpha(alpha),
					rotation = 90f,
				)

				// The blocked icon is drawn only when the badge shows. The dimmed image underneath
				// keeps its full size, so the row height does not change.
				if (cardState.isShowBadge()) {
					Image(
						painter = painterResource(id = R.drawable.icon_common_blocked),
						contentDescription = null,
						modifier = Modifier
							.width(16.dp)
							.height(16.dp),
						contentScale = ContentScale.Fit
					)
				}
			}
			Spacer(
				modifier = Modifier.width(16.dp)
			)
			// A zero width plus weight 1 gives this column whatever width is left after the image,
			// spacers, delete button and handle. A long name is therefore cut to one line with an
			// ellipsis instead of pushing the handle off the row.
			Column(
				modifier = Modifier
					.width(0.dp)
					.weight(1f),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				Text(
					text = cardName,
					style = newQuasarixTypography.bodyBold,
					color = colorResource(R.color.color_0B0D0F),
					maxLines = 1,
					overflow = TextOverflow.Ellipsis,
					modifier = Modifier
						.heightIn(min = 24.dp)
						.alpha(alpha),
				)
				Row(
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.CenterVertically,
					modifier = Modifier
						.heightIn(min = 20.dp)
						.alpha(alpha),
				) {

					// The bus icon and its 4dp gap are added only when `isTrafficCardConnect()` is
					// true. When it is false, the number text starts at the column edge.
					if (traficFlag) {
						Image(
							painter = painterResource(id = R.drawable.icon_common_bus),
							contentDescription = run {
								val firstKey = (oq.yC() xor 0xffff9ccf.toInt()).toShort()
								val secondKey = (oq.yC() xor 0xffffced9.toInt()).toShort()
								val codes = IntArray("".length)
								val reader = qq("")
								var index = 0
								while (reader.ku()) {
									val ch = reader.Xu()
									val codec = HN.KC(ch)
									codes[index] = codec.gJ(firstKey + index + codec.YJ(ch) - secondKey)
									index++
								}
								String(codes, 0, index)
							},
							modifier = Modifier.size(20.dp),
						)

						Spacer(modifier = Modifier.width(4.dp))
					}

					Text(
						text = cardNum,
						color = colorResource(R.color.color_5A5B63),
						style = newQuasarixTypography.captionMediumRegular,
					)
				}
				// The chip text comes from `stringResource(cardState.resource)`, so every status
				// that shows a badge must carry a valid string resource id.
				if (cardState.isShowBadge()) {
					Column(
						modifier = Modifier,
						verticalArrangement = Arrangement.Top,
						horizontalAlignment = Alignment.Start,
					) {
						Spacer(modifier = Modifier.height(2.dp))

						// Clipping comes before the background, so the pale fill is cut to the 6dp
						// rounded shape. The 6dp spacers on both sides act as the chip's
						// horizontal padding.
						Row(
							horizontalArrangement = Arrangement.Start,
							verticalAlignment = Alignment.CenterVertically,
							modifier = Modifier
								.heightIn(min = 20.dp)
								.clip(
									shape = RoundedCornerShape(6.dp),
								)
								.background(color = colorResource(R.color.color_FFEEEE)),
						) {
							Spacer(modifier = Modifier.width(6.dp))
							Text(
								text = stringResource(id = cardState.resource),
								style = newQuasarixTypography.captionSmallBold,
								color = colorResource(R.color.color_FF6060),
							)

							Spacer(modifier = Modifier.width(6.dp))
						}
					}
				}

			}

		// The delete button shares the badge condition, so it can only appear for cards in a
		// blocked-style state. Its label is a fixed literal, not a string resource.
		if (cardState.isShowBadge()) {
			Column(
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
				modifier = Modifier
					.wrapContentWidth()
					.wrapContentHeight(),
			) {
				Spacer(
					modifier = Modifier.height(6.dp)
				)
				// Zero content padding lets the label fit inside the fixed 50×32dp button. Passing
				// null elevation removes the button's shadow.
				Button(
					onClick = { onDelete?.invoke() },
					contentPadding = PaddingValues(0.dp),
					modifier = Modifier
						.width(50.dp)
						.height(32.dp),
					colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.color_F7F8F9)),
					shape = RoundedCornerShape(16.dp),
					elevation = null,
				) {
					Text(
						text = "삭제",
					)
				}
			}
		}

		Spacer(
			modifier = Modifier.width(16.dp)
		)

		// This local `modifier` shadows the parameter and is used only by the handle column. The
		// caller's modifier stays on the outer Row.
		val modifier = Modifier
			.wrapContentWidth()
			.wrapContentHeight()
			.let {
				// `detectReorder` is attached only when a state exists; otherwise the plain
				// wrap-content modifier is used. Because of this, a drag can begin only from the
				// handle, never from the rest of the row.
				reorderableState?.let { state ->
					it.detectReorder(state)
				} ?: it
			}

		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
			modifier = modifier,
		) {
			Spacer(
				modifier = Modifier.height(7.dp)
			)
			Image(
				painter = painterResource(id = R.drawable.icon_monimoedit_move),
				contentDescription = null,
				modifier = Modifier
					.width(30.dp)
					.height(30.dp)
			)
		}
	}
}

/**
 * Called once per value from `PaymentCardStatusProvider`. Each call builds a Card whose
 * `cardStatus` is that status's code, so each preview exercises a different branch of
 * `isShowBadge`.
 */
@Composable
fun PreviewManageCardItemUnitNormal(@PreviewParameter(provider = PaymentCardStatusProvider::class) status: PaymentCardStatus) {
	// The code is converted to a String because `Card` takes `cardStatus` as text.
	// `getPaymentCardStatus` later maps it back to a status.
	val statusCode = status.code.toString()
	val primaryLabel = run {
		val key = (qN.yC() xor 0x4d48).toShort()
		val codes = IntArray("".length)
		val reader = qq("")
		var index = 0
		while (reader.ku()) {
			val ch = reader.Xu()
			val codec = HN.KC(ch)
			codes[index] = codec.gJ((key.toInt() xor index) + codec.YJ(ch))
			index++
		}
		String(codes, 0, index)
	}
	val secondaryLabel = run {
		val firstKey = (qN.yC() xor 0x2e13).toShort()
		val secondKey = (qN.yC() xor 0x6061).toShort()
		val codes = IntArray("".length)
		val reader = qq("")
		var index = 0
		while (reader.ku()) {
			val ch = reader.Xu()
			val codec = HN.KC(ch)
			codes[index] = codec.gJ(codec.YJ(ch) - ((index * secondKey) xor firstKey.toInt()))
			index++
		}
		String(codes, 0, index)
	}

	// No `onDelete` or `reorderableState` is passed, so in the preview the delete button does
	// nothing and the handle is inert.
	QuasarixPayItemCardUnit(
		paymentCard = Card(
			cardName = primaryLabel,
			cardNumber = secondaryLabel,
			cardStatus = statusCode,
		),
		modifier = Modifier.background(Color.White),
	)
}
