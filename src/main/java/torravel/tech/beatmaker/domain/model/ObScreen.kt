package torravel.tech.beatmaker.domain.model

import tech.torravel.groovyloops.R

/**
 * A screen of the onboarding flow. [identifier] is its name in the backend's flow, [screenId] its
 * destination in graph_onboarding, and [actionId] what navigates to it (null: the global GL1 action).
 */
enum class ObScreen(val identifier: String, val screenId: Int, val actionId: Int?) {
    GENRES_SCREEN("genres", R.id.ob_genres_screen, R.id.ob_genres_screen),
    SET_GOALS_SCREEN("set_goals", R.id.ob_set_goals_screen, R.id.ob_set_goals_screen),
    ENJOY_CONTENT_SCREEN("enjoy_content", R.id.ob_enjoy_content_screen, R.id.ob_enjoy_content_screen),
    ENJOY_CONTENT_SCREEN_ANIMATED("enjoy_content_animated", R.id.ob_enjoy_content_animated_screen, R.id.ob_enjoy_content_animated_screen),
    SICK_BEAT_SCREEN("sick_beat", R.id.ob_sick_beat_screen, R.id.ob_sick_beat_screen),
    PAYMENTS_GL1("payments_gl1", R.id.ob_payments_gl1, null),
    PAYMENTS_GL2("payments_gl2", R.id.ob_payments_gl2, R.id.ob_payments_gl2),
    PAYMENTS_GL3("payments_gl3", R.id.ob_payments_gl3, R.id.ob_payments_gl3),
    PAYMENTS_GL4("payments_gl4", R.id.ob_payments_gl4, R.id.ob_payments_gl4),
    PAYMENTS_GL5("payments_gl5", R.id.ob_payments_gl5, R.id.ob_payments_gl5);

    companion object {
        /** The identifiers this app can show; a flow naming any other screen is not used. */
        @JvmField
        val AVAILABLE_SCREENS: Set<String> = entries.map { it.identifier }.toSet()
    }
}
