/*
 * Adapts a two-argument function reference for moving one file onto another. atomicMove does the
 * move with java.nio, and getFunctionDelegate describes the reference by its receiver, owner
 * class, name and JVM signature. Any Throwable from the move, checked or not, leaves unchanged
 * through sneakyThrow, so callers see an IOException without a throws clause.
 */
package app.download;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Function reference to ImageFileValidator.atomicMove. equals and hashCode come from the
 * descriptor built in getFunctionDelegate(), so all instances are equal.
 */
public final class AtomicMoveAdapter implements FunctionAdapter {
    @Override
    public final Function getFunctionDelegate() {
        // A new descriptor is built on every call, and arity 2 matches the two File parameters of
        // atomicMove.
        return new FunctionReferenceImpl(2, FileRepository.validator, ImageFileValidator.class, "atomicMove", "atomicMove(Ljava/io/File;Ljava/io/File;)V", 0);
    }

    public final void atomicMove(File source, File destination) {
        try {
            Intrinsics.checkNotNullParameter(destination, "p1");
            ImageFileValidator validator = FileRepository.validator;
            // ATOMIC_MOVE makes the move all-or-nothing. If the file system cannot move
            // atomically, Files.move throws instead of copying, and that exception reaches the
            // caller through the catch below.
            Files.move(source.toPath(), destination.toPath(), StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AtomicMoveAdapter) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
