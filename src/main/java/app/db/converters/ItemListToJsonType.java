/*
 * Captures the generic list-of-LessonDataEntity type that Gson uses when encoding the list to
 * JSON.
 */
package app.db.converters;

import app.data.local.entity.LessonDataEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ItemListToJsonType extends TypeToken<List<? extends LessonDataEntity>> {
    public ItemListToJsonType() {
        super();
    }
}
