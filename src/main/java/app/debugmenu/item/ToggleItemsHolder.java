package app.debugmenu.item;

import app.remoteconfig.ConfigValue;

import java.util.List;

import r.a.a.b.b_2;

import t.Unit;
import t.u.b.Function1;
import t.u.c.Intrinsics;

public final class ToggleItemsHolder extends b_2 {
    public final RemoteConfigAdapter adapter;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public List<ConfigValue> items;

    public ToggleItemsHolder(Function1<? super String, Unit> toggleItem) {
        Intrinsics.e(toggleItem, "toggleItem");
        // Each holder builds its own adapter around the given toggle callback.
        this.adapter = new RemoteConfigAdapter(toggleItem);
    }
}
