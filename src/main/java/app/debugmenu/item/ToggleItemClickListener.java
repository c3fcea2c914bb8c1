/*
 * Click handler for one remote-config row that hands the row's key to the adapter's toggle
 * callback.
 */
package app.debugmenu.item;

import android.view.View;

import app.remoteconfig.ConfigValue;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleItemClickListener implements View.OnClickListener {
    public final RemoteConfigAdapter adapter;
    public final ConfigValue item;

    public ToggleItemClickListener(RemoteConfigAdapter remoteConfigAdapter, ConfigValue configValue) {
        this.adapter = remoteConfigAdapter;
        this.item = configValue;
    }

    @Override
    public final void onClick(View view) {
        RemoteConfigAdapter remoteConfigAdapter = this.adapter;
        ConfigValue configValue = this.item;
        // Both captured fields must be non-null, and either check throws before the callback runs.
        Intrinsics.checkNotNullParameter(remoteConfigAdapter, "this$0");
        Intrinsics.checkNotNullParameter(configValue, "$item");
        // Only the key is passed, so the callback alone decides what toggling does.
        remoteConfigAdapter.getToggleItem().invoke(configValue.getKey());
    }
}
