package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Hands an existing definition body (a Java Function2 of scope and parameters) to the Koin DSL. */
@Suppress("UNCHECKED_CAST")
internal fun <T> body(definition: Function2<*, *, *>): Scope.(ParametersHolder) -> T =
    { parameters -> (definition as Function2<Scope, ParametersHolder, T>).invoke(this, parameters) }
