package app.garlerex.mapper;

import torravel.tech.beatmaker.utils.garleRex.model.NativeSample;

import app.function.Mapper;
import app.elbenia.model.Sample;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a elbenia Sample into the native player's sample, keeping id, key hash, group id,
 * path and loop flag.
 */
public final class NativeSampleMapper implements Mapper<Sample, NativeSample> {
    @Override
    public NativeSample map(Sample from) {
        Sample sample = (Sample) from;
        Intrinsics.checkNotNullParameter(sample, "from");
        int id = sample.id;
        int keyHash = sample.keyHash;
        String groupId = sample.sampleGroup.getGroupId();
        String filePath = sample.filePath;
        Intrinsics.checkNotNull(filePath);
        return new NativeSample(id, keyHash, groupId, filePath, sample.isLoop, 0);
    }
}
