/*
 * Decides whether the running Android device may be used and estimates whether its RAM is small.
 * checkModelCompatibility compares the OS level against a minimum the caller supplies. It then
 * checks Build.MODEL against several hard-coded model sets and a DeviceChecker answer, returning
 * either the model string or the literal "inCompatible". isLowRam reads the kernel's
 * /proc/meminfo, scales the kB figure into a unit and applies a 5 GiB cut-off. The two methods
 * share no state and can be called in any order.
 */
package kr.co.brivelor.kiiLib

import android.os.Build
import java.io.IOException
import java.io.RandomAccessFile
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.pow

class DeviceCompat {

    /**
     * Returns Build.MODEL when the device passes every check, otherwise the exact string
     * "inCompatible", so callers must compare against that literal because no exception or null
     * signals failure. Checks stop at the first failure, so later sets and DeviceChecker are
     * reached only by devices that cleared the earlier ones.
     */
    fun checkModelCompatibility(sdkVersion: Int): String {
        // For example, sdkVersion 24 on a device reporting SDK_INT 23 returns "inCompatible"
        // before any model is looked at.
        if (Build.VERSION.SDK_INT < sdkVersion) {
            return "inCompatible"
        }

        // SDK_INT >= sdkVersion 인 경우
        val sdkInt23 = setOf(
            "SM-A300",
            "SM-N750",
            "SM-T360",
            "SM-T365",
            "SM-T800",
            "SM-T805",
            "SM-T700",
            "SM-T705",
            "SM-T535",
            "SM-T531",
            "SM-T530",
            "SM-G850A",
            "SM-G850F",
            "SM-G850M",
            "SM-A3000",
            "SM-A300F",
            "SM-A5000",
            "SM-A500G",
            "SM-A500H",
            "SM-A500M",
            "SM-A500F",
            "SM-G360H",
            "SM-G3606",
            "SM-G530H",
            "SM-G530F",
            "SM-G530Y",
            "SM-G532W",
            "SM-Z9005",
            "SM-G316M",
            "SM-G901F",
            "SM-G906K",
            "SM-G906L",
            "SM-G906S",
            "SM-G870D",
            "SM-G800H",
            "SM-G800F",
            "SM-G900H",
            "SM-G900S",
            "SM-G900F",
            "SM-G900I",
            "SM-G900K",
            "SM-G900L",
            "SM-G900M",
            "SM-G900A",
            "SM-G900T",
            "SM-G900V",
            "SM-G900P",
            "SM-N750S",
            "SM-N915FY",
            "SM-N915A",
            "SM-N915T",
            "SM-N915D",
            "SM-N915G",
            "SM-N915K",
            "SM-N915L",
            "SM-N915S",
            "SM-N9100",
            "SM-N910S",
            "SM-N901H",
            "SM-N910C",
            "SM-T705C",
            "SM-G8508S",
            "SM-G360BT",
            "SM-G530BT",
            "SM-G313HU",
            "SM-G316HU",
            "SM-G9009D",
            "SM-G9009W",
            "SM-G9008W",
            "SM-G9006W",
            "SM-G900FD",
            "SM-G900MD",
            "SM-G9000R4",
        )

        // Matching is exact, case-sensitive equality with Build.MODEL, with no prefix or family
        // matching, so each spelling needs its own entry, as "SM-J7008" and "SM-j7008" both do in
        // the next set.
        for (checkSdkInt23 in sdkInt23) {
            if (Build.MODEL == checkSdkInt23) {
                return "inCompatible"
            }
        }

        // SDK_INT >= sdkVersion 인 경우
        val sdkInt24 = setOf(
            "G9198",
            "SC-01H",
            "SM-E500",
            "SM-E700",
            "SM-T677",
            "SM-T670",
            "SM-T355",
            "SM-T350",
            "SM-T555",
            "SM-T550",
            "SM-T815",
            "SM-T810",
            "SM-T715",
            "SM-T710",
            "SM-Z130H",
            "SM-Z300H",
            "SM-J110M",
            "SM-J110G",
            "SM-J110F",
            "SM-J200F",
            "SM-J200G",
            "SM-J200H",
            "SM-J200Y",
            "SM-J200M",
            "SM-J700F",
            "SM-J700H",
            "SM-J700M",
            "SM-J700T",
            "SM-J700K",
            "SM-J700P",
            "SM-J7008",
            "SM-j7008",
            "SM-E500F",
            "SM-E500H",
            "SM-E500M",
            "SM-E700F",
            "SM-E700M",
            "SM-E700H",
            "SM-E7000",
            "SM-E7009",
            "SM-A310F",
            "SM-A310M",
            "SM-A310Y",
            "SM-A510M",
            "SM-A510F",
            "SM-A510Y",
            "SM-A800F",
            "SM-A800S",
            "SM-A800Y",
            "SM-A8000",
            "SM-A910F",
            "SM-A9100",
            "SM-G531H",
            "SM-G531F",
            "SM-G531Y",
            "SM-G361H",
            "SM-G360F",
            "SM-J200GU",
            "SM-J3109",
            "SM-J5007",
            "SM-J500F",
            "SM-J500G",
            "SM-J500Y",
            "SM-J500M",
            "SM-G5500",
            "SM-G600S",
            "SM-G6000",
            "SM-G388F",
            "SM-G903F",
            "SM-G903W",
            "SM-G9200",
            "SM-G920A",
            "SM-G920F",
            "SM-G920S",
            "SM-G920T",
            "SM-G9208",
            "SM-G9200",
            "SM-G890A",
            "SM-G925A",
            "SM-G925F",
            "SM-G925K",
            "SM-G925P",
            "SM-G925X",
            "SM-G9250",
            "SM-G928A",
            "SM-G928F",
            "SM-G928V",
            "SM-N9208",
            "SM-N920A",
            "SM-N920F",
            "SM-N920I",
            "SM-N920P",
            "SM-N920R",
            "SM-N920V",
            "SM-N9200",
            "SM-T567V",
            "SM-T560N",
            "SM-T715C",
            "SM-J200BT",
            "SM-J500NO",
            "SM-J700T1",
            "SM-A5100",
            "SM-A7100",
            "SM-G500FY",
            "SM-G600FY",
            "SM-G150N0",
            "SM-I9195I",
            "SM-G920FD",
            "SM-N920CD",
        )

        // Same exact-match rule as the previous set.
        for (checkSdkInt24 in sdkInt24) {
            if (Build.MODEL == checkSdkInt24) {
                return "inCompatible"
            }
        }

        // SDK_INT >= sdkVersion 인 경우
        val sdkInt25 = setOf(
            "SM-T536",
            "SM-T285",
            "SM-T280",
            "SM-T580",
            "SM-T585",
            "SM-Z200F",
            "SM-G1600",
            "SM-G389F",
            "SM-J120A",
            "SM-T285Y",
            "SM-J111F",
            "SM-J105B",
            "SM-J105H",
            "SM-J106F",
            "SM-J106B",
            "SM-J120F",
            "SM-J120G",
            "SM-J120H",
            "SM-J120M",
            "SM-J210F",
            "SM-J3110",
            "SM-J3119",
            "SM-J320F",
            "SM-J320Y",
            "SM-J320P",
            "SM-N930A",
            "SM-N930P",
            "SM-N930T",
            "SM-N930U",
            "SM-N930V",
            "SM-N930F",
            "SM-N930K",
            "SM-N930L",
            "SM-N930S",
            "SM-T3777",
            "SM-T377P",
            "SM-T377R",
            "SM-T377W",
            "SM-J320FN",
            "SM-N930R4",
            "SM-N930W8",
            "SM-T285YD",
        )

        // Same exact-match rule as the previous sets.
        for (checkSdkInt25 in sdkInt25) {
            if (Build.MODEL == checkSdkInt25) {
                return "inCompatible"
            }
        }

        // DeviceChecker is created and asked only after all three Samsung sets pass; a false
        // answer rejects the device before the remaining blacklists run.
        if (!DeviceChecker().isDeviceSupported()) return "inCompatible"

        //블랙리스트 체크
        val blacklistedDevices = setOf(
            "H60-L02",
            "H60-L01",
            "H60-L12",
            "H60-L04",
            "H60-L11",
            "HW-H60-J1",
            "H60-L03",

            "PE-TL10",
            "PE-UL00",
            "PE-TL20",

            "BLN-AL10",
            "BLL-L22",
            "BLN-L21",
            "BLL-L21",
            "BLN-L22",
            "BLL-L23",
            "BLN-L24",
            "BLN-AL40",
            "BLN-TL10",
            "BLN-AL20",
            "BLN-AL30",

            "HW-SCL-L32",

            "MRD-LX1F",
            "MRD-LX1",
            "MRD-LX3",
            "MRD-LX1N",
            "MRD-LX2",

            "HW-CAM-L32",

            "NTX-AL10",

            "GRA-UL00",

            "EVA-L09",
            "VIE-L09",

            "WAS-LX2J",
        )

        // Which of the remaining sets a model sits in makes no difference, since every match gives
        // the same sentinel.
        for (device in blacklistedDevices) {
            if (Build.MODEL == device) {
                return "inCompatible"
            }
        }
        // 호환되지 않는 디바이스 예외 처리
        val notSupported = setOf("PN071", "0P6B100", "0PJA100")
        for (ns in notSupported) {
            if (Build.MODEL == ns) {
                return "inCompatible"
            }
        }

        //디바이스 제외처리
        val except = setOf(
            "D6653", "E6653",
        )

        for (e in except) {
            if (Build.MODEL == e) {
                return "inCompatible"
            }
        }

        //디바이스 제외처리
        val speaker = setOf(
            "TG-L800S",
            "TG-L900S",
            "AM-H200",
            "T-1000",
        )

        for (ns in speaker) {
            if (Build.MODEL == ns) {
                return "inCompatible"
            }
        }
        // Reached only when no set matched and every check passed; the model name itself is the
        // success value.
        return Build.MODEL
    }

