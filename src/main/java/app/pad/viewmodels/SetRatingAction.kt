/*
 * Saves the rating for the view model's elbenia, opens the side view with the rating as text, then
 * closes the pad.
 */
package app.pad.viewmodels

import app.domain.interactor.SetElbeniaRatingInteractor

class SetRatingAction(
    private val viewModel: PadViewModel,
    private val rating: Int
) {

    suspend operator fun invoke() {
        viewModel.setElbeniaRating(SetElbeniaRatingInteractor.ElbeniaRating(viewModel.elbeniaId, rating))
        viewModel.openSide(rating.toString())
        viewModel.closePad(true)
    }
}
