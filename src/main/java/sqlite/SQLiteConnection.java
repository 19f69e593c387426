/*
 * Connection contract that turns SQL text into SQLiteStatement2 objects and can be closed.
 */
package sqlite;

public interface SQLiteConnection extends AutoCloseable {
    SQLiteStatement2 prepare(String sql);

    boolean g();
}
