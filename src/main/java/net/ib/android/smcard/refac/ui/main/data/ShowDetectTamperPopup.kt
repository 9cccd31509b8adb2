/*
 * Command to show a tamper-detection popup listing the given malware names.
 */
package net.ib.android.smcard.refac.ui.main.data

class ShowDetectTamperPopup(val malwares:List<String>) : MainViewCommand()
