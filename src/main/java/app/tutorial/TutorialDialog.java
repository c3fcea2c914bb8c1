/*
 * Hosts the tutorial as a non-cancellable dialog layered over the host activity's pad screen. Once
 * its view exists, it observes the shared view model's current step and hands each one to
 * ActionObserver. It keeps the skip button clear of the system bars and routes skip taps and
 * TutorialView action results back into the view model. Target views such as pad backgrounds and
 * the effects panel are looked up in the activity's view tree rather than the dialog's, so the
 * dialog relies on the pad screen being present in that activity.
 */
package app.tutorial;

import torravel.tech.beatmaker.presentation.pad.views.PadSection;
import torravel.tech.beatmaker.widgets.TutorialView;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.BaseDialogFragment;
import app.ui.BaseViewModel;
import app.ui.binding.DialogTutorialBinding;
import app.ui.tutorial.StepAction;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

public final class TutorialDialog extends BaseDialogFragment {
   /**
    * Of its four slots only index 0 is filled, with the binding property reference that getBinding
    * passes to the delegate.
    */
   public static final KProperty<Object>[] delegatedProperties;
   public static final Companion Companion;
   public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingInflater());
   /**
    * NONE skips synchronisation, so the view model must first be read from a single thread.
    */
   public final Lazy viewModelDelegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLoader(this, null, null));
   public final Lazy<ViewGroup> libraryRootLazy = kotlin.LazyKt.lazy(new RootViewProvider(0, this));
   /**
    * Resolved from the activity on first access and then cached; requireActivity throws if the
    * dialog is detached at that moment.
    */
   public final Lazy padRootDelegate = kotlin.LazyKt.lazy(new RootViewProvider(1, this));

   static {
      KProperty[] properties = new KProperty[4];
      PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TutorialDialog.class), "binding",
              "getBinding()Lamazingapps/tech/beatmaker/databinding/DialogTutorialBinding;");
      properties[0] = bindingProperty;
      delegatedProperties = properties;
      Companion = new Companion(null);
   }

   public TutorialDialog() {
      super(R.layout.dialog_tutorial);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Back presses and outside taps cannot dismiss the dialog.
      setCancelable(false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      getViewModel().currentStep.observe(this, new ActionObserver(this));
      view.setOnApplyWindowInsetsListener(new InsetsListener(this));
      // Asks for a fresh insets pass so that InsetsListener runs even if insets were already
      // dispatched.
      view.requestApplyInsets();
      DialogTutorialBinding binding = getBinding();
      TextView btnSkip = binding.btnSkip;
      SpannableString skipText = new SpannableString(getString(R.string.common_skip));
      // The underline span covers the whole string, from 0 to its length.
      skipText.setSpan(new UnderlineSpan(), 0, skipText.length(), 0);
      btnSkip.setText(skipText);
      binding.btnSkip.setOnClickListener(new SkipClickListener(this));
      // Turns each (action, performed) pair reported by TutorialView into a UserActionCoroutine
      // launched on the view model.
      final class ActionPerformedCallback extends Lambda implements Function2 {
         @Override
         public Object invoke(Object first, Object second) {
            StepAction action = (StepAction) first;
            boolean performed = (Boolean) second;
            TutorialViewModel viewModel = TutorialDialog.this.getViewModel();
            BaseViewModel.launch$default(viewModel, null, null, false, new UserActionCoroutine(performed, action, viewModel, null), 7, null);
            return Unit.INSTANCE;
         }

         public ActionPerformedCallback() {
            super(2);
         }
      }
      binding.tutorialView.setOnActionPerformed(new ActionPerformedCallback());
   }

   public final View getBackgroundA() {
      // Walks groupA, section1 and sample2 down to vBackground. A missing intermediate id causes a
      // NullPointerException at the next lookup, while a missing vBackground just returns null.
      View view = ((ViewGroup) ((ViewGroup) ((ViewGroup) getPadRoot().findViewById(R.id.groupA))
              .findViewById(R.id.section1))
              .findViewById(R.id.sample2))
              .findViewById(R.id.vBackground);
      return view;
   }

   /**
    * Here sectionC is a PadSection, so the walk has one level fewer than in getBackgroundA.
    */
   public final View getBackgroundC() {
      View view = ((ViewGroup) ((PadSection) getPadRoot().findViewById(R.id.sectionC))
              .findViewById(R.id.sample1))
              .findViewById(R.id.vBackground);
      return view;
   }

   public final View getEffectsView() {
      // The effects panel; FxAnimationCoroutine copies its size and position for the finger
      // overlay.
      View view = getPadRoot().findViewById(R.id.clEffects);
      return view;
   }

   public final DialogTutorialBinding getBinding() {
      // Valid only while the fragment has a view, since BindingInflater calls requireView.
      return (DialogTutorialBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
   }

   public final ViewGroup getPadRoot() {
      return (ViewGroup) padRootDelegate.getValue();
   }

   public final TutorialViewModel getViewModel() {
      return (TutorialViewModel) viewModelDelegate.getValue();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {}
   }

   public static final class BindingInflater extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
         Fragment fragment = (Fragment) o;
         View view = fragment.requireView();
         // Tracks which required view to report; it switches to vTutorial only after btn_skip was
         // found.
         int missingId = R.id.btn_skip;
         TextView btnSkip = (TextView) view.findViewById(R.id.btn_skip);
         if (btnSkip != null) {
            FrameLayout layout = (FrameLayout) view;
            TutorialView tutorialView = (TutorialView) view.findViewById(R.id.vTutorial);
            if (tutorialView != null) {
               // The root FrameLayout fills two of the binding's fields.
               return new DialogTutorialBinding(layout, btnSkip, layout, tutorialView);
            }
            missingId = R.id.vTutorial;
         }
         String resourceName = view.getResources().getResourceName(missingId);
         // For example, with btn_skip present but vTutorial absent, the message names vTutorial's
         // resource.
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      public BindingInflater() {
         super(1);
      }
   }

   public static final class ViewModelLoader extends Lambda implements Function0 {
      public final Fragment fragment;

      @Override
      public Object invoke() {
         // Uses the activity's ViewModelStore, so this dialog and the activity share one
         // TutorialViewModel from the Koin root scope.
         return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TutorialViewModel.class), fragment.requireActivity().getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
      }

      public ViewModelLoader(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
         super(0);
         this.fragment = fragment;
      }
   }

   // Kind 0 looks up the library root, kind 1 the pad root.
   public static final class RootViewProvider extends Lambda implements Function0 {
      public final int kind;
      public final Object receiver;

      @Override
      public final Object invoke() {
         int kind = this.kind;
         if (kind != 0) {
            if (kind != 1) {
               // Any kind other than 0 or 1 throws NullPointerException.
               throw null;
            }
            return (ViewGroup) ((TutorialDialog) receiver).requireActivity().findViewById(R.id.clPadRoot);
         }
         return (ViewGroup) ((TutorialDialog) receiver).requireActivity().findViewById(R.id.libraryRoot);
      }

      public RootViewProvider(int kind, Object receiver) {
         super(0);
         this.kind = kind;
         this.receiver = receiver;
      }
   }
}
