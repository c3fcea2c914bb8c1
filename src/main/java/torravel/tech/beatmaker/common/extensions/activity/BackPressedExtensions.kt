package torravel.tech.beatmaker.common.extensions.activity

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import app.data.storage.StorageDataSource

/**
 * Adds a back-press callback that lives as long as [owner]'s lifecycle; the project's helper
 * StorageDataSource.StorageHelpers.addBackPressedCallback is its compiled default-argument form.
 */
fun OnBackPressedDispatcher.addBackPressedCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit,
): OnBackPressedCallback =
    StorageDataSource.StorageHelpers.addBackPressedCallback(this, owner, enabled, onBackPressed, 0)
