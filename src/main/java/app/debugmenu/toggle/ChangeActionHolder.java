/*
 * Debug menu item that carries a no-argument callback. The constructor throws on null and
 * otherwise stores the callback unchanged.
 */
package app.debugmenu.toggle;

import tech.torravel.fitapps_debugmenu.DebugMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeActionHolder extends DebugMenuItem {
    public final Function0<Unit> changeAction;

    public ChangeActionHolder(Function0<Unit> changeActionListener) {
        Intrinsics.checkNotNullParameter(changeActionListener, "changeActionListener");
        this.changeAction = changeActionListener;
    }
}
