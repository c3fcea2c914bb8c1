/*
 * Debug menu item that owns a RemoteConfigAdapter built around the given toggle callback.
 */
package app.debugmenu.item;

import app.remoteconfig.ConfigValue;

import java.util.List;

import tech.torravel.fitapps_debugmenu.DebugMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleItemsHolder extends DebugMenuItem {
    public final RemoteConfigAdapter adapter;
    /**
     * The constructor does not set this list, so it stays null until assigned.
     */
    public List<ConfigValue> items;

    public ToggleItemsHolder(Function1<? super String, Unit> toggleItem) {
        Intrinsics.checkNotNullParameter(toggleItem, "toggleItem");
        this.adapter = new RemoteConfigAdapter(toggleItem);
    }
}
