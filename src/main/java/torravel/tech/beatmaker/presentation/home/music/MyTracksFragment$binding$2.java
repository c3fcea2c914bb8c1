/*
 * Builds a LinearListBinding from a fragment's inflated view by looking up each required child by
 * id in a fixed order. A local variable holds the id currently being sought, so when a lookup
 * returns null the nested checks fall through to the end, and that id's resource name goes into a
 * NullPointerException message. The included toolbar view is wrapped with ToolbarTitleBinding.bind
 * before the later lookups continue. The fragment must already have a view, because requireView is
 * called before any lookup.
 */
package torravel.tech.beatmaker.presentation.home.music;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LinearListBinding;
import app.ui.binding.ToolbarTitleBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

public final class MyTracksFragment$binding$2 extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        // The argument is cast unchecked, so anything other than a Fragment fails here with a
        // ClassCastException.
        Fragment fragment = (Fragment) value;
        // requireView throws IllegalStateException while the fragment has no view, for example
        // before its view is created or after it is destroyed.
        View view = fragment.requireView();
        // missingId is set just before each lookup so the error path always names the view that
        // was not found.
        int missingId = R.id.ivArrowRight;
        AppCompatImageView ivArrowRight = (AppCompatImageView) view.findViewById(R.id.ivArrowRight);
        if (ivArrowRight != null) {
            missingId = R.id.ivSound;
            AppCompatImageView ivSound = (AppCompatImageView) view.findViewById(R.id.ivSound);
            if (ivSound != null) {
                missingId = R.id.layoutMyRecords;
                LinearLayout layoutMyRecords = (LinearLayout) view.findViewById(R.id.layoutMyRecords);
                if (layoutMyRecords != null) {
                    // The root itself is cast without a lookup or null check and is later passed
                    // twice, both as the binding root and as its own field.
                    ConstraintLayout myTracksRoot = (ConstraintLayout) view;
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.rvMyTracks;
                        RecyclerView rvMyTracks = (RecyclerView) view.findViewById(R.id.rvMyTracks);
                        if (rvMyTracks != null) {
                            missingId = R.id.toolBarLayout;
                            View toolBarLayout = view.findViewById(R.id.toolBarLayout);
                            if (toolBarLayout != null) {
                                // The toolbar is an included layout, so its children are bound
                                // through a separate ToolbarTitleBinding rather than looked up
                                // here.
                                ToolbarTitleBinding toolBarLayoutBinding = ToolbarTitleBinding.bind(toolBarLayout);
                                missingId = R.id.tvEmptyTitle;
                                AppCompatTextView tvEmptyTitle = (AppCompatTextView) view.findViewById(R.id.tvEmptyTitle);
                                if (tvEmptyTitle != null) {
                                    missingId = R.id.tvMyRecords;
                                    AppCompatTextView tvMyRecords = (AppCompatTextView) view.findViewById(R.id.tvMyRecords);
                                    if (tvMyRecords != null) {
                                        missingId = R.id.tvRecentlyPlayed;
                                        AppCompatTextView tvRecentlyPlayed = (AppCompatTextView) view.findViewById(R.id.tvRecentlyPlayed);
                                        if (tvRecentlyPlayed != null) {
                                            missingId = R.id.tvUnreadRecordsCount;
                                            AppCompatTextView tvUnreadRecordsCount = (AppCompatTextView) view.findViewById(R.id.tvUnreadRecordsCount);
                                            if (tvUnreadRecordsCount != null) {
                                                missingId = R.id.vEmpty;
                                                LinearLayout vEmpty = (LinearLayout) view.findViewById(R.id.vEmpty);
                                                if (vEmpty != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    return new LinearListBinding(myTracksRoot, ivArrowRight, ivSound, layoutMyRecords, myTracksRoot, progressBar, rvMyTracks,
                                                            toolBarLayoutBinding, tvEmptyTitle, tvMyRecords, tvRecentlyPlayed, tvUnreadRecordsCount, vEmpty);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rvMyTracks is absent, missingId still holds R.id.rvMyTracks, and
        // getResourceName returns a name in package:id/rvMyTracks form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MyTracksFragment$binding$2() {
        // Arity 1 matches the single Fragment argument that invoke takes.
        super(1);
    }
}
