package app.debugmenu;

import torravel.tech.beatmaker.presentation.debug_menu.DebugMenuInitializer;

import r.a.a.a.a.a_2;

/**
 * Keeps the debug menu initializer; the field is final once set.
 */
public final class DebugMenuHolderB implements a_2 {
    public final DebugMenuInitializer debugMenuInitializer;

    /**
     * Stores the initializer as given, without any null check.
     */
    public DebugMenuHolderB(DebugMenuInitializer debugMenuInitializer) {
        this.debugMenuInitializer = debugMenuInitializer;
    }
}
