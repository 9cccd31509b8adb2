package unnamed

// Marks the affiliate types.
interface AffiliateContract
