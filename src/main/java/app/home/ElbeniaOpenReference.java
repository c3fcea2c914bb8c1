package app.home;

import app.elbenia.model.Elbenia;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Function reference to HomeViewModel.handleElbeniaOpenAction. The name and signature strings
 * must stay in step with that method.
 */
public final class ElbeniaOpenReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    public ElbeniaOpenReference(HomeViewModel homeViewModel) {
        super(2, homeViewModel, HomeViewModel.class, "handleElbeniaOpenAction", "handleElbeniaOpenAction(Lamazingapps/tech/beatmaker/domain/model/Elbenia;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    public Object invoke(Object obj, Object obj2) {
        return ((HomeViewModel) this.receiver).handleElbeniaOpenAction((Elbenia) obj, (Continuation) obj2);
    }
}
