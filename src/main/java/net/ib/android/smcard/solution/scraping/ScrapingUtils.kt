package net.ib.android.smcard.solution.scraping

/**
 * One on-device scraping job: the job the old screen asked for (its ScrapingUtils call's name) and the values
 * it passed. The scraping engine's own job format is not in the tree, so nothing more is kept.
 */
class ScrapingJob(val name: String, val inputs: List<String>)

/** The old screen's scraping jobs (hometax, health insurance, national pension, certificate check). */
object ScrapingUtils {
    @JvmStatic
    fun setCheckCertInfo(cert: String, key: String, password: String, idNumber: String) =
        ScrapingJob("setCheckCertInfo", listOf(cert, key, password, idNumber))

    @JvmStatic
    fun setHomtax010000(cert: String, key: String, password: String) =
        ScrapingJob("setHomtax010000", listOf(cert, key, password))

    @JvmStatic
    fun setHomtax010030(cert: String, key: String, password: String, extra: String) =
        ScrapingJob("setHomtax010030", listOf(cert, key, password, extra))

    @JvmStatic
    fun setHealth010010(cert: String, key: String, password: String, idNumber: String) =
        ScrapingJob("setHealth010010", listOf(cert, key, password, idNumber))

    @JvmStatic
    fun setHealth010020(cert: String, key: String, password: String, idNumber: String) =
        ScrapingJob("setHealth010020", listOf(cert, key, password, idNumber))

    @JvmStatic
    fun setHealth010060(cert: String, key: String, password: String, idNumber: String) =
        ScrapingJob("setHealth010060", listOf(cert, key, password, idNumber))

    @JvmStatic
    fun setPension010060(cert: String, key: String, password: String, idNumber: String) =
        ScrapingJob("setPension010060", listOf(cert, key, password, idNumber))

    @JvmStatic
    fun setPension010070(cert: String, key: String, password: String, idNumber: String) =
        ScrapingJob("setPension010070", listOf(cert, key, password, idNumber))
}