    /**
     * Checks if the device is considered low memory.
     *
     * This function reads memory information from '/proc/meminfo' and determines if the device
     * is low on memory based on the total memory it reports. It considers a device with less than
     * 5GB of RAM to be low memory.
     *
     * @return true if the device is considered low memory, false otherwise (also when the
     * memory information cannot be read).
     */
    fun isLowRam(): Boolean {
        // Scale code set below: 1 = TiB, 2 = GiB, 3 = MiB, 4 = kB; it stays 0 when the IOException
        // handler runs.
        var myUnit = 0

        // US symbols force '.' as the decimal separator whatever the device locale, and "#.##"
        // keeps at most two decimals without grouping, so v can be parsed back with toFloat.
        val punit = DecimalFormatSymbols(Locale.US)
        val dp = DecimalFormat("#.##", punit)

        var v = ""
        try {
            val ram = RandomAccessFile("/proc/meminfo", "r")
            val load = ram.readLine() // read the first line

            val p = Pattern.compile("(\\d+)")
            val m = p.matcher(load)
            var value = ""
            // The loop keeps the last digit run, so for a first line such as "MemTotal: 3882156
            // kB" value becomes "3882156".
            while (m.find()) {
                value = m.group(1)
            }
            ram.close()

            // /proc/meminfo reports kB
            val result = value.toDouble()
            // Each scale divides the kB figure by a power of 1024, so gb is in GiB: 3882156 /
            // 1048576 ≈ 3.70.
            val mb = (result) / 1024.0
            val gb = (result) / 1024.0.pow(2.0)
            val tb = (result) / 1024.0.pow(3.0)

            // The first scale whose value exceeds 1 wins, and only that scaled value is kept in v,
            // rounded to two decimals; 3882156 kB gives myUnit 2 and v "3.7".
            if (tb > 1.0) { //tb
                myUnit = 1
                v = dp.format(tb)
            } else if (gb > 1.0) { //gb
                myUnit = 2
                v = dp.format(gb)
            } else if (mb > 1.0) { //mb
                myUnit = 3
                v = dp.format(mb)
            } else { //kb
                myUnit = 4
                v = dp.format(result)
            }

        } catch (e: IOException) {
            e.printStackTrace()
            v = ""
        }

        // result is true when memory is judged large enough. In unit 3 the MiB value is at most
        // 1024, and in unit 4 the kB value is at most 1024, so both branches always yield false.
        // Unit 1 (over 1 TiB) and the unread case (0) yield true. The rounded text is compared, so
        // 4.996 GiB formats as "5" and does not count as low.
        val result = when (myUnit) {
            1 -> true
            2 -> if (v.replace(",", ".").toFloat() < 5f) false else true
            3 -> if (v.replace(",", ".").toFloat() < 5000f) false else true
            4 -> if (v.replace(",", ".").toFloat() < 5000000f) false else true
            else -> true
        }

        // Inverts result, so 3.7 GiB returns true, while 8 GiB or an unreadable file returns
        // false.
        return if (result) false else true
    }

}
