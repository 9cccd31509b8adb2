package com.quasarix.web.views

import android.content.Context
import android.webkit.WebResourceRequest
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.util.android.NetUtils
import com.quasarix.web.domain.module.web.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.MovePayTarget
import unnamed.QuaviFenController
import unnamed.PageError
import unnamed.ViewModelMoveTarget

abstract class BaseWebViewModel : BaseViewModel() {

	@Inject
	lateinit var quaviFenInterface: QuaviFenController

	protected val _pageError = MutableStateFlow<PageError?>(null)

	val pageError: StateFlow<PageError?>
		get() = _pageError.asStateFlow()


	protected val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()

	val moveTarget: SharedFlow<ViewModelMoveTarget>
		get() = _moveTarget.asSharedFlow()

	protected val _movePayTarget = MutableSharedFlow<MovePayTarget>()

	val movePayTarget: SharedFlow<MovePayTarget>
		get() = _movePayTarget.asSharedFlow()

	open fun setMovePayTarget(target: MovePayTarget) {
		viewModelScope.launch {
			if (checkQuasarixPayBlock()) {
				return@launch
			}

			_movePayTarget.emit(target)
		}
	}

	open fun setMoveTarget(target: ViewModelMoveTarget) {
		viewModelScope.launch { _moveTarget.emit(target) }
	}


	open fun setPageError(
		context: Context,
		type: ErrorType,
		currentUrl: String,
		requestUrl: String,
		errorCode: Int,
		errorMsg: String?,
		request: WebResourceRequest?
	) {
		if (type == ErrorType.RESOURCE) { // 리소스 에러는 무시
			return
		}

		val pageError = PageError(type, currentUrl, requestUrl, errorCode, errorMsg, request)
		if (pageError.handleError() || !NetUtils.isNetworkAvailable(context)) {
			_pageError.update { pageError }
		}
	}

}
