/*
 * Base slide fragment that gives subclasses a HomeViewModel, resolved on the first
 * getMainViewModel call and cached by the Lazy delegate after that.
 */
package app.home;

import app.ui.BaseSlideFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewModelLazyFragment extends BaseSlideFragment {
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelLazyInitializer(this, null, null));

    public ViewModelLazyFragment(int i, boolean z) {
        super(i, z);
    }

    public final HomeViewModel getMainViewModel() {
        return (HomeViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Default-argument constructor. When bit 2 is set in i2, the flag falls back to false: i2 = 2
     * gives false, and i2 = 0 keeps z.
     */
    public ViewModelLazyFragment(int i, boolean z, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, (i2 & 2) != 0 ? false : z);
    }
}
