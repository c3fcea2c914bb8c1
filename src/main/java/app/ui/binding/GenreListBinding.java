package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class GenreListBinding implements androidx.viewbinding.ViewBinding {
    public final View top;

    public final View bottom;

    public final HeaderBinding header;

    public final FooterBinding footer;

    public final RecyclerView list;

    public final AppCompatTextView emptyText;

    /**
     * Position decides each field, not the parameter name: guidelineStart becomes header, top
     * becomes footer and fragmentContainer becomes list.
     */
    public GenreListBinding(View rootView, View bottom, HeaderBinding guidelineStart,
                            FooterBinding top, RecyclerView fragmentContainer,
                            AppCompatTextView emptyText) {
        this.top = rootView;
        this.bottom = bottom;
        this.header = guidelineStart;
        this.footer = top;
        this.list = fragmentContainer;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return top;
    }
}
