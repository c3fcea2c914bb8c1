package app.data.storage;

import java.util.zip.ZipEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZipDirectoryEntryFilter extends Lambda implements Function1 {

    public static final ZipDirectoryEntryFilter INSTANCE = new ZipDirectoryEntryFilter();

    public ZipDirectoryEntryFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return ((ZipEntry) obj).isDirectory();
    }
}
