package net.ib.android.smcard.solution.nfilterkeypad
