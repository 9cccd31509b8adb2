package unnamed

import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.storage.QuasarixPayData
import org.junit.Assert.assertEquals
import org.junit.Test

// The sign-up job record's rules (jobs 8-12): the identity-check origin the server is told follows the job, the first
// chosen way is remembered (a junior needing a parent counts as a phone check), and the parent id takes the century
// from the gender digit.
class JobStateManagerTest {

    private val jobs = JobStateManager(mapSessionStore(), object : PayDataHolder { override var payData = QuasarixPayData() })

    @Test
    fun theAuthOriginFollowsTheJob() {
        jobs.setJobKindWithFlag(JobKind.JOB_MEMBER_JOIN, false)
        assertEquals(AuthFrom.JOIN, jobs.getAuthFrom())
        jobs.setJobKindWithFlag(JobKind.JOB_PINCODE_FORGET, false)
        assertEquals(AuthFrom.QUASARIX_FIND_PASSWORD, jobs.getAuthFrom())
        jobs.setJobKindWithFlag(JobKind.JOB_PINCODE_FORGET, true)
        assertEquals(AuthFrom.MPAY_FIND_PASSWORD_IN_QUASARIX, jobs.getAuthFrom())
        jobs.setJobKindWithFlag(JobKind.JOB_JS_BRIDGE, true)
        assertEquals(AuthFrom.WEB, jobs.getAuthFrom())
    }

    @Test
    fun theFirstWayIsRememberedAndTheParentIdTakesTheCentury() {
        jobs.setAuthRequestType(AuthRequestType.PHONE_JUNIOR_NEED_PARENT_AUTH)
        jobs.setAuthRequestType(AuthRequestType.CARD)
        assertEquals(AuthRequestType.CARD, jobs.getAuthRequestType())
        assertEquals(AuthRequestType.PHONE, jobs.getInitialAuthRequestType())
        jobs.clearAuthRequestType()
        jobs.setAuthRequestType(AuthRequestType.FINANCIAL)
        assertEquals(AuthRequestType.FINANCIAL, jobs.getInitialAuthRequestType())

        jobs.setMemberVerification(MemberVerificationData(birthDay = "080314", genderCd = "4"))
        assertEquals("2008", jobs.getParentVerificationId())
        jobs.setMemberVerification(MemberVerificationData(birthDay = "750314", genderCd = "1"))
        assertEquals("1975", jobs.getParentVerificationId())
    }
}
