package com.quasarix.intro.presentation.login.manager
