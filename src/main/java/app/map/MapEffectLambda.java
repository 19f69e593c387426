/*
 * One Function1 class whose caseId chooses among five behaviors. Case 0 ties a MapView to a
 * Lifecycle inside a DisposableEffect. Case 1 tracks a dialog back-stack entry. Case 2 handles a
 * storage-permission result for a pending asset save. Case 3 fills a LazyColumn with previews.
 * Every other caseId places lazy-list items. The three untyped fields owner, view and extra hold
 * each case's captured values, and each branch casts them back to the types that case expects, so
 * the constructor's caseId and arguments must match.
 */
package app.map;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;

import app.asset.Asset;
import app.asset.ContentItem;
import app.download.AssetSyncManager;
import app.download.CacheEntry;
import app.download.FileDownloadCoroutine;
import app.download.PublishedDownloadEntry;
import app.download.SaveStatus;
import app.download.DownloadStatus;
import app.lifecycle.MapLifecycleObserver;
import app.media2.MediaCache;
import app.preview.PreviewItemContent;
import app.work.runner.LazyUtilsKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class MapEffectLambda implements Function1 {
/**
 * Always builds the placement variant: caseId 6 reaches the default branch. The isLookingAhead
 * argument is not stored.
 */
public MapEffectLambda(MutableState placementScopeInvalidator, ArrayList positionedItems, List stickingItems, boolean isLookingAhead) {
  caseId = 6;
  owner = placementScopeInvalidator;
  view = positionedItems;
  extra = stickingItems;
}

@Override
public final Object invoke(Object obj) {
  switch (caseId) {
    case 0: {
      Lifecycle lifecycle = (Lifecycle) owner;
      MapView mapView = (MapView) view;
      BitmapDescriptor descriptor = (BitmapDescriptor) extra;
      Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
      Ref.BooleanRef destroyed = new Ref.BooleanRef();
      MapLifecycleObserver observer = new MapLifecycleObserver(mapView, destroyed);
      lifecycle.addObserver(observer);
      // RESUMED is the last Lifecycle.State, so this comparison holds only when the lifecycle is
      // exactly RESUMED.
      if (lifecycle.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
        mapView.onResume();
      }

      // The same destroyed flag goes to both the observer and the dispose result, so teardown can
      // tell whether the view was already destroyed.
      return new MapDisposableResult(lifecycle, observer, destroyed, mapView, descriptor);
    }

    case 1: {
      SnapshotStateList trackedItems = (SnapshotStateList) owner;
      NavBackStackEntry item = (NavBackStackEntry) view;
      DialogNavigator tracker = (DialogNavigator) extra;
      DisposableEffectScope scope = (DisposableEffectScope) obj;
      // The entry stays in the tracked list for as long as this effect is in composition.
      trackedItems.add(item);
      return scope.onDispose(() -> {
        // The navigator is told the transition finished before the entry leaves the tracked list.
        tracker.onTransitionComplete$navigation_compose_release(item);
        trackedItems.remove(item);
        return Unit.INSTANCE;
      });
    }

    case 2: {
      AssetSyncManager controller = (AssetSyncManager) owner;
      MutableState pendingSaveAsset = (MutableState) view;
      State latestDownloads = (MutableState) extra;
      boolean granted = ((Boolean) obj).booleanValue();
      String assetId = (String) pendingSaveAsset.getValue();
      // The pending asset id is read and cleared up front, so each permission result handles a
      // given request at most once.
      pendingSaveAsset.setValue(null);
      Iterable entries = (List) latestDownloads.getValue();
      Intrinsics.checkNotNullParameter(controller, "controller");
      LinkedHashMap versions = controller.versions;
      Intrinsics.checkNotNullParameter(entries, "entries");
      // The controller's asset list is refreshed from the latest download entries before the
      // lookup, keeping entry order.
      ArrayList assetList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
      for (PublishedDownloadEntry entry : (Iterable<PublishedDownloadEntry>) entries) {
        assetList.add(entry.asset);
      }
      controller.updateAssets(assetList);
      Asset asset = null;
      if (assetId != null) {
        Iterator iterator = entries.iterator();

      Object candidate;
      // Linear search for the first entry whose cacheKey equals the pending id. If none matches,
      // or the id is null, asset stays null and nothing more happens.
      do {
        if (!iterator.hasNext()) {
          candidate = null;
          break;
        }
        candidate = iterator.next();
      } while (!Intrinsics.areEqual(LazyUtilsKt.cacheKey(((PublishedDownloadEntry) candidate).asset), assetId));

      PublishedDownloadEntry entry = (PublishedDownloadEntry) candidate;
      if (entry != null) {
        asset = entry.asset;
      }

    }
      if (asset != null) {
        LinkedHashMap assets = controller.assets;
        String key = LazyUtilsKt.cacheKey(asset);
        if (granted) {
          CacheEntry cacheEntry = controller.getAssetState(asset);
          // A finished download with a file on disk is saved directly; any other state starts a
          // fresh fetch.
          if (cacheEntry.state == DownloadStatus.SUCCEEDED && cacheEntry.file != null) {
            controller.saveImage(asset);
          } else {
            Map prefetchJobs = controller.prefetchJobs;
            String assetKey = LazyUtilsKt.cacheKey(asset);
            // The refetch happens only when the controller's assets map holds this exact asset
            // under its key; otherwise the grant is dropped silently.
            if (Intrinsics.areEqual(assets.get(assetKey), asset)) {
              Job downloadJob = (Job) controller.downloadJobs.remove(assetKey);
              if (downloadJob != null) {
                downloadJob.cancel((CancellationException) null);
              }
              Long currentVersion = (Long) versions.get(assetKey);
              // Each refetch bumps the per-key version: an absent entry becomes 1, and version 3
              // becomes 4. The new coroutine is tagged with that number.
              long nextVersion = (currentVersion != null ? currentVersion.longValue() : 0L) + 1L;
              versions.put(assetKey, nextVersion);
              Job prefetchJob = (Job) prefetchJobs.remove(assetKey);
              if (prefetchJob != null) {
                prefetchJob.cancel((CancellationException) null);
              }
              // The job is created lazily and stored in prefetchJobs before start(), so the map
              // already holds it when the coroutine body begins.
              Job newPrefetchJob = BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, new FileDownloadCoroutine(controller, assetKey, nextVersion, asset, null, 1));
              prefetchJobs.put(assetKey, newPrefetchJob);
              newPrefetchJob.start();
            }
          }
        } else if (versions.containsKey(key) || Intrinsics.areEqual(assets.get(key),
            asset)) {
          // A denied permission marks the asset SAVE_FAILED, but only when the controller already
          // knows the key through its versions or assets map.
          controller.setAssetState(key,
            CacheEntry.copyWithState(controller.getAssetState(asset), SaveStatus.SAVE_FAILED));
        }

      }
      return Unit.INSTANCE;
    }

    case 3: {
      List items = (List) owner;
      Map previews = (Map) view;
      MediaCache mediaCache = (MediaCache) extra;
      LazyListScope $this$LazyColumn = (LazyListScope) obj;
      Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
      // Keying rows by ContentItem.id lets Compose keep each row's state with its item when the
      // list changes order; every row has the same null content type.
      Function1 previewKey = item -> ((ContentItem) item).id;
      Function1 contentType = item -> null;
      PreviewItemContent itemContent =
          new PreviewItemContent(previews, mediaCache);
      LazyDslKt.items($this$LazyColumn, items, previewKey, contentType, itemContent);
      return Unit.INSTANCE;
    }

    default: {
      State placementScopeInvalidator = (MutableState) owner;
      ArrayList positionedItems = (ArrayList) view;
      Placeable.PlacementScope immediateScope = (Placeable.PlacementScope) obj;
      // Regular positioned items are placed first and sticking items after them, so sticking items
      // are placed last.
      immediateScope.withMotionFrameOfReferencePlacement(scope -> {
      int size = positionedItems.size();
      for (int i = 0; i < size; i++) {
        ((LazyListMeasuredItem) positionedItems.get(i)).place(immediateScope, false);
      }

      Object stickingItems = extra;
      int extraSize = ((Collection) stickingItems).size();
      for (int i = 0; i < extraSize; i++) {
        ((LazyListMeasuredItem) ((List) stickingItems).get(i)).place(immediateScope, false);
      }

      return Unit.INSTANCE;
      });
      // Reading the invalidator state during placement subscribes to it, so a change to that state
      // runs placement again.
      placementScopeInvalidator.getValue();
      return Unit.INSTANCE;
    }
  }
}

/**
 * Selects the invoke branch. 0 to 3 pick a named case, and any other value runs the placement
 * branch.
 */
public final int caseId;
public final Object owner;
public final Object view;
public final Object extra;
/**
 * This general constructor is used for every case except 6, which has its own
 * constructor.
 */
public MapEffectLambda(Object owner, Object view, Object extra, int caseId) {
  this.caseId = caseId;
  this.owner = owner;
  this.view = view;
  this.extra = extra;
}
}
