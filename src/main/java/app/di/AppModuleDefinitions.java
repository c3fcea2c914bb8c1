/*
 * Registers mapper and helper types in a Koin module as root-scope factories. The module builder
 * calls invoke with the Module being built. For each type, invoke creates a BeanDefinition that
 * pairs the class to look up with the INSTANCE lambda that constructs it, then saves a
 * FactoryInstanceFactory under a key derived from that class. Later lookups of the class run its
 * lambda again and return a new object each time, because nothing is cached. All registrations
 * share one root-scope qualifier, one Kind and one empty list of secondary types, which are
 * created once at the top of invoke.
 */
package app.di;

import app.data.remote.mapper.ChallengeFromApiMapper;
import app.data.remote.mapper.GenreIdMapper;
import app.data.remote.mapper.GenreToIdMapper;
import app.data.remote.mapper.LibraryItemMapper;
import app.data.remote.mapper.MapperPlaceholder;
import app.data.remote.mapper.SampleMapper;
import app.data.remote.mapper.ScreenDataMapper;
import app.data.remote.mapper.SignUpDataToApiMapper;
import app.data.remote.mapper.SubscriptionMapper;
import app.data.remote.mapper.UserFromApiMapper;
import app.database.mapper.ItemToDomainMapper;
import app.database.mapper.ItemToEntityMapper;
import app.database.mapper.PackFromEntityMapper;
import app.database.mapper.PackToEntityMapper;
import app.database.mapper.RangeMapper;
import app.database.mapper.SampleEntityToDomainMapper;
import app.database.mapper.SampleFromEntityMapper;
import app.database.mapper.SampleGroupFromDomainMapper;
import app.database.mapper.SampleGroupToDomainMapper;
import app.database.mapper.SampleItemToDomainMapper;
import app.database.mapper.SampleItemToEntityMapper;
import app.database.mapper.SampleStatsFromEntityMapper;
import app.database.mapper.SampleStatsToDomainMapper;
import app.database.mapper.SampleStatsToEntityMapper;
import app.database.mapper.SampleToDomainMapper;
import app.database.mapper.SampleToEntityMapper;
import app.database.mapper.SampleToEntityMapperV2;
import app.database.mapper.ElbeniaFromEntityMapper;
import app.database.mapper.ElbeniaToEntityMapper;
import app.database.mapper.ElbeniaWithSamplesFromEntityMapper;
import app.database.mapper.StatsFromEntityMapper;
import app.database.mapper.StatsToEntityMapper;
import app.garlerex.mapper.NativeSampleMapper;
import app.garlerex.mapper.NativeSampleStateMapper;
import core.lib.system.network.NetworkConnectivityChecker;
import app.ui.placeholder.Placeholder;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Function of Module with no fields. AppModule passes its INSTANCE to the module builder, which
 * invokes it on the Module under construction.
 */
