package app.debugmenu;

import torravel.tech.beatmaker.presentation.debug_menu.DebugMenuInitializer;

import r.a.a.a.a.a_2;

/**
 * Holds one debug menu initializer, fixed when the holder is built.
 */
public final class DebugMenuHolderC implements a_2 {
    public final DebugMenuInitializer debugMenuInitializer;

    /**
     * Stores the initializer as given, without any null check.
     */
    public DebugMenuHolderC(DebugMenuInitializer debugMenuInitializer) {
        this.debugMenuInitializer = debugMenuInitializer;
    }
}
