/*
 * Statement contract with index-based bind and get methods, plus clearBindings, reset, step and
 * column metadata. It is AutoCloseable, and getBoolean, built on getLong, is its only default
 * method.
 */
package sqlite;

public interface SQLiteStatement2 extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);

    void clearBindings();

    byte[] getBlob(int index);

    /** Reads the first column as a boolean (non-zero means true). */
    default boolean getBoolean() {
        return getLong(0) != 0L;
    }

    int getColumnCount();

    String getColumnName(int index);

    double getDouble(int index);

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    void reset();

    boolean step();
}
