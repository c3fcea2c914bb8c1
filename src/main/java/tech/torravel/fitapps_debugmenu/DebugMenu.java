package tech.torravel.fitapps_debugmenu;

/**
 * The debug menu that BaseDebugMenuInitializer opens through MenuFactory (its menuLazy). This
 * copy of the in-house library holds no more of it than MenuFactory creates.
 */
public final class DebugMenu {
}
