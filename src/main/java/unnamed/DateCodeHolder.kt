/*
 * Builds nested string maps and looks up localized error texts. Each entry point first passes its
 * inputs, each paired with a decoded label, to RuntimeDispatcher.dispatchRuntime under
 * checkParameterId. buildCacheMap and buildDetailMap fill three inner HashMaps through
 * MapDispatcher and put them under three decoded keys of a new outer map. buildDetailMap also
 * calls getDateParts, formats two pairs of its integers through CallDispatcher and adds the two
 * texts to the third section. getErrorMessage turns an error code into a string resource through
 * the Context and passes each resolved text to a checkResultId dispatch before returning it; no
 * state is kept between calls.
 */
package unnamed

import android.content.Context

import com.quasarix.core_libs.espider.R

import java.sql.Date
import java.text.SimpleDateFormat

class DateCodeHolder {
    companion object {
        // Array sizes and indices below are taken from decoded constants.
        private fun getDateParts(): IntArray {
            // Fallback length used on the catch path when the decoded comparison there does not
            // pick 3.
            val fallbackSize = 4
            // Both kinds of parsing sit inside this try: the parseInt calls on formatted date text
            // and the parseInt calls on decoded strings. A non-numeric result from either kind
            // lands in the catch below instead of escaping.
            try {
                // The pattern string comes from StringDecoder at run time rather than from a
                // literal. Each call builds its own SimpleDateFormat, so concurrent callers never
                // share one formatter instance.
                val dateFormat = SimpleDateFormat(StringDecoder.decodeFourLeading(-2033875814, 1455971608, 1676647845, -1166636705, byteArrayOf(), false))
                // A second formatter, built the same way from a different decoded pattern. Its
                // output is parsed into currentMonth below.
                val monthFormat = SimpleDateFormat(StringDecoder.decodeFourLeading(476273946, -223765766, -1974033576, 1365228312, byteArrayOf(), false))
                // java.sql.Date extends java.util.Date, so SimpleDateFormat.format accepts it. The
                // clock is read once, so both formatted parts describe the same instant in the
                // default time zone and locale.
                val today = Date(System.currentTimeMillis())
                // SimpleDateFormat.format comes back as a platform type, which is why the parse
                // below applies !! to it.
                val year = dateFormat.format(today)
                val month = monthFormat.format(today)
                // Throws NumberFormatException when the decoded pattern yields text with non-digit
                // characters; control then goes to the catch block.
                val y = Integer.parseInt(year!!)
                val currentMonth = Integer.parseInt(month!!)
                // The step subtracted here is 1 when the decoded number is positive and 0
                // otherwise. With a step of 1 and currentMonth = 7, m becomes 6. With a step of 0,
                // m equals currentMonth.
                var m = currentMonth - (if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0)
                // Declared without an initializer, so Kotlin requires exactly one assignment on
                // every path of the if below.
                val shiftedYear: Int
                // Roll-back case: when currentMonth equals the same step, that step is taken from
                // the year and m is reset to 12. With a step of 1, y = 10 and currentMonth = 1,
                // shiftedYear becomes 9 and m becomes 12.
                if (currentMonth == (if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0)) {
                    shiftedYear = y - (if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0)
                    m = 12
                } else {
                    // No roll-back: the first parsed value stays as it is, and only m carries the
                    // subtracted step.
                    shiftedYear = y
                }
                // Computed whether or not the roll-back happened, so earlierYear always equals y
                // minus the step. With y = 10 and a step of 1 it is 9, whatever currentMonth was.
                val earlierYear = y - (if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0)
                // Length is 4 when the decoded number is at most 5, otherwise 5. Any slot not
                // written below keeps 0, the IntArray default.
                val dateList = IntArray(if (Integer.parseInt(StringDecoder.decodeTwoTrailing(byteArrayOf(117), -2141712742, -572163717, false)) <= 5) 4 else 5)
                // Each slot index is picked by comparing a decoded number with a threshold. If two
                // of these writes resolve to the same index, the later write replaces the earlier
                // value.
                dateList[if (Integer.parseInt(StringDecoder.decodeTwoAroundTwo(-451821891, 1990090758, byteArrayOf(), 1730837521, -1137102260, false)) > 1) 1 else 0] = shiftedYear
                // This index uses the same decoded step as the arithmetic above. So m lands in
                // slot 1 exactly when the step is 1, and in slot 0 when the step is 0.
                dateList[if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0] = m
                // Slot 2 or 1, decided by another decoded number compared with 1.
                dateList[if (Integer.parseInt(StringDecoder.decodeTwoAroundOne(-2049815663, 308986677, byteArrayOf(), 356730529, false)) > 1) 2 else 1] = earlierYear
                // Slot 4 or 3, decided by a further decoded number compared with 4. buildDetailMap
                // reads slots 0 to 3 of the result by fixed index.
                dateList[if (Integer.parseInt(StringDecoder.decodeOneAroundThree(188896959, byteArrayOf(82), -745424637, -1216299153, -1379517835, false)) > 4) 4 else 3] = currentMonth
                // Each call returns a newly allocated array, so a caller can change it without
                // affecting later calls.
                return dateList
            } catch (e: NumberFormatException) {
                // The parse failure goes to Logger.ErrorLogger, and the method then returns a
                // zero-filled array instead of throwing.
                Logger.ErrorLogger.logException(e)
                val fallback = IntArray(if (Integer.parseInt(StringDecoder.decodeTwoTrailing(byteArrayOf(117), -2141712742, -572163717, false)) <= 3) 3 else fallbackSize)
                // These explicit zero writes repeat the IntArray default, so callers see 0 in
                // slots 0 to 3 on this path.
                fallback[0] = 0
                fallback[1] = 0
                fallback[2] = 0
                fallback[3] = 0
                // With zeros returned, buildDetailMap still builds both of its dated entries, each
                // formatted from the pair (0, 0).
                return fallback
            }
        }

        /**
         * Returns a new outer map with three sections under decoded keys. Kotlin's own null checks
         * on these non-null String parameters run first when the method is called from Java. Each
         * argument is then checked in turn before any map exists, so a check that throws ends the
         * call with nothing built.
         */
        fun buildCacheMap(
            userID: String,
            nationName: String,
            massiveTime: String,
            enddurationTime: String
        ): HashMap<String, HashMap<String, String>> {
            // Label paired with userID in the check call. It is decoded anew on every call rather
            // than kept as a constant.
            val userIdLabel = StringDecoder.decodeOneAroundTwo(-1193095650, byteArrayOf(), -2039051909, 2140015523, false)
            // Operation identifier read from RuntimeDispatcher. It selects which operation
            // dispatchRuntime performs with the argument array.
            val userIdCheck = RuntimeDispatcher.checkParameterId
            // Argument array of length 2 or 1, decided by a decoded number compared with 1. The
            // value and its label go into the slots chosen next.
            val userIdArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoAroundOne(-2049815663, 308986677, byteArrayOf(), 356730529, false)) > 1) 2 else 1)
            // Value slot: 1 or 0, decided by another decoded number compared with 1.
            userIdArgs[if (Integer.parseInt(StringDecoder.decodeTwoAroundTwo(-451821891, 1990090758, byteArrayOf(), 1730837521, -1137102260, false)) > 1) 1 else 0] = userID
            // Label slot: its index equals the decoded step used in getDateParts. If it resolves
            // to the same slot as the value, the label replaces the value in the array.
            userIdArgs[if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0] = userIdLabel
            // Passes null as the first argument together with the check identifier and the array.
            // The checks run in parameter order: userID, nationName, massiveTime, enddurationTime.
            RuntimeDispatcher.dispatchRuntime(null, userIdCheck, userIdArgs)

            // Same label-and-check sequence as for userID, now for nationName with its own decoded
            // label.
            val nationNameLabel = StringDecoder.decodeOneAroundTwo(1033837333, byteArrayOf(), 759284032, -1841284742, false)
            val nationNameCheck = RuntimeDispatcher.checkParameterId
            val nationNameArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoAroundOne(-2049815663, 308986677, byteArrayOf(), 356730529, false)) > 1) 2 else 1)
            nationNameArgs[if (Integer.parseInt(StringDecoder.decodeTwoAroundTwo(-451821891, 1990090758, byteArrayOf(), 1730837521, -1137102260, false)) > 1) 1 else 0] = nationName
            nationNameArgs[if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0] = nationNameLabel
            RuntimeDispatcher.dispatchRuntime(null, nationNameCheck, nationNameArgs)

            // massiveTime follows the same pattern. Its label comes from a different StringDecoder
            // variant that takes two trailing bytes.
            val massiveTimeLabel = StringDecoder.decodeTwoLeading(-571269470, 479644398, byteArrayOf(-35, -29), false)
            val massiveTimeCheck = RuntimeDispatcher.checkParameterId
            val massiveTimeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoAroundOne(-2049815663, 308986677, byteArrayOf(), 356730529, false)) > 1) 2 else 1)
            massiveTimeArgs[if (Integer.parseInt(StringDecoder.decodeTwoAroundTwo(-451821891, 1990090758, byteArrayOf(), 1730837521, -1137102260, false)) > 1) 1 else 0] = massiveTime
            massiveTimeArgs[if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0] = massiveTimeLabel
            RuntimeDispatcher.dispatchRuntime(null, massiveTimeCheck, massiveTimeArgs)

            val enddurationTimeLabel = StringDecoder.decodeTwoAroundTwo(489799668, 315037967, byteArrayOf(), -1699136889, 1459121185, false)
            val enddurationTimeCheck = RuntimeDispatcher.checkParameterId
            // Here the length comes from a threshold of 3 (2 or 3), and the value and label go to
            // fixed slots 0 and 1 rather than decoded indices. A third slot, when present, stays
            // null.
            val enddurationTimeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoAroundOne(-2049815663, 308986677, byteArrayOf(), 356730529, false)) <= 3) 2 else 3)
            enddurationTimeArgs[0] = enddurationTime
            enddurationTimeArgs[1] = enddurationTimeLabel
            // Last of the four checks. The maps below are created only after all four dispatches
            // return.
            RuntimeDispatcher.dispatchRuntime(null, enddurationTimeCheck, enddurationTimeArgs)

            // Holds the key and value for the first outer entry. The second and third entries
            // build their argument arrays inline instead.
            val entryArgs = arrayOfNulls<Any>(2)
            // The three sections and the outer map are created on each call, so the returned
            // structure shares no maps with earlier results.
            val unauthorizedMap = HashMap<String, String>()
            val secondSection = HashMap<String, String>()
            val thirdSection = HashMap<String, String>()
            val cacheForEncode = HashMap<String, HashMap<String, String>>()

            // Four putEntry dispatches on the first section, each with an empty argument array.
            // What they insert is decided inside MapDispatcher.dispatchMap.
            MapDispatcher.dispatchMap(unauthorizedMap, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(unauthorizedMap, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(unauthorizedMap, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(unauthorizedMap, MapDispatcher.putEntryId, arrayOf<Any?>())

            // Five dispatches of the same empty form on the second section.
            MapDispatcher.dispatchMap(secondSection, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(secondSection, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(secondSection, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(secondSection, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(secondSection, MapDispatcher.putEntryId, arrayOf<Any?>())

            // Three dispatches of the same empty form on the third section.
            MapDispatcher.dispatchMap(thirdSection, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(thirdSection, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(thirdSection, MapDispatcher.putEntryId, arrayOf<Any?>())

            // Outer key for the first section. buildDetailMap makes the identical decoder call, so
            // both methods file this section under an equal key.
            entryArgs[0] = StringDecoder.decodeThreeLeading(-2048404010, -1760072099, -1982655144, byteArrayOf(), false)
            entryArgs[1] = unauthorizedMap
            // Inner maps go in by reference. Later changes to unauthorizedMap therefore show
            // through the returned outer map.
            MapDispatcher.dispatchMap(cacheForEncode, MapDispatcher.putEntryId, entryArgs)
            // The second and third outer keys repeat the decoder calls used in buildDetailMap, so
            // callers can read either method's result with the same three keys.
            val secondKey = StringDecoder.decodeTwoAroundOne(-972087906, -2089327955, byteArrayOf(), 777054274, false)
            MapDispatcher.dispatchMap(cacheForEncode, MapDispatcher.putEntryId, arrayOf<Any?>(secondKey, secondSection))
            val thirdKey = StringDecoder.decodeTwoAroundTwo(-76496370, 1932247904, byteArrayOf(), 277704404, -1122382703, false)
            MapDispatcher.dispatchMap(cacheForEncode, MapDispatcher.putEntryId, arrayOf<Any?>(thirdKey, thirdSection))

            // HashMap keeps one value per key. If two of the decoded keys were equal, the later
            // section would replace the earlier one and the result would hold fewer than three
            // entries.
            return cacheForEncode
        }

        /**
         * Runs the same four checks and fills the first two sections as buildCacheMap does. The
         * third section gets two extra entries, each a text formatted from one decoded format
         * string and two integers from getDateParts; every text passes a result check before it is
         * stored.
         */
        fun buildDetailMap(
            userID: String,
            nationName: String,
            massiveTime: String,
            enddurationTime: String
        ): HashMap<String, HashMap<String, String>> {
            val userIdLabel = StringDecoder.decodeOneAroundTwo(-1193095650, byteArrayOf(), -2039051909, 2140015523, false)
            val userIdCheck = RuntimeDispatcher.checkParameterId
            // The decoded number is parsed once into a local here, where buildCacheMap repeats the
            // parse inline. The length rule is the same: 2 when the number is above 1, else 1.
            val userIdArgsSize = Integer.parseInt(StringDecoder.decodeTwoAroundOne(-2049815663, 308986677, byteArrayOf(), 356730529, false))
            // Length passed to the copy dispatch for both format argument arrays, which matches
            // their two elements.
            val formatArgCount = 2
            // Worked case: if userIdArgsSize parses to 5, the array has length 2. If it parses to
            // 1 or less, the length is 1.
            val userIdArgs = arrayOfNulls<Any>(if (userIdArgsSize > 1) 2 else 1)
            userIdArgs[if (Integer.parseInt(StringDecoder.decodeTwoAroundTwo(-451821891, 1990090758, byteArrayOf(), 1730837521, -1137102260, false)) > 1) 1 else 0] = userID
            userIdArgs[if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0] = userIdLabel
            RuntimeDispatcher.dispatchRuntime(null, userIdCheck, userIdArgs)

            val nationNameLabel = StringDecoder.decodeOneAroundTwo(1033837333, byteArrayOf(), 759284032, -1841284742, false)
            val nationNameCheck = RuntimeDispatcher.checkParameterId
            // The threshold is 3 here, giving length 3 or 2, unlike the threshold of 1 for userID.
            // A third slot, if present, stays null.
            val nationNameArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoAroundOne(-2049815663, 308986677, byteArrayOf(), 356730529, false)) > 3) 3 else 2)
            nationNameArgs[if (Integer.parseInt(StringDecoder.decodeTwoAroundTwo(-451821891, 1990090758, byteArrayOf(), 1730837521, -1137102260, false)) > 1) 1 else 0] = nationName
            nationNameArgs[if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0] = nationNameLabel
            RuntimeDispatcher.dispatchRuntime(null, nationNameCheck, nationNameArgs)

            val massiveTimeLabel = StringDecoder.decodeTwoLeading(-571269470, 479644398, byteArrayOf(-35, -29), false)
            val massiveTimeCheck = RuntimeDispatcher.checkParameterId
            // massiveTime uses the same threshold-of-3 length rule as nationName in this method.
            val massiveTimeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoAroundOne(-2049815663, 308986677, byteArrayOf(), 356730529, false)) > 3) 3 else 2)
            massiveTimeArgs[if (Integer.parseInt(StringDecoder.decodeTwoAroundTwo(-451821891, 1990090758, byteArrayOf(), 1730837521, -1137102260, false)) > 1) 1 else 0] = massiveTime
            massiveTimeArgs[if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0] = massiveTimeLabel
            RuntimeDispatcher.dispatchRuntime(null, massiveTimeCheck, massiveTimeArgs)

            val enddurationTimeLabel = StringDecoder.decodeTwoAroundTwo(489799668, 315037967, byteArrayOf(), -1699136889, 1459121185, false)
            val enddurationTimeCheck = RuntimeDispatcher.checkParameterId
            // enddurationTime again uses fixed slots 0 and 1 for value and label, as in
            // buildCacheMap.
            val enddurationTimeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoAroundOne(-2049815663, 308986677, byteArrayOf(), 356730529, false)) > 1) 2 else 1)
            enddurationTimeArgs[0] = enddurationTime
            enddurationTimeArgs[1] = enddurationTimeLabel
            RuntimeDispatcher.dispatchRuntime(null, enddurationTimeCheck, enddurationTimeArgs)

            val entryArgs = arrayOfNulls<Any>(2)
            val unauthorizedMap = HashMap<String, String>()
            val secondSection = HashMap<String, String>()
            val thirdSection = HashMap<String, String>()
            val cacheForEncode = HashMap<String, HashMap<String, String>>()

            // Section filling follows buildCacheMap: four empty-argument dispatches here, then
            // five on the second section.
            MapDispatcher.dispatchMap(unauthorizedMap, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(unauthorizedMap, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(unauthorizedMap, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(unauthorizedMap, MapDispatcher.putEntryId, arrayOf<Any?>())

            MapDispatcher.dispatchMap(secondSection, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(secondSection, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(secondSection, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(secondSection, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(secondSection, MapDispatcher.putEntryId, arrayOf<Any?>())

            // Called after the first two sections are filled and before the third. The clock is
            // read at this point in the method, and a parse failure inside returns zeros instead
            // of stopping the method.
            val dateList = getDateParts()

            // Two empty-argument dispatches on the third section here, one fewer than in
            // buildCacheMap, before the two dated entries are added.
            MapDispatcher.dispatchMap(thirdSection, MapDispatcher.putEntryId, arrayOf<Any?>())
            MapDispatcher.dispatchMap(thirdSection, MapDispatcher.putEntryId, arrayOf<Any?>())

            // First dated entry, formatted from parts 2 and 3
            val firstLabel = StringDecoder.decodeOneAroundOne(403106929, byteArrayOf(), -1772048945, false)
            // Both dated entries use this same decoded format string, so their texts differ only
            // in the integers passed in.
            val firstFormat = StringDecoder.decodeFourTrailing(byteArrayOf(), 156680109, -463626891, -1541207321, -964772595, false)
            // dateList[2] passes through the boxIntId dispatch. The result is cast with as Int?,
            // which accepts null but throws ClassCastException for any non-Int result.
            val firstLeading = RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.boxIntId, arrayOf<Any?>(dateList[2])) as Int?
            val firstTrailing = RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.boxIntId, arrayOf<Any?>(dateList[3])) as Int?
            val firstFormatArgs = arrayOf<Any?>(firstLeading, firstTrailing)
            // The two-element array goes through copyArrayId with formatArgCount, and the copy is
            // what the format dispatch receives. The cast to Array<Any?>? allows a null result.
            val firstCopiedArgs = CallDispatcher.dispatch(null, CallDispatcher.copyArrayId, arrayOf<Any?>(firstFormatArgs, formatArgCount)) as Array<Any?>?
            val firstText = CallDispatcher.dispatch(null, CallDispatcher.formatId, arrayOf<Any?>(firstFormat, firstCopiedArgs)) as String?
            val firstCheckArgs = arrayOf<Any?>(firstText, StringDecoder.decodeThreeTrailing(byteArrayOf(), -1103888255, 237695831, 2135833302, false))
            // The formatted text and a decoded label go to checkResultId before the entry is
            // stored. If that dispatch throws, the third section never receives this entry.
            RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, firstCheckArgs)
            // Stored under firstLabel. The value is whatever the format dispatch returned, cast
            // with as String?, so null passes through to the put.
            MapDispatcher.dispatchMap(thirdSection, MapDispatcher.putEntryId, arrayOf<Any?>(firstLabel, firstText))

            // Second dated entry, formatted from parts 0 and 1
            val secondLabel = StringDecoder.decodeOneAroundOne(253119194, byteArrayOf(), 2025424251, false)
            // Built exactly like the first entry but from dateList slots 0 and 1. With the
            // zero-filled fallback array, both entries are formatted from the pair (0, 0).
            val secondFormat = StringDecoder.decodeFourTrailing(byteArrayOf(), 156680109, -463626891, -1541207321, -964772595, false)
            // The same boxing dispatch and nullable cast as for the first entry, so a null result
            // is carried into the format arguments.
            val secondLeading = RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.boxIntId, arrayOf<Any?>(dateList[0])) as Int?
            val secondTrailing = RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.boxIntId, arrayOf<Any?>(dateList[1])) as Int?
            val secondFormatArgs = arrayOf<Any?>(secondLeading, secondTrailing)
            // Copied to length formatArgCount before formatting, as for the first entry.
            val secondCopiedArgs = CallDispatcher.dispatch(null, CallDispatcher.copyArrayId, arrayOf<Any?>(secondFormatArgs, formatArgCount)) as Array<Any?>?
            val secondText = CallDispatcher.dispatch(null, CallDispatcher.formatId, arrayOf<Any?>(secondFormat, secondCopiedArgs)) as String?
            val secondCheckArgs = arrayOf<Any?>(secondText, StringDecoder.decodeThreeTrailing(byteArrayOf(), -1103888255, 237695831, 2135833302, false))
            // Result check for the second text, using the same decoded label as the first.
            RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, secondCheckArgs)
            // Goes into the same thirdSection. If secondLabel decodes equal to firstLabel, this
            // text replaces the first one in the HashMap.
            MapDispatcher.dispatchMap(thirdSection, MapDispatcher.putEntryId, arrayOf<Any?>(secondLabel, secondText))

            // Outer keys and insertion order match buildCacheMap, so consumers can read both
            // results with the same keys.
            entryArgs[0] = StringDecoder.decodeThreeLeading(-2048404010, -1760072099, -1982655144, byteArrayOf(), false)
            entryArgs[1] = unauthorizedMap
            // The same entryArgs array carries the first key and section, as in buildCacheMap.
            MapDispatcher.dispatchMap(cacheForEncode, MapDispatcher.putEntryId, entryArgs)
            val secondKey = StringDecoder.decodeTwoAroundOne(-972087906, -2089327955, byteArrayOf(), 777054274, false)
            MapDispatcher.dispatchMap(cacheForEncode, MapDispatcher.putEntryId, arrayOf<Any?>(secondKey, secondSection))
            val thirdKey = StringDecoder.decodeTwoAroundTwo(-76496370, 1932247904, byteArrayOf(), 277704404, -1122382703, false)
            // Third key and section added last. HashMap iteration order does not follow insertion
            // order.
            MapDispatcher.dispatchMap(cacheForEncode, MapDispatcher.putEntryId, arrayOf<Any?>(thirdKey, thirdSection))

            // The new outer map goes back to the caller, who then owns it and its three section
            // maps.
            return cacheForEncode
        }

        /**
         * Turns a numeric error code into a string resource through the getStringId dispatch on
         * the given Context. Before that, the Context itself is checked in the same
         * value-and-label form used for the string arguments of the map builders. Codes not listed
         * fall through to a decoded default text.
         */
        fun getErrorMessage(context: Context, errorCode: Int): String {
            // Label paired with the Context in the check call. It is decoded on each call, like
            // the labels in the map builders.
            val contextLabel = StringDecoder.decodeOneAroundOne(-1342342730, byteArrayOf(), 517104210, false)
            val contextCheck = RuntimeDispatcher.checkParameterId
            // Same length rule as the userID check: 2 when the decoded number is above 1, else 1.
            val contextArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoAroundOne(-2049815663, 308986677, byteArrayOf(), 356730529, false)) > 1) 2 else 1)
            contextArgs[if (Integer.parseInt(StringDecoder.decodeTwoAroundTwo(-451821891, 1990090758, byteArrayOf(), 1730837521, -1137102260, false)) > 1) 1 else 0] = context
            contextArgs[if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0] = contextLabel
            // Runs before the when, so a check that throws stops the method before any resource
            // lookup.
            RuntimeDispatcher.dispatchRuntime(null, contextCheck, contextArgs)
            // Every listed branch returns directly, and the constants are all distinct, so their
            // order in this when does not change which branch matches.
            when (errorCode) {
                1041 -> {
                    // R.string ids are compile-time resource integers. The as String cast throws
                    // if the dispatch returns null or a non-String, so such a result surfaces as
                    // an exception rather than an empty message.
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1041)) as String
                    // Each resolved text is paired with this same decoded label for the result
                    // check. The checked text is then returned unchanged.
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 1042 takes the same three steps as 1041 (look up, check, return) with its own
                // numbered resource.
                1042 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1042)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // The 1401 and 1402 branches follow the same shape.
                1401 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1401)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1402 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1402)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // The 1001 branch spells the same lookup out in steps: resource id, dispatch id,
                // argument array, then the check array and the check.
                1001 -> {
                    val messageId = R.string.msg_nation_err_1001
                    val getStringId = CallDispatcher.getStringId
                    // Argument array length is 1 when the decoded step is positive, else 0. The
                    // resource id then goes to slot 1 or 0 by a separate decoded comparison with
                    // 1.
                    val resourceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0)
                    resourceArgs[if (Integer.parseInt(StringDecoder.decodeTwoAroundTwo(-451821891, 1990090758, byteArrayOf(), 1730837521, -1137102260, false)) > 1) 1 else 0] = messageId
                    val basicerrorMessage = CallDispatcher.dispatch(context, getStringId, resourceArgs) as String
                    val resultLabel = StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)
                    val resultCheck = RuntimeDispatcher.checkResultId
                    // The check array is 3 or 2 long by a threshold of 3. The text and label are
                    // placed by decoded indices, as in the map builders.
                    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoAroundOne(-2049815663, 308986677, byteArrayOf(), 356730529, false)) > 3) 3 else 2)
                    checkArgs[if (Integer.parseInt(StringDecoder.decodeTwoAroundTwo(-451821891, 1990090758, byteArrayOf(), 1730837521, -1137102260, false)) > 1) 1 else 0] = basicerrorMessage
                    checkArgs[if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0] = resultLabel
                    RuntimeDispatcher.dispatchRuntime(null, resultCheck, checkArgs)
                    return basicerrorMessage
                }
                // 1002 uses the same stepwise shape as 1001 but fills checkArgs at fixed slots 0
                // and 1.
                1002 -> {
                    val messageId = R.string.msg_nation_err_1002
                    val getStringId = CallDispatcher.getStringId
                    val resourceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoLeading(1115409691, 961677731, byteArrayOf(-17), false)) > 0) 1 else 0)
                    // Written as <= 1 choosing 0, which picks the same slot as the > 1 choosing 1
                    // form used elsewhere.
                    resourceArgs[if (Integer.parseInt(StringDecoder.decodeTwoAroundTwo(-451821891, 1990090758, byteArrayOf(), 1730837521, -1137102260, false)) <= 1) 0 else 1] = messageId
                    val checkArgs = arrayOfNulls<Any>(2)
                    // The resource lookup runs after checkArgs is allocated. The order makes no
                    // difference, since the array is only read at the dispatch below.
                    val basicerrorMessage = CallDispatcher.dispatch(context, getStringId, resourceArgs) as String
                    checkArgs[0] = basicerrorMessage
                    checkArgs[1] = StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, checkArgs)
                    return basicerrorMessage
                }
                // 1003 to 1008 each resolve their own numbered resource in the one-line form.
                1003 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1003)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1004 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1004)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1005 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1005)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1006 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1006)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1007 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1007)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1008 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1008)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 1015 stands alone between the 1008 branch and the 2000-series branches.
                1015 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1015)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 2000 to 2004 each use the resource named for their own code.
                2000 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2000)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2001 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2001)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2002 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2002)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2003 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2003)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2004 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2004)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 2030 and 2100 are single codes between the 2000 run and the 2200 run.
                2030 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2030)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2100 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2100)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 2200 and 2201 follow the same lookup-check-return form.
                2200 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2200)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2201 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2201)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 2300 to 2307 form a contiguous run of eight branches, one per code.
                2300 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2300)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2301 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2301)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2302 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2302)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2303 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2303)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2304 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2304)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2305 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2305)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2306 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2306)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2307 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2307)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 2401 and 2411 are separate branches, each with its own resource.
                2401 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2401)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2411 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2411)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 2501 is the only code listed in the 2500s.
                2501 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2501)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 2601, 2602 and 2611 each map to their own resource.
                2601 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2601)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2602 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2602)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2611 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2611)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 2701 and 2702 close the 2000-series codes.
                2701 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2701)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                2702 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_2702)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 3000 to 3002 are the highest codes handled. Any larger code reaches the default
                // branch.
                3000 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_3000)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                3001 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_3001)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                3002 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_3002)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // The 1010s to 1030s codes are listed after the 3000s. Their position in the when
                // has no effect on matching.
                1011 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1011)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1012 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1012)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1013 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1013)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1020 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1020)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1021 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1021)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1022 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1022)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1023 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1023)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1031 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1031)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1032 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1032)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1033 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1033)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 1101 to 1105 each return their numbered resource after the check.
                1101 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1101)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1102 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1102)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1103 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1103)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1104 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1104)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1105 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1105)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 1201 to 1203 follow the same three-step form.
                1201 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1201)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1202 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1202)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1203 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1203)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 1301 to 1306 form a run of branches in the same form.
                1301 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1301)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1302 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1301)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1303 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1303)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1304 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1304)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1305 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1305)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1306 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1306)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                // 1501 to 1504 are the last listed codes.
                1501 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1501)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1502 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1502)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1503 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1503)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                1504 -> {
                    val basicerrorMessage = CallDispatcher.dispatch(context, CallDispatcher.getStringId, arrayOf<Any?>(R.string.msg_nation_err_1504)) as String
                    RuntimeDispatcher.dispatchRuntime(null, RuntimeDispatcher.checkResultId, arrayOf<Any?>(basicerrorMessage, StringDecoder.decodeOneAroundOne(1680442188, byteArrayOf(), -1023863525, false)))
                    return basicerrorMessage
                }
                else -> {
                    // Default for every unlisted code, including zero and negative codes. It
                    // returns a decoded text and makes neither a Context lookup nor a
                    // checkResultId dispatch.
                    val basicerrorMessage = StringDecoder.decodeTwoAroundTwo(-1835983070, 224742181, byteArrayOf(), 1028388001, -308593569, false)
                    // The only return that does not depend on the Context's resources.
                    return basicerrorMessage
                }
            }
        }
    }
}
