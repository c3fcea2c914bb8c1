/*
 * Receives the new name typed for a record and starts the view model's rename work for that record
 * on a coroutine through BaseViewModel.launch, leaving the other launch arguments at their
 * defaults. The record is fixed when the action is built, so each rename needs an action made for
 * its own record.
 */
package app.home.music.records;

import torravel.tech.beatmaker.presentation.home.music.records.MyRecordsFragment;

import app.home.music.records.model.RecordUiWrapper;
import app.ui.BaseViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenameAction extends Lambda implements Function1 {
    public final MyRecordsFragment fragment;
    public final RecordUiWrapper record;

    public RenameAction(MyRecordsFragment myRecordsFragment, RecordUiWrapper recordUiWrapper) {
        super(1);
        this.fragment = myRecordsFragment;
        this.record = recordUiWrapper;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        MyRecordsViewModel viewModel = this.fragment.getViewModel();
        RecordUiWrapper record = this.record;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(record, "record");
        Intrinsics.checkNotNullParameter(str, "newRecordName");
        // The call returns at once; the rename itself runs in RenameRecordCoroutine, which is
        // given the view model, the new name and the record.
        BaseViewModel.launch$default(viewModel, null, null, false, new RenameRecordCoroutine(viewModel, str, record, null), 7, null);
        return Unit.INSTANCE;
    }
}
