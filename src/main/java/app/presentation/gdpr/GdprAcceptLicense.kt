/*
 * Handles license acceptance. It fetches the onboarding flow, reports the acceptance to analytics
 * and the ad manager, and tags the user with the flow name and a date cohort. It then refreshes
 * remote config, shows loading and requests navigation to onboarding. GdprAcceptLicense wraps this
 * as a coroutine body for the view model's launcher.
 */
package app.presentation.gdpr

import app.domain.interactor.GetObFlowInvoke
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal suspend fun StartupViewModel.acceptLicense() {
    val flow = GetObFlowInvoke(obFlowInteractor).invoke()
    analyticsManager.acceptLicence()
    adManager.onLicenceAccepted()
    analyticsManager.extraParams = listOf("ab_test_name" to flow.flowName)

    analyticsManager.setUserProperties(mapOf("ab_test_name" to flow.flowName))

    fetchRemoteConfigValues.invoke()

    analyticsManager.trackEvent("ob_welcome_screen_click")

    analyticsManager.trackEvent("backend_start_response", mapOf("ab_test_name" to flow.flowName))

    isLoading.postValue(true)

    val today = LocalDate.now()
    // The daily cohort holds year, month and day digits, and the monthly one holds only year and
    // month. Both come from the device's local date.
    val formatterDaily = DateTimeFormatter.ofPattern("yyyyMMdd")
    val formatterMonthly = DateTimeFormatter.ofPattern("yyyyMM")

    val dailyCohort = formatterDaily.format(today)
    val monthlyCohort = formatterMonthly.format(today)

    analyticsManager.setUserProperties(
        mapOf(
            "cohort_date" to dailyCohort,
            "cohort_month" to monthlyCohort
        )
    )
    navigateToOnboarding.postValue(true)
}

/** The accept job in the form BaseViewModel.launch takes it. */
class GdprAcceptLicense(private val viewModel: StartupViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.acceptLicense()
}
