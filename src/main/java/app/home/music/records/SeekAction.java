/*
 * Takes a seek position as any Number, converts it to int and starts SeekToCoroutine on the
 * records view model through BaseViewModel.launch, so the seek runs asynchronously. An argument
 * that is not a Number throws ClassCastException.
 */
package app.home.music.records;

import torravel.tech.beatmaker.presentation.home.music.records.MyRecordsFragment;

import app.ui.BaseViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeekAction extends Lambda implements Function1 {
    public final MyRecordsFragment fragment;

    public SeekAction(MyRecordsFragment myRecordsFragment) {
        super(1);
        this.fragment = myRecordsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        MyRecordsViewModel viewModel = this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        BaseViewModel.launch$default(viewModel, null, null, false, new SeekToCoroutine(viewModel, intValue, null), 7, null);
        return Unit.INSTANCE;
    }
}
