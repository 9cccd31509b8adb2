package unnamed

// The affiliates' servers under the names the affiliate repositories use; SystemNameCatalog holds them.
object AffiliateDomain {
    @JvmField val Card: SystemNameProvider = SystemNameCatalog.CARD
    @JvmField val Life: SystemNameProvider = SystemNameCatalog.LIFE
    @JvmField val Fire: SystemNameProvider = SystemNameCatalog.FIRE
    @JvmField val Stock: SystemNameProvider = SystemNameCatalog.STOCK
}
