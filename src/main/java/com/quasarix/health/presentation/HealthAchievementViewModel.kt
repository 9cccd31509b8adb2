/*
 * Turns daily walk-mission achievement data from DailyMissionAchievementUseCase into a
 * WalkAchievementUiState exposed through uiState, and asks WalkUseCase for reward disbursement
 * when the receive-jelly event arrives. Network calls run in viewModelScope behind the base class
 * progress dialog. Each successful mission result goes to setMissionAchievementIzData, which first
 * resets dailyMissionUiData to a fresh object holding only the step counts and then hands off by
 * WalkMissionType to one setUI* branch. Each branch makes several _uiState updates in order:
 * status helpers set flags and images, and a final update writes dateText and rewardText. Because
 * later updates copy the current value, they keep what earlier ones wrote.
 */
package com.quasarix.health.presentation

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.health.domain.model.DailyMissionAchievementIzData
import com.quasarix.health.domain.model.ProcessRewardDisbursementData
import com.quasarix.health.model.WalkAchievementEvent
import com.quasarix.health.model.WalkAchievementUiState
import com.quasarix.health.model.WalkAchivMissionUiData
import com.quasarix.health.model.WalkMainMove
import com.quasarix.health.model.WalkMissionType
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthStateStore
import unnamed.DailyMissionAchievementUseCase
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.WalkUseCase

/**
 * Dependencies arrive through constructor injection. Application supplies the string resources for
 * the date, reward and button text, so text is resolved when each result is applied.
 */
