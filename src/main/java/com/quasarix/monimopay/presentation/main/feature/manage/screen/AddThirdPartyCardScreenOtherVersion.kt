// Lines of the first commit's AddThirdPartyCardScreen pieces (numbered copies merged into the file in a6dce0ba), kept here verbatim (not compiled): Compose-compiled forms
// (addThirdPartyCardScreenImplRestart, a PreviewAddThirdPartyCardScreen(composer, changed) with its restart groups,
// rethrow) that call AddThirdPartyCardScreenImpl in another parameter form. They were taken out of the built file when
// it was let in (commit 5c775994); the built file keeps the source-form screen and preview.
package com.quasarix.monimopay.presentation.main.feature.manage.screen

// Restarts AddThirdPartyCardScreenImpl with the arguments captured for recomposition.
private fun addThirdPartyCardScreenImplRestart(
    list: List<CheckedWrapperData<CardListUiData>>,
    onAdd: () -> Unit,
    onSelect: (String) -> Unit,
    flag: Boolean,
    changed: Int,
    changedBits: Int,
    composer: Composer?,
    changed2: Int
): Unit {
    // Calls the dispatcher once with the list and a decoded tag, then calls
    // AddThirdPartyCardScreenImpl with the changed value the dispatcher returns for the adjusted
    // flags; any throwable from either step leaves through rethrow unchanged.
    try {
        val tag: String = StringDecoder.decodeBytesFirst(byteArrayOf(), 1247786560, -1522651098, 1272807461, false)
        val site = CallDispatcher2.firstSite
        // Sized 2 or 1 by the parsed comparison; the two writes below choose index 0 or 1 by their
        // own comparisons, and the length must cover whichever index they pick.
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeBytesThird(
                        1025730759,
                        -580789422,
                        byteArrayOf(-17),
                        1959332324,
                        false
                    )
                ) > 1
            ) {
                2
            } else {
                1
            }
        )
        // Slot for the list; the tag's slot is chosen separately at the next write, so the two
        // land apart only when the comparisons pick different indices.
        val index = if (Integer.parseInt(
                StringDecoder.decodeBytesFirst(
                    byteArrayOf(),
                    -414584086,
                    -1931299062,
                    1900227687,
                    false
                )
            ) > 1
        ) 1 else 0
        args[index] = list
        args[
            if (Integer.parseInt(
                    StringDecoder.decodeBytesFourth(
                        -1729209539,
                        -1722917610,
                        190228973,
                        byteArrayOf(-2),
                        2046504540,
                        false
                    )
                ) > 0
            ) {
                1
            } else {
                0
            }
        ] = tag
        // The return value of this first call is ignored; only the second call's result feeds the
        // screen.
        CallDispatcher2.dispatch(null, site, args)
        // Sets the lowest bit of changed when the parsed value is positive, else passes changed as
        // it is: with changed = 4 the result is 5 or 4.
        val changedFlags =
            changed or if (Integer.parseInt(
                    StringDecoder.decodeBytesFourth(
                        -1729209539,
                        -1722917610,
                        190228973,
                        byteArrayOf(-2),
                        2046504540,
                        false
                    )
                ) > 0
            ) 1 else 0
        val restartSite = CallDispatcher2.secondSite
        // Holds one slot or none, by the same comparison that set the flag bit; the flags are
        // stored at restartIndex, which must fall inside this length.
        val restartArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeBytesFourth(
                        -1729209539,
                        -1722917610,
                        190228973,
                        byteArrayOf(-2),
                        2046504540,
                        false
                    )
                ) > 0
            ) {
                1
            } else {
                0
            }
        )
        val restartIndex = if (Integer.parseInt(
                StringDecoder.decodeBytesFirst(
                    byteArrayOf(),
                    -414584086,
                    -1931299062,
                    1900227687,
                    false
                )
            ) > 1
        ) 1 else 0
        restartArgs[restartIndex] = changedFlags
        // The dispatcher's result for the flags, cast to Int, becomes the changed argument;
        // changedBits is passed through untouched.
        AddThirdPartyCardScreenImpl(
            list,
            onAdd,
            onSelect,
            flag,
            composer,
            CallDispatcher2.dispatch(null, restartSite, restartArgs) as Int,
            changedBits
        )
        return Unit
    } catch (t: Throwable) {
        // rethrow throws t itself, so the outer throw is never reached and callers see the
        // original throwable.
        throw rethrow(t)
    }
}

/**
 * Builds a sample list of seven rows once per composition lifetime and shows it with
 * AddThirdPartyCardScreenImpl, inside a restart group so the runtime can recompose just this
 * function.
 */
