package sqlite;

/** Stand-in for the database library's statement binder (1-based positions). */
public interface StatementBinder {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindString(String value, int index);
}
