package unnamed

// PcRepository's names for the PC-connect list types (PcConnectUseCase's WrapperPcData / PcItemData).
typealias PcList = com.belrelor.appcard.domain.usecase.WrapperPcData
typealias PcItemData = com.belrelor.appcard.domain.usecase.PcItemData
