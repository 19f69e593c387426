/*
 * Driver contract whose open call yields a SQLiteConnection for a file name.
 */
package sqlite;

public interface SQLiteDriver {
    boolean x();

    SQLiteConnection open(String fileName);
}
