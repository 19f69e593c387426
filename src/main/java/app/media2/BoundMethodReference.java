/*
 * Runs one bound reference, chosen by its kind. Kinds 4 to 6 cast the receiver to AssetSyncManager
 * and the argument to Asset, call the matching method and return Unit. Any other kind reads the
 * receiver as a Map and returns the lookup.
 */
package app.media2;

import app.asset.Asset;
import app.download.AssetSyncManager;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One-argument bound method references of the media screen: kind 4 controller::download, 5 controller::share,
 * 6 controller::saveImage (the download row's buttons), 7 Map::get (an asset id to its asset).
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Set once at construction. Each call to invoke switches on it.
     */
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 4:
                ((AssetSyncManager) this.receiver).download((Asset) arg);
                return Unit.INSTANCE;
            case 5:
                ((AssetSyncManager) this.receiver).share((Asset) arg);
                return Unit.INSTANCE;
            case 6:
                ((AssetSyncManager) this.receiver).saveImage((Asset) arg);
                return Unit.INSTANCE;
            // Any kind outside 4 to 6 ends up here, so it needs a Map receiver or the cast throws.
            default:
                return ((Map) this.receiver).get(arg);
        }
    }
}
