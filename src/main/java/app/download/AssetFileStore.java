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
        // Group 1 is the name without ".part", group 2 the id, group 3 the 64-hex hash and group 4
        // the extension. Names built by fileFor match it, and a ".part" suffix marks a partial
        // download. The id and hash rules must stay in line with AssetValidator.
        NAME_PATTERN = new Regex(
            "^(asset-([a-z0-9_]{3,80})-" +
            "([a-f0-9]{64})\\." +
            "(jpg|png|mp4|zip))(\\.part)?$"
        );
    }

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
        Iterator
            it = new FilteringSequence(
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
        // Zero or one name returns early without allocating a LinkedHashSet.
        if (!it.hasNext()) {
            return EmptySet.INSTANCE;
        }
        Asset next = (Asset) it.next();
        Intrinsics.checkNotNullParameter(next, "it");
        String name = fileFor(next).getName();
        if (!it.hasNext()) {
            return SetsKt.setOf(name);
        }
        // Keeps insertion order and drops duplicates. Assets with the same id, hash and type
        // collapse to one name.
        LinkedHashSet set =
            new LinkedHashSet();
        set.add(name);
        do {
            next = (Asset) it.next();
            Intrinsics.checkNotNullParameter(next, "it");
            set.add(
                fileFor(next).getName()
            );
        } while(it.hasNext());
        return set;
    }

    // Deletes the file only if it lies directly in the store's directory.
    public final void deleteWithinDirectory(
        File file
    ) {
        // Canonical paths resolve ".." and symbolic links before the parent check, so files in
        // subdirectories are left alone. If canonicalization throws IOException, nothing is
        // deleted.
        try {
            File directory =
                this.directory;
            File parentFile =
                directory.getCanonicalFile();
            File file2 =
                file.getCanonicalFile();
            if (
                Intrinsics.areEqual(
                    file2.getParentFile(),
                    parentFile
                ) &&
                file2.isFile()
            ) {
                // The return value is ignored, so a failed delete goes unnoticed.
                file2.delete();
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
        String name =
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
        String str;
        // Depends on the constant order of AssetMimeType, so reordering it changes extensions. The
        // four extensions must match NAME_PATTERN.
        switch (mimeType.ordinal()) {
            case 0: str = "jpg";
                break;
            case 1: str = "png";
                break;
            case 2: str = "mp4";
                break;
            case 3: str = "zip";
                break;
            default:
                // Any other type ordinal throws instead of producing a name.
                throw new NoWhenBranchMatchedException();
        }
        // For example, id "abc" with type png gives "asset-abc-" + hash + ".png" in the store
        // directory.
        return new File(
            directory,
            CommonUtils.buildFive(
                "asset-", name, "-", hash, "."
            )
            .append(str)
            .toString()
        );
    }

    // Deletes the file and its ".part" download remnant.
    public final void deleteWithPartial(
        File file
    ) {
        deleteWithinDirectory(file);
        // The remnant is looked up in the store directory by name, whatever folder file came from.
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
