package app.content;

import app.asset.Asset;
import app.asset.ContentItem;
import app.asset.ContentManifest;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Room DAO of the content cache (spidey-content.db: manifest_revision, content_asset, content_item).
 * ContentDao_Impl runs the statements; the two transaction bodies, saveRevision and savePage, are written here as
 * suspend functions (Object f(..., Continuation)) with ContentContinuation and SavePageContinuation as their frames.
 */
public abstract class ContentDao {
    /** The newest stored revision number (Integer), or null when nothing is stored. */
    public abstract Object latestRevision(Continuation continuation);

    /** The newest stored revision rebuilt as a ContentManifest, or null when nothing is stored. */
    public abstract Object load(Continuation continuation);

    public abstract Object insertRevision(ManifestRevision record, Continuation continuation);

    public abstract Object insertAssets(List assets, Continuation continuation);

    public abstract Object insertItems(List items, Continuation continuation);

    /** Deletes the rows of every stored revision but the newest. */
    public abstract Object pruneRevisions(Continuation continuation);

    /** Runs savePage(this, page, continuation) in one write transaction. */
    public abstract Object savePage(ContentManifest page, Continuation continuation);

    /**
     * Writes the page's asset rows, its manifest_revision row and its item rows (position = index in the manifest).
     */
    public static Object saveRevision(ContentDao dao, ContentManifest page, Continuation continuation) {
        ContentContinuation frame;
        if (continuation instanceof ContentContinuation && (((ContentContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContentContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContentContinuation(dao, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            int revision = page.revision;
            ArrayList assets = new ArrayList(page.assets.size());
            for (int i = 0; i < page.assets.size(); i++) {
                Asset asset = (Asset) page.assets.get(i);
                assets.add(new ContentAssetEntity(revision, asset.id, i, asset.url, asset.sha256, asset.mimeType.name(), asset.byteSize, asset.fileName));
            }
            ArrayList items = new ArrayList(page.items.size());
            for (int i = 0; i < page.items.size(); i++) {
                ContentItem item = (ContentItem) page.items.get(i);
                items.add(new ContentItemEntity(revision, item.id, i, item.type.name(), item.title, item.summary, item.status.name(), item.occurredAt.toString(), item.latitude, item.longitude, item.assetIds));
            }
            frame.dao = dao;
            frame.record = new ManifestRevision(revision, page.generatedAt.toString());
            frame.items = items;
            frame.label = 1;
            if (dao.insertAssets(assets, frame) == suspended) {
                return suspended;
            }
            label = 1;
        } else if (label < 0 || label > 3) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        } else {
            ResultKt.throwOnFailure(result);
        }
        dao = frame.dao;
        if (label == 1) {
            frame.label = 2;
            if (dao.insertRevision(frame.record, frame) == suspended) {
                return suspended;
            }
            label = 2;
        }
        if (label == 2) {
            frame.label = 3;
            if (dao.insertItems(frame.items, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the page as a new revision, then drops the older revisions.
     */
    public static Object savePage(ContentDao dao, ContentManifest page, Continuation continuation) {
        SavePageContinuation frame;
        if (continuation instanceof SavePageContinuation && (((SavePageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SavePageContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SavePageContinuation(dao, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = frame.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            frame.page = page;
            frame.dao = dao;
            frame.label = 1;
            if (saveRevision(dao, page, frame) == suspended) {
                return suspended;
            }
            label = 1;
        } else if (label < 0 || label > 2) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        } else {
            ResultKt.throwOnFailure(result);
        }
        if (label == 1) {
            frame.label = 2;
            if (frame.dao.pruneRevisions(frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
