/*
 * Ignores both the scope and the parameters and returns a new NativeSampleMapper on each call, so
 * it depends on no other registration.
 */
package app.di;

import app.garlerex.mapper.NativeSampleMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AudioItemFactoryDefinition extends Lambda implements Function2 {
    public static final AudioItemFactoryDefinition INSTANCE = new AudioItemFactoryDefinition();

    public AudioItemFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return new NativeSampleMapper();
    }
}
