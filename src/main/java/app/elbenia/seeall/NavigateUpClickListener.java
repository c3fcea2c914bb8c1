/*
 * Pops the navigation back stack one step when the bound view is clicked, by finding the
 * NavController that hosts the captured see-all fragment and calling navigateUp on it.
 */
package app.elbenia.seeall;

import torravel.tech.beatmaker.presentation.home.library.see_all.SeeAllSoundpacksFragment;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final SeeAllSoundpacksFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SeeAllSoundpacksFragment seeAllSoundpacksFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = SeeAllSoundpacksFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(seeAllSoundpacksFragment, "this$0");
        Intrinsics.checkNotNullParameter(seeAllSoundpacksFragment, "$this$findNavController");
        // NavHostFragment.findNavController walks up from the fragment to its host and throws
        // IllegalStateException if the fragment is not inside a navigation host, so a click must
        // only arrive while the fragment sits in one.
        NavController navController = NavHostFragment.findNavController(seeAllSoundpacksFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigateUp();
    }

    public NavigateUpClickListener(SeeAllSoundpacksFragment seeAllSoundpacksFragment) {
        this.fragment = seeAllSoundpacksFragment;
    }
}
