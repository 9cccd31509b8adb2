// Another version's lines of QuasarixPayManageWrapperScreen (the first commit's body of its getCards() collector),
// kept here verbatim (not compiled). They read SsCard.registerCardList, HvCard.cardLedId and String?.isRepFun, which
// this version's card models lack; the built wrapper only logs the collected cards there.
package com.quasarix.monimopay.presentation.main.feature.manage.screen


            val targets = registeredCards.value.filter { card ->
                (card as? SsCard)?.registerCardList?.any { cardList ->
                    val rootCardList = cardList as? HvCard
                    val rep = rootCardList?.cardLedId.isRepFun("C")
                    return@any rep
                } == true
            }

            Logger.log(message = "콜백 리스너 targets: ${targets.isNotEmpty()}")
