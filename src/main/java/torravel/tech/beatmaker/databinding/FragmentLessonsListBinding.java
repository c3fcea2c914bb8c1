/*
 * Binds the lessons-list layout by looking up seven child views by id inside an already inflated
 * root, once, at construction, and keeping them with the root as public final fields. bind is the
 * only way to create one, and getRoot returns the view it was given.
 */
package torravel.tech.beatmaker.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tech.torravel.groovyloops.R;

/** View binding of fragment_lessons_list. */
public final class FragmentLessonsListBinding implements ViewBinding {
    public final View rootView;
    public final ImageView image;
    public final RecyclerView rvLessons;
    public final View ivBack;
    public final View progressBar;
    public final View clErrorContainer;
    public final View btnRetry;
    public final View btnPlay;

    /**
     * Each findViewById searches this root's subtree, and a missing id leaves its field null
     * without an error. image and rvLessons get typed results, so a view of another class under
     * those ids throws ClassCastException here.
     */
    private FragmentLessonsListBinding(View rootView) {
        this.rootView = rootView;
        this.image = rootView.findViewById(R.id.image);
        this.rvLessons = rootView.findViewById(R.id.rvLessons);
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.clErrorContainer = rootView.findViewById(R.id.clErrorContainer);
        this.btnRetry = rootView.findViewById(R.id.btnRetry);
        this.btnPlay = rootView.findViewById(R.id.btnPlay);
    }

    /**
     * Nothing is inflated here, so the view must already hold the layout's children.
     */
    public static FragmentLessonsListBinding bind(View rootView) {
        return new FragmentLessonsListBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
