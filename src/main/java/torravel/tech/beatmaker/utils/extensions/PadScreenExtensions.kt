package torravel.tech.beatmaker.utils.extensions

import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.data.storage.StorageDataSource
import app.ui.BaseViewModel
import tech.torravel.groovyloops.R

/*
 * PadFragment's names for two helpers of StorageDataSource.StorageHelpers.
 */

/** A pack's cover into this view (Glide, rounded as the cards are). */
fun ImageView.loadImage(url: String) = StorageDataSource.StorageHelpers.loadElbeniaImage(this, url, R.dimen.card_view_corners)

/** The view model's errors are shown to the user while the fragment lives. */
fun Fragment.observeCommands(viewModel: BaseViewModel) = StorageDataSource.StorageHelpers.bindViewModelErrors(this, viewModel, null)
