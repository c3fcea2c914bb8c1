package torravel.tech.beatmaker.presentation.onboarding.sick_beat

import android.os.Bundle
import android.view.View
import app.onboarding.flow.OnboardingFlowFragment
import app.onboarding.sickbeat.SickBeatClickListener
import kotlin.reflect.KProperty
import tech.torravel.groovyloops.R

/**
 * The "sick beat" promo step of the onboarding flow: its continue button moves the flow on.
 */
class ObSickBeatFragment : OnboardingFlowFragment(R.layout.fragment_ob_sick_beat) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnContinue)!!.setOnClickListener(SickBeatClickListener(this))
    }

    companion object {
        @JvmField
        val delegateProperties: Array<KProperty<Any>> = emptyArray()
    }
}
