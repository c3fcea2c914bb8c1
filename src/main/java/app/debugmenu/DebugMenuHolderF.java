/*
 * Wraps one DebugMenuInitializer as a DebugMenuAction and adds no behaviour of its own.
 */
package app.debugmenu;

import torravel.tech.beatmaker.presentation.debug_menu.DebugMenuInitializer;

import tech.torravel.fitapps_debugmenu.DebugMenuAction;

public final class DebugMenuHolderF implements DebugMenuAction {
    /**
     * Set once by the constructor and never reassigned afterwards.
     */
    public final DebugMenuInitializer debugMenuInitializer;

    public DebugMenuHolderF(DebugMenuInitializer debugMenuInitializer) {
        this.debugMenuInitializer = debugMenuInitializer;
    }
}
