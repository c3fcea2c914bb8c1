package torravel.tech.beatmaker.presentation.debug_menu

import androidx.appcompat.app.AppCompatActivity
import tech.torravel.fitapps_debugmenu.BaseDebugMenuInitializer

/**
 * The app's debug menu on the in-house base: the menu itself is the base's menuLazy. Koin makes
 * one per activity (DebugMenuInitializerFactory), given the activity that shows it.
 */
class DebugMenuInitializer(val activity: AppCompatActivity) : BaseDebugMenuInitializer()
