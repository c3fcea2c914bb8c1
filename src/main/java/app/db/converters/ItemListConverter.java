/*
 * Writes a LessonDataEntity list to JSON text and reads it back with Gson. The type tokens supply
 * the full generic list type that erasure would otherwise lose.
 */
package app.db.converters;

import app.data.local.entity.LessonDataEntity;

import com.google.gson.Gson;

import java.util.List;

public final class ItemListConverter {

    public final String encodeItems(List<LessonDataEntity> value) {
        String json = new Gson().toJson(value, new ItemListToJsonType().getType());
        return json;
    }

    public final List<LessonDataEntity> decodeItems(String value) {
        return (List) new Gson().fromJson(value, new ItemListFromJsonType().getType());
    }
}
