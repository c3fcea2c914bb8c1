package torravel.tech.beatmaker.presentation.payments

import app.presentation.soundpacks.ElbeNiaImagesAdapter

// The GL5 paywall's setItems on its icon adapter, which is a ListAdapter

/** Hands the icon ids to the adapter (ListAdapter.submitList). */
fun ElbeNiaImagesAdapter.setItems(items: List<Int>) = submitList(items)
