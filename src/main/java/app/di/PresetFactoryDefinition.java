/*
 * Ignores both the scope and the parameters and returns a new NativeSampleStateMapper on each
 * call, so it depends on no other registration.
 */
package app.di;

import app.garlerex.mapper.NativeSampleStateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PresetFactoryDefinition extends Lambda implements Function2 {
    public static final PresetFactoryDefinition INSTANCE = new PresetFactoryDefinition();

    public PresetFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return new NativeSampleStateMapper();
    }
}
