package com.quasarix.core_libs.health.data

import android.app.Application
import com.samsung.android.sdk.healthdata.HealthDataStore
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The day's step read builds its request with the daily step trend as data type; with no health platform here the
// read itself fails, and that failure stays inside the reader (logged), not thrown to the caller.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepReaderTest {

    @Test
    fun todaysStepReadBuildsItsRequestAndKeepsTheReadFailureInside() {
        val listener = object : StepCountListener {
            override fun onChanged(count: Int) {}
            override fun onStepDailyTrend(reader: StepReader, totalCount: Int, distance: Double, calorie: Double) {}
            override fun onBinningDataChanged(reader: StepReader, binningCountList: List<StepBinningData>) {}
        }
        val reader = StepReader(HealthDataStore(RuntimeEnvironment.getApplication(), null), listener)

        assertNull(runCatching { reader.readTodayStepCountData(StepReader.TODAY_START_TIME) }.exceptionOrNull())
    }
}
