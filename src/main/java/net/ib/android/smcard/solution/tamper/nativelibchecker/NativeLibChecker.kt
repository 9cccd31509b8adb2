package net.ib.android.smcard.solution.tamper.nativelibchecker

class NativeLibChecker {

    companion object
}
