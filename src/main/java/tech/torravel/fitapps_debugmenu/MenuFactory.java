/*
 * Zero-argument function whose invoke returns a new DebugMenu on each call. The static initializer
 * creates the one shared INSTANCE, which is handed to lazy so that a menu is built only when it is
 * first needed.
 */
package tech.torravel.fitapps_debugmenu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.torravel.fitapps_debugmenu.DebugMenu;

public final class MenuFactory extends Lambda<Object> implements Function0<Object> {

    public static final MenuFactory INSTANCE;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return new DebugMenu();
    }

    public MenuFactory() {
        super(0);
    }

    static {
        MenuFactory factory = new MenuFactory();
        INSTANCE = factory;
    }
}
