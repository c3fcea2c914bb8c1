package torravel.tech.beatmaker.presentation.challenges

/**
 * The challenge root's view model (app.challenge), whose events ChallengeRootFragment collects to
 * reopen the challenge; the results screen reaches it under this package.
 */
typealias ChallengeViewModel = app.challenge.ChallengeViewModel
