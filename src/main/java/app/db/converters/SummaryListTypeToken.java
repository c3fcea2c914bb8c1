/*
 * Gson type token for a list of PresetSampleStateEntity, the same type that KeyListTypeToken
 * holds.
 */
package app.db.converters;

import app.data.local.entity.PresetSampleStateEntity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SummaryListTypeToken extends TypeToken<List<? extends PresetSampleStateEntity>> {}
