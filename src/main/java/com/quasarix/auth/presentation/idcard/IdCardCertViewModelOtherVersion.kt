// Another version's setProcessInit of IdCardCertViewModel (showContent, IdCardCertUiType, TermsType exist in no file); the view model runs SetProcessInit.kt's. Kept out of the build.
package com.quasarix.auth.presentation.idcard

    /**
     * Shows the process-init screen at once. With isProcess true, it sets the agreement text and,
     * for a body-content screen, the optional terms, then shows the screen again once at least 3
     * seconds have passed. With isProcess false, it requests the terms data instead.
     */
    fun setProcessInit(isProcess: Boolean): Job = viewModelScope.launch {
        val startTime = System.currentTimeMillis()

        val screenType = IdCardCertScreenType.ProcessInit
        showContent(screenType)

        // A minimum in milliseconds: if the preparation took 1200 ms, delay waits another 1800 ms;
        // if it took 3500 ms, there is no wait.
        val minProgress = 3000L

        if (isProcess) {
            // runCatching absorbs any exception thrown inside, and the second showContent is then
            // skipped.
            runCatching {
                screenType.setContentSource(id = R.string.idcard_process_agreement)
                if (screenType is IdCardCertUiType.BodyContent) {
                    // Keeps only OPTIONAL terms and trims their titles, replacing a null title
                    // with an empty string.
                    val data = termsData.filter { it.termsType == TermsType.OPTIONAL }
                        ?.map { it.setTitle(it.title?.trim() ?: "") }

                    screenType.setContentSource(
                        id = R.string.idcard_process_title,
                        content = data
                    )
                }

                val endTime = System.currentTimeMillis()
                val progressTime = (endTime - startTime)

                if (minProgress >= progressTime) {
                    val subTime = minProgress - progressTime
                    delay(subTime)
                }

                showContent(screenType)
            }
        } else {
            requestTermsData()
        }
    }
