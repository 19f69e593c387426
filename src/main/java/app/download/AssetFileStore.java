/*
 * Maps validated assets to file names in one directory and deletes files there. fileFor builds
 * each name from the asset's id, SHA-256 hash and an extension chosen by MIME type. namesOf
 * applies fileFor to the assets that pass AssetValidator.isValid. Both delete methods compare
 * canonical paths, so a file is removed only when it sits directly in the directory, and
 * deleteWithPartial also removes the same-named ".part" file beside it.
 */
package app.download;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.text.Regex;
import app.asset.Asset;
import app.asset.AssetMimeType;
import app.runtime.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AssetFileStore {

    public static final Regex NAME_PATTERN;

    static {
        // Group 1 is the whole name without ".part", group 2 the id, group 3 the hash and group 4
        // the extension. The id and hash parts match AssetValidator's NAME_PATTERN and
        // HASH_PATTERN, so any name fileFor gives a valid asset matches here, with or without a
        // trailing ".part".
        NAME_PATTERN = new Regex(
            "^(asset-([a-z0-9_]{3,80})-" +
            "([a-f0-9]{64})\\." +
            "(jpg|png|mp4|zip))(\\.part)?$"
        );
    }

    /**
     * Parent of every file fileFor returns, and the only place deleteWithinDirectory will delete
     * from.
     */
    public final File directory;

    public AssetFileStore(File directory) {
        this.directory = directory;
    }

    // File names of all valid assets.
    public final Set namesOf(
        Collection assets
    ) {
        Intrinsics.checkNotNullParameter(
            assets, "assets"
        );
        // A filtering sequence with sendWhen true keeps only the assets for which the validity
        // predicate returns true; invalid assets are skipped without error.
        Iterator
            iterator = new FilteringSequence(
                CollectionsKt.asSequence(
                    (Iterable) assets
                ),
                true,
                new IsValidAssetFunction(
                    1,
                    AssetValidator.INSTANCE,
                    AssetValidator.class,
                    "isValid",
                    "isValid(Lcn/weldarix/android/core/model/ContentAsset;)Z",
                    0
                )
            )
            .iterator();
        // No valid asset gives the shared empty set and one gives a single-element set. More go
        // into a LinkedHashSet, so names keep first-seen order and two assets that map to the same
        // name count once.
        if (!iterator.hasNext()) {
            return EmptySet.INSTANCE;
        }
        Asset next = (Asset) iterator.next();
        Intrinsics.checkNotNullParameter(next, "it");
        String name = fileFor(next).getName();
        if (!iterator.hasNext()) {
            return SetsKt.setOf(name);
        }
        LinkedHashSet names =
            new LinkedHashSet();
        names.add(name);
        do {
            next = (Asset) iterator.next();
            Intrinsics.checkNotNullParameter(next, "it");
            names.add(
                fileFor(next).getName()
            );
        } while(iterator.hasNext());
        return names;
    }

    // Deletes the file only if it lies directly in the store's directory.
    public final void deleteWithinDirectory(
        File file
    ) {
        try {
            File directory =
                this.directory;
            File canonicalDirectory =
                directory.getCanonicalFile();
            File canonicalFile =
                file.getCanonicalFile();
            // Canonical forms resolve ".." and symbolic links first, so dir/sub/../x compares as
            // dir/x. Files in subdirectories, and directories themselves, are left alone. An
            // IOException while canonicalizing skips the delete.
            if (
                Intrinsics.areEqual(
                    canonicalFile.getParentFile(),
                    canonicalDirectory
                ) &&
                canonicalFile.isFile()
            ) {
                canonicalFile.delete();
            }
        } catch (IOException e) {
            /* ignored */
        }
    }

    public final File fileFor(
        Asset asset
    ) {
        Intrinsics.checkNotNullParameter(
            asset, "asset"
        );
        String id =
            asset.id;
        String hash =
            asset.sha256;
        ImageFileValidator validator =
            FileRepository.validator;
        AssetMimeType mimeType =
            asset.mimeType;
        Intrinsics.checkNotNullParameter(
            mimeType, "type"
        );
        String extension;
        // The extension follows the MIME type's ordinal: 0 jpg, 1 png, 2 mp4, 3 zip. For id cat_01
        // and a PNG this gives asset-cat_01-<hash>.png inside the directory.
        switch (mimeType.ordinal()) {
            case 0: extension = "jpg";
                break;
            case 1: extension = "png";
                break;
            case 2: extension = "mp4";
                break;
            case 3: extension = "zip";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new File(
            directory,
            CommonUtils.buildFive(
                "asset-", id, "-", hash, "."
            )
            .append(extension)
            .toString()
        );
    }

    // Deletes the file and its ".part" download remnant.
    public final void deleteWithPartial(
        File file
    ) {
        deleteWithinDirectory(file);
        // The remnant path takes only the file's name and puts it under this store's directory.
        // For /other/a.png the direct delete is refused, but dir/a.png.part is still checked.
        deleteWithinDirectory(
            new File(
                directory,
                CommonUtils.buildThree(
                    file.getName(),
                    ".part", ""
                ).toString()
            )
        );
    }
}
