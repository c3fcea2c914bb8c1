package torravel.tech.beatmaker.domain.model

import android.os.Parcel
import org.koin.core.context.stopKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenDataTest {
    /** The App of each Robolectric test starts Koin; stop it so the next test's App can start it again. */
    @After
    fun stopTheAppsKoin() = stopKoin()

    @Test
    fun onboardingScreenSurvivesAParcel() {
        val screen = ScreenData(ObScreen.PAYMENTS_GL2, version = 2, isPayment = true, isSkippable = true,
            products = linkedSetOf("year", "month"))
        val parcel = Parcel.obtain()
        screen.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = ScreenData.createFromParcel(parcel)
        assertEquals(screen, read)
        assertEquals("payments_gl2_2_skip", read.getScreenFullName())
    }
}
