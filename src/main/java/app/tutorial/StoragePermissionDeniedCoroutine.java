/*
 * Edits the view model's step list without suspending. It copies steps, searches for the first
 * TutorialCdStep, removes it together with a DelayStep that directly follows it, and assigns the
 * copy back. An empty list, or one without a TutorialCdStep, is left as it was.
 */
package app.tutorial;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.tutorial.DelayStep;
import app.ui.tutorial.TutorialCdStep;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "TutorialViewModel.kt", l = {}, m = "invokeSuspend", c = "torravel.tech.beatmaker.presentation.tutorial.TutorialViewModel$storagePermissionDenied$1")
public final class StoragePermissionDeniedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TutorialViewModel viewModel;

   public StoragePermissionDeniedCoroutine(TutorialViewModel viewModel, Continuation<? super StoragePermissionDeniedCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return new StoragePermissionDeniedCoroutine(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new StoragePermissionDeniedCoroutine(this.viewModel, (Continuation) continuation);
   }

   // Drops the first TutorialCdStep and the DelayStep right after it.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      if (viewModel.steps.isEmpty()) {
         return Unit.INSTANCE;
      }
      // The edits go to a copy, so the original list is never mutated; only the assignment at the
      // end replaces it.
      List list = CollectionsKt.toMutableList(viewModel.steps);
      int i = 0;
      ArrayList arrayList = (ArrayList) list;
      Iterator it = arrayList.iterator();
      // A linear search: i ends at the index of the first TutorialCdStep, or at -1 if there is
      // none.
      while (true) {
         if (!it.hasNext()) {
            i = -1;
            break;
         }
         if (it.next() instanceof TutorialCdStep) {
            break;
         }
         i++;
      }
      if (i == -1) {
         return Unit.INSTANCE;
      }
      arrayList.remove(i);
      // After the removal, the next element shifts into index i. getOrNull returns null past the
      // end, so a TutorialCdStep in last place is removed cleanly. Example: [A, Cd, Delay, B]
      // gives i = 1 and ends as [A, B].
      if (CollectionsKt.getOrNull(list, i) instanceof DelayStep) {
         arrayList.remove(i);
      }
      viewModel.steps = list;
      return Unit.INSTANCE;
   }
}
