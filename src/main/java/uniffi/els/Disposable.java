/*
 * Declares destroy as the single call for disposing of an implementing object.
 */
package uniffi.els;

public interface Disposable {
    void destroy();
}
