package com.quasarix.common.model.storage

// Item of the app-finish popup: the same model as the other version's app options.
typealias AppFinishItem = net.ib.android.smcard.refac.data.wcms.AppFinishItem
