/*
 * Encodes a PresetSampleStateEntity list to JSON text with Gson, and KeyListTypeToken supplies the
 * full generic list type.
 */
package app.db.converters;

import app.data.local.entity.PresetSampleStateEntity;

import com.google.gson.Gson;

import java.util.List;

public final class KeyListConverter {
    public final String encodeKeys(List<PresetSampleStateEntity> value) {
        String json = new Gson().toJson(value, new KeyListTypeToken().getType());
        return json;
    }
}
