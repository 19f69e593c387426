package app.download;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Function reference to ImageFileValidator.atomicMove. equals and hashCode come from the
 * descriptor built in a(), so all instances are equal.
 */
public final class AtomicMoveAdapter implements ab.h_2 {
    @Override
    public final la.e_2 a() {
        return new ab.j_2(2, FileRepository.validator, ImageFileValidator.class, "atomicMove", "atomicMove(Ljava/io/File;Ljava/io/File;)V", 0, 0);
    }

    public final void atomicMove2(File file, File destination) {
        try {
            ab.l_2.e("p1", destination);
            ImageFileValidator validator = FileRepository.validator;
            // REPLACE_EXISTING overwrites the destination. If the file system cannot move
            // atomically, Files.move throws AtomicMoveNotSupportedException, which is rethrown
            // unchanged.
            Files.move(file.toPath(), destination.toPath(), StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AtomicMoveAdapter) {
            return a().equals(((ab.h_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