fun PreviewAddThirdPartyCardScreen(composer: Composer, changed: Int) {
    // The key is one of two adjacent ints picked by the parsed comparison; it has to come out the
    // same on each composition, or the group's remembered list is not found again.
    val restartComposer = composer.startRestartGroup(
        if (Integer.parseInt(
                StringDecoder.decodeBytesFifth(1305522409, 1059287567, -194297374, -278783718, byteArrayOf(), false)
            ) > -1933711588
        ) -1933711588 else -1933711589
    )
    // With changed 0 and a composer that allows skipping, the whole body is skipped and the
    // previous output kept; any nonzero changed forces the body to run.
    if (changed == 0 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // Pairs with endReplaceGroup below; the remember block between them has to stay balanced
        // with it on every path.
        restartComposer.startReplaceGroup(
            if (Integer.parseInt(
                    StringDecoder.decodeBytesSecondLong(-771483179, byteArrayOf(), 923456913, 1038730228, -99288182, false)
                ) > 1451685352
            ) 1451685353 else 1451685352
        )
        Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false))
        Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false))
        var remembered: Any? = restartComposer.rememberedValue()
        Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false))
        // Composer.Empty means no value is remembered yet, as on first composition, so the sample
        // rows are built only then.
        if (remembered === Composer.Empty) {
            Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false))
            // Seven slots: 0 and 1 are filled by the two index expressions that follow, 2 to 6 at
            // fixed positions; a slot no write reaches stays null, which the nullable element type
            // read back below allows.
            val datas = arrayOfNulls<CheckedWrapperData<CardListUiData>>(7)
            datas[
                if (Integer.parseInt(
                        StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false)
                    ) > 1
                ) 1 else 0
            ] = CheckedWrapperData(
                Integer.parseInt(
                    StringDecoder.decodeBytesFourth(-1729209539, -1722917610, 190228973, byteArrayOf(-2), 2046504540, false)
                ) > 0,
                CardListUiData(
                    StringDecoder.decodeBytesFourth(-1729209539, -1722917610, 190228973, byteArrayOf(-2), 2046504540, false),
                    StringDecoder.decodeBytesFirst(byteArrayOf(), -820946931, 1624150554, -1463690898, false),
                    StringDecoder.decodeBytesFifth(-1693489995, 595289450, -1947027931, -1000117091, byteArrayOf(), false)
                )
            )
            // Its Boolean flag and its index come from parsed comparisons, like the entry above.
            datas[
                if (Integer.parseInt(
                        StringDecoder.decodeBytesFourth(-1729209539, -1722917610, 190228973, byteArrayOf(-2), 2046504540, false)
                    ) > 0
                ) 1 else 0
            ] = CheckedWrapperData(
                Integer.parseInt(
                    StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false)
                ) > 1,
                CardListUiData(
                    StringDecoder.decodeBytesThird(1025730759, -580789422, byteArrayOf(-17), 1959332324, false),
                    StringDecoder.decodeBytesThirdLong(1745009334, -250278224, byteArrayOf(), 1193507267, 556241895, false),
                    StringDecoder.decodeBytesFirstShort(byteArrayOf(), 1767242759, -1604750746, false)
                )
            )
            // Slots 2 to 6 start with false; slots 4, 5 and 6 repeat the decoder calls of the
            // entries at the second index, slot 2 and slot 3.
            datas[2] = CheckedWrapperData(
                false,
                CardListUiData(
                    StringDecoder.decodeBytesFourth(-1881612525, 1589860032, 18970340, byteArrayOf(17), -215386180, false),
                    StringDecoder.decodeBytesSecond(510486595, byteArrayOf(), 646927420, -2012546922, false),
                    StringDecoder.decodeBytesSecond(1099415739, byteArrayOf(), -1803339296, 1388490150, false)
                )
            )
            datas[3] = CheckedWrapperData(
                false,
                CardListUiData(
                    StringDecoder.decodeBytesFourth(-1881612525, 1589860032, 18970340, byteArrayOf(17), -215386180, false),
                    StringDecoder.decodeBytesFirstShort(byteArrayOf(), -936932409, -1053377115, false),
                    StringDecoder.decodeBytesSecond(1099415739, byteArrayOf(), -1803339296, 1388490150, false)
                )
            )
            datas[4] = CheckedWrapperData(
                false,
                CardListUiData(
                    StringDecoder.decodeBytesThird(1025730759, -580789422, byteArrayOf(-17), 1959332324, false),
                    StringDecoder.decodeBytesThirdLong(1745009334, -250278224, byteArrayOf(), 1193507267, 556241895, false),
                    StringDecoder.decodeBytesFirstShort(byteArrayOf(), 1767242759, -1604750746, false)
                )
            )
            datas[5] = CheckedWrapperData(
                false,
                CardListUiData(
                    StringDecoder.decodeBytesFourth(-1881612525, 1589860032, 18970340, byteArrayOf(17), -215386180, false),
                    StringDecoder.decodeBytesSecond(510486595, byteArrayOf(), 646927420, -2012546922, false),
                    StringDecoder.decodeBytesSecond(1099415739, byteArrayOf(), -1803339296, 1388490150, false)
                )
            )
            datas[6] = CheckedWrapperData(
                false,
                CardListUiData(
                    StringDecoder.decodeBytesFourth(-1881612525, 1589860032, 18970340, byteArrayOf(17), -215386180, false),
                    StringDecoder.decodeBytesFirstShort(byteArrayOf(), -936932409, -1053377115, false),
                    StringDecoder.decodeBytesSecond(1099415739, byteArrayOf(), -1803339296, 1388490150, false)
                )
            )
            // A snapshot state list, so writes to it trigger recomposition of its readers; storing
            // it with updateRememberedValue lets later compositions reuse the same list instead of
            // rebuilding the samples.
            remembered = mutableStateListOf(*datas)
            restartComposer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val list = remembered as SnapshotStateList<CheckedWrapperData<CardListUiData>?>
        // Closes the group opened by startReplaceGroup before the screen call, which stays outside
        // it.
        restartComposer.endReplaceGroup()
        // onAdd does nothing in this preview; only selecting a row reaches the dispatcher.
        @Suppress("UNCHECKED_CAST")
        AddThirdPartyCardScreenImpl(
            list as List<CheckedWrapperData<CardListUiData>>,
            {},
            { selected: String ->
                try {
                    val tag = StringDecoder.decodeBytesFifth(-1293651601, -1231592293, -88318633, 1561135873, byteArrayOf(), false)
                    val site = CallDispatcher2.firstSite
                    // Sized 1 or 2; the selected id and the tag go to index 0 or 1 by separate
                    // comparisons, and each index has to fit the length chosen here.
                    val args = arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeBytesThird(1025730759, -580789422, byteArrayOf(-17), 1959332324, false)
                            ) <= 1
                        ) 1 else 2
                    )
                    args[
                        if (Integer.parseInt(
                                StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false)
                            ) > 1
                        ) 1 else 0
                    ] = selected
                    args[
                        if (Integer.parseInt(
                                StringDecoder.decodeBytesFourth(-1729209539, -1722917610, 190228973, byteArrayOf(-2), 2046504540, false)
                            ) <= 0
                        ) 0 else 1
                    ] = tag
                    CallDispatcher2.dispatch(null, site, args)
                    Unit
                } catch (t: Throwable) {
                    throw rethrow(t)
                }
            },
            false,
            restartComposer,
            438,
            8
        )
    }
    // endRestartGroup returns null when there is no scope to restart; only otherwise is the
    // restart lambda registered.
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
        // On recomposition the runtime calls this lambda with a fresh composer; it builds the
        // changed value through the dispatcher as the first function does and re-enters
        // PreviewAddThirdPartyCardScreen.
        scope.updateScope { nextComposer, _ ->
            try {
                // As in the first function: the lowest bit is set when the parsed value is
                // positive, then OR'd with the original changed.
                val changedFlags = (if (Integer.parseInt(
                        StringDecoder.decodeBytesFourth(-1729209539, -1722917610, 190228973, byteArrayOf(-2), 2046504540, false)
                    ) > 0
                ) 1 else 0) or changed
                val restartSite = CallDispatcher2.secondSite
                val restartArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesFourth(-1729209539, -1722917610, 190228973, byteArrayOf(-2), 2046504540, false)
                        ) > 0
                    ) 1 else 0
                )
                restartArgs[
                    if (Integer.parseInt(
                            StringDecoder.decodeBytesFirst(byteArrayOf(), -414584086, -1931299062, 1900227687, false)
                        ) <= 1
                    ) 0 else 1
                ] = changedFlags
                PreviewAddThirdPartyCardScreen(nextComposer, CallDispatcher2.dispatch(null, restartSite, restartArgs) as Int)
            } catch (t: Throwable) {
                throw rethrow(t)
            }
        }
    }
}

// Rethrows the given throwable unchanged.
private fun rethrow(thrown: Throwable): RuntimeException {
    // Never returns normally; the RuntimeException return type lets callers write throw
    // rethrow(t), which type-checks while the original throwable is what actually propagates.
    throw thrown
}
