package app.data.storage;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.ZipEntryOutput;

public final class ZipEntryMapper extends Lambda implements Function1 {

    public final Function1<String, String> nameMapper;
    public final File destinationDir;

    public ZipEntryMapper(Function1<? super String, String> nameMapper, File destinationDir) {
        super(1);
        this.nameMapper = (Function1<String, String>) nameMapper;
        this.destinationDir = destinationDir;
    }

    @Override
    public Object invoke(Object obj) {
        ZipEntry zipEntry = (ZipEntry) obj;
        Function1<String, String> mapper = this.nameMapper;
        String name = zipEntry.getName();
        Intrinsics.checkNotNullExpressionValue(name, "zipEntry.name");
        String str = mapper.invoke(name);
        File file = new File(this.destinationDir.getAbsolutePath() + File.separator + str);
        checkInsideDestination(file, name);
        Intrinsics.checkNotNullExpressionValue(zipEntry, "zipEntry");
        return new ZipEntryOutput(zipEntry, file);
    }

    private void checkInsideDestination(File file, String entryName) {
        try {
            String destinationPath = this.destinationDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            if (!filePath.equals(destinationPath)
                    && !filePath.startsWith(destinationPath.endsWith(File.separator)
                        ? destinationPath : destinationPath + File.separator)) {
                throw new SecurityException("Zip entry is outside of the target directory: " + entryName);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot resolve path of zip entry: " + entryName, e);
        }
    }
}
