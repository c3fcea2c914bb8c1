/*
 * Ignores both the scope and the parameters and returns a new SampleItemToDomainMapper on each
 * call, so it depends on no other registration.
 */
package app.di;

import app.database.mapper.SampleItemToDomainMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemFactoryDefinition extends Lambda implements Function2 {
    public static final ItemFactoryDefinition INSTANCE = new ItemFactoryDefinition();

    public ItemFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return new SampleItemToDomainMapper();
    }
}