public final class AppModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Single shared instance. Calls cannot affect one another because invoke keeps nothing between
     * them.
     */
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument, the Module.
        super(1);
    }

    /**
     * Receives the Module under construction. Returning Unit only satisfies Function1; the real
     * result is the set of mappings saved into the module.
     */
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module module) {
        Module module2 = module;
        // If no Module was passed, this throws a NullPointerException naming the receiver before
        // any mapping is saved, so a null call registers nothing.
        Intrinsics.checkNotNullParameter(module2, "$this$module");
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // The root scope qualifier is fetched once. It serves both as each definition's scope and
        // as the scope part of every index key, so all these factories resolve from the root
        // scope.
        Qualifier qualifier = companion.getRootScopeQualifier();
        // Kind.Factory marks every definition as built per lookup. It matches the
        // FactoryInstanceFactory used when saving, whose get creates a new object on each call.
        Kind kind = Kind.Factory;
        // An empty secondary-type list means each class can be found only by its own exact type.
        // Asking for an interface or superclass it implements finds no definition here.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Every definition below is a factory bound to the root scope, without a qualifier of its own.
        BeanDefinition challengeFromApiMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ChallengeFromApiMapper.class), null, EffectRepositoryFactory.INSTANCE, kind, emptyList);
        // The index key joins the class's full name, an empty type qualifier (the null argument)
        // and the root scope qualifier. Because the key is built from the definition's own primary
        // type, the key and the definition cannot drift apart when a line pair is copied and
        // edited.
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(challengeFromApiMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(challengeFromApiMapperDefinition));
        // Lookups of ElbeniaFromEntityMapper run EntryDaoModule.INSTANCE. Only the class argument
        // forms the key, so the lambda's name plays no part in resolution.
        BeanDefinition elbeniaFromEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ElbeniaFromEntityMapper.class), null, EntryDaoModule.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(elbeniaFromEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(elbeniaFromEntityMapperDefinition));
        // SampleGroupToDomainMapper is produced by PlaybackEngineModule.INSTANCE. Each lookup gets
        // a fresh object, so any state one holds is not seen by other users.
        BeanDefinition sampleGroupToDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleGroupToDomainMapper.class), null, PlaybackEngineModule.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleGroupToDomainMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleGroupToDomainMapperDefinition));
        // Lookups of SubscriptionMapper run GroovyLoopsSourceDefinition.INSTANCE, once per lookup.
        BeanDefinition subscriptionMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SubscriptionMapper.class), null, GroovyLoopsSourceDefinition.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(subscriptionMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(subscriptionMapperDefinition));
        // SampleGroupFromDomainMapper and SampleGroupToDomainMapper are separate classes with
        // separate keys. Registering one does not make the other resolvable.
        BeanDefinition sampleGroupFromDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleGroupFromDomainMapper.class), null, SampleGroupFromDomainMapperFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleGroupFromDomainMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleGroupFromDomainMapperDefinition));
        // ItemToDomainMapper is built by ItemToDomainMapperFactory.INSTANCE. Its key differs from
        // that of SampleItemToDomainMapper on the next definition.
        BeanDefinition itemToDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ItemToDomainMapper.class), null, ItemToDomainMapperFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(itemToDomainMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(itemToDomainMapperDefinition));
        // SampleItemToDomainMapper comes from ItemFactoryDefinition.INSTANCE. Asking for
        // ItemToDomainMapper never returns this type, because there are no secondary types.
        BeanDefinition sampleItemToDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleItemToDomainMapper.class), null, ItemFactoryDefinition.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleItemToDomainMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleItemToDomainMapperDefinition));
        // Lookups of NativeSampleMapper run AudioItemFactoryDefinition.INSTANCE.
        BeanDefinition nativeSampleMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(NativeSampleMapper.class), null, AudioItemFactoryDefinition.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(nativeSampleMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(nativeSampleMapperDefinition));
        // NativeSampleStateMapper is built by PresetFactoryDefinition.INSTANCE. It is a separate
        // key from NativeSampleMapper, even though both live in the same package.
        BeanDefinition nativeSampleStateMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(NativeSampleStateMapper.class), null, PresetFactoryDefinition.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(nativeSampleStateMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(nativeSampleStateMapperDefinition));
        // UserFromApiMapper is built by UserFromApiMapperFactory.INSTANCE on every lookup.
        BeanDefinition userFromApiMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UserFromApiMapper.class), null, UserFromApiMapperFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(userFromApiMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(userFromApiMapperDefinition));
        // app.common.stub.Placeholder is written in full because the imported Placeholder is
        // app.ui.placeholder.Placeholder. The two full class names give different keys, so both
        // types can be registered in this body, each with its own lambda.
        BeanDefinition stubPlaceholderDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.common.stub.Placeholder.class), null, HandlerFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(stubPlaceholderDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(stubPlaceholderDefinition));
        // GenreIdMapper comes from AudioDataDefinition.INSTANCE. Its key is distinct from that of
        // GenreToIdMapper, registered a few lines below.
        BeanDefinition genreIdMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GenreIdMapper.class), null, AudioDataDefinition.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(genreIdMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(genreIdMapperDefinition));
        // Lookups of ItemToEntityMapper run ItemToEntityMapperFactory.INSTANCE.
        BeanDefinition itemToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ItemToEntityMapper.class), null, ItemToEntityMapperFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(itemToEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(itemToEntityMapperDefinition));
        // StatsToEntityMapper is built by ProjectModelFactory.INSTANCE. Its counterpart
        // StatsFromEntityMapper is registered separately further down.
        BeanDefinition statsToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(StatsToEntityMapper.class), null, ProjectModelFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(statsToEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(statsToEntityMapperDefinition));
        // GenreToIdMapper comes from AudioCacheDefinition.INSTANCE. A caller that asks for
        // GenreIdMapper never receives this type.
        BeanDefinition genreToIdMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GenreToIdMapper.class), null, AudioCacheDefinition.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(genreToIdMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(genreToIdMapperDefinition));
        // Lookups of SampleMapper, from the remote mapper package, run
        // SoundLibraryDefinition.INSTANCE.
        BeanDefinition sampleMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleMapper.class), null, SoundLibraryDefinition.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleMapperDefinition));
        // SignUpDataToApiMapper is built by HistoryFactoryDefinition.INSTANCE on each lookup.
        BeanDefinition signUpDataToApiMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SignUpDataToApiMapper.class), null, HistoryFactoryDefinition.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(signUpDataToApiMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(signUpDataToApiMapperDefinition));
        // MapperPlaceholder comes from EffectConfigFactory.INSTANCE. Its full name differs from
        // both Placeholder classes, so its key is unique.
        BeanDefinition mapperPlaceholderDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MapperPlaceholder.class), null, EffectConfigFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(mapperPlaceholderDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(mapperPlaceholderDefinition));
        // Lookups of StatsFromEntityMapper run StatsFromEntityMapperFactory.INSTANCE.
        BeanDefinition statsFromEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(StatsFromEntityMapper.class), null, StatsFromEntityMapperFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(statsFromEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(statsFromEntityMapperDefinition));
        // SampleItemToEntityMapperFactory ignores the scope and returns a mapper with no
        // dependencies, so this lookup cannot fail on a missing dependency.
        BeanDefinition sampleItemToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleItemToEntityMapper.class), null, SampleItemToEntityMapperFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleItemToEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleItemToEntityMapperDefinition));
        // SampleFromEntityMapper is built by SampleFromEntityMapperFactory.INSTANCE.
        BeanDefinition sampleFromEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleFromEntityMapper.class), null, SampleFromEntityMapperFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleFromEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleFromEntityMapperDefinition));
        // Lookups of SampleToDomainMapper run SampleToDomainMapperFactory.INSTANCE.
        BeanDefinition sampleToDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleToDomainMapper.class), null, SampleToDomainMapperFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleToDomainMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleToDomainMapperDefinition));
        // SampleToEntityMapper is built by LoopsFactoryDefinition.INSTANCE. Its key is separate
        // from that of SampleToEntityMapperV2, which follows.
        BeanDefinition sampleToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleToEntityMapper.class), null, LoopsFactoryDefinition.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleToEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleToEntityMapperDefinition));
        // SampleToEntityMapperV2 has its own class and therefore its own key. A caller asking for
        // SampleToEntityMapper never gets this one, and the reverse also holds.
        BeanDefinition sampleToEntityMapperV2Definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleToEntityMapperV2.class), null, SampleToEntityMapperV2Factory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleToEntityMapperV2Definition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleToEntityMapperV2Definition));
        // SampleEntityToDomainMapper comes from SoundHelperDefinition.INSTANCE. This is a
        // different class and key from SampleToDomainMapper.
        BeanDefinition sampleEntityToDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleEntityToDomainMapper.class), null, SoundHelperDefinition.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleEntityToDomainMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleEntityToDomainMapperDefinition));
        // Lookups of SampleStatsFromEntityMapper run SampleStatsFromEntityMapperFactory.INSTANCE.
        BeanDefinition sampleStatsFromEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleStatsFromEntityMapper.class), null, SampleStatsFromEntityMapperFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleStatsFromEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleStatsFromEntityMapperDefinition));
        // NetworkConnectivityChecker is registered as a factory too, so each lookup builds a new
        // checker through ProviderFactory.INSTANCE instead of sharing one.
        BeanDefinition providerDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(NetworkConnectivityChecker.class), null, ProviderFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(providerDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(providerDefinition));
        // The imported app.ui.placeholder.Placeholder gets UiPlaceholderFactory.INSTANCE. It is
        // keyed apart from the stub Placeholder above by its full class name.
        BeanDefinition uiPlaceholderDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(Placeholder.class), null, UiPlaceholderFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(uiPlaceholderDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(uiPlaceholderDefinition));
        // SampleStatsToDomainMapper is built by SampleModelFactory.INSTANCE.
        BeanDefinition sampleStatsToDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleStatsToDomainMapper.class), null, SampleModelFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleStatsToDomainMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleStatsToDomainMapperDefinition));
        // Lookups of SampleStatsToEntityMapper run ResourceModelFactory.INSTANCE.
        BeanDefinition sampleStatsToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleStatsToEntityMapper.class), null, ResourceModelFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(sampleStatsToEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(sampleStatsToEntityMapperDefinition));
        // ElbeniaWithSamplesFromEntityMapper comes from LessonFactoryDefinition.INSTANCE. It is
        // keyed separately from ElbeniaFromEntityMapper, registered near the top.
        BeanDefinition elbeniaWithSamplesFromEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ElbeniaWithSamplesFromEntityMapper.class), null, LessonFactoryDefinition.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(elbeniaWithSamplesFromEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(elbeniaWithSamplesFromEntityMapperDefinition));
        // ElbeniaToEntityMapper is built by SampleDaoModule.INSTANCE on each lookup.
        BeanDefinition elbeniaToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ElbeniaToEntityMapper.class), null, SampleDaoModule.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(elbeniaToEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(elbeniaToEntityMapperDefinition));
        // Lookups of ScreenDataMapper run EffectSettingsFactory.INSTANCE.
        BeanDefinition screenDataMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ScreenDataMapper.class), null, EffectSettingsFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(screenDataMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(screenDataMapperDefinition));
        // LibraryItemMapper is built by EffectFactoryDefinition.INSTANCE.
        BeanDefinition libraryItemMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LibraryItemMapper.class), null, EffectFactoryDefinition.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(libraryItemMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(libraryItemMapperDefinition));
        // PackFromEntityMapper comes from SampleDaoFactory.INSTANCE.
        BeanDefinition packFromEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PackFromEntityMapper.class), null, SampleDaoFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(packFromEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(packFromEntityMapperDefinition));
        // Lookups of PackToEntityMapper run PackToEntityMapperFactory.INSTANCE. Its key is
        // distinct from that of PackFromEntityMapper.
        BeanDefinition packToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PackToEntityMapper.class), null, PackToEntityMapperFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(packToEntityMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(packToEntityMapperDefinition));
        // RangeMapper, the last registration, is built by RangeMapperFactory.INSTANCE. Each of the
        // 37 classes in this body appears exactly once, so every key saved here is unique.
        BeanDefinition rangeMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RangeMapper.class), null, RangeMapperFactory.INSTANCE, kind, emptyList);
        module2.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(rangeMapperDefinition.getPrimaryType(), null, qualifier), new org.koin.core.instance.FactoryInstanceFactory(rangeMapperDefinition));
        // Once this returns, the module holds all 37 mappings. No mapper has been created yet;
        // construction waits for the first lookup of each type.
        return Unit.INSTANCE;
    }
}
