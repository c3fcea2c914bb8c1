/*
 * Opens the menu popup under the clicked view, refreshes the menu dimming, and logs the click.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import android.view.View;
import android.widget.PopupWindow;

import app.analytics.AnalyticsManager;
import app.common.ViewExtensions;

public final class ElbeniaMenuClickListener implements View.OnClickListener {
    public final PadFragment fragment;

    public ElbeniaMenuClickListener(PadFragment padFragment) {
        this.fragment = padFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PadFragment padFragment = this.fragment;
        // Anchored to the clicked view with no horizontal shift and an 8 dp vertical offset
        // converted to pixels for this screen.
        padFragment.getMenuPopup().showAsDropDown(view, 0, ViewExtensions.dpToPx(8), 8388661);
        // Called after showAsDropDown, so the popup is already showing when the dim is recomputed.
        padFragment.updateMenuDim();
        AnalyticsManager analytics = padFragment.getAnalytics();
        // Logs the menu click together with the elbenia title.
        analytics.trackEvent("samples_menu_click", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("elbenia_title", padFragment.getOpenArgs().getElbeniaTitle())));
    }
}
