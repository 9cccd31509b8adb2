package unnamed

// Web command a tab page sends to have the main home re-check the bankbook (MyViewModel.checkBankbook).
object CheckBankbookCommand : BaseMarker()
