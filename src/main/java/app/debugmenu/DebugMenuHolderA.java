package app.debugmenu;

import torravel.tech.beatmaker.presentation.debug_menu.DebugMenuInitializer;

import r.a.a.a.a.a_2;

/**
 * Keeps the debug menu initializer given at construction; it never changes.
 */
public final class DebugMenuHolderA implements a_2 {
    public final DebugMenuInitializer debugMenuInitializer;

    /**
     * Stores the initializer as given, without any null check.
     */
    public DebugMenuHolderA(DebugMenuInitializer debugMenuInitializer) {
        this.debugMenuInitializer = debugMenuInitializer;
    }
}
