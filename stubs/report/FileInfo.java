package report;

/** Stand-in for the crash-report SDK's binary-image record (name, size, uuid, base address). */
public final class FileInfo {
    public final String name;
    public final long size;
    public final String uuid;
    public final long baseAddress;

    FileInfo(Builder builder) {
        name = builder.name;
        size = builder.size;
        uuid = builder.uuid;
        baseAddress = builder.baseAddress;
    }

    public static final class Builder {
        public String name;
        public long size;
        public String uuid;
        public long baseAddress;

        /**
         * No field is required here; the crash-report SDK's generated builder throws when name,
         * size or base address was never set.
         */
        public Object build() {
            return new FileInfo(this);
        }
    }
}
