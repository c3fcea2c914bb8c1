/*
 * Creates a new ElbeniaWithSamplesFromEntityMapper on each invoke. Two sample mappers are resolved
 * from the Koin scope, in order, and passed to its constructor.
 */
package app.di;

import app.database.mapper.SampleEntityToDomainMapper;
import app.database.mapper.SampleFromEntityMapper;
import app.database.mapper.ElbeniaWithSamplesFromEntityMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory body that builds a ElbeniaWithSamplesFromEntityMapper from two sample mappers.
 */
public final class LessonFactoryDefinition extends Lambda implements Function2 {
    public static final LessonFactoryDefinition INSTANCE = new LessonFactoryDefinition();

    public LessonFactoryDefinition() {
        // The arity of 2 corresponds to the scope and parameter-holder arguments of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // A null scope or parameter holder throws here, so neither lookup runs.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Java evaluates the arguments left to right, so SampleFromEntityMapper is resolved before
        // SampleEntityToDomainMapper. If the first lookup has no definition, it throws and the
        // second lookup never happens.
        return new ElbeniaWithSamplesFromEntityMapper((SampleFromEntityMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleFromEntityMapper.class), null, null), (SampleEntityToDomainMapper) scope.get(Reflection.getOrCreateKotlinClass(SampleEntityToDomainMapper.class), null, null));
    }
}
