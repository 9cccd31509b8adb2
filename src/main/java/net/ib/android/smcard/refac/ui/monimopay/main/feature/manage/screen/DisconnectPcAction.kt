package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belrelor.appcard.domain.usecase.PcItemData
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.QuasarixPayManageViewModel
import net.ib.android.smcard.refac.ui.monimopay.main.model.data.CheckedWrapperData
import net.ib.android.smcard.solution.adobe.AdobeUITagType

/**
 * ## Overview
 * PC 연결 화면에서 기기 해지를 실행하는 액션을 분리한 컴포넌트입니다.
 *
 * ## Developer Notes
 * - 등록 해제 콜백은 여기서 생성하고 ViewModel에 전달합니다.
 * - Adobe 로그 트래킹은 등록 해제 요청 전에 발생시킵니다.
 */
class DisconnectPcAction(
    private val context: Context,
    private val manageViewModel: QuasarixPayManageViewModel,
    private val wrapperList: SnapshotStateList<CheckedWrapperData<PcItemData>>,
) : (PcItemData) -> Unit {
    override fun invoke(data: PcItemData) {
        val messageFormat = context.getString(R.string.m_pay_management_disconnect_msg)
        val formattedMessage = String.format(
            messageFormat,
            data.osName + "" + data.webName
        )
        manageViewModel.uiTag(AdobeUITagType.PAY_PC_CONNECTION_BYE)

        val callback = DeRegistrationCallback(
            context = context,
            message = formattedMessage,
            wrapperList = wrapperList,
            data = data,
        )
        manageViewModel.deRegistrationPcItem(data, callback)
    }
}
