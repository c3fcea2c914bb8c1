package app.home.library

import app.library.genrepoll.model.GenrePollEffect

/** The pack preview player failed (ChallengeViewModel.onError). */
object PlayerErrorEffect : GenrePollEffect()
