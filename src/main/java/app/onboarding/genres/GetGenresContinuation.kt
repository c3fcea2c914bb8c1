package app.onboarding.genres

import app.elbenia.model.Genre

private fun FavoriteGenresViewModel.getGenres() {
    genres = listOf(
            Genre.EDM,
            Genre.HipHop,
            Genre.Trap,
            Genre.House,
            Genre.Dubstep,
            Genre.Techno,
            Genre.DrumNBass,
            Genre.Electronic,
            Genre.Chillout,
            Genre.Latin,
            Genre.UkDrill,
            Genre.Other
    )
    // genres is assigned first, so anything fetchGenres() reads sees all twelve entries in this
    // order.
    fetchGenres()
}
