package tech.torravel.fitapps_debugmenu;

/**
 * An item of the debug menu: the app's items (a remote-config list, a change action) extend it.
 * This copy of the in-house library declares no members of it.
 */
public abstract class DebugMenuItem {
}
