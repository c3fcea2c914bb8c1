/*
 * Coroutine body that NewRecordDialog launches from onViewCreated to run once the dialog is
 * started. It looks for the records area inside the host activity and, if it finds it, configures
 * the dialog's tutorial view to spotlight that area under a large title with the ic_tutorial_cd
 * icon. If the area cannot be found, the dialog dismisses itself.
 */
package app.mytracks.viewmodel;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import app.common.ViewExtensions;
import app.ui.binding.DialogFirstRecordBinding;
import app.ui.tutorial.TutorialHighlight;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tech.torravel.groovyloops.R;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.music.NewRecordDialog$highlightMyRecordsView$1", f = "NewRecordDialog.kt", l = {}, m = "invokeSuspend")
public final class HighlightMyRecordsViewEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewRecordDialog dialog;

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        final SpannableString titleText = new SpannableString(dialog.getString(R.string.your_records_here));
        int titleSize = dialog.getResources().getDimensionPixelSize(R.dimen.text_title_large);
        View itemToHighlight = null;
        // Sizes the whole title text to the text_title_large dimension in pixels; the other two
        // arguments are passed as null.
        ViewExtensions.setAbsoluteSize(titleText, titleSize, null, null);
        // myTracksRoot is looked up in the activity once and cached, so a null here stays null for
        // the life of this dialog.
        ViewGroup myTracksRoot = (ViewGroup) dialog.myTracksRoot.getValue();
        if (myTracksRoot != null) {
            itemToHighlight = myTracksRoot.findViewById(R.id.layoutMyRecords);
        }
        // Either a missing root or a root that lacks layoutMyRecords ends here in dismiss().
        if (itemToHighlight == null) {
            dialog.dismiss();
        } else {
            TutorialHighlight.Builder builder = new TutorialHighlight.Builder();
            builder.setTitle(titleText, R.drawable.ic_tutorial_cd, 8388611);
            // mask 6: the last two parameters keep their default values
            TutorialHighlight.Builder.addSelectedViewOrDefaults(builder, itemToHighlight, false, 0.0F, 6);
            // This is a color resource ID, not a resolved color value.
            builder.backgroundColor = R.color.black_70;
            // Reading the binding below needs the dialog's view to exist, which holds because the
            // effect is started from onViewCreated through launchWhenStarted.
            final TutorialHighlight tutorialHighlight = builder.build();
            ((DialogFirstRecordBinding) dialog.binding$delegate.getValue(dialog, NewRecordDialog.$$delegatedProperties[0])).vTutorial.setViewConfig(tutorialHighlight);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        if (continuation != null) {
            continuation.getContext();
        }
        return invokeSuspend(Unit.INSTANCE);
    }

    public HighlightMyRecordsViewEffect(NewRecordDialog dialog, Continuation<? super HighlightMyRecordsViewEffect> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HighlightMyRecordsViewEffect(this.dialog, (Continuation) continuation);
    }

}
