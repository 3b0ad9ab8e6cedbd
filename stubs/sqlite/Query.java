package sqlite;

/** Stand-in for the database library's query-argument source: binds its arguments, names its SQL. */
public interface Query {
    void bindTo(StatementBinder binder);

    String getSql();
}
