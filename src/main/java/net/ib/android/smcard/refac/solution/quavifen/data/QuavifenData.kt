package net.ib.android.smcard.refac.solution.quavifen.data
