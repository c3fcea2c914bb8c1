/*
 * onCreateView inflates the layout, then onViewCreated gets a binding that SheetBindingFactory
 * builds from that view. It fills that binding from two Lazy argument readers. A tap on the panel
 * goes to SheetCloseClickListener, which dismisses the sheet and then runs onDismissCallback if
 * one is set.
 */
package app.mytracks.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.PadSectionBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

/**
 * Bottom sheet showing a elbenia's name and download size, both read lazily from the fragment
 * arguments.
 */
public final class ElbeniaInfoSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Slot 0 holds the property reference for binding, which is passed to the binding delegate's
     * getValue.
     */
    public static final KProperty<Object>[] propertyDelegates;
    public static final Companion Companion;
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new SheetBindingFactory());
    /**
     * Both Lazy fields read the arguments bundle on first access. Arguments replaced after the
     * sheet has shown its text are not seen.
     */
    public final Lazy downloadSize$delegate = kotlin.LazyKt.lazy(new ArgumentReader(0, this));
    /**
     * Optional. SheetCloseClickListener invokes it right after dismiss and skips it when it is
     * null.
     */
    public Function0<Unit> onDismissCallback;
    public final Lazy elbeniaName$delegate = kotlin.LazyKt.lazy(new ArgumentReader(1, this));

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[3];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ElbeniaInfoSheet.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentElbeniaInfoBottomSheetBinding;");
        kPropertyArr[0] = propertyReference1Impl;
        propertyDelegates = kPropertyArr;
        Companion = new Companion(null);
    }

    public int getTheme() {
        return R.style.AppTheme_BottomSheet;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_elbenia_info_bottom_sheet, viewGroup, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        by.kirich1409.viewbindingdelegate.ViewBindingProperty viewBindingDelegate = this.binding;
        KProperty<Object> kProperty = propertyDelegates[0];
        // The binding looks views up through requireView, so it can be taken only once
        // onCreateView has returned a view. That is why it is read here and not earlier.
        PadSectionBinding padSectionBinding = (PadSectionBinding) viewBindingDelegate.getValue(this, kProperty);
        padSectionBinding.value.setText((String) this.elbeniaName$delegate.getValue());
        // The download size is passed as the format argument of the music_download string.
        padSectionBinding.label.setText(getString(R.string.music_download, (String) this.downloadSize$delegate.getValue()));
        padSectionBinding.panel.setOnClickListener(new SheetCloseClickListener(this));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
