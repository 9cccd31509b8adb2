/*
 * Builds composable lambdas once, when their holder object initializes, so the same instance can
 * be reused instead of a new closure being made on each recomposition. Three are lazy-list item
 * bodies that draw vertical spacers, and one is a box body that centers a small icon. Each is
 * built in a run block that wraps its content with composableLambdaInstance and stores the result
 * in the field.
 */
package com.quasarix.profile.presentation.view.sync

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quasarix.profile.presentation.R
import com.quasarix.util.compose.theme.Color_F7F8F9
import com.quasarix.util.compose.theme.HeightSpacer

import unnamed.StringDecoder

object ComposableSingletons {
    // Shared composable lambdas used by the profile sync screen.
    object ProfileSyncScreenKt {
        /**
         * Item body for a full-width spacer of height 12 with a Color_F7F8F9 background; lambda-2
         * draws the same spacer under a different key.
         */
        internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = run {
            val content: @Composable LazyItemScope.() -> Unit = {
                HeightSpacer(
                    Modifier.background(Color_F7F8F9).fillMaxWidth(),
                    12
                )
            }
            // The integer is passed as the group key and false as the tracked flag, and the result
            // is cast back to the receiver type the field declares.
            composableLambdaInstance(
                1281177872,
                false,
                content
            ) as @Composable LazyItemScope.() -> Unit
        }

        internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = run {
            val content: @Composable LazyItemScope.() -> Unit = {
                HeightSpacer(
                    Modifier.background(Color_F7F8F9).fillMaxWidth(),
                    12
                )
            }
            composableLambdaInstance(
                -251435862,
                false,
                content
            ) as @Composable LazyItemScope.() -> Unit
        }

        /**
         * Item body for a plain spacer of height 30, with no background or width modifier.
         */
        internal var `lambda-3`: @Composable LazyItemScope.() -> Unit = run {
            val content: @Composable LazyItemScope.() -> Unit = {
                HeightSpacer(height = 30)
            }
            composableLambdaInstance(
                -173314773,
                false,
                content
            ) as @Composable LazyItemScope.() -> Unit
        }

        /**
         * Box body for a 16 dp error icon; align(Alignment.Center) is only available because
         * BoxScope is the receiver.
         */
        internal var `lambda-4`: @Composable BoxScope.() -> Unit = run {
            val content: @Composable BoxScope.() -> Unit = {
                val painter = painterResource(
                    R.drawable.icon_1_common_5_16_px_error_gray
                )
                val contentDescription: String? =
                    StringDecoder.decode(-1701048308, byteArrayOf(), -1986728895, false)

                Image(
                    painter,
                    contentDescription,
                    Modifier.size(16.dp).align(Alignment.Center)
                )
            }
            composableLambdaInstance(
                -1908446390,
                false,
                content
            ) as @Composable BoxScope.() -> Unit
        }
    }
}
