package torravel.tech.beatmaker.domain.model

/** What RootObViewModel.openHome emits when the onboarding ends: RootObFragment then opens Home. */
object ObNavigationEvent
