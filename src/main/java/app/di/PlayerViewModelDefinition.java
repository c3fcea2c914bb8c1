package app.di;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;
import app.domain.interactor.GetElbeniaWithSamplesInteractor;
import app.domain.interactor.ElbeniaLink;
import app.download.dialog.DownloadElbeniaViewModel;
import app.analytics.AnalyticsManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a DownloadElbeniaViewModel. Three values come from the parameters in obj2, and the rest
 * come from aVar by class.
 */
public final class PlayerViewModelDefinition extends Lambda implements Function2 {
    public static final PlayerViewModelDefinition INSTANCE = new PlayerViewModelDefinition();

    public PlayerViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope aVar = (org.koin.core.scope.Scope) obj;
        z.a.c.l.a aVar2 = (z.a.c.l.a) obj2;
        // The indices fix the parameter order: 0 is the elbenia id as an Integer, 1 is noAds as
        // a Boolean, and 2 is the AudioPlayer. Unboxing a null id or flag throws
        // NullPointerException.
        return new DownloadElbeniaViewModel(((Number) q.d.b.a.a.e(aVar, "$this$viewModel", aVar2, "$dstr$elbeniaId$noAds$audioPlayer", Integer.class, 0)).intValue(), ((Boolean) aVar2.a(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (AudioPlayer) aVar2.a(2, Reflection.getOrCreateKotlinClass(AudioPlayer.class)), (AnalyticsManager) aVar.a(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (GetElbeniaWithSamplesInteractor) aVar.a(Reflection.getOrCreateKotlinClass(GetElbeniaWithSamplesInteractor.class), null, null), (ElbeniaLink) aVar.a(Reflection.getOrCreateKotlinClass(ElbeniaLink.class), null, null));
    }
}
