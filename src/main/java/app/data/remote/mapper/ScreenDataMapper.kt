package app.data.remote.mapper

import app.api.model.FlowApiModel
import app.api.model.ScreenDataApiModel
import app.elbenia.model.OnboardingFlow
import app.function.Mapper
import torravel.tech.beatmaker.domain.model.ObScreen
import torravel.tech.beatmaker.domain.model.ScreenConfig
import torravel.tech.beatmaker.domain.model.ScreenData

/**
 * Maps the onboarding flow of the API to the domain model. A screen whose identifier this app
 * does not know gets a null screen, which makes the caller drop the remote flow.
 */
class ScreenDataMapper : Mapper<FlowApiModel, OnboardingFlow> {
    override fun map(input: FlowApiModel): OnboardingFlow =
        OnboardingFlow(input.data?.map { toScreenData(it) }, input.flowName)

    private fun toScreenData(input: ScreenDataApiModel): ScreenData = ScreenData(
        screen = ObScreen.values().find { it.identifier == input.identifier },
        version = input.version,
        isPayment = input.isPayment,
        isSkippable = input.isSkippable,
        products = input.products?.toSet(),
        screenConfig = input.screenConfig?.let { ScreenConfig(it.skipPosition, it.videoLink) }
    )
}
