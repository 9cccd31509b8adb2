package util

// "Y" or "N" for a flag, as the servers take it (same as com.quasarix.util.android.toYNString).
fun Boolean.toYn(): String = if (this) "Y" else "N"
