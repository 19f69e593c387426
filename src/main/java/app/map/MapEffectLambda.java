package app.map;

import app.asset.Asset;
import app.download.AssetSyncManager;
import app.download.CacheEntry;
import app.download.FileDownloadCoroutine;
import app.download.PublishedDownloadEntry;
import app.download.SaveStatus;
import app.effects.DisposeEffectLambda;
import app.ids.AssetIds;
import app.list.IndexedItemLambda;
import app.media2.MediaCache;
import app.preview.PreviewItemContent;
import app.util.AssetKeys;

import app.coroutine.t0_2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.datastore.core.SimpleActor;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import r.a2;
import r.p1_2;
import r.r1_2;

import v1.m0_2;

public final class MapEffectLambda implements Function1 {
public MapEffectLambda(MutableState state, ArrayList callbacks, List extraCallbacks, boolean z) {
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
    case 1: {
      SnapshotStateList trackedItems = (SnapshotStateList) owner;
      NavBackStackEntry item = (NavBackStackEntry) view;
      DialogNavigator tracker = (DialogNavigator) extra;
      DisposableEffectScope scope = (DisposableEffectScope) obj;
      // The item is added before the dispose lambda is returned, so that lambda can undo the
      // addition.
      trackedItems.add(item);
      return new DisposeEffectLambda(tracker, item, trackedItems, 0);
    }

    case 2: {
      AssetSyncManager this$0 = (AssetSyncManager) owner;
      MutableState holder = (MutableState) view;
      State isActive$delegate = (MutableState) extra;
      boolean active = ((Boolean) obj).booleanValue();
      String assetId = (String) holder.getValue();
      // The pending id is read and cleared in one step, so each selection is handled only once.
      holder.setValue(null);
      Iterable assets = (List) isActive$delegate.getValue();
      Intrinsics.checkNotNullParameter(this$0, "controller");
      LinkedHashMap bookmarkVersions = this$0.bookmarkVersions;
      Intrinsics.checkNotNullParameter(assets, "entries");
      ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assets, 10));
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
      } while (!Intrinsics.areEqual(AssetIds.idOf(((PublishedDownloadEntry) obj2).asset), assetId));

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
            if (Intrinsics.areEqual(map2.get(assetId2), asset)) {
              Job downloadJob = (Job) this$0.downloadJobs.remove(assetId2);
              if (downloadJob != null) {
                downloadJob.cancel((CancellationException) null);
              }
              Long currentVersion = (Long) bookmarkVersions.get(assetId2);
              // The version is bumped per key so that older jobs can be told apart. A missing
              // entry gives 1, and a stored 3 gives 4.
              long nextVersion = (currentVersion != null ? currentVersion.longValue() : 0L) + 1L;
              bookmarkVersions.put(assetId2, nextVersion);
              Job prefetchJob = (Job) prefetchJobs.remove(assetId2);
              if (prefetchJob != null) {
                prefetchJob.cancel((CancellationException) null);
              }
              // The job is created lazily and stored in the map before it starts, so the map
              // already holds it when it runs.
              Job job2 = BuildersKt.launch(this$0.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, new FileDownloadCoroutine(this$0, assetId2, nextVersion, asset, null, 1));
              prefetchJobs.put(assetId2, job2);
              job2.start();
            }
          }
        } else if (bookmarkVersions.containsKey(key) || Intrinsics.areEqual(map2.get(key),
            asset)) {
          this$0.setAssetState(key,
            CacheEntry.withStatus(this$0.getAssetState(asset), SaveStatus.SAVE_FAILED));
        }

      }
      return Unit.INSTANCE;
    }

    case 3: {
      List items = (List) owner;
      Map previews = (Map) view;
      MediaCache memorySource = (MediaCache) extra;
      LazyListScope $this$LazyColumn = (LazyListScope) obj;
      Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
      i2.w_2 previewKey = new i2.w_2(16);
      int count = items.size();
      t0_2 previewByteLoader = new t0_2(4, previewKey, items);
      IndexedItemLambda contentType = new IndexedItemLambda(items, 4);
      PreviewItemContent itemContent =
          new PreviewItemContent(items, previews, memorySource);
      $this$LazyColumn.items(count, previewByteLoader, contentType,
          new ComposableLambdaImpl(2039820996, true, itemContent));
      return Unit.INSTANCE;
    }

    case 4: {
      Function1 foreachCallback = (Function1) owner;
      SimpleActor loadCoroutine = (SimpleActor) view;
      Function2 undeliveredHandler = (Function2) extra;
      Throwable failure = (Throwable) obj;
      foreachCallback.invoke(failure);
      Channel channel = (Channel) loadCoroutine.c;
      // The channel is closed with the failure before draining, so no new elements arrive while
      // the loop runs.
      channel.close(failure);
      // Hand every element still buffered in the closed channel to the handler.
      while (true) {
        Object next = nb.l_2.a(channel.c());
        if (next == null) {
          return Unit.INSTANCE;
        }
        undeliveredHandler.invoke(next, failure);
      }
    }

    case 5: {
      r.h_2 pager = (r.h_2) owner;
      Job consumeChannel = (Job) view;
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
        consumeChannel.cancel(startedException);
      }

      return Unit.INSTANCE;
    }

    case 6: {
      State isActive$delegate2 = (MutableState) owner;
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
      return Unit.INSTANCE;
    }

    case 7: {
      w0.d_2 saveState = (w0.d_2) owner;
      SaveableStateRegistry restore = (SaveableStateRegistry) extra;
      DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
      MutableScatterMap registry = saveState.b;
      Object candidate = view;
      // A key that is already registered throws before it is removed or registered, so duplicates
      // leave the registry unchanged.
      if (registry.contains(candidate)) {
        String message = "Key " + candidate + " was used multiple times ";
        throw new IllegalArgumentException(message.toString());
      }
      saveState.a.remove(candidate);
      registry.set(candidate, restore);
      return new DisposeEffectLambda(saveState, candidate, restore, 2);
    }

    default: {
      LifecycleOwner currentState = (LifecycleOwner) owner;
      LifecycleStartStopEffectScope observer = (LifecycleStartStopEffectScope) view;
      Function1 callback = (Function1) extra;
      DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
      // The holder is shared between the observer and the dispose lambda.
      Ref.ObjectRef listener = new Ref.ObjectRef();
      y3.a_2 lifecycleEventObserver = new y3.a_2(
          observer, listener, callback);
      currentState.getLifecycle().addObserver(lifecycleEventObserver);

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

public MapEffectLambda(r.h_2 pager, a2 scrollScope, Job consumeChannel, p1_2 results) {
  this.caseId = 5;
  this.owner = pager;
  this.view = consumeChannel;
  this.extra = results;
}
}
