/*
 * Turns a Scope plus caller parameters into a MyRecordsViewModel. Java evaluates constructor
 * arguments left to right, so the caller's player is read before any scope lookup runs.
 */
package app.di;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;
import app.analytics.AnalyticsManager;
import app.domain.interactor.FileRenameInteractor;
import app.domain.interactor.IsUserPremiumInteractor;
import app.domain.interactor.RecordsHolder;
import app.domain.interactor.RecordsStorage;
import app.domain.interactor.ResetUnreadRecordsCountInteractor;
import app.home.music.records.MyRecordsViewModel;
import app.remoteconfig.RemoteConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a MyRecordsViewModel from one caller-supplied AudioPlayer plus seven dependencies resolved
 * from the scope.
 */
public final class AudioPlayerViewModelFactory extends Lambda<MyRecordsViewModel> implements Function2<Scope, ParametersHolder, MyRecordsViewModel> {
    /**
     * Shared instance with no fields, so one object can serve every call.
     */
    public static final AudioPlayerViewModelFactory INSTANCE = new AudioPlayerViewModelFactory();

    public AudioPlayerViewModelFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments of Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MyRecordsViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scope2 = scope;
        // elementAt(0, ...) throws when the caller passed no parameters, and a value of another
        // type fails the AudioPlayer cast. Each scope.get throws if its type has no unqualified
        // definition. Whether it returns a shared object or a new one depends on how that type is
        // registered.
        return new MyRecordsViewModel((AudioPlayer) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(AudioPlayer.class)), (RecordsHolder) scope2.get(Reflection.getOrCreateKotlinClass(RecordsHolder.class), null, null), (FileRenameInteractor) scope2.get(Reflection.getOrCreateKotlinClass(FileRenameInteractor.class), null, null), (RecordsStorage) scope2.get(Reflection.getOrCreateKotlinClass(RecordsStorage.class), null, null), (AnalyticsManager) scope2.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null), (ResetUnreadRecordsCountInteractor) scope2.get(Reflection.getOrCreateKotlinClass(ResetUnreadRecordsCountInteractor.class), null, null), (IsUserPremiumInteractor) scope2.get(Reflection.getOrCreateKotlinClass(IsUserPremiumInteractor.class), null, null), (RemoteConfig) scope2.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
    }
}
