/*
 * Splash screen that links two view models once its activity is created. Its own SplashViewModel,
 * kept in the fragment's store, emits an onboarding flag that is forwarded to the activity-wide
 * MainActivityViewModel. It also emits a navigation state that picks the next screen. Both view
 * models are resolved lazily on first access, and both observers follow the view lifecycle, so
 * they stop when the view is destroyed.
 */
package torravel.tech.beatmaker.presentation.splash;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.main.MainActivityViewModel;
import app.splash.SplashViewModel;
import app.ui.state.UiState;

import app.ui.BaseSlideFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import tech.torravel.groovyloops.R;

public final class SplashFragment extends BaseSlideFragment {

    /**
     * SYNCHRONIZED locks on first access; NONE skips locking, so consentHelper must only be read
     * from one thread, as onActivityCreated does on the main thread.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, null, null));
    public final Lazy consentHelper$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentDependencyResolver(this, null, null));

    public SplashFragment() {
        super(R.layout.fragment_splash, false, 2, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is the first read of viewModel$delegate, so the SplashViewModel is created here in
        // the fragment's own store.
        LiveData onboardingRequired = ((SplashViewModel) this.viewModel$delegate.getValue()).onboardingRequired;
        MainActivityViewModel consentHelper = (MainActivityViewModel) this.consentHelper$delegate.getValue();
        onboardingRequired.observe(getViewLifecycleOwner(), new SplashObserver<>(0, consentHelper));
        // Index 1 makes the observer cast its target to SplashFragment, so the target must be this
        // fragment.
        SplashObserver<UiState> _model = new SplashObserver<>(1, this);
        ((SplashViewModel) this.viewModel$delegate.getValue()).navigationEvent.observe(getViewLifecycleOwner(), _model);
    }
}
