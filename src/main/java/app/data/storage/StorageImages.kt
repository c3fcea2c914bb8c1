package app.data.storage

import android.widget.ImageView
import tech.torravel.groovyloops.R

/** PadFragmentObserver's name for StorageHelpers.loadElbeniaImage with the cards' corners. */
fun ImageView.loadElbeniaImage(url: String) = StorageDataSource.StorageHelpers.loadElbeniaImage(this, url, R.dimen.card_view_corners)
