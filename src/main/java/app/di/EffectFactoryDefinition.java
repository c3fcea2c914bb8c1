/*
 * Ignores both the scope and the parameters and returns a new LibraryItemMapper on each call, so
 * it depends on no other registration.
 */
package app.di;

import app.data.remote.mapper.LibraryItemMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EffectFactoryDefinition extends Lambda implements Function2 {
    public static final EffectFactoryDefinition INSTANCE = new EffectFactoryDefinition();

    public EffectFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return new LibraryItemMapper();
    }
}
