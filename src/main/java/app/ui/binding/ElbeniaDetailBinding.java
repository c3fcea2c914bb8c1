package app.ui.binding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ElbeniaDetailBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton button;

    public final ConstraintLayout content;

    public final ProgressBar progress;

    public final RecyclerView list;

    /**
     * Nothing is null-checked, and each field is exactly the argument in its parameter position.
     */
    public ElbeniaDetailBinding(ConstraintLayout rootView, MaterialButton button,
                                  ConstraintLayout content, AppCompatImageView image,
                                  ProgressBar progress, RecyclerView list,
                                  AppCompatTextView title, AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.progress = progress;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
