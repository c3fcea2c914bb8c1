package torravel.tech.beatmaker.presentation.debug_menu

import androidx.appcompat.app.AppCompatActivity
import app.debugmenu.DebugMenuLaunchAction
import app.debugmenu.DebugModeViewModel
import app.debugmenu.item.ToggleItemsHolder
import app.debugmenu.toggle.ChangeActionHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.torravel.fitapps_debugmenu.BaseDebugMenuInitializer

/**
 * The app's debug menu on the in-house base: the menu itself is the base's menuLazy. Koin makes
 * one per activity (DebugMenuInitializerFactory), given the activity that shows it.
 */
class DebugMenuInitializer(val activity: AppCompatActivity) : BaseDebugMenuInitializer() {

    /** The menu's view model, the activity's, made on first read. */
    val viewModel: DebugModeViewModel by activity.viewModel()

    /** The environment switch: swaps to the other backend environment. */
    val environmentItem by lazy { ChangeActionHolder(DebugMenuLaunchAction(this)::invoke) }

    /** The remote-config flags, fed from the view model; a toggle flips a flag and refetches. */
    val remoteConfigItem by lazy {
        ToggleItemsHolder { key -> viewModel.toggleRemoteConfig(key) }.also { item ->
            viewModel.remoteConfigValues.observe(activity) { item.items = it; item.adapter.submitList(it) }
        }
    }
}
