/*
 * Connects the preset menu's four actions to the fragment's scene view model and to one popup:
 * each action changes the preset state, every action except delete closes the popup, and each logs
 * an analytics event tagged with the elbenia title. Delete and select also log the preset id. The
 * popup passed at construction is the one dismissed, so an instance serves a single popup.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import android.widget.PopupWindow;

import app.ui.BaseViewModel;
import app.pad.ui.PresetMenuView;
import app.pad.viewmodels.PadSceneViewModel;
import app.elbenia.model.Preset;
import app.elbenia.model.SampleStateCache;

import java.util.List;
import java.util.Objects;

public final class PresetMenuCallbacks implements PresetMenuView.PresetMenuListener {
    public final PadFragment fragment;
    public final PopupWindow popupWindow;

    public PresetMenuCallbacks(PadFragment padFragment, PopupWindow popupWindow) {
        this.fragment = padFragment;
        this.popupWindow = popupWindow;
    }

    @Override // app.pad.ui.PresetMenuView.PresetMenuListener
    public void onPresetDeleted(Preset preset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preset, "preset");
        PadFragment padFragment = this.fragment;
        PadSceneViewModel sampleViewModel = padFragment.getElbeniaViewModel();
        Objects.requireNonNull(sampleViewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preset, "preset");
        // The popup is left open after a delete, unlike with the other three actions.
        PadScreenControlsKt.deletePreset(sampleViewModel, preset);
        // The delete event carries the preset id and the elbenia title.
        this.fragment.getAnalytics().trackEvent("preset_delete_click", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("id", preset.id), new kotlin.Pair<>("elbenia_title", this.fragment.getOpenArgs().getElbeniaTitle())));
    }

    @Override // app.pad.ui.PresetMenuView.PresetMenuListener
    public void onPresetSelected(Preset preset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preset, "preset");
        PadFragment padFragment = this.fragment;
        PadSceneViewModel sampleViewModel = padFragment.getElbeniaViewModel();
        Objects.requireNonNull(sampleViewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preset, "preset");
        // The preset's saved states are applied before the popup closes and before the event is
        // logged.
        sampleViewModel.applyState(preset.states);
        this.popupWindow.dismiss();
        this.fragment.getAnalytics().trackEvent("preset_click", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("id", preset.id), new kotlin.Pair<>("elbenia_title", this.fragment.getOpenArgs().getElbeniaTitle())));
    }

    @Override // app.pad.ui.PresetMenuView.PresetMenuListener
    public void onRecentlyPlayedClick() {
        PadFragment padFragment = this.fragment;
        PadSceneViewModel sampleViewModel = padFragment.getElbeniaViewModel();
        List<SampleStateCache> value = sampleViewModel.getRecentStatesLiveData().getValue();
        // The recent states are null until the LiveData has been given a value; in that case an
        // empty list is applied instead of failing.
        if (value == null) {
            value = kotlin.collections.EmptyList.INSTANCE;
        }
        sampleViewModel.applyState(value);
        this.popupWindow.dismiss();
        this.fragment.getAnalytics().trackEvent("recently_played_click", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("elbenia_title", this.fragment.getOpenArgs().getElbeniaTitle())));
    }

    @Override // app.pad.ui.PresetMenuView.PresetMenuListener
    public void onSavePresetClick() {
        PadFragment padFragment = this.fragment;
        PadSceneViewModel sampleViewModel = padFragment.getElbeniaViewModel();
        Objects.requireNonNull(sampleViewModel);
        // Saves before dismissing, so the popup closes only after the save call returns.
        PadScreenControlsKt.saveCurrentPreset(sampleViewModel);
        this.popupWindow.dismiss();
        this.fragment.getAnalytics().trackEvent("save_preset_click", kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>("elbenia_title", this.fragment.getOpenArgs().getElbeniaTitle())));
    }
}
