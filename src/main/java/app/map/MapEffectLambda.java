package app.map;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;

import app.asset.Asset;
import app.download.AssetSyncManager;
import app.download.CacheEntry;
import app.download.FileDownloadCoroutine;
import app.download.PublishedDownloadEntry;
import app.download.SaveStatus;
import app.effects.DisposeEffectLambda;
import app.effects.ItemTracker;
import app.ids.AssetIds;
import app.lifecycle.MapLifecycleObserver;
import app.list.CloseHandlerLambda;
import app.list.IndexedItemLambda;
import app.media2.MediaCache;
import app.preview.PreviewItemContent;
import app.tracking.TrackedItem;
import app.util.AssetKeys;

import app.coroutine.b0;
import app.coroutine.c1_2;
import app.coroutine.t0_2;
import app.coroutine.v2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import l.h0_2;

import lb.e1_2;
import lb.x0_2;

import r.a2;
import r.p1_2;
import r.r1_2;

import v1.m0_2;

public final class MapEffectLambda implements za.c_2 {
public MapEffectLambda(c1_2 state, ArrayList callbacks, List extraCallbacks, boolean z) {
  caseId = 6;
  owner = state;
  view = callbacks;
  extra = extraCallbacks;
}

@Override
public final Object invoke(Object obj) {
  // The caseId value, fixed at construction, selects which of the bundled lambdas runs. The owner,
  // view and extra fields change meaning per case.
  switch (caseId) {
    case 0: {
      androidx.lifecycle.x_2 lifecycle = (androidx.lifecycle.x_2) owner;
      MapView mapView = (MapView) view;
      BitmapDescriptor descriptor = (BitmapDescriptor) extra;
      ab.l_2.e("$this$DisposableEffect", (b0) obj);
      ab.r_2 disposed = new ab.r_2();
      MapLifecycleObserver observer = new MapLifecycleObserver(1, mapView, disposed);
      lifecycle.a(observer);
      // If the lifecycle is already at RESUMED or later, the map view is resumed here too.
      if (lifecycle.d.compareTo(androidx.lifecycle.p_2.RESUMED) >= 0) {
        mapView.onResume();
      }

      // Disposing removes the observer, tears down the map view and recycles the descriptor.
      return new MapDisposableResult(lifecycle, observer, disposed, mapView, descriptor);
    }

    case 1: {
      x0.o_2 trackedItems = (x0.o_2) owner;
      TrackedItem item = (TrackedItem) view;
      ItemTracker tracker = (ItemTracker) extra;
      b0 scope = (b0) obj;
      // The item is added before the dispose lambda is returned, so that lambda can undo the
      // addition.
      trackedItems.add(item);
      return new DisposeEffectLambda(tracker, item, trackedItems, 0);
    }

    case 2: {
      AssetSyncManager this$0 = (AssetSyncManager) owner;
      c1_2 holder = (c1_2) view;
      v2_2 isActive$delegate = (c1_2) extra;
      boolean active = ((Boolean) obj).booleanValue();
      String assetId = (String) holder.getValue();
      // The pending id is read and cleared in one step, so each selection is handled only once.
      holder.setValue(null);
      Iterable assets = (List) isActive$delegate.getValue();
      ab.l_2.e("controller", this$0);
      LinkedHashMap bookmarkVersions = this$0.bookmarkVersions;
      ab.l_2.e("entries", assets);
      ArrayList arrayList = new ArrayList<>(ma.m_2.d0(assets, 10));
      for (PublishedDownloadEntry entry : (Iterable<PublishedDownloadEntry>) assets) {
        arrayList.add(entry.asset);
      }
      // The manager's asset list is refreshed from every entry before the selected id is looked
      // up.
      this$0.updateAssets(arrayList);
      Asset asset = null;
      if (assetId != null) {
        Iterator iterator2 = assets.iterator();

      Object obj2;
      do {
        if (!iterator2.hasNext()) {
          obj2 = null;
          break;
        }
        obj2 = iterator2.next();
      } while (!ab.l_2.a(AssetIds.idOf(((PublishedDownloadEntry) obj2).asset), assetId));

      PublishedDownloadEntry entry = (PublishedDownloadEntry) obj2;
      if (entry != null) {
        asset = entry.asset;
      }

    }
      if (asset != null) {
        LinkedHashMap map2 = this$0.assets;
        String key = AssetKeys.keyOf(asset);
        if (active) {
          CacheEntry cacheEntry = this$0.getAssetState(asset);
          // An asset that is already downloaded and has a local path is refreshed instead of
          // downloaded again.
          if (cacheEntry.downloaded && cacheEntry.localPath != null) {
            this$0.refreshAsset(asset);
          } else {
            Map prefetchJobs = this$0.prefetchJobs;
            String assetId2 = AssetKeys.keyOf(asset);
            // A new prefetch starts only when the stored asset under this key is equal to the
            // selected one.
            if (ab.l_2.a(map2.get(assetId2), asset)) {
              x0_2 downloadJob = (x0_2) this$0.downloadJobs.remove(assetId2);
              if (downloadJob != null) {
                downloadJob.i(null);
              }
              Long currentVersion = (Long) bookmarkVersions.get(assetId2);
              // The version is bumped per key so that older jobs can be told apart. A missing
              // entry gives 1, and a stored 3 gives 4.
              long nextVersion = (currentVersion != null ? currentVersion.longValue() : 0L) + 1L;
              bookmarkVersions.put(assetId2, nextVersion);
              x0_2 prefetchJob = (x0_2) prefetchJobs.remove(assetId2);
              if (prefetchJob != null) {
                prefetchJob.i(null);
              }
              // The job is created lazily and stored in the map before it starts, so the map
              // already holds it when it runs.
              e1_2 job2 = lb.x_2.u(this$0.scope, null, lb.v_2.LAZY, new FileDownloadCoroutine(this$0, assetId2, nextVersion, asset, null, 1), 1);
              prefetchJobs.put(assetId2, job2);
              job2.start();
            }
          }
        } else if (bookmarkVersions.containsKey(key) || ab.l_2.a(map2.get(key),
            asset)) {
          this$0.setAssetState(key,
            CacheEntry.withStatus(this$0.getAssetState(asset), SaveStatus.SAVE_FAILED));
        }

      }
      return la.y_2.a;
    }

    case 3: {
      List items = (List) owner;
      Map previews = (Map) view;
      MediaCache memorySource = (MediaCache) extra;
      w.g_2 $this$LazyColumn = (w.g_2) obj;
      ab.l_2.e("$this$LazyColumn", $this$LazyColumn);
      i2.w_2 previewKey = new i2.w_2(16);
      int count = items.size();
      t0_2 previewByteLoader = new t0_2(4, previewKey, items);
      IndexedItemLambda contentType = new IndexedItemLambda(items, 4);
      PreviewItemContent itemContent =
          new PreviewItemContent(items, previews, memorySource);
      $this$LazyColumn.b(count, previewByteLoader, contentType,
          new t0.d_2(2039820996, true, itemContent));
      return la.y_2.a;
    }

    case 4: {
      CloseHandlerLambda foreachCallback = (CloseHandlerLambda) owner;
      a1.a_2 loadCoroutine = (a1.a_2) view;
      i2.w_2 undeliveredHandler = (i2.w_2) extra;
      Throwable failure = (Throwable) obj;
      foreachCallback.invoke(failure);
      nb.e_2 channel = (nb.e_2) loadCoroutine.c;
      // The channel is closed with the failure before draining, so no new elements arrive while
      // the loop runs.
      channel.l(failure, false);
      // Hand every element still buffered in the closed channel to the handler.
      while (true) {
        Object next = nb.l_2.a(channel.c());
        if (next == null) {
          return la.y_2.a;
        }
        undeliveredHandler.invoke(next, failure);
      }
    }

    case 5: {
      r.h_2 pager = (r.h_2) owner;
      x0_2 consumeChannel = (x0_2) view;
      p1_2 results = (p1_2) extra;
      float delta = ((Float) obj).floatValue();
      float pagerOrientation =
          pager.q ? 1.0F : -1.0F;
      float offsetDelta = pagerOrientation * delta;
      r1_2 nestedPreScrollConnection = pager.p;
      long offset = nestedPreScrollConnection.e(nestedPreScrollConnection.h(offsetDelta));
      r1_2 scrollingLogic = results.a;
      float limitedOffsetDelta =
          nestedPreScrollConnection.g(nestedPreScrollConnection.e(
          scrollingLogic.c(scrollingLogic.k, offset, 1))) * pagerOrientation;
      // The animation is cancelled when less was consumed than requested. For example, a delta of
      // 10 with 6 consumed cancels it.
      if (Math.abs(limitedOffsetDelta) < Math.abs(delta)) {
        String cause = "Scroll animation cancelled because scroll was not consumed ("
            + limitedOffsetDelta + " < " + delta + ")";
        CancellationException startedException =
            new CancellationException(cause);
        startedException.initCause(null);
        consumeChannel.i(startedException);
      }

      return la.y_2.a;
    }

    case 6: {
      v2_2 isActive$delegate2 = (c1_2) owner;
      ArrayList callbacks = (ArrayList) view;
      m0_2 immediateScope = (m0_2) obj;
      // The flag is raised for both callback loops and lowered afterwards. Callbacks in view run
      // before those in extra.
      immediateScope.a = true;
      int size = callbacks.size();
      for (int i = 0; i < size; i++) {
        ((w.m_2) callbacks.get(i)).b(immediateScope);
      }

      Object extraCallbacks = extra;
      int extraSize = ((Collection) extraCallbacks).size();
      for (int i = 0; i < extraSize; i++) {
        ((w.m_2) ((List) extraCallbacks).get(i)).b(immediateScope);
      }

      immediateScope.a = false;
      isActive$delegate2.getValue();
      return la.y_2.a;
    }

    case 7: {
      w0.d_2 saveState = (w0.d_2) owner;
      w0.i_2 restore = (w0.i_2) extra;
      b0 $this$DisposableEffect = (b0) obj;
      h0_2 registry = saveState.b;
      Object candidate = view;
      // A key that is already registered throws before it is removed or registered, so duplicates
      // leave the registry unchanged.
      if (registry.b(candidate)) {
        String message = "Key " + candidate + " was used multiple times ";
        throw new IllegalArgumentException(message.toString());
      }
      saveState.a.remove(candidate);
      registry.m(candidate, restore);
      return new DisposeEffectLambda(saveState, candidate, restore, 2);
    }

    default: {
      androidx.lifecycle.v_2 currentState = (androidx.lifecycle.v_2) owner;
      y3.c_2 observer = (y3.c_2) view;
      za.c_2 callback = (za.c_2) extra;
      b0 $this$DisposableEffect = (b0) obj;
      // The holder is shared between the observer and the dispose lambda.
      ab.v_2 listener = new ab.v_2();
      y3.a_2 lifecycleEventObserver = new y3.a_2(
          observer, listener, callback);
      currentState.g().a(lifecycleEventObserver);

      return new DisposeEffectLambda(currentState, lifecycleEventObserver,
          listener, 3);
    }
  }
}

public final int caseId;
public final Object owner;
public final Object view;
public final Object extra;
/**
 * This general constructor is used for every case except 5 and 6, which have their own
 * constructors.
 */
public MapEffectLambda(Object owner, Object view, Object extra, int caseId) {
  this.caseId = caseId;
  this.owner = owner;
  this.view = view;
  this.extra = extra;
}

public MapEffectLambda(r.h_2 pager, a2 scrollScope, x0_2 consumeChannel, p1_2 results) {
  this.caseId = 5;
  this.owner = pager;
  this.view = consumeChannel;
  this.extra = results;
}
}
