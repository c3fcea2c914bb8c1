/*
 * Material bottom sheet that shows one record's name and offers delete, rename and share rows. The
 * record is read lazily from the fragment arguments under "key_record_model", and the views come
 * from a view-binding delegate built with RecordActionBindingFactory. Each row's click listener
 * dismisses the sheet and sends a matching event to clickListener, while onCancel calls
 * cancelListener. The host sets both listeners itself; leaving either null means that action is
 * ignored.
 */
package app.home.music.records;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.music.records.model.RecordUiWrapper;
import app.home.music.records.model.RecordsClickEvent;
import app.ui.binding.FragmentRecordActionBottomSheetBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

public final class RecordActionBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Property handles used to look up the binding delegate; only index 0, the binding property,
     * is filled.
     */
    public static final KProperty<Object>[] delegates;
    public static final Companion companion;

    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new RecordActionBindingFactory());
    /**
     * Called from onCancel, which the dialog triggers on cancellation such as back press or touch
     * outside, not on the dismiss calls made by the row listeners.
     */
    public Function0<Unit> cancelListener;
    /**
     * Receives the delete, rename and share events from the row listeners; while null, those
     * events are dropped.
     */
    public Function1<? super RecordsClickEvent, Unit> clickListener;
    public final Lazy recordModel$delegate;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecordActionBottomSheet.class), "binding",
                "getBinding()Lamazingapps/tech/beatmaker/databinding/FragmentRecordActionBottomSheetBinding;");
        properties[0] = bindingProperty;
        delegates = properties;
        companion = new Companion(null);
    }

    /**
     * The lazy delegate reads the arguments on first access and caches the result, including null
     * when there are no arguments or no record in them.
     */
    public final RecordUiWrapper getRecord() {
        return (RecordUiWrapper) this.recordModel$delegate.getValue();
    }

    @Override
    public int getTheme() {
        return R.style.AppTheme_BottomSheet;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        Function0<Unit> function0 = this.cancelListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_record_action_bottom_sheet, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The binding is fetched only here, after the view exists, because the factory calls
        // requireView.
        FragmentRecordActionBottomSheetBinding binding = (FragmentRecordActionBottomSheetBinding) this.bindingDelegate.getValue(this, delegates[0]);
        RecordUiWrapper record = getRecord();
        // With no record, the name field is given null text.
        binding.tvRecordName.setText(record == null ? null : record.name);
        binding.llDelete.setOnClickListener(new DeleteClickListener(this));
        binding.llRename.setOnClickListener(new RenameClickListener(this));
        binding.llShare.setOnClickListener(new ShareClickListener(this));
    }

    public RecordActionBottomSheet() {
        // Reads the record passed in the fragment arguments
        final class RecordArgument extends Lambda implements Function0 {
            RecordArgument() {
                super(0);
            }

            @Override
            public Object invoke() {
                Bundle arguments = RecordActionBottomSheet.this.getArguments();
                return arguments == null ? null : (RecordUiWrapper) arguments.getParcelable("key_record_model");
            }
        }
        // Lazy so the arguments bundle, supplied after construction, is read only when getRecord
        // is first called.
        this.recordModel$delegate = kotlin.LazyKt.lazy(new RecordArgument());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
