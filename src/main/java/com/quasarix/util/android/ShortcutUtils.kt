/*
 * Manages the app's dynamic launcher shortcuts through ShortcutManagerCompat. getShortcutInfo
 * builds each shortcut from a ShortcutType's id, label, icon and data. The two add methods first
 * clear every dynamic shortcut and then publish a fixed set, while removeQuasarixPayShortcut
 * deletes only the two pay entries by id.
 */
package com.quasarix.util.android

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import unnamed.AppPackages
import unnamed.Logger

object ShortcutUtils {

    val TAG = ShortcutUtils::class.simpleName

    /**
     * Every shortcut intent carries this action and targets INTENT_CLASS inside the package named
     * by AppPackages.PackageName.QUASARIX.code.
     */
    const val INTENT_ACTION = "net.ib.android.smcard.SHORTCUT"
    const val INTENT_CLASS = "net.ib.android.smcard.scheme.SchemeActivity"

    private fun getShortcutInfo(context: Context, type: ShortcutType): ShortcutInfoCompat {
        // The ShortcutType id is the key that removeQuasarixPayShortcut later uses. One label
        // string fills the short label, the long label and the disabled message, and setAction
        // replaces the ACTION_CREATE_SHORTCUT given to the Intent constructor.
        return ShortcutInfoCompat.Builder(context, type.id)
            // 짧은 이름(필수 항목)
            .setShortLabel(context.getString(type.labelRes))
            // 긴 이름
            .setLongLabel(context.getString(type.labelRes))
            // 비활성 된 바로가기를 선택하려고 할 때 표시(필수 항목)할 메시지를 설정합니다.
            .setDisabledMessage(context.getString(type.labelRes))
            // 바로가기 아이콘 설정
            .setIcon(IconCompat.createWithResource(context, type.iconRes))
            // 동적 바로 가기의 대상 엑티비티, 인텐트 액션은 필수 항목
            .setIntent(
                Intent(Intent.ACTION_CREATE_SHORTCUT)
                    .setAction(INTENT_ACTION)
                    .setClassName(AppPackages.PackageName.QUASARIX.code, INTENT_CLASS)
                    .setData(Uri.parse(type.data))
            )
            .build()
    }

    /**
     * 자산/보내기/오프라인 결제/PC 결제 숏컷을 추가한다.
     */
    fun addQuasarixAllShortcut(context: Context) {
        Logger.logDebug(TAG, "addQuasarixAllShortcut")
        // Clearing runs before the try, so if adding then throws, the error is only logged and the
        // app is left with no dynamic shortcuts.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
        try {
            val shortcutInfoList = mutableListOf<ShortcutInfoCompat>()
            shortcutInfoList.add(getShortcutInfo(context, ShortcutType.QUASARIX_ASSET))
            shortcutInfoList.add(getShortcutInfo(context, ShortcutType.QUASARIX_TRANSFER))
            shortcutInfoList.add(getShortcutInfo(context, ShortcutType.QUASARIX_PAY_OFFLINE_PAY))
            shortcutInfoList.add(getShortcutInfo(context, ShortcutType.QUASARIX_PAY_PC_PAY))
            ShortcutManagerCompat.addDynamicShortcuts(context, shortcutInfoList)
        } catch (e: IllegalArgumentException) {
            Logger.logException(e)
        } catch (e: IllegalStateException) {
            Logger.logException(e)
        }
    }

    /**
     * 동적 숏컷이 2개 미만이면 자산/보내기 숏컷을 추가한다.
     */
    fun addQuasarixShortcut(context: Context) {
        // The reset runs only when there are fewer than two dynamic shortcuts. With all four
        // added, or with two left after removeQuasarixPayShortcut, nothing changes; with zero or
        // one, the set is replaced by asset and transfer.
        if (ShortcutManagerCompat.getDynamicShortcuts(context).size < 2) {
            Logger.logDebug(TAG, "addQuasarixShortcut")
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
            try {
                val shortcutInfoList = mutableListOf<ShortcutInfoCompat>()
                shortcutInfoList.add(getShortcutInfo(context, ShortcutType.QUASARIX_ASSET))
                shortcutInfoList.add(getShortcutInfo(context, ShortcutType.QUASARIX_TRANSFER))
                ShortcutManagerCompat.addDynamicShortcuts(context, shortcutInfoList)
            } catch (e: IllegalArgumentException) {
                Logger.logException(e)
            } catch (e: IllegalStateException) {
                Logger.logException(e)
            }
        }
    }

    /**
     * 오프라인 결제/PC 결제 숏컷을 제거한다.
     */
    fun removeQuasarixPayShortcut(context: Context) {
        Logger.logDebug(TAG, "removeQuasarixPayShortcut")
        ShortcutManagerCompat.removeDynamicShortcuts(context, listOf(
            ShortcutType.QUASARIX_PAY_OFFLINE_PAY.id,
            ShortcutType.QUASARIX_PAY_PC_PAY.id
        ))
    }
}
