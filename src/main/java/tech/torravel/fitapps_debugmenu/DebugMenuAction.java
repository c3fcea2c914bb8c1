package tech.torravel.fitapps_debugmenu;

/**
 * An action of the debug menu; the app's DebugMenuHolderA–F implement it around their
 * DebugMenuInitializer. This copy of the in-house library declares no members of it.
 */
public interface DebugMenuAction {
}
