package unnamed

object QuasarixCertConstants {
    // Grades of a Quasarix certificate by their code (mnmCertsGdDvC); the important grade is the one issueCertBlock flags.
    enum class QuasarixCertGrade(val code: String) {
        IMPORTANT(StringDecoder.STLcoi(-1127816921, 1973285783, byteArrayOf(), false));

        companion object {
            fun isValidGrade(code: String): Boolean = code == IMPORTANT.code
        }
    }
}