class HealthAchievementViewModel @Inject constructor(
    private val application: Application,
    private val accountManger: AuthStateStore,
    private val healthWalkUseCase: WalkUseCase,
    private val healthWalkAchievementUseCase: DailyMissionAchievementUseCase,
) :
    BaseViewModel() {

    /**
     * Mutable backing state, internal so code in the module can drive it directly. Every write
     * here goes through update, which applies the copy atomically against the latest value.
     */
    internal val _uiState = MutableStateFlow(WalkAchievementUiState())
    val uiState: StateFlow<WalkAchievementUiState> = _uiState

    /**
     * Created with no replay and no buffer, so an effect emitted while nothing collects uiEffect
     * is dropped rather than delivered later.
     */
    internal val _uiEffect = MutableSharedFlow<WalkMainMove>()
    val uiEffect = _uiEffect.asSharedFlow()
    val isJunior = accountManger.isAdult

    override fun initialize() {}

    /**
     * Parses input with one StringDecoder pattern, re-formats the parsed time with a second, and
     * then applies two string replacements to the formatted text. If parse returns null or any
     * step throws, the original input is returned unchanged, so the caller always gets a
     * displayable string. New SimpleDateFormat instances are created on each call, so no formatter
     * instance is shared between calls.
     */
    private fun convertToAmPmFormat(input: String): String {
        return try {
            // This input pattern is the same StringDecoder call that the setUI* methods use to
            // format the current time, so the strings parsed here and the strings compared there
            // share one layout.
            val inputFormat = SimpleDateFormat(StringDecoder.STLcoo(1858748756, byteArrayOf(), 1467998719, 1397061431, 1634473807, false), Locale.getDefault())
            val outputFormat = SimpleDateFormat(StringDecoder.STLcoj(byteArrayOf(), 1834954660, 877193865, 268802150, false), Locale.getDefault())

            val time = inputFormat.parse(input)
            time?.let { outputFormat.format(it).replace(StringDecoder.STLcok(1564808843, byteArrayOf(), 186575558, 1436266540, false), StringDecoder.STLcoi(-129725241, 1386266756, byteArrayOf(), false)).replace(StringDecoder.STLcoi(1950864993, 2071920392, byteArrayOf(), false), StringDecoder.STLcop(762766456, 1081068072, byteArrayOf(), -1233524694, -1311805196, false)) } ?: input
        } catch (e: Exception) {
            input
        }
    }

    /**
     * Picks one of four drawables. When isJunior is true it uses the junior 3D jelly images,
     * otherwise the 2D ones. Within each pair the normal image is used only when the type code
     * equals the decoded comparison value, and any other code gets the special image.
     */
    private fun getJellyImgResource(wakDailyMisnMjlyTpc: String) =
        if (isJunior) {
            if (wakDailyMisnMjlyTpc == StringDecoder.STLcop(669132131, -851016271, byteArrayOf(139.toByte()), -1800279108, 1440181448, false)) R.drawable.icon_2_illustration_2_jelly_junior_24_px_normal_3_d
            else R.drawable.icon_2_illustration_2_jelly_junior_24_px_speciall_3_d
        } else {
            when (wakDailyMisnMjlyTpc == StringDecoder.STLcop(669132131, -851016271, byteArrayOf(139.toByte()), -1800279108, 1440181448, false)) {
                true -> { R.drawable.normal_24_2d }
                false -> { R.drawable.special_24_2d }
            }
        }


    /**
     * Entry point for a chosen month: ymData is logged and passed as is to the monthly list
     * request. That request falls back to the current month only when it is called with no
     * argument.
     */
    fun requestMonthData(ymData: String) {
        Logger.log(TAG, "$ymData")
        requestMissionFmnAchievementIz(ymData)
    }

    /**
     * Loads the single mission achievement record. It shows the progress dialog, then for every
     * emission hides it again and applies only RequestResult.Success data, so a failure leaves the
     * previous uiState untouched.
     */
    fun requestMissionAchievementIz() {
        val date = Calendar.getInstance().apply {
            set(Calendar.MONTH, 0)
        }.time

        viewModelScope.launch {
            showProgressDialog()
            // collectLatest would cancel a still-running block when a newer result arrives. The
            // block here does no suspending work, so each emission is handled fully, in arrival
            // order.
            healthWalkAchievementUseCase.execute(DateUtil.getKoreanTime(date.time, StringDecoder.STLcor(136607783, -2039082040, 1276822419, 856011390, byteArrayOf(), false))).collectLatest { result ->
                hideProgressDialog()
                if (result is RequestResult.Success) {
                    setMissionAchievementIzData(result.data)
                }
            }
        }
    }

    /**
     * Requests the per-month list for inqrYm. The default is computed at each call, and the event
     * popup's button relies on it by calling with no argument. The progress dialog is shown here
     * but not hidden in this method; every emission is handed on to
     * onRequestMissionFmnAchievementIzResult.
     */
    internal fun requestMissionFmnAchievementIz(inqrYm: String = DateUtil.getCurrentYearMonth()) {
        viewModelScope.launch {
            showProgressDialog()
            healthWalkAchievementUseCase.executeYnList(inqrYm).collectLatest {
                onRequestMissionFmnAchievementIzResult(it)
            }
        }
    }

    /**
     * Asks WalkUseCase to process the reward disbursement for a year-month string formatted by
     * DateUtil.getKoreanTime with a StringDecoder pattern. It shows the progress dialog first and
     * passes each emitted result to onRequestProcessRwdDsbResult. Within this class it is called
     * only from handleClickEvent.
     */
    private fun requestProcessRwdDsb() {

        val date = Calendar.getInstance().apply {
            set(Calendar.MONTH, 0)
        }.time

        val inqrYm = DateUtil.getKoreanTime(date.time, StringDecoder.STLcok(-718645156, byteArrayOf(), 1770010115, 388520904, false))

        viewModelScope.launch {
            showProgressDialog()
            healthWalkUseCase.fetchProcessRewardDisbursement(inqrYm).collectLatest { result ->
                onRequestProcessRwdDsbResult(result)
            }
        }
    }

    /**
     * Closed-mission state. It builds a new WalkAchivMissionUiData instead of copying the current
     * one, so every field not listed takes the type's default value, including the trgWakN and
     * achvWakN set during the reset. Both achievement flags are forced true, and isAchieved
     * reflects whether the achieve flag equals the decoded comparison value.
     */
    private fun setUiMissionClose(missionData: DailyMissionAchievementIzData) {
        val jellyImgResource = getJellyImgResource(missionData.wakDailyMisnMjlyTpc)
        _uiState.update {
            it.copy(
                dailyMissionUiData = WalkAchivMissionUiData(
                    wakDailyMisnNm = missionData.wakDailyMisnNm,
                    wakDailyMisnSmrCn = missionData.wakDailyMisnSmrCn,
                    isMissionAchieved = true,
                    jellyImgResource = jellyImgResource,
                    isJellyAchieved = true,
                    isAchieved = missionData.wakDailyMisnAchvYn == StringDecoder.STLcoq(889659532, -1513925077, -2135384161, byteArrayOf(), 167386619, false),
                )
            )
        }
    }

    /**
     * Time-limited mission. The six-character start and end strings are compared numerically with
     * the current time, formatted through the same StringDecoder pattern, so both sides need the
     * same digit layout for the window test to hold. Inside the window the card shows complete or
     * in progress, by the achieve flag. Outside it, a start value of zero or less shows complete
     * or the closed badge, and any other start falls back to the default card. Date and reward
     * text are written last, in a separate update.
     */
    private fun setUITimeLimit(startTime: String, endTime: String, missionRespData: DailyMissionAchievementIzData) {

        // 시작 날짜와 현재 날짜 비교
        val startDateCompared = if (startTime.toInt() <= DateUtil.getFormattedDate(format = StringDecoder.STLcoo(1858748756, byteArrayOf(), 1467998719, 1397061431, 1634473807, false)).toInt()) true else false
        // The toInt calls throw NumberFormatException on non-numeric input, and nothing here
        // catches it, so the whole chain of updates stops at the first bad value.
        val endDateCompared = if (endTime.toInt() >= DateUtil.getFormattedDate(format = StringDecoder.STLcoo(1858748756, byteArrayOf(), 1467998719, 1397061431, 1634473807, false)).toInt()) true else false

        if (startDateCompared && endDateCompared) {
            // 미션 완료 했을때
            if (missionRespData.wakDailyMisnAchvYn == StringDecoder.STLcoq(889659532, -1513925077, -2135384161, byteArrayOf(), 167386619, false)) {
                // setUIComplete also applies the jelly-button fields, so this path sets the badge
                // and isJelly state, while setUIDefault leaves them as they were.
                setUIComplete(missionRespData)
            } else {
                // 진행중
                setUIDefault(missionRespData)
            }
        } else {
            if (startTime.toInt() <= 0) {
                // 미션 완료 했을때
                if (missionRespData.wakDailyMisnAchvYn == StringDecoder.STLcoq(889659532, -1513925077, -2135384161, byteArrayOf(), 167386619, false)) {
                    setUIComplete(missionRespData)
                } else {
                    _uiState.update {
                        it.copy(
                            dailyMissionUiData = it.dailyMissionUiData.copy(
                                wakDailyMisnNm = missionRespData.wakDailyMisnNm,
                                wakDailyMisnSmrCn = missionRespData.wakDailyMisnSmrCn,
                                isMissionAchieved = true,
                                isJelly = false,
                                jellyImgResource = getJellyImgResource(missionRespData.wakDailyMisnMjlyTpc),
                                imgCompleteResource = R.drawable.mission_list_badge_closed_3
                            )
                        )
                    }
                }
            } else {
                setUIDefault(missionRespData)
            }
        }

        // The substring(0, 2) and substring(2, 4) calls split the six-character time into hour and
        // minute; for example, "093000" gives "09" and "30". A string shorter than four characters
        // throws StringIndexOutOfBoundsException here.
        val startHour = startTime.substring(0, 2)
        val startMinute = startTime.substring(2, 4)
        val endHour = endTime.substring(0, 2)
        val endMinute = endTime.substring(2, 4)

        // Chooses among three format strings by hour: both hours below 12 use date_03, both at 12
        // or above use date_04, and a mixed pair uses date_05. For start "093000" and end
        // "143000", 9 < 12 but 14 >= 12, so the else branch picks date_05. The format arguments
        // stay as two-digit strings, leading zeros included.
        val introString: String = when {
            // 12시 이전일때 포맷
            (startHour.toInt() < 12 && endHour.toInt() < 12) -> application.getString(R.string.health_achievement_text_date_03, startHour, startMinute, endHour, endMinute)

            // 12시 이후일때 포맷
            (startHour.toInt() >= 12 && endHour.toInt() >= 12) -> application.getString(R.string.health_achievement_text_date_04, startHour, startMinute, endHour, endMinute)

            // 오전 오후 걸쳐있는 포멧
            else -> application.getString(R.string.health_achievement_text_date_05, startHour, startMinute, endHour, endMinute)
        }

        // The reward wording depends on whether the jelly type code equals a decoded value, and
        // wakDailyMisnMjlyDsbEcn fills the format argument of whichever string is chosen.
        val rewardText: String =
            if (missionRespData.wakDailyMisnMjlyTpc == StringDecoder.STLcop(669132131, -851016271, byteArrayOf(), -1800279108, 1440181448, false)) {
                application.getString(R.string.health_achievement_text_reward_jelly, missionRespData.wakDailyMisnMjlyDsbEcn)
            } else {
                application.getString(R.string.health_achievement_text_reward_special_jelly, missionRespData.wakDailyMisnMjlyDsbEcn)
            }

        // UI Data update
        _uiState.update {
            // Copies the current dailyMissionUiData so that the flags and images written by the
            // status helpers above survive. Only dateText and rewardText change.
            it.copy(
                dailyMissionUiData = it.dailyMissionUiData.copy(
                    dateText = introString,
                    rewardText = rewardText
                )
            )
        }
    }

    /**
     * First-come mission. When the close flag equals the STLcom-decoded value, the card is shown
     * in its default state, with the jelly-button data layered on once walkPercent reaches 100.
     * Any other close flag shows the closed card. The time and reward text are then built the same
     * way as in setUITimeLimit, with no time-window test.
     */
    private fun setUIFirstCome(startTime: String, endTime: String, walkPercent: Int, missionRespData: DailyMissionAchievementIzData) {

        if (missionRespData.wakDailyMisnClYn == StringDecoder.STLcom(461967730, -1654310039, 887665017, byteArrayOf(), false)) {
            setUIDefault(missionRespData)
            // Order matters: setMissionJellyBtnData copies the state after setUIDefault, so its
            // isMissionAchieved, isJelly and isJellyAchieved values replace the default ones.
            if (walkPercent >= ONE_HUNDRED_PERCENT) {
                setMissionJellyBtnData(missionRespData)
            }
        } else {
            // setUiMissionClose replaces the whole dailyMissionUiData, and the text update below
            // then copies from that new object.
            setUiMissionClose(missionRespData)
        }

        val startHour = startTime.substring(0, 2)
        val startMinute = startTime.substring(2, 4)
        val endHour = endTime.substring(0, 2)
        val endMinute = endTime.substring(2, 4)

        val introString: String = when {
            // 12시 이전일때 포맷
            (startHour.toInt() < 12 && endHour.toInt() < 12) -> application.getString(R.string.health_achievement_text_date_03, startHour, startMinute, endHour, endMinute)

            // 12시 이후일때 포맷
            (startHour.toInt() >= 12 && endHour.toInt() >= 12) -> application.getString(R.string.health_achievement_text_date_04, startHour, startMinute, endHour, endMinute)

            // 오전 오후 걸쳐있는 포멧
            else -> application.getString(R.string.health_achievement_text_date_05, startHour, startMinute, endHour, endMinute)
        }

        val rewardText: String =
            if (missionRespData.wakDailyMisnMjlyTpc == StringDecoder.STLcop(669132131, -851016271, byteArrayOf(), -1800279108, 1440181448, false)) {
                application.getString(R.string.health_achievement_text_reward_jelly, missionRespData.wakDailyMisnMjlyDsbEcn)
            } else {
                application.getString(R.string.health_achievement_text_reward_special_jelly, missionRespData.wakDailyMisnMjlyDsbEcn)
            }

        // UI Data update
        _uiState.update {
            it.copy(
                dailyMissionUiData = it.dailyMissionUiData.copy(
                    dateText = introString,
                    rewardText = rewardText
                )
            )
        }
    }

    /**
     * First-come and time-limited mission. It combines the window test of setUITimeLimit with the
     * close flag and the jelly-applied flag. Inside the window, a closed mission shows one of
     * three states: the closed badge with the jelly already applied, the achieved card with the
     * jelly button, or the default card. An open mission shows either the achieved card with the
     * jelly button or the default card. Outside the window, the start-value rule of setUITimeLimit
     * applies.
     */
    private fun setUIFirstCommAndTime(startTime: String, endTime: String, missionRespData: DailyMissionAchievementIzData) {

        // 시작 날짜와 현재 날짜 비교
        val startDateCompared = if (startTime.toInt() <= DateUtil.getFormattedDate(format = StringDecoder.STLcoo(1858748756, byteArrayOf(), 1467998719, 1397061431, 1634473807, false)).toInt()) true else false
        val endDateCompared = if (endTime.toInt() >= DateUtil.getFormattedDate(format = StringDecoder.STLcoo(1858748756, byteArrayOf(), 1467998719, 1397061431, 1634473807, false)).toInt()) true else false

        if (startDateCompared && endDateCompared) {
            // 미션 마감일 때
            if (missionRespData.wakDailyMisnClYn == StringDecoder.STLcoq(889659532, -1513925077, -2135384161, byteArrayOf(), 167386619, false)) {
                // 젤리를 발급한 미션 달성 날짜 내
                if (missionRespData.mjlyAplcYn == StringDecoder.STLcom(461967730, -1654310039, 887665017, byteArrayOf(), false)) {
                    // Closed, with the jelly-applied flag equal to the STLcom-decoded value. The
                    // badge is the closed image, isJelly is off and isJellyAchieved is on, while
                    // isAchieved still follows the achieve flag.
                    _uiState.update {
                        it.copy(
                            dailyMissionUiData = it.dailyMissionUiData.copy(
                                wakDailyMisnNm = missionRespData.wakDailyMisnNm,
                                wakDailyMisnSmrCn = missionRespData.wakDailyMisnSmrCn,
                                isMissionAchieved = true,
                                isJelly = false,
                                jellyImgResource = getJellyImgResource(missionRespData.wakDailyMisnMjlyTpc),
                                isCircle = true,
                                imgCompleteResource = R.drawable.mission_list_badge_closed_3,
                                isJellyAchieved = true,
                                isAchieved = missionRespData.wakDailyMisnAchvYn == StringDecoder.STLcoq(889659532, -1513925077, -2135384161, byteArrayOf(), 167386619, false)
                            )
                        )
                    }
                } else {
                    // 젤리를 발급받지 않은 미션 달성 날짜 내
                    if (missionRespData.wakDailyMisnAchvYn == StringDecoder.STLcoq(889659532, -1513925077, -2135384161, byteArrayOf(), 167386619, false)) {
                        _uiState.update {
                            it.copy(
                                dailyMissionUiData = it.dailyMissionUiData.copy(
                                    wakDailyMisnNm = missionRespData.wakDailyMisnNm,
                                    wakDailyMisnSmrCn = missionRespData.wakDailyMisnSmrCn,
                                    isCircle = false,
                                    isJellyAchieved = true,
                                    imgCompleteResource = R.drawable.mission_list_badge_closed_3,
                                    isAchieved = true
                                )
                            )
                        }
                        // Runs after the update above, so the jelly-button fields override what
                        // was just written. That includes imgCompleteResource when the applied
                        // flag matches the STLcoq-decoded value.
                        setMissionJellyBtnData(missionRespData)
                    } else {
                        // 미션 준비
                        setUIDefault(missionRespData)
                    }
                }
            } else {
                // 미션 진행중
                if (missionRespData.wakDailyMisnAchvYn == StringDecoder.STLcoq(889659532, -1513925077, -2135384161, byteArrayOf(), 167386619, false)) {
                    // An achieved mission that is still open gets the same fields as the achieved
                    // branch above, including the closed badge image, which setMissionJellyBtnData
                    // may then replace.
                    _uiState.update {
                        it.copy(
                            dailyMissionUiData = it.dailyMissionUiData.copy(
                                wakDailyMisnNm = missionRespData.wakDailyMisnNm,
                                wakDailyMisnSmrCn = missionRespData.wakDailyMisnSmrCn,
                                isCircle = false,
                                isJellyAchieved = true,
                                imgCompleteResource = R.drawable.mission_list_badge_closed_3,
                                isAchieved = true
                            )
                        )
                    }
                    setMissionJellyBtnData(missionRespData)
                } else {
                    setUIDefault(missionRespData)
                }
            }
        } else {
            // Outside the window, unlike setUITimeLimit, the non-achieved branch here also sets
            // isJellyAchieved and isAchieved to true alongside the closed badge.
            if (startTime.toInt() <= 0) {
                // 미션을 달성 했을 때
                if (missionRespData.wakDailyMisnAchvYn == StringDecoder.STLcoq(889659532, -1513925077, -2135384161, byteArrayOf(), 167386619, false)) {
                    setUIComplete(missionRespData)
                } else {
                    _uiState.update {
                        it.copy(
                            dailyMissionUiData = it.dailyMissionUiData.copy(
                                wakDailyMisnNm = missionRespData.wakDailyMisnNm,
                                wakDailyMisnSmrCn = missionRespData.wakDailyMisnSmrCn,
                                isJellyAchieved = true,
                                isMissionAchieved = true,
                                isJelly = false,
                                jellyImgResource = getJellyImgResource(missionRespData.wakDailyMisnMjlyTpc),
                                isCircle = true,
                                imgCompleteResource = R.drawable.mission_list_badge_closed_3,
                                isAchieved = true
                            )
                        )
                    }
                }
            } else {
                setUIDefault(missionRespData)
            }
        }

        // The time splitting and text selection repeat setUITimeLimit and setUIFirstCome exactly,
        // so a change to the time format has to be made in all three copies.
        val startHour = startTime.substring(0, 2)
        val startMinute = startTime.substring(2, 4)
        val endHour = endTime.substring(0, 2)
        val endMinute = endTime.substring(2, 4)

        val introString: String = when {
            // 12시 이전일때 포맷
            (startHour.toInt() < 12 && endHour.toInt() < 12) -> application.getString(R.string.health_achievement_text_date_03, startHour, startMinute, endHour, endMinute)

            // 12시 이후일때 포맷
            (startHour.toInt() >= 12 && endHour.toInt() >= 12) -> application.getString(R.string.health_achievement_text_date_04, startHour, startMinute, endHour, endMinute)

            // 오전 오후 걸쳐있는 포멧
            else -> application.getString(R.string.health_achievement_text_date_05, startHour, startMinute, endHour, endMinute)
        }

        val rewardText: String =
            if (missionRespData.wakDailyMisnMjlyTpc == StringDecoder.STLcop(669132131, -851016271, byteArrayOf(), -1800279108, 1440181448, false)) {
                application.getString(R.string.health_achievement_text_reward_jelly, missionRespData.wakDailyMisnMjlyDsbEcn)
            } else {
                application.getString(R.string.health_achievement_text_reward_special_jelly, missionRespData.wakDailyMisnMjlyDsbEcn)
            }

        // UI Data update
        _uiState.update {
            it.copy(
                dailyMissionUiData = it.dailyMissionUiData.copy(
                    dateText = introString,
                    rewardText = rewardText
                )
            )
        }
    }

    /**
     * Used for the FIRST, DEFAULT and BASIC types. Inside the time window, a walkPercent below 100
     * shows the default card, while 100 with a matching achieve flag shows the complete card.
     * Outside the window, the closed card replaces all mission data.
     */
    private fun setUINormal(startTime: String, endTime: String, walkPercent: Int, missionRespData: DailyMissionAchievementIzData) {

        // 시작 날짜와 현재 날짜 비교
        val startDateCompared = if (startTime.toInt() <= DateUtil.getFormattedDate(format = StringDecoder.STLcoo(1858748756, byteArrayOf(), 1467998719, 1397061431, 1634473807, false)).toInt()) true else false
        val endDateCompared = if (endTime.toInt() >= DateUtil.getFormattedDate(format = StringDecoder.STLcoo(1858748756, byteArrayOf(), 1467998719, 1397061431, 1634473807, false)).toInt()) true else false

        if (startDateCompared && endDateCompared) {
            if (walkPercent >= ONE_HUNDRED_PERCENT) {
                if (missionRespData.wakDailyMisnAchvYn == StringDecoder.STLcoq(889659532, -1513925077, -2135384161, byteArrayOf(), 167386619, false)) {
                    setUIComplete(missionRespData)
                }
            } else {
                setUIDefault(missionRespData)
            }
        } else {
            setUiMissionClose(missionRespData)
        }

        // Unlike the other branches, the date text shows only the end time, passed through
        // convertToAmPmFormat. That function returns the raw six-character string if it cannot be
        // parsed.
        val introString: String = application.getString(R.string.health_achievement_text_date_end, convertToAmPmFormat(endTime))

        val rewardText: String =
            if (missionRespData.wakDailyMisnMjlyTpc == StringDecoder.STLcop(669132131, -851016271, byteArrayOf(), -1800279108, 1440181448, false)) {
                application.getString(R.string.health_achievement_text_reward_jelly, missionRespData.wakDailyMisnMjlyDsbEcn)
            } else {
                application.getString(R.string.health_achievement_text_reward_special_jelly, missionRespData.wakDailyMisnMjlyDsbEcn)
            }

        // UI Data update
        _uiState.update {
            it.copy(
                dailyMissionUiData = it.dailyMissionUiData.copy(
                    dateText = introString,
                    rewardText = rewardText
                )
            )
        }
    }

    /**
     * Marks the mission achieved with isCircle false, then delegates the jelly fields to
     * setMissionJellyBtnData. The two updates run in that order on the same state.
     */
    private fun setUIComplete(missionRespData: DailyMissionAchievementIzData) {
        _uiState.update {
            it.copy(
                dailyMissionUiData = it.dailyMissionUiData.copy(
                    wakDailyMisnNm = missionRespData.wakDailyMisnNm,
                    wakDailyMisnSmrCn = missionRespData.wakDailyMisnSmrCn,
                    isCircle = false,
                    isAchieved = true
                )
            )
        }
        setMissionJellyBtnData(achvIzResp = missionRespData)
    }

    /**
     * Sets only the status flags to the not-yet-achieved look. Every other field, including images
     * and text, is kept from the current state.
     */
    private fun setUIDefault(missionRespData: DailyMissionAchievementIzData) {
        _uiState.update {
            it.copy(
                dailyMissionUiData = it.dailyMissionUiData.copy(
                    wakDailyMisnNm = missionRespData.wakDailyMisnNm,
                    wakDailyMisnSmrCn = missionRespData.wakDailyMisnSmrCn,
                    isMissionAchieved = false,
                    isJelly = false,
                    isCircle = true,
                    isJellyAchieved = false
                )
            )
        }
    }

    /**
     * Derives the jelly-button fields from mjlyAplcYn. isJelly is true when the flag equals the
     * STLcom-decoded value, and isJellyAchieved is always its opposite, so exactly one of the two
     * is set. The complete stamp image is used only when the flag equals the STLcoq-decoded value;
     * otherwise the existing image resource is kept.
     */
    private fun setMissionJellyBtnData(achvIzResp: DailyMissionAchievementIzData) {
        val jellyImgResource = getJellyImgResource(achvIzResp.wakDailyMisnMjlyTpc)
        val isJelly = achvIzResp.mjlyAplcYn == StringDecoder.STLcom(461967730, -1654310039, 887665017, byteArrayOf(), false)
        val isJellyAchieved = isJelly.not()

        _uiState.update {
            it.copy(
                dailyMissionUiData = it.dailyMissionUiData.copy(
                    isMissionAchieved = true,
                    isJelly = isJelly,
                    jellyImgResource = jellyImgResource,
                    isJellyAchieved = isJellyAchieved,
                    imgCompleteResource = if (achvIzResp.mjlyAplcYn == StringDecoder.STLcoq(889659532, -1513925077, -2135384161, byteArrayOf(), 167386619, false)) R.drawable.badge_stamp_large_complete else it.dailyMissionUiData.imgCompleteResource
                )
            )
        }
    }

    /**
     * Applies one achievement record. The first update replaces dailyMissionUiData with an object
     * holding only the target and achieved step counts, so nothing from a previously applied
     * record carries into the branch that follows.
     */
    internal fun setMissionAchievementIzData(missionRespData: DailyMissionAchievementIzData) {
        val trgWakN = missionRespData.trgWakN
        val achvWakN = missionRespData.achvWakN

        /** UI INIT ValueSet **/
        _uiState.update {
            it.copy(
                dailyMissionUiData = WalkAchivMissionUiData(
                    trgWakN = trgWakN,
                    achvWakN = achvWakN
                )
            )
        }


        // Characters 8 to 13 of the start and end values become the six-character time used by the
        // branches. A non-empty value shorter than 14 characters throws here, and an empty one
        // takes the decoded fallback instead.
        val startTime = if (missionRespData.wakDailyMisnStrtt.isNotEmpty())
            missionRespData.wakDailyMisnStrtt.substring(8, 14)
        else StringDecoder.STLcom(131015995, 195822323, -392836806, ByteArray(0), false)

        val endTime = if (missionRespData.wakDailyMisnEndt.isNotEmpty())
            missionRespData.wakDailyMisnEndt.substring(8, 14)
        else StringDecoder.STLcom(131015995, 195822323, -392836806, ByteArray(0), false)

        // Percentage of the target reached, capped at ONE_HUNDRED_PERCENT. For example, 4500 of
        // 6000 steps gives 0.75 × 100 = 75, and 9000 of 6000 gives 150, which is capped to 100.
        // With a zero target the float division yields infinity or NaN, which toInt turns into
        // Int.MAX_VALUE (then capped to 100) or 0.
        val walkPercent = (missionRespData.achvWakN.toFloat() / missionRespData.trgWakN).times(100).toInt().run { if (this > ONE_HUNDRED_PERCENT) ONE_HUNDRED_PERCENT else this }

        // WalkMissionType.fromCode picks the branch. FIRST, DEFAULT and BASIC share setUINormal,
        // and any other type leaves only the reset state with the step counts.
        when (WalkMissionType.fromCode(missionRespData.wakDailyMisnTpc)) {
            WalkMissionType.FIRST, WalkMissionType.DEFAULT, WalkMissionType.BASIC -> setUINormal(startTime, endTime, walkPercent, missionRespData)
            WalkMissionType.TIME_LIMIT -> setUITimeLimit(startTime, endTime, missionRespData)
            WalkMissionType.FIRST_COME_MISSION -> setUIFirstCome(startTime, endTime, walkPercent, missionRespData)
            WalkMissionType.FIRST_COME_TIME_LIMITED -> setUIFirstCommAndTime(startTime, endTime, missionRespData)
            else -> {}
        }
    }

    internal fun showEventPopup(rwdData: ProcessRewardDisbursementData) {
        // Shows a title popup with the reward message. Its positive button reloads the current
        // month's list, and because requestMissionFmnAchievementIz launches its own coroutine, the
        // outer launch only wraps that call.
        showPopup(
            PopupData(
                isShow = true,
                type = PopupType.TITLE,
                titleText = rwdData.messageTit,
                bodyText = rwdData.message,
                positiveText = application.getString(R.string.health_event_btn_name),
                positiveInvoker = {
                    viewModelScope.launch { requestMissionFmnAchievementIz() }
                }
            )
        )
    }

    /**
     * Expression body over WalkAchievementEvent. Its single branch logs the click and starts the
     * reward disbursement request, returning Unit.
     */
    fun handleClickEvent(event: WalkAchievementEvent) = when (event) {
        WalkAchievementEvent.ClickReceiveJelly -> {
            Logger.log(TAG, StringDecoder.STLcoq(-141760569, 1265911214, -1627444121, byteArrayOf(), -1145168104, false))
            requestProcessRwdDsb()
        }
    }

    companion object {
        internal const val TAG = "HealthAchievementViewModel"
        /**
         * Cap for walkPercent, and the threshold at which the first-come and normal branches apply
         * the jelly-button data.
         */
        const val ONE_HUNDRED_PERCENT = 100
    }

}
