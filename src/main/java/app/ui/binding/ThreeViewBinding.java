package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class ThreeViewBinding implements androidx.viewbinding.ViewBinding {
    public final View first;

    public final View second;

    public final View third;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public ThreeViewBinding(View rootView, View second, View third,
                            AppCompatTextView labelOne, AppCompatTextView labelTwo,
                            AppCompatTextView labelThree) {
        // first is the parent itself, so getRoot returns the container the layout was inflated
        // into.
        this.first = rootView;
        this.second = second;
        this.third = third;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /** Inflates view_terms into the TermsView and binds its labels. */
    public static ThreeViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
        // The two-argument inflate attaches to parent, so the lookups below search parent's
        // children. None of them is null-checked, and each result takes its parameter's type: the
        // two dividers as View and the three labels as AppCompatTextView.
        inflater.inflate(tech.torravel.groovyloops.R.layout.view_terms, parent);
        return new ThreeViewBinding(parent, parent.findViewById(tech.torravel.groovyloops.R.id.vTermsDivider1),
                parent.findViewById(tech.torravel.groovyloops.R.id.vTermsDivider2),
                parent.findViewById(tech.torravel.groovyloops.R.id.tvPrivacyPolicy),
                parent.findViewById(tech.torravel.groovyloops.R.id.tvSubscriptionTerms),
                parent.findViewById(tech.torravel.groovyloops.R.id.tvTermsOfUse));
    }

    @Override
    public View getRoot() {
        return first;
    }
}
