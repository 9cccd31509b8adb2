// Another version's lines of SelfCertifyActivity.observe(), moved here verbatim (not compiled).
// They call members this version lacks: handleCommand, QuasarixPayCommand.RequestVerifyNfilter /
// RequestVerifyNfilterReq, NFilterStep, NFilterUtils.getSelectedKeyPadList,
// QuasarixPayNFilterViewModel.moveStep, QuasarixPayDialog.handleShowToast and
// SelfCertifyViewModel.handlePasswordRegisterSuccess. The built activity collects the same flows
// with this version's handlers (SelfCertifyCommandHandler, SelfCertifyPasswordCommandHandler,
// SelfCertifyPasswordSetCommandHandler, SelfCertifyToastHandler, SelfCertifyPasswordToastHandler,
// SelfCertifyPasswordSetToastHandler, SelfCertifyRegisterSuccessCollector).
package com.quasarix.monimopay.presentation.selfcertify

    override fun observe() {
        lifecycleScope.launch {
            viewModel.command.collectLatest {
                handleCommand(it)
            }
        }
        // (the moveTermDetail observer stands unchanged in SelfCertifyActivity.observe())
        lifecycleScope.launch {
            passwordViewModel.command.collectLatest {
                when (it) {
                    is QuasarixPayCommand.RequestVerifyNfilter -> verifyNFilterViewModel.moveStep(
                        step = NFilterStep.FIRST,
                        selectedKeyPadIndexes = NFilterUtils.getSelectedKeyPadList(it.keyPadTransferClass),
                        password = it.password.ifEmpty { null },
                    )

                    is QuasarixPayCommand.RequestVerifyNfilterReq -> verifyNFilterViewModel.moveStep(
                        step = NFilterStep.FIRST,
                        selectedKeyPadIndexes = if (it.tryLimit <= 0) listOf() else NFilterUtils.getSelectedKeyPadList(it.nFilterReq),
                        password = it.password,
                    )

                    else -> Unit
                }
            }
        }
        lifecycleScope.launch {
            passwordSetViewModel.command.collectLatest {
                when (it) {
                    is QuasarixPayCommand.RequestVerifyNfilter -> passwordNFilterViewModel.moveStep(
                        step = NFilterStep.FIRST,
                        selectedKeyPadIndexes = NFilterUtils.getSelectedKeyPadList(it.keyPadTransferClass),
                        password = it.password.ifEmpty { null },
                    )

                    else -> Unit
                }
            }
        }
        // (the moveTarget observer stands unchanged in SelfCertifyActivity.observe())
        // ViewModel에서 가져오는 토스트 처리 함수
        lifecycleScope.launch {
            viewModel.showToast.collectLatest {
                QuasarixPayDialog.handleShowToast(this@SelfCertifyActivity, it)
            }
        }
        // ViewModel에서 가져오는 토스트 처리 함수
        lifecycleScope.launch {
            passwordViewModel.showToast.collectLatest {
                QuasarixPayDialog.handleShowToast(this@SelfCertifyActivity, it)
            }
        }
        // ViewModel에서 가져오는 토스트 처리 함수
        lifecycleScope.launch {
            passwordSetViewModel.showToast.collectLatest {
                QuasarixPayDialog.handleShowToast(this@SelfCertifyActivity, it)
            }
        }
        lifecycleScope.launch {
            passwordSetViewModel.registerSuccess.collect {
                viewModel.handlePasswordRegisterSuccess()
            }
        }
    }

}
