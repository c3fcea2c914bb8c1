/*
 * Gson type token that keeps the generic list-of-PresetSampleStateEntity type at runtime.
 */
package app.db.converters;

import app.data.local.entity.PresetSampleStateEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class KeyListTypeToken extends TypeToken<List<? extends PresetSampleStateEntity>> {}
