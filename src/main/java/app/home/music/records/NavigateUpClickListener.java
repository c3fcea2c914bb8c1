/*
 * Handles a click on the records screen's up control by asking the fragment's NavController to
 * navigate up one destination.
 */
package app.home.music.records;

import torravel.tech.beatmaker.presentation.home.music.records.MyRecordsFragment;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final MyRecordsFragment fragment;

    public NavigateUpClickListener(MyRecordsFragment myRecordsFragment) {
        this.fragment = myRecordsFragment;
    }

    @Override
    public final void onClick(View view) {
        MyRecordsFragment fragment = this.fragment;
        KProperty<Object>[] kPropertyArr = MyRecordsFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // The controller is looked up again on each click; NavHostFragment.findNavController
        // throws IllegalStateException if the fragment has no NavController.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.navigateUp();
    }
}
