/*
 * Reports whether the running device's Build.MODEL is absent from five hard-coded sets of model
 * strings. The sets are rebuilt on every call and checked one after another. The first exact match
 * returns false, and only a model found in none of them reaches the final true. Every set leads to
 * the same result, so their order and grouping never change the answer, only how many comparisons
 * run.
 */
package kr.co.brivelor.kiiLib

import android.os.Build

class DeviceChecker {
    // Returns false when the device model is in any of the listed model sets.
    fun isDeviceSupported(): Boolean {

        // Matching uses Kotlin ==, which is String.equals: exact and case-sensitive, with no
        // prefix or substring test. That is why variants such as "LG-D213" and "LG-D213N" each
        // need their own entry.
        val deviceModelBl = setOf(
                "X145", "F350", "D837", "D838", "LG-D520", "LG-E960",
                "LG-D820", "LG-D821", "LG-H790", "LG-H791", "LG-D802", "LG-D803", "LG-D625",
                "LG-D610", "LG-D618", "LG-D724", "LG-D850", "LG-D851", "LG-D852", "LG-D855",
                "LG-X160", "LG-X165",
                "LG-D100", "LG-D105",
                "LG-D120", "LG-D125", "LG-D170", "LG-D213",
                "LG-D225", "LG-D227", "LG-D285", "LG-D380",
                "LG-D405", "LG-D415",
                "LG-D410",
                "LG-V410", "LG-V490", "LG-V500",
                "LG-V700",
                "LG-V480",
                "LG-V400",
                "LG-V507L",
                "LG-VS980", "LG-LS980", "LG-F410S",
                "LG-LS990", "LG-F400S",
                "LG-VS985",
                "LG-D213N",
                "LG-D221C", "LG-D280N", "LG-LS740",
                "LG-AS876", "LG-D405N", "LG-VK700",
                "LG-VK810", "LG-VS620", "LG-D802TA")
        // Looping over the set gives the same outcome as a contains check, comparing one entry at
        // a time. A match ends the whole method at once, so the later sets are never built.
        for(model in deviceModelBl) {
            if(Build.MODEL == model) {
                return false
            }
        }

        // Reached only when Build.MODEL matched nothing in deviceModelBl. "LG-H815" here does not
        // cover "LG-H815T" or "LG-H818N", which are listed separately.
        val deviceModel5g = setOf("X190", "V930", "V935", "V940", "LG-H900", "LG-H901", "LG-H968", "LG-H443",
                "LG-H810", "LG-H815", "LG-H818",
                "LG-H631", "LG-H420", "LG-H422",
                "LG-H345",
                "LG-H320", "LG-H324",
                "LG-H740",
                "LG-V497",
                "LG-V498", "LM-Y120K",
                "LG-F660L", "LG-F580L", "LG-F610L", "LG-F610S",
                "LG-H650E","LG-H650K",
                "LG-H540D",
                "LG-H735L", "LG-H735T","LG-H736P", "LG-H525N",
                "LG-F500K", "LG-F500L", "LG-F500S","LG-H815T","LG-H818N",
                "LG-LS991", "LG-VS986",
                "LG-F600K", "LG-F600L","LG-F600S","LG-961S",
                "LG-VS990",
                "LG-F570S",
                "LG-F540K", "LG-F540L", "LG-F540S","LG-LS751",
                "LG-F560K",
                "LG-LS770",
                "LG-H520G", "LG-H502F",
                "LG-H440N",
                "LG-H440Y",
                "LG-F440L",
                "LG-LS996", "LG-F560L", "LG-F510S",
                "LG-US995",
                "LG-H950A",
                "LG-H340N",
                "LG-H340Y",
                "LG-MS345",
                "LG-LS665",
                "LM-Y120QM",
                "LM-Y120UM",
                "LG-H960YK",
                "LG-H650AR")
        for(model in deviceModel5g) {
            if(Build.MODEL == model) {
                return false
            }
        }

        // Case matters here too: "LG-K500n" and "LG-K430ds" match only with those exact lower-case
        // letters. "LG-H850" and "LG-H850K" are separate entries.
        val model3gAnd4gBL = setOf("M160", "K540", "V520", "VS835", "MS550",
                "X220ds", "LG-M250", "LGLS676", "LG-K371", "LG-K450", "LG-K220",
                "LGLS450", "LGVS500",
                "LG-K535", "LG-K373", "LG-F590",
                "LG-K121",
                "LG-X210", "LG-K332",
                "LG-H840", "LG-H845", "LG-H850", "LG-H858", "LG-H860",
                "LG-K520", "LG-K580",
                "LG-K410", "LGLS675",
                "LG-V522", "LG-M200N",
                "LG-US215",
                "LG-US110", "LG-F820L", "LG-K240F", "LG-K240H", "LG-LS755",
                "LG-K600Y",
                "LG-F770S",
                "LG-US610",
                "LG-F750K", "LG-F740L", "LG-K530F",
                "LG-L61AL", "LG-L62VL", "LG-K120E",
                "LG-K130E",
                "LG-MS330",
                "LG-US375",
                "LG-K420N",
                "LG-F670K", "LG-F670L", "LG-F670S",
                "LG-K430H", "LG-K430T", "LG-K430Y",
                "LG-F700S",
                "LG-H850K", "LG-H860N",
                "LG-F720K", "LG-F720L","LG-F720S",
                "LG-K350E", "LG-K350N",
                "LG-K500n",
                "LG-K580I", "LG-K580Y",
                "LG-UK750", "LG-X230DS", "LGM-K120K", "LGM-K120L", "LGM-K120S",
                "LG-M400DK", "LG-K200DS", "LG-K500DF", "LG-K430ds", "LG-VS425PP")
        for(model in model3gAnd4gBL) {
            if(Build.MODEL == model) {
                return false
            }
        }

        // A match in model4gWL also returns false, the same result as in the sets above. "LG-H930"
        // here and "LG-H930DS" in model5gWL are separate strings.
        val model4gWL = setOf("LG-H930", "LG-H970", "LG-M700", "LG-H700",
                "LG-X240", "LG-M150", "LGMS210",
                "LG-V530",
                "LG-SP320",
                "LG-X230I",
                "LG-US998",
                "LG-H930G", "LG-VN220", "LG-L64VL", "LG-L59BL", "LG-TP450", "LG-L57BL",
                "LG-M320F", "LG-M320N",
                "LG-LK460",
                "LG-G600KP",
                "LG-M710DS",
                "LG-M400DF",
                "LG-M250DS",
                "LG-M320TV",
                "LGM-K121K", "LGM-K121L", "LGM-K121S",
                "LG-M700DSN")
        for(model in model4gWL) {
            if(Build.MODEL == model) {
                return false
            }
        }

        // This is the last set checked. "LM-X410AS" and "LM-X410ASR" are both listed because
        // neither string matches the other.
        val model5gWL = setOf("LM-G710", "LG-SP200", "LM-X510K", "LM-X510L", "LM-X510S", "LM-L212VL",
                "LG-V405QA", "LG-V405TA", "LG-V405UA", "LM-Q710PL", "LM-Q710WA", "LM-X410CS", "LM-X410FT",
                "LM-X410FC", "LM-X510EW", "LM-X510WM", "LM-Q710CS", "LM-Q710MS", "LM-X212TA",
                "LM-Q610EA", "LM-Q710GX", "LM-Q610YB", "LM-Q610EM", "LG-L413DL", "LM-X410AS","LM-X410MK","LM-X410TK",
                "LM-X210CM","LG-H930DS","LG-L157BL","LM-X210MA","LM-X410ASR","LM-X210APM","LM-Q850EMW","LM-G710EAW",
                "LM-Q710NAW","LG-V350ULM","LM-X210CMR","LM-X410EOW","LM-X210NMW","LM-X210VPP")
        for(model in model5gWL) {
            if(Build.MODEL == model) {
                return false
            }
        }

        // Only a model absent from all five sets gets here. Any model not spelled exactly as
        // listed, including an unlisted or newer one, returns true.
        return true
    }
}
