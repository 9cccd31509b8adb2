package common

/** Short on-screen message of the old screens (NewVersionDownloadActivity): the toast helper under its old name. */
typealias MessageUtil = kh.ToastUtil
