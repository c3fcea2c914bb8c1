/*
 * Creates DatabaseDataSourceImpl for a single Koin definition, handing it the AppDatabase and
 * twenty-two entity and domain mappers resolved from the scope.
 */
package app.di;

import torravel.tech.beatmaker.data.database.AppDatabase;
import app.database.datasource.DatabaseDataSourceImpl;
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DatabaseRepositorySingleton extends Lambda implements Function2 {
    /**
     * No fields are kept, so this one shared instance serves every resolution.
     */
    public static final DatabaseRepositorySingleton INSTANCE = new DatabaseRepositorySingleton();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        // Both arguments arrive untyped through Function2 and are cast to the Koin scope and
        // parameter holder.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // The $this$single label marks this as a single-definition receiver. A null scope or
        // holder fails here before the database is looked up.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Some mapper types sit close together, such as SampleToEntityMapper and
        // SampleToEntityMapperV2, or SampleToDomainMapper and SampleEntityToDomainMapper. All
        // twenty-three argument types are distinct, though, so swapping two positions is caught at
        // compile time. Each type must be bound once under its own class with no qualifier. A
        // missing binding stops the lookups at that argument, because Java evaluates them left to
        // right. PackFromEntityMapper is a type that SampleDaoFactory constructs. The parameter
        // holder is not read, so the data source takes no per-call input.
        return new DatabaseDataSourceImpl((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (SampleToDomainMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleToDomainMapper.class), null, null), (SampleToEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleToEntityMapper.class), null, null), (SampleEntityToDomainMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleEntityToDomainMapper.class), null, null), (SampleFromEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleFromEntityMapper.class), null, null), (ElbeniaWithSamplesFromEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaWithSamplesFromEntityMapper.class), null, null), (SampleStatsFromEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleStatsFromEntityMapper.class), null, null), (SampleToEntityMapperV2) scope.get(Reflection.getOrCreateKotlinClass(SampleToEntityMapperV2.class), null, null), (SampleItemToEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleItemToEntityMapper.class), null, null), (SampleItemToDomainMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleItemToDomainMapper.class), null, null), (StatsToEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(StatsToEntityMapper.class), null, null), (SampleStatsToDomainMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleStatsToDomainMapper.class), null, null), (SampleStatsToEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleStatsToEntityMapper.class), null, null), (ItemToEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(ItemToEntityMapper.class), null, null), (ItemToDomainMapper) scope.get(Reflection.getOrCreateKotlinClass(ItemToDomainMapper.class), null, null), (StatsFromEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(StatsFromEntityMapper.class), null, null), (SampleGroupFromDomainMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleGroupFromDomainMapper.class), null, null), (SampleGroupToDomainMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleGroupToDomainMapper.class), null, null), (ElbeniaFromEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaFromEntityMapper.class), null, null), (ElbeniaToEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaToEntityMapper.class), null, null), (PackFromEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(PackFromEntityMapper.class), null, null), (PackToEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(PackToEntityMapper.class), null, null), (RangeMapper) scope.get(Reflection.getOrCreateKotlinClass(RangeMapper.class), null, null));
    }

    public DatabaseRepositorySingleton() {
        // Arity 2 covers the scope and parameter holder that invoke receives.
        super(2);
    }
}
