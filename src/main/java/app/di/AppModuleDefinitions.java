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
import app.provider.Provider;
import app.support.StringBuilderUtils;
import app.ui.placeholder.Placeholder;
import app.util.CoroutineUtils;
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
 * Declaration block for AppModule that registers the mapper, provider and placeholder definitions.
 * Each entry follows one pattern: a BeanDefinition for one class, then addDefinition with options
 * built from that same class and the same qualifiers.
 */
public final class AppModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Module module) {
        Module module2 = module;
        Intrinsics.checkNotNullParameter(module2, "$this$module");
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // Every definition here attaches to the root scope qualifier, so each is looked up in the
        // root scope.
        Qualifier qualifier = companion.getRootScopeQualifier();
        // Factory kind: each resolution calls the definition's function again, so no two lookups
        // share a mapper instance. A mapper that kept state between uses would lose it on the next
        // lookup.
        Kind kind = Kind.Factory;
        // No secondary types are given. Each definition answers only to its primary class, not to
        // any interface or superclass that class has.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Every definition below is a factory bound to the root scope, without a qualifier of its own.
        BeanDefinition challengeFromApiMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ChallengeFromApiMapper.class), null, ChallengeFromApiMapperFactory.INSTANCE, kind, emptyList);
        // The options repeat the definition's primary type, its null qualifier and the root scope
        // qualifier. If any of these changes on a definition, change the matching createOptions
        // call too.
        StringBuilderUtils.addDefinition(challengeFromApiMapperDefinition, module2, CoroutineUtils.createOptions(challengeFromApiMapperDefinition.getPrimaryType(), null, qualifier), false);
        // Registration order carries no dependency meaning. A factory runs only when its type is
        // resolved, not when it is added here.
        BeanDefinition elbeniaFromEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ElbeniaFromEntityMapper.class), null, ElbeniaFromEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(elbeniaFromEntityMapperDefinition, module2, CoroutineUtils.createOptions(elbeniaFromEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition sampleGroupToDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleGroupToDomainMapper.class), null, SampleGroupToDomainMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleGroupToDomainMapperDefinition, module2, CoroutineUtils.createOptions(sampleGroupToDomainMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition subscriptionMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SubscriptionMapper.class), null, SubscriptionMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(subscriptionMapperDefinition, module2, CoroutineUtils.createOptions(subscriptionMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition sampleGroupFromDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleGroupFromDomainMapper.class), null, SampleGroupFromDomainMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleGroupFromDomainMapperDefinition, module2, CoroutineUtils.createOptions(sampleGroupFromDomainMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition itemToDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ItemToDomainMapper.class), null, ItemToDomainMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(itemToDomainMapperDefinition, module2, CoroutineUtils.createOptions(itemToDomainMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition sampleItemToDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleItemToDomainMapper.class), null, SampleItemToDomainMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleItemToDomainMapperDefinition, module2, CoroutineUtils.createOptions(sampleItemToDomainMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition nativeSampleMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(NativeSampleMapper.class), null, NativeSampleMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(nativeSampleMapperDefinition, module2, CoroutineUtils.createOptions(nativeSampleMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition nativeSampleStateMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(NativeSampleStateMapper.class), null, NativeSampleStateMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(nativeSampleStateMapperDefinition, module2, CoroutineUtils.createOptions(nativeSampleStateMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition userFromApiMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(UserFromApiMapper.class), null, UserFromApiMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(userFromApiMapperDefinition, module2, CoroutineUtils.createOptions(userFromApiMapperDefinition.getPrimaryType(), null, qualifier), false);
        // Two different classes share the simple name Placeholder. This one is written fully
        // qualified because the import refers to app.ui.placeholder.Placeholder, which is
        // registered further down. They are separate types, so both definitions coexist without
        // clashing.
        BeanDefinition stubPlaceholderDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(app.common.stub.Placeholder.class), null, StubPlaceholderFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(stubPlaceholderDefinition, module2, CoroutineUtils.createOptions(stubPlaceholderDefinition.getPrimaryType(), null, qualifier), false);
        // GenreIdMapper and GenreToIdMapper (below) are distinct classes, and each has its own
        // definition. Resolving one never yields the other.
        BeanDefinition genreIdMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GenreIdMapper.class), null, GenreIdMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(genreIdMapperDefinition, module2, CoroutineUtils.createOptions(genreIdMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition itemToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ItemToEntityMapper.class), null, ItemToEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(itemToEntityMapperDefinition, module2, CoroutineUtils.createOptions(itemToEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition statsToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(StatsToEntityMapper.class), null, StatsToEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(statsToEntityMapperDefinition, module2, CoroutineUtils.createOptions(statsToEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition genreToIdMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(GenreToIdMapper.class), null, GenreToIdMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(genreToIdMapperDefinition, module2, CoroutineUtils.createOptions(genreToIdMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition sampleMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleMapper.class), null, SampleMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleMapperDefinition, module2, CoroutineUtils.createOptions(sampleMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition signUpDataToApiMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SignUpDataToApiMapper.class), null, SignUpDataToApiMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(signUpDataToApiMapperDefinition, module2, CoroutineUtils.createOptions(signUpDataToApiMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition mapperPlaceholderDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(MapperPlaceholder.class), null, MapperPlaceholderFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(mapperPlaceholderDefinition, module2, CoroutineUtils.createOptions(mapperPlaceholderDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition statsFromEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(StatsFromEntityMapper.class), null, StatsFromEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(statsFromEntityMapperDefinition, module2, CoroutineUtils.createOptions(statsFromEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        // SampleItemToEntityMapperFactory takes nothing from the scope, so this definition needs
        // no other definition to be resolvable.
        BeanDefinition sampleItemToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleItemToEntityMapper.class), null, SampleItemToEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleItemToEntityMapperDefinition, module2, CoroutineUtils.createOptions(sampleItemToEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition sampleFromEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleFromEntityMapper.class), null, SampleFromEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleFromEntityMapperDefinition, module2, CoroutineUtils.createOptions(sampleFromEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition sampleToDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleToDomainMapper.class), null, SampleToDomainMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleToDomainMapperDefinition, module2, CoroutineUtils.createOptions(sampleToDomainMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition sampleToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleToEntityMapper.class), null, SampleToEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleToEntityMapperDefinition, module2, CoroutineUtils.createOptions(sampleToEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        // SampleToEntityMapperV2 is a separate class from SampleToEntityMapper, so both are
        // registered and resolved independently. Callers get whichever class they ask for by type.
        BeanDefinition sampleToEntityMapperV2Definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleToEntityMapperV2.class), null, SampleToEntityMapperV2Factory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleToEntityMapperV2Definition, module2, CoroutineUtils.createOptions(sampleToEntityMapperV2Definition.getPrimaryType(), null, qualifier), false);
        BeanDefinition sampleEntityToDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleEntityToDomainMapper.class), null, SampleEntityToDomainMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleEntityToDomainMapperDefinition, module2, CoroutineUtils.createOptions(sampleEntityToDomainMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition sampleStatsFromEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleStatsFromEntityMapper.class), null, SampleStatsFromEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleStatsFromEntityMapperDefinition, module2, CoroutineUtils.createOptions(sampleStatsFromEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition providerDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(Provider.class), null, ProviderFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(providerDefinition, module2, CoroutineUtils.createOptions(providerDefinition.getPrimaryType(), null, qualifier), false);
        // This is app.ui.placeholder.Placeholder, built by UiPlaceholderFactory. It is distinct
        // from app.common.stub.Placeholder above, which StubPlaceholderFactory builds.
        BeanDefinition uiPlaceholderDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(Placeholder.class), null, UiPlaceholderFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(uiPlaceholderDefinition, module2, CoroutineUtils.createOptions(uiPlaceholderDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition sampleStatsToDomainMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleStatsToDomainMapper.class), null, SampleStatsToDomainMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleStatsToDomainMapperDefinition, module2, CoroutineUtils.createOptions(sampleStatsToDomainMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition sampleStatsToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SampleStatsToEntityMapper.class), null, SampleStatsToEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(sampleStatsToEntityMapperDefinition, module2, CoroutineUtils.createOptions(sampleStatsToEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition elbeniaWithSamplesFromEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ElbeniaWithSamplesFromEntityMapper.class), null, ElbeniaWithSamplesFromEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(elbeniaWithSamplesFromEntityMapperDefinition, module2, CoroutineUtils.createOptions(elbeniaWithSamplesFromEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition elbeniaToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ElbeniaToEntityMapper.class), null, ElbeniaToEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(elbeniaToEntityMapperDefinition, module2, CoroutineUtils.createOptions(elbeniaToEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition screenDataMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ScreenDataMapper.class), null, ScreenDataMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(screenDataMapperDefinition, module2, CoroutineUtils.createOptions(screenDataMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition libraryItemMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LibraryItemMapper.class), null, LibraryItemMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(libraryItemMapperDefinition, module2, CoroutineUtils.createOptions(libraryItemMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition packFromEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PackFromEntityMapper.class), null, PackFromEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(packFromEntityMapperDefinition, module2, CoroutineUtils.createOptions(packFromEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition packToEntityMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(PackToEntityMapper.class), null, PackToEntityMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(packToEntityMapperDefinition, module2, CoroutineUtils.createOptions(packToEntityMapperDefinition.getPrimaryType(), null, qualifier), false);
        BeanDefinition rangeMapperDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RangeMapper.class), null, RangeMapperFactory.INSTANCE, kind, emptyList);
        StringBuilderUtils.addDefinition(rangeMapperDefinition, module2, CoroutineUtils.createOptions(rangeMapperDefinition.getPrimaryType(), null, qualifier), false);
        // Each class appears exactly once in this block. Adding a second definition for a class
        // already listed would create two entries with the same type, root scope and null
        // qualifier.
        return Unit.INSTANCE;
    }
}
