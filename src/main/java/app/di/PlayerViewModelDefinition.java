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
        org.koin.core.parameter.ParametersHolder aVar2 = (org.koin.core.parameter.ParametersHolder) obj2;
        // The indices fix the parameter order: 0 is the elbenia id as an Integer, 1 is noAds as
        // a Boolean, and 2 is the AudioPlayer. Unboxing a null id or flag throws
        // NullPointerException.
        return new DownloadElbeniaViewModel(((Number) aVar2.elementAt(0, Reflection.getOrCreateKotlinClass(Integer.class))).intValue(), ((Boolean) aVar2.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (AudioPlayer) aVar2.elementAt(2, Reflection.getOrCreateKotlinClass(AudioPlayer.class)), (AnalyticsManager) aVar.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (GetElbeniaWithSamplesInteractor) aVar.get(Reflection.getOrCreateKotlinClass(GetElbeniaWithSamplesInteractor.class), null, null), (ElbeniaLink) aVar.get(Reflection.getOrCreateKotlinClass(ElbeniaLink.class), null, null));
    }
}
