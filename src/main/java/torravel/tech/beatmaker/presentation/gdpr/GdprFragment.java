/*
 * Shows the privacy consent screen and reacts to its accept button. onViewCreated renders the
 * policy text as HTML with working links, loads the background image and turns throttled accept
 * clicks into a background accept job on StartupViewModel. onActivityCreated then subscribes
 * GdprObserver instances to the view model, so a navigation event opens the onboarding and the
 * loading flag swaps the button for the progress bar. The binding comes lazily from
 * bindingDelegate with BindingFactory, and the view model is resolved once through
 * ViewModelSupplier. Both getters are shared by the click handler, applyInsets and the observers.
 */
package torravel.tech.beatmaker.presentation.gdpr;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import torravel.tech.beatmaker.databinding.FragmentGdprBinding;

import app.common.ViewExtensions;
import app.presentation.gdpr.GdprAcceptLicense;
import app.presentation.gdpr.StartupViewModel;
import app.ui.BaseSlideFragment;
import app.ui.BaseViewModel;
import app.util.ViewUtils;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

/* compiled from: GdprFragment.kt */
public final class GdprFragment extends BaseSlideFragment {
    /**
     * getBinding passes entry 0 of this array to the binding delegate as the property being read.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * SYNCHRONIZED makes every thread that reads the view model get the one instance that
     * ViewModelSupplier resolves on first access.
     */
    public final Lazy viewModelDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelSupplier(this, null, null));

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GdprFragment.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentGdprBinding;");
        KProperty<Object>[] properties = new KProperty[2];
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public GdprFragment() {
        super(tech.torravel.groovyloops.R.layout.fragment_gdpr, false, 2, null);
    }

    /* Keeps the accept button and the progress bar above the bottom inset. */
    @Override
    public void applyInsets(int left, int top, int right, int bottom) {
        FragmentGdprBinding binding = getBinding();
        // When the bottom inset is 0 the margins are left as they were. For example, if dpToPx(12)
        // returns 24 and bottom is 48, the bottom margin becomes 72.
        if (bottom > 0) {
            AppCompatButton appCompatButton = binding.btnAccept;
            ViewExtensions.updateMargins(appCompatButton, null, null, null, ViewExtensions.dpToPx(12) + bottom);
        }
        if (bottom > 0) {
            ProgressBar progressBar = binding.pbProgress;
            ViewExtensions.updateMargins(progressBar, null, null, null, ViewExtensions.dpToPx(12) + bottom);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Both observers use the view lifecycle, so the binding they touch belongs to the current
        // view.
        getViewModel().navigateToOnboarding.observe(getViewLifecycleOwner(), new GdprObserver<>(0, this));
        getViewModel().isLoading.observe(getViewLifecycleOwner(), new GdprObserver<>(1, this));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentGdprBinding binding = getBinding();
        TextView textView = binding.tvPolicy;
        String string = getString(tech.torravel.groovyloops.R.string.privacy_terms);
        textView.setText(ViewExtensions.toHtml(string));
        // Without LinkMovementMethod the links in the HTML text would show but would not react to
        // taps.
        binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        ((RequestBuilder) Glide.with(binding.ivBackground).load(Integer.valueOf(tech.torravel.groovyloops.R.drawable.bg_gdpr)).centerCrop()).into(binding.ivBackground);
        AppCompatButton appCompatButton = binding.btnAccept;
        // throttleFirst lets the first click through and drops the clicks that follow within 500
        // ms, so a quick double tap starts only one accept job.
        Flow clicks = ViewExtensions.throttleFirst(ViewExtensions.clicks(appCompatButton), 500L);

        /* Accept click: starts the accept job of the view model on the background dispatcher. */
        final class GdprFragment$onViewCreated$1 extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                GdprFragment fragment = GdprFragment.this;
                KProperty<Object>[] properties = GdprFragment.delegatedProperties;
                StartupViewModel viewModel = fragment.getViewModel();
                // Each run starts a new GdprAcceptLicense job for the same view model on the IO
                // dispatcher, off the main thread.
                BaseViewModel.launch$default(viewModel, Dispatchers.getIO(), null, true, new GdprAcceptLicense(viewModel), 2, null);
                return Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object value, Object continuation) {
                // invoke launches the job directly instead of going through create and
                // invokeSuspend, and returns Unit at once.
                GdprFragment fragment = GdprFragment.this;
                Unit unit = Unit.INSTANCE;
                kotlin.ResultKt.throwOnFailure(unit);
                KProperty<Object>[] properties = GdprFragment.delegatedProperties;
                StartupViewModel viewModel = fragment.getViewModel();
                BaseViewModel.launch$default(viewModel, Dispatchers.getIO(), null, true, new GdprAcceptLicense(viewModel), 2, null);
                return unit;
            }

            public GdprFragment$onViewCreated$1(Continuation<? super GdprFragment$onViewCreated$1> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new GdprFragment$onViewCreated$1((Continuation) completion);
            }
        }

        // Clicks are collected in the scope from ViewUtils.viewLifecycleScope, and nothing reaches
        // the view model until this collection starts.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(clicks, new GdprFragment$onViewCreated$1(null)), ViewUtils.viewLifecycleScope(this));
    }

    public final FragmentGdprBinding getBinding() {
        // Reading the binding through the delegate needs the fragment's view to exist, because
        // BindingFactory calls requireView.
        return (FragmentGdprBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final StartupViewModel getViewModel() {
        return (StartupViewModel) viewModelDelegate.getValue();
    }
}
