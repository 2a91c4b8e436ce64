/*
 * Packs many unrelated helpers into one class: the final `kind` field picks the role, and the two
 * untyped slots `primary` and `secondary` hold that role's state. Each constructor sets `kind` and
 * fills the slots. Each method then casts the slots to the types its role expects, so a method
 * called on an instance built for another role fails with ClassCastException. Roles that share a
 * slot layout share methods. For example, the icon counting methods all expect a LinkedHashMap of
 * counts in `primary` and an IconAnnotationManager in `secondary`. The blocking pair expects an
 * AtomicInteger counter and an AtomicBoolean flag, and both halves lock on this.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawTransform;
import kotlinx.serialization.internal.SerializerCache;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapboxStyleManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlinx.serialization.KSerializer;
import kotlin.Pair;

public class ColorValue implements CameraCallback, ActionModeCallback, NameResolver, ImageEncoder, CameraChangeNotifier, ChangeListener, Dispatcher2, SerializerFinder, SerializerCache {
   /**
    * Read by loadDrawablesFromStyle for kind 1. The order matters: getDrawableIfKnown(0) fetches
    * the indeterminate drawable and getDrawableIfKnown(1) fetches the progress drawable.
    */
   public static final int[] progressDrawableAttrs = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
   /**
    * Fixed at construction. onChange, toString and loadDrawablesFromStyle switch on it; most other
    * methods rely only on the slot types that their matching constructor stored.
    */
   public final int kind;
   /**
    * Meaning depends on `kind`. Some roles replace it later, such as takeSnapshot, which swaps in
    * a new AttributeBundle.
    */
   public Object primary;
   /**
    * Some roles fill this slot lazily and cache the result here: the identity map, the first tile
    * bitmap and the clipboard manager.
    */
   public Object secondary;

   /**
    * Kind 7 gets two empty Rects. Every other kind gets a Handler on the main looper plus a
    * MainThreadTask bound to this instance.
    */
   public ColorValue(int kind) {
      this.kind = kind;
      switch (kind) {
         case 7:
            this.primary = new Rect();
            this.secondary = new Rect();
            return;
         default:
            {
               Handler handler = new Handler(Looper.getMainLooper());
               this.primary = handler;
               this.secondary = new MainThreadTask(this, 1);
               return;
            }
      }
   }

   /**
    * Counts live users of a default icon image by name. Names without the "icon_default_name_"
    * prefix are ignored. Example: the first call for "icon_default_name_a" finds no entry, so
    * count starts at 0 and 1 is stored; a second call stores 2.
    */
   public void incrementDefaultIconCount(String name) {
      int count = 0;
      if (!StringMatch.startsWith(name, "icon_default_name_", false)) {
         return;
      }
      LinkedHashMap counts = (LinkedHashMap)this.primary;
      Integer current = (Integer)counts.get(name);
      if (current != null) {
         count = current;
      }
      count++;
      counts.put(name, count);
   }

   /**
    * Reverses incrementDefaultIconCount for one annotation. Anything other than an
    * IconPointAnnotation, a null or unprefixed icon name, or a name with no count leaves the map
    * unchanged. Example: a count of 2 becomes 1 and is stored; a count of 1 drops to 0, so the
    * entry is removed.
    */
   public void releaseDefaultIcon(xq annotation) {
      IconAnnotationManager manager = (IconAnnotationManager)this.secondary;
      LinkedHashMap counts = (LinkedHashMap)this.primary;
      // Throws NullPointerException for a null annotation before any map work is done.
      annotation.getClass();
      IconPointAnnotation iconAnnotation;
      if (annotation instanceof IconPointAnnotation) {
         iconAnnotation = (IconPointAnnotation)annotation;
      } else {
         iconAnnotation = null;
      }
      if (iconAnnotation != null) {
         String name = iconAnnotation.getIconImage();
         if (name != null && StringMatch.startsWith(name, "icon_default_name_", false)) {
            Integer current = (Integer)counts.get(name);
            if (current != null) {
               int remaining = current.intValue() - 1;
               // The style image is removed only when the last counted user releases it, so other
               // annotations sharing the name keep their image.
               if (remaining <= 0) {
                  counts.remove(name);
                  if (manager.mapDelegate.styleManager.hasStyleImage(name)) {
                     manager.mapDelegate.styleManager.removeStyleImage(name);
                     return;
                  }
               } else {
                  counts.put(name, remaining);
               }
            }
         }
      }
   }

   /**
    * Creates the identity map on first use with room for one entry. Keys are matched by reference,
    * not equals. These pending entries win over the base bundle when takeSnapshot merges them.
    */
   public void putIdentityEntry(AttributeKey key, Object value) {
      IdentityHashMap entries = (IdentityHashMap)this.secondary;
      if (entries == null) {
         entries = new IdentityHashMap<>(1);
         this.secondary = entries;
      }
      entries.put(key, value);
   }

   /**
    * Does nothing when the watcher already has the requested state. On a change, any registered
    * init callback is first removed from the shared registry. Enabling then processes the edit
    * text right away with the registry's current load state.
    */
   public void setRegistered(boolean enabled) {
      EmojiWatcher watcher = (EmojiWatcher)((PendingResponse)((DelegatingHolder)this.secondary).delegate).value;
      if (watcher.enabled != enabled) {
         if (watcher.initCallback != null) {
            EmojiRegistry registry = EmojiRegistry.instance();
            ShowSoftInputRunnable callback = watcher.initCallback;
            registry.getClass();
            Checks.notNull(callback, "initCallback cannot be null");
            // The write lock keeps the callback collection from being read or changed by other
            // threads during the removal. The unlock in finally runs even if remove throws.
            ReentrantReadWriteLock lock = registry.lock;
            ((ReadWriteLock)lock).writeLock().lock();
            try {
               registry.callbacks.remove(callback);
            } finally {
               ((ReadWriteLock)lock).writeLock().unlock();
            }
         }
         watcher.enabled = enabled;
         if (enabled) {
            EmojiWatcher.processOnEnable(watcher.editText, EmojiRegistry.instance().loadState());
         }
      }
   }

   /**
    * Stores the requested padding on the card, then passes each side plus the matching side of the
    * Rect in card.c to CardView.c. Example: left 4 with card.c.left 2 passes 6.
    */
   public void setContentPadding(int left, int top, int right, int bottom) {
      CardView card = (CardView)this.secondary;
      card.d.set(left, top, right, bottom);
      Rect padding = card.c;
      CardView.c(card, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
   }

   /**
    * Recursively rebuilds a progress drawable with rounded, bitmap-shaded pieces. Only layers with
    * the progress or secondaryProgress id are wrapped in a ClipDrawable, so their visible width
    * follows the drawable level; a background layer is not clipped. Drawables that are neither
    * LayerDrawable nor BitmapDrawable are returned unchanged.
    */
   public Drawable roundProgressDrawable(Drawable drawable, boolean clip) {
      if (drawable instanceof LayerDrawable) {
         LayerDrawable source = (LayerDrawable)drawable;
         int numberOfLayers = source.getNumberOfLayers();
         Drawable[] drawables = new Drawable[numberOfLayers];
         int layer = 0;
         // Children are converted first, because a LayerDrawable takes its array of drawables at
         // construction.
         for (int index = 0; index < numberOfLayers; index++) {
            int id = source.getId(index);
            drawables[index] = roundProgressDrawable(source.getDrawable(index),
                  id == android.R.id.progress || id == android.R.id.secondaryProgress);
         }
         LayerDrawable result = new LayerDrawable(drawables);
         // Copies each layer's id, gravity, size and insets onto the new drawable so it lays out
         // like the source. Without the ids, code that looks up the progress layers by id would
         // not find them.
         for (; layer < numberOfLayers; layer++) {
            result.setId(layer, source.getId(layer));
            result.setLayerGravity(layer, source.getLayerGravity(layer));
            result.setLayerWidth(layer, source.getLayerWidth(layer));
            result.setLayerHeight(layer, source.getLayerHeight(layer));
            result.setLayerInsetLeft(layer, source.getLayerInsetLeft(layer));
            result.setLayerInsetRight(layer, source.getLayerInsetRight(layer));
            result.setLayerInsetTop(layer, source.getLayerInsetTop(layer));
            result.setLayerInsetBottom(layer, source.getLayerInsetBottom(layer));
            result.setLayerInsetStart(layer, source.getLayerInsetStart(layer));
            result.setLayerInsetEnd(layer, source.getLayerInsetEnd(layer));
         }
         return result;
      }
      if (drawable instanceof BitmapDrawable) {
         BitmapDrawable source = (BitmapDrawable)drawable;
         Bitmap bitmap = source.getBitmap();
         // remember the first tile bitmap
         if ((Bitmap)this.secondary == null) {
            this.secondary = bitmap;
         }
         // The eight values are x/y radius pairs for the four outer corners, so every corner is
         // rounded by 5 pixels. The null arguments mean the shape has no inner cut-out.
         float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
         RoundRectShape shape = new RoundRectShape(radii, null, null);
         ShapeDrawable result = new ShapeDrawable(shape);
         Shader.TileMode repeat = Shader.TileMode.REPEAT;
         Shader.TileMode clamp = Shader.TileMode.CLAMP;
         // REPEAT tiles the bitmap along x to fill any width, while CLAMP extends the edge pixels
         // along y.
         BitmapShader shader = new BitmapShader(bitmap, repeat, clamp);
         result.getPaint().setShader(shader);
         // Copies the source paint's color filter so a tint on the original bitmap survives the
         // conversion.
         result.getPaint().setColorFilter(source.getPaint().getColorFilter());
         if (clip) {
            return new ClipDrawable(result, 3, 1);
         }
         return result;
      }
      return drawable;
   }

   /**
    * Undoes one successful tryBlock. The decrement happens before the check, so an unbalanced call
    * leaves the counter negative and then throws. Synchronizing on this keeps it ordered with
    * tryBlock.
    */
   public void unblock2() {
      synchronized (this) {
         ((AtomicInteger)this.primary).decrementAndGet();
         if (((AtomicInteger)this.primary).get() < 0) {
            throw new IllegalStateException("Unbalanced call to unblock() detected.");
         }
      }
   }

   @Override
   public void notifyCameraChanged() {
      ((p44)this.secondary).invoke((CameraOptions)this.primary);
   }

   @Override
   public boolean onActionItemClicked(ActionModeRef mode, MenuItem item) {
      // Forwards straight to the wrapped callback; only destroy and prepare add their own work
      // around it.
      return ((ActionModeCallback)this.primary).onActionItemClicked(mode, item);
   }

   @Override
   public KSerializer serializerFor(ClassRef type) {
      ConcurrentHashMap cache = (ConcurrentHashMap)this.secondary;
      Class javaClass = ClassMapping.javaClassOf(type);
      Object holder = cache.get(javaClass);
      if (holder == null) {
         holder = new SerializerHolder3((KSerializer)((p44)this.primary).invoke(type));
         Object existing = cache.putIfAbsent(javaClass, holder);
         if (existing != null) {
            holder = existing;
         }
      }
      return ((SerializerHolder3)holder).serializer;
   }

   @Override
   public void onFinish() {
   }

   @Override
   public void onDestroyActionMode(ActionModeRef mode) {
      ((ActionModeCallback)this.primary).onDestroyActionMode(mode);
      CompatDelegate delegate = (CompatDelegate)this.secondary;
      // Removing the pending show keeps a popup from appearing after the mode has already ended.
      if (delegate.actionModePopup != null) {
         delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
      }
      if (delegate.actionModeView != null) {
         FadeAnimator running = delegate.fadeAnimation;
         // A running fade is cancelled first so two animators don't both drive the view's alpha.
         if (running != null) {
            running.cancel();
         }
         FadeAnimator animator = ViewCompatUtil.animate(delegate.actionModeView);
         animator.alpha(0.0F);
         delegate.fadeAnimation = animator;
         animator.setListener(new FadeListener(this, 2));
      }
      delegate.appCallback.onSupportActionModeFinished(delegate.actionMode);
      // Cleared only after the app callback has received the finishing mode.
      delegate.actionMode = null;
      View view = delegate.subDecor;
      WeakHashMap viewTags = ViewCompatUtil.viewTags;
      view.requestApplyInsets();
      delegate.updateBackCallbackState();
   }

   @Override
   public void onReset() {
   }

   @Override
   public boolean onCreateActionMode(ActionModeRef mode, MenuModel menu) {
      return ((ActionModeCallback)this.primary).onCreateActionMode(mode, menu);
   }

   @Override
   public void onAttach(Object value) {
   }

   @Override
   public DatabaseConnection openDatabase(String s) {
      try {
         s.getClass();
         DatabaseOpenDelegate openDelegate = (DatabaseOpenDelegate)this.secondary;
         if (!s.equals(":memory:")) {
            s = ((DatabaseConfig)openDelegate.config).context.getDatabasePath(s).getAbsolutePath();
            s.getClass();
         }
         // The second argument is true only when no initialization has finished or is running and
         // the database is file-based. So only the first opens of a file database ask for the
         // process lock; processLock is null otherwise.
         ExclusiveLock fileLock = new ExclusiveLock(s, !openDelegate.initialized && !openDelegate.initializing && !s.equals(":memory:"));
         ReentrantLock threadLock = fileLock.threadLock;
         // The thread lock is taken before the process lock and released last, in the outer
         // finally.
         threadLock.lock();
         try {
            PendingResponse processLock = fileLock.processLock;
            if (processLock != null) {
               try {
                  processLock.acquireLock();
               } catch (Throwable e) {
                  throw new IllegalStateException("Unable to open database '" + s
                        + "'. Was a proper path / name used in Room's database builder?", e);
               }
            }
            DatabaseConnection connection;
            try {
               // The thread lock is reentrant, so a nested open from inside initialize on the same
               // thread gets here. It fails on this flag instead of starting a second
               // initialization.
               if (openDelegate.initializing) {
                  throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
               }
               connection = ((NameResolver)this.primary).openDatabase(s);
               if (!openDelegate.initialized) {
                  try {
                     // The flag is reset in finally, so a failed initialize does not block later
                     // attempts. `initialized` stays false, so the next open tries to initialize
                     // again.
                     openDelegate.initializing = true;
                     openDelegate.initialize(connection);
                  } finally {
                     openDelegate.initializing = false;
                  }
               } else {
                  // Write-ahead logging gets synchronous = NORMAL; every other journal mode gets
                  // FULL.
                  if (((DatabaseConfig)openDelegate.config).journalMode == JournalingMode.WRITE_AHEAD_LOGGING) {
                     MiscUtil.execSql(connection, "PRAGMA synchronous = NORMAL");
                  } else {
                     MiscUtil.execSql(connection, "PRAGMA synchronous = FULL");
                  }
                  DatabaseOpenDelegate.configure(connection);
                  ((OpenCallbacks)openDelegate.callbacks).onOpen(connection);
               }
            } catch (Throwable e) {
               // On any failure the file channel is closed and cleared before rethrowing, which
               // frees the process lock. Clearing sits in finally so the field is reset even if
               // close throws.
               if (processLock != null) {
                  FileChannel channel = (FileChannel)processLock.value;
                  if (channel != null) {
                     try {
                        channel.close();
                     } finally {
                        processLock.value = null;
                     }
                  }
               }
               throw e;
            }
            // The success path frees the process lock the same way. The lock is held only while
            // opening and initializing, not for the life of the connection.
            if (processLock != null) {
               FileChannel channel = (FileChannel)processLock.value;
               if (channel != null) {
                  try {
                     channel.close();
                  } finally {
                     processLock.value = null;
                  }
               }
            }
            return connection;
         } finally {
            threadLock.unlock();
         }
      } catch (Throwable undeclared$) {
         // rethrow$ throws the caught Throwable unchanged, including checked exceptions, so
         // callers see the original exception type.
         throw rethrow$(undeclared$);
      }
   }

   @Override
   public Cancelable addCameraChangeListener(ViewportObserver observer) {
      // Reports the stored camera to the observer once, synchronously, before the Cancelable is
      // returned.
      observer.onCameraData((CameraOptions)this.primary);
      return new MapboxCancelAction(0);
   }

   @Override
   public Object serializerWithArgs(ClassRef type, ArrayList list) {
      ConcurrentHashMap cache = (ConcurrentHashMap)this.secondary;
      Class javaClass = ClassMapping.javaClassOf(type);
      Object holder = cache.get(javaClass);
      if (holder == null) {
         holder = new ParametrizedSerializerCache();
         Object existing = cache.putIfAbsent(javaClass, holder);
         if (existing != null) {
            holder = existing;
         }
      }
      ParametrizedSerializerCache typeCache = (ParametrizedSerializerCache)holder;
      ArrayList keys = new ArrayList<>(CollectionUtil.sizeOrDefault(list, 10));
      for (TypeInfo typeArgument : (ArrayList<TypeInfo>)list) {
         // Each type argument is wrapped in a TypeKey, and the resulting list is the inner map
         // key.
         keys.add(new TypeKey(typeArgument));
      }
      ConcurrentHashMap entries = typeCache.entries;
      Object entry = entries.get(keys);
      if (entry == null) {
         Object result;
         // A factory failure is cached as a SerializerHolder1 holding the throwable. Later lookups
         // with the same arguments get that holder back without calling the factory again.
         try {
            result = (KSerializer)((d54)this.primary).invoke(type, list);
         } catch (Throwable e) {
            result = new SerializerHolder1(e);
         }
         SerializerCacheEntry created = new SerializerCacheEntry(result);
         // As in serializerFor, putIfAbsent decides the winner under contention, and every caller
         // returns the stored entry's value.
         entry = entries.putIfAbsent(keys, created);
         if (entry == null) {
            entry = created;
         }
      }
      return ((SerializerCacheEntry)entry).value;
   }

   @Override
   public boolean encodeBitmap(Object resource, File file, EncodeOptions options) {
      ResourceHandle handle = (ResourceHandle)resource;
      BitmapFileEncoder encoder = (BitmapFileEncoder)this.secondary;
      Bitmap bitmap = ((BitmapDrawable)handle.get()).getBitmap();
      BitmapPoolRef pool = (BitmapPoolRef)this.primary;
      return encoder.encodeBitmap(new PooledBitmapResource(pool, bitmap), file, options);
   }

   @Override
   public EncodeMode getEncodeStrategy(EncodeOptions options) {
      // The options are ignored; the mode is TRANSFORMED every time.
      return EncodeMode.TRANSFORMED;
   }

   @Override
   public boolean onPrepareActionMode(ActionModeRef mode, Menu menu) {
      View view = ((CompatDelegate)this.secondary).subDecor;
      WeakHashMap viewTags = ViewCompatUtil.viewTags;
      // Insets are requested again before the wrapped callback prepares the menu.
      view.requestApplyInsets();
      return ((ActionModeCallback)this.primary).onPrepareActionMode(mode, menu);
   }

   @Override
   public DispatchResult createRequest(RequestKey key, Object value) {
      RequestDispatcher dispatcher = (RequestDispatcher)this.primary;
      if (dispatcher == null) {
         dispatcher = null;
      }
      DispatchResult result;
      if (dispatcher == null || (result = dispatcher.createRequest(key, value)) == null) {
         result = DispatchResult.IGNORED;
      }
      if (result == DispatchResult.IGNORED) {
         PendingQueue queue = (PendingQueue)this.secondary;
         // Reassigns the field with the ListUtil.plus result, not an in-place add.
         queue.pendingRequests = ListUtil.plus(queue.pendingRequests, new Pair(key, value));
         return DispatchResult.SCHEDULED;
      }
      return result;
   }

   /**
    * Counts one more holder unless the flag in `secondary` is set. Example: starting from 0, two
    * tryBlock calls and two unblock2 calls return to 0; a third unblock2 reaches -1 and throws.
    * Once the flag is true, tryBlock returns false and the counter does not change.
    */
   public boolean tryBlock() {
      synchronized (this) {
         if (!((AtomicBoolean)this.secondary).get()) {
            ((AtomicInteger)this.primary).incrementAndGet();
            return true;
         }
      }
      return false;
   }

   @Override
   public void onChange(ChartModel model, ChartLayerRenderer layer) {
      switch (this.kind) {
         case 22:
            {
               DrawContext context = (DrawContext)this.primary;
               // A null slot reports an uninitialized lateinit property. The `throw null` after it
               // exists only so the compiler sees the branch end.
               if (context == null) {
                  LateinitErrors.uninitialized("context");
                  throw null;
               }
               if (model != null) {
                  LayerInsets margins = layer.margins;
                  // Margins are zeroed first so updateMargins starts from scratch instead of
                  // adding to the previous pass's values.
                  margins.left = 0.0F;
                  margins.top = 0.0F;
                  margins.right = 0.0F;
                  margins.bottom = 0.0F;
                  layer.updateMargins(context, margins, context.dimensions, model);
                  RectBounds bounds = context.layerBounds;
                  float boundsLeft = bounds.left;
                  LayoutInfo layoutInfo = context.layoutInfo;
                  // The start-side margin grows the left edge in LTR, and the end-side margin
                  // grows it in RTL. Example (LTR): bounds.left 100 and margins.left 10 give left
                  // 90; bounds.right 300 and margins.right 5 give right 305.
                  float left = boundsLeft - (layoutInfo.isLtr() ? margins.left : margins.right);
                  float top = bounds.top - margins.top;
                  float boundsRight = bounds.right;
                  float right = (layoutInfo.isLtr() ? margins.right : margins.left) + boundsRight;
                  float bottom = bounds.bottom + margins.bottom;
                  CanvasDrawContext drawContext = context.drawScope.drawContext.canvasContext();
                  long previousSize = drawContext.getSize();
                  // Both the draw-scope canvas and the proxy canvas are saved and clipped to the
                  // same rectangle. The nested finally blocks restore them in reverse order, so a
                  // throwing draw never leaves a canvas clipped.
                  drawContext.getCanvas().save();
                  try {
                     ((CanvasDrawContext)((DrawTransform)drawContext.transform).context).getCanvas().clipRect(left, top, right, bottom, 1);
                     CanvasProxy canvas = context.canvas;
                     try {
                        canvas.save();
                        canvas.clipRect(left, top, right, bottom, 1);
                        layer.draw(context, model);
                     } finally {
                        canvas.restore();
                     }
                  } finally {
                     drawContext.getCanvas().restore();
                     // The size saved before clipping is restored after the canvas, so later
                     // drawing sees the original size.
                     DrawUtil.restoreSize(drawContext, previousSize);
                  }
                  // Merges this layer's marker targets into the shared holder. A list is created
                  // the first time a key appears, and later layers append to it, so targets from
                  // several layers pile up under the same key.
                  LinkedHashMap markerTargets = layer.markerTargets;
                  MarkerTargetsHolder holder = (MarkerTargetsHolder)this.secondary;
                  for (Map.Entry entry : (Set<Map.Entry>)markerTargets.entrySet()) {
                     LinkedHashMap targets = holder.markerTargets;
                     Object key = entry.getKey();
                     Object existing = targets.get(key);
                     if (existing == null) {
                        existing = new ArrayList<>();
                        targets.put(key, existing);
                     }
                     Collection collection = (Collection)existing;
                     ListUtil.addAll((Iterable)entry.getValue(), collection);
                  }
               }
               return;
            }
         case 23:
            if ((MeasureContext)this.primary == null) {
               LateinitErrors.uninitialized("context");
               throw null;
            }
            if ((LayerInsets)this.secondary == null) {
               LateinitErrors.uninitialized("horizontalLayerMargins");
               throw null;
            }
            return;
         case 24:
            {
               MeasureContext context = (MeasureContext)this.primary;
               if (context == null) {
                  LateinitErrors.uninitialized("context");
                  throw null;
               }
               LayerSpacing spacing = (LayerSpacing)this.secondary;
               if (spacing == null) {
                  LateinitErrors.uninitialized("layerDimensions");
                  throw null;
               }
               if (model != null) {
                  EntryStyleProvider styles = layer.styleProvider;
                  ExtraData extras = model.extras;
                  List items = model.items;
                  IntRangeIterator indices = (IntRangeIterator)MiscUtil.until(0, model.series.size()).iterator();
                  // An empty series goes to Failures.emptyCollection instead of computing spacing.
                  if (indices.hasNextValue) {
                     int index = indices.nextInt();
                     Object item = items.get(index);
                     PropertyRef[] properties = ChartLayerProps.properties;
                     styles.getStyle(item, index, extras).getClass();
                     DpValue maxThickness = new DpValue(0.0F);
                     // Keeps the largest thickness across all entries, starting from the first
                     // entry's value.
                     while (indices.hasNextValue) {
                        int nextIndex = indices.nextInt();
                        styles.getStyle(items.get(nextIndex), nextIndex, extras).getClass();
                        DpValue thickness = new DpValue(0.0F);
                        if (maxThickness.compareTo(thickness) < 0) {
                           maxThickness = thickness;
                        }
                     }
                     float thicknessPx = context.dpToPx(maxThickness.value);
                     // The x spacing is 32 dp plus the thickness. The unscalable paddings below
                     // each add half the thickness.
                     float xSpacing = context.dpToPx(32.0F) + thicknessPx;
                     context.getLayerPadding().getClass();
                     float scalableStart = context.dpToPx(0.0F);
                     context.getLayerPadding().getClass();
                     float scalableEnd = context.dpToPx(0.0F);
                     float halfThickness = thicknessPx / 2.0F;
                     context.getLayerPadding().getClass();
                     float unscalableStart = context.dpToPx(0.0F) + halfThickness;
                     context.getLayerPadding().getClass();
                     float unscalableEnd = context.dpToPx(0.0F) + halfThickness;
                     float currentXSpacing = spacing.xSpacing;
                     // Each `!(current < new) ? current : new` picks the larger value, so spacing
                     // only grows across layers. Example: a current xSpacing of 40 against 50
                     // becomes 50; a current 60 stays 60.
                     float newXSpacing = !(currentXSpacing < xSpacing) ? currentXSpacing : xSpacing;
                     float currentScalableStart = spacing.scalableStartPadding;
                     float newScalableStart = !(currentScalableStart < scalableStart) ? currentScalableStart : scalableStart;
                     float currentScalableEnd = spacing.scalableEndPadding;
                     float newScalableEnd = !(currentScalableEnd < scalableEnd) ? currentScalableEnd : scalableEnd;
                     float currentUnscalableStart = spacing.unscalableStartPadding;
                     float newUnscalableStart = !(currentUnscalableStart < unscalableStart) ? currentUnscalableStart : unscalableStart;
                     float currentUnscalableEnd = spacing.unscalableEndPadding;
                     float newUnscalableEnd = !(currentUnscalableEnd < unscalableEnd) ? currentUnscalableEnd : unscalableEnd;
                     spacing.xSpacing = newXSpacing;
                     spacing.scalableStartPadding = newScalableStart;
                     spacing.scalableEndPadding = newScalableEnd;
                     spacing.unscalableStartPadding = newUnscalableStart;
                     spacing.unscalableEndPadding = newUnscalableEnd;
                  } else {
                     Failures.emptyCollection();
                  }
               }
               return;
            }
         default:
            {
               // Both lateinit slots must be set before the layer updates the ranges from the
               // model and extras.
               ValueRanges ranges = (ValueRanges)this.secondary;
               if (ranges == null) {
                  LateinitErrors.uninitialized("ranges");
                  throw null;
               }
               ChartExtras extras = (ChartExtras)this.primary;
               if (extras == null) {
                  LateinitErrors.uninitialized("extraStore");
                  throw null;
               }
               layer.updateRanges(model, ranges, extras);
               return;
            }
      }
   }

   /**
    * Merges base bundle entries into the pending identity map only where a key is absent, so
    * pending puts override the base. Example: base {a:1, b:2} with pending {b:3} gives {b:3, a:1}.
    * The result becomes the new base and the pending map is cleared. A second call with no new
    * puts returns the same bundle object.
    */
   public AttributeBundle takeSnapshot() {
      if ((IdentityHashMap)this.secondary != null) {
         for (Map.Entry entry : (Set<Map.Entry>)((AttributeBundle)this.primary).entries.entrySet()) {
            if (!((IdentityHashMap)this.secondary).containsKey(entry.getKey())) {
               ((IdentityHashMap)this.secondary).put((AttributeKey)entry.getKey(), entry.getValue());
            }
         }
         this.primary = new AttributeBundle((IdentityHashMap)this.secondary);
         this.secondary = null;
      }
      return (AttributeBundle)this.primary;
   }

   public void clearStyleImages() {
      // Removes every counted image that the style still has, whatever its count, then clears all
      // counts. Later releases of those names find no entry.
      MapboxStyleManager styleManager = ((IconAnnotationManager)this.secondary).mapDelegate.styleManager;
      LinkedHashMap counts = (LinkedHashMap)this.primary;
      for (String name : (Set<String>)counts.keySet()) {
         if (styleManager.hasStyleImage(name)) {
            styleManager.removeStyleImage(name);
         }
      }
      counts.clear();
   }

   /**
    * Fetched once from the context in `primary` and cached in `secondary`. The getClass call
    * throws if the system returns no service.
    */
   public ClipboardManager getClipboardManager() {
      ClipboardManager clipboard = (ClipboardManager)this.secondary;
      if (clipboard == null) {
         Object systemService = ((Context)this.primary).getSystemService("clipboard");
         systemService.getClass();
         clipboard = (ClipboardManager)systemService;
         this.secondary = clipboard;
      }
      return clipboard;
   }

   @Override
   public String toString() {
      // Only kind 19 has a custom form, which shows the stored camera options. Every other kind
      // uses Object.toString.
      switch (this.kind) {
         case 19:
            CameraOptions camera = (CameraOptions)this.primary;
            return "CameraViewportState(targetCamera=" + camera + ')';
         default:
            return super.toString();
      }
   }

   public InputMethodManager getInputMethodManager() {
      // Reads the value of the lazy built in the View constructor. The lazy was created with
      // LazyMode.NONE.
      return (InputMethodManager)((rh5)this.secondary).getValue();
   }

   /**
    * NumberKeyListener instances and listeners that are already emoji-aware come back unchanged,
    * and null stays null. Any other listener is wrapped, so wrapping twice is avoided.
    */
   public KeyListener wrapKeyListener(KeyListener listener) {
      if (!(listener instanceof NumberKeyListener)) {
         if (listener instanceof EmojiAwareKeyListener) {
            return listener;
         }
         if (listener == null) {
            return null;
         }
         if (listener instanceof NumberKeyListener) {
            return listener;
         }
         return new EmojiAwareKeyListener(listener);
      }
      return listener;
   }

   public void loadDrawablesFromStyle(AttributeSet set, int defStyleAttr) {
      // Kind 1 restyles the seek bar's drawables. Every other kind reads the emoji-enabled flag
      // for the EditText and applies it through setRegistered.
      int kind = this.kind;
      boolean enabledDefault = true;
      switch (kind) {
         case 1:
            {
               AbsSeekBar seekBar = (AbsSeekBar)this.primary;
               StyledAttributes attrs = StyledAttributes.obtain(seekBar.getContext(), set, progressDrawableAttrs, defStyleAttr);
               Drawable drawable = attrs.getDrawableIfKnown(0);
               if (drawable != null) {
                  // An animated indeterminate drawable is rebuilt frame by frame with clipping.
                  // Each frame and the animation are set to level 10000, the top of the drawable
                  // level range, so the clipped frames show in full.
                  if (drawable instanceof AnimationDrawable) {
                     AnimationDrawable source = (AnimationDrawable)drawable;
                     int numberOfFrames = source.getNumberOfFrames();
                     AnimationDrawable animation = new AnimationDrawable();
                     animation.setOneShot(source.isOneShot());
                     for (int frame = 0; frame < numberOfFrames; frame++) {
                        Drawable frameDrawable = roundProgressDrawable(source.getFrame(frame), true);
                        frameDrawable.setLevel(10000);
                        animation.addFrame(frameDrawable, source.getDuration(frame));
                     }
                     animation.setLevel(10000);
                     drawable = animation;
                  }
                  seekBar.setIndeterminateDrawable(drawable);
               }
               Drawable progress = attrs.getDrawableIfKnown(1);
               if (progress != null) {
                  // The progress drawable is rounded without an outer clip, because its progress
                  // layers are clipped individually inside roundProgressDrawable.
                  seekBar.setProgressDrawable(roundProgressDrawable(progress, false));
               }
               attrs.recycle();
               return;
            }
         default:
            {
               TypedArray array = ((EditText)this.primary).getContext().obtainStyledAttributes(set, StyleableAttrs.textViewAttrs, defStyleAttr, 0);
               boolean enabled;
               try {
                  // Index 14 of textViewAttrs is read as a boolean; when it is absent the result
                  // stays true. The array is recycled in finally even if reading fails.
                  enabled = array.hasValue(14) ? array.getBoolean(14, true) : enabledDefault;
               } finally {
                  array.recycle();
               }
               setRegistered(enabled);
               return;
            }
      }
   }

   public EmojiAwareInputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
      // A null connection gives null, and an already-wrapped connection is returned unchanged.
      // Otherwise the connection is wrapped together with the editor info and the owning EditText.
      DelegatingHolder holder = (DelegatingHolder)this.secondary;
      InputConnection wrapped;
      if (connection == null) {
         wrapped = null;
      } else {
         PendingResponse helper = (PendingResponse)holder.delegate;
         wrapped = !(connection instanceof EmojiAwareInputConnection) ? new EmojiAwareInputConnection(info, connection, (EditText)helper.owner) : connection;
      }
      return (EmojiAwareInputConnection)wrapped;
   }

   /**
    * A reason of 0 counts as success and hands the typeface to the callback. Any other reason
    * hands the reason code instead. Both paths go through the executor in `secondary`.
    */
   public void onFontRetrieved(FontResult result) {
      CallbackExecutor executor = (CallbackExecutor)this.secondary;
      FontRequestCallback callback = (FontRequestCallback)this.primary;
      int reason = result.reason;
      if (reason == 0) {
         Typeface typeface = result.typeface;
         executor.execute(new IndexedTask(10, callback, typeface, false));
         return;
      }
      executor.execute(new IntTask(callback, reason, 1));
   }

   public NetResponse performRequest(NetworkRequest request) {
      // Loops until it returns a response or throws. Each pass adds conditional headers from the
      // cache entry, executes the request and reads the body. Non-2xx statuses and I/O errors end
      // up in one catch, where they are sorted into either a final failure or a retry attempt.
      try {
         long startTime = SystemClock.elapsedRealtime();
         while (true) {
            rg2 response = null;
            byte[] responseContents = null;
            RetryAttempt attempt;
            try {
               CacheRecord cacheEntry = request.getCacheEntry();
               Map headers;
               if (cacheEntry == null) {
                  headers = Collections.EMPTY_MAP;
               } else {
                  HashMap cacheHeaders = new HashMap<>();
                  String etag = cacheEntry.etag;
                  if (etag != null) {
                     cacheHeaders.put("If-None-Match", etag);
                  }
                  long lastModified = cacheEntry.lastModified;
                  // A lastModified of 0 or less is skipped, so no If-Modified-Since header is sent
                  // for it.
                  if (lastModified > 0L) {
                     Locale locale = Locale.US;
                     // The US locale and GMT zone keep day and month names in English and the time
                     // in GMT, whatever the device's locale or zone.
                     DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                     format.setTimeZone(TimeZone.getTimeZone("GMT"));
                     cacheHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
                  }
                  headers = cacheHeaders;
               }
               response = ((HashParser)this.primary).executeRequest(request, headers);
               int statusCode = response.b;
               List responseHeaders = Collections.unmodifiableList((ArrayList)response.d);
               // A 304 returns right away with a not-modified response built from the request; no
               // body is read.
               if (statusCode == 304) {
                  SystemClock.elapsedRealtime();
                  return NetworkUtil.notModifiedResponse(request, responseHeaders);
               }
               InputStream content = (InputStream)response.e;
               if (content != null) {
                  responseContents = NetworkUtil.readFully(content, response.c, (BytePool)this.secondary);
               } else {
                  // A missing body stream is treated as an empty body, not null.
                  responseContents = new byte[0];
               }
               long lifetime = SystemClock.elapsedRealtime() - startTime;
               // The response is logged when verbose logging is on or when the request took more
               // than 3000 ms since the first attempt, retries included.
               if (NetLog.verbose || lifetime > 3000L) {
                  Object size;
                  if (responseContents != null) {
                     size = responseContents.length;
                  } else {
                     size = "null";
                  }
                  NetLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                        new Object[]{request, lifetime, size, statusCode, ((RetryPolicyImpl)request.getRetryPolicy()).currentRetryCount});
               }
               if (statusCode < 200 || statusCode > 299) {
                  // Throwing here sends non-2xx statuses down the same classification path as I/O
                  // failures.
                  throw new IOException();
               }
               SystemClock.elapsedRealtime();
               return new NetResponse(statusCode, responseContents, false, responseHeaders);
            } catch (IOException e) {
               // Sorting in the catch: a timeout retries as "socket", and a malformed URL fails as
               // a RuntimeException. A response with a body fails as ClientFailure for 4xx except
               // 401/403, and as ServerFailure for a non-retryable status. 401/403 retry as
               // "auth", 5xx retries as "server" when the request allows it, and a response whose
               // body was not read retries as "network". No response at all retries as
               // "connection" only if the request allows it.
               if (e instanceof SocketTimeoutException) {
                  attempt = new RetryAttempt(23, "socket", new TimeoutFailure(), false);
               } else {
                  if (e instanceof MalformedURLException) {
                     throw new RuntimeException("Bad URL " + request.getUrl(), e);
                  }
                  if (response != null) {
                     int statusCode = response.b;
                     NetLog.error("Unexpected response code %d for %s", new Object[]{statusCode, request.getUrl()});
                     // responseContents is non-null only when the body was read, including after a
                     // non-2xx status. A failure while reading leaves it null and is treated as a
                     // network error.
                     if (responseContents != null) {
                        List responseHeaders = Collections.unmodifiableList((ArrayList)response.d);
                        SystemClock.elapsedRealtime();
                        NetResponse networkResponse = new NetResponse(statusCode, responseContents, false, responseHeaders);
                        if (statusCode != 401 && statusCode != 403) {
                           if (statusCode >= 400 && statusCode <= 499) {
                              throw new ClientFailure(networkResponse);
                           }
                           if (statusCode < 500 || statusCode > 599 || !request.shouldRetryServerErrors()) {
                              throw new ServerFailure(networkResponse);
                           }
                           attempt = new RetryAttempt(23, "server", new ServerFailure(networkResponse), false);
                        } else {
                           attempt = new RetryAttempt(23, "auth", new AuthFailure(networkResponse), false);
                        }
                     } else {
                        attempt = new RetryAttempt(23, "network", new NetworkFailure(), false);
                     }
                  } else {
                     if (!request.shouldRetryConnectionErrors()) {
                        throw new NoConnectionFailure(e);
                     }
                     attempt = new RetryAttempt(23, "connection", new NoConnectionFailure(), false);
                  }
               }
            }
            String logPrefix = (String)attempt.logPrefix;
            RetryStrategy retryPolicy = request.getRetryPolicy();
            // The timeout is read before the policy grows it, so the marker shows the timeout of
            // the attempt that just failed.
            int timeoutMs = request.getTimeoutMs();
            try {
               RequestFailure error = (RequestFailure)attempt.error;
               RetryPolicyImpl policy = (RetryPolicyImpl)retryPolicy;
               // Each failure counts one retry and grows the timeout by its multiple. Example:
               // 2500 ms with multiplier 1.0 becomes 5000. With maxNumRetries 1, the first failure
               // gives count 1 and a retry; the second gives 2 > 1, so a give-up marker is added
               // and the error is rethrown.
               int retryCount = ++policy.currentRetryCount;
               int currentTimeout = policy.currentTimeoutMs;
               policy.currentTimeoutMs = currentTimeout + (int)(currentTimeout * policy.backoffMultiplier);
               if (retryCount > policy.maxNumRetries) {
                  throw error;
               }
            } catch (RequestFailure failure) {
               request.addMarker(logPrefix + "-timeout-giveup [timeout=" + timeoutMs + ']');
               throw failure;
            }
            // Marks the retry and goes round the loop again. startTime is not reset, so logged
            // lifetimes include earlier attempts.
            request.addMarker(logPrefix + "-retry [timeout=" + timeoutMs + ']');
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Both slots stay null. The boolean only tells this overload apart from the others.
    */
   public ColorValue(int kind, boolean marker) {
      this.kind = kind;
   }

   /**
    * Fills only `primary`; `secondary` stays null until a lazy method fills it.
    */
   public ColorValue(Object value, int kind) {
      this.kind = kind;
      this.primary = value;
   }

   /**
    * Fills only `secondary`. takeSnapshot, for example, uses this layout: a null pending map means
    * no pending changes.
    */
   public ColorValue(Object value, boolean marker, int kind) {
      this.kind = kind;
      this.secondary = value;
   }

   public ColorValue(int kind, Object primary, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Counter starts at 0 and the flag at false, so tryBlock succeeds until the flag is set.
    */
   public ColorValue(BlockOwner owner) {
      this.kind = 26;
      this.primary = new AtomicInteger(0);
      this.secondary = new AtomicBoolean(false);
   }

   /**
    * Kind 9 keeps the EditText in `primary`. The holder in `secondary` wraps a PendingResponse
    * built from the same EditText, and wrapInputConnection reads the owner from it.
    */
   public ColorValue(EditText editText) {
      this.kind = 9;
      this.primary = editText;
      DelegatingHolder holder = new DelegatingHolder();
      holder.delegate = new PendingResponse(editText);
      this.secondary = holder;
   }

   /**
    * Kind 13. Both the default registry and the policy name are null-checked before they are
    * stored.
    */
   public ColorValue(String defaultPolicy) {
      this.kind = 13;
      PolicyRegistry registry = PolicyRegistry.defaultRegistry();
      Guard.notNull(registry, "registry");
      this.primary = registry;
      Guard.notNull(defaultPolicy, "defaultPolicy");
      this.secondary = defaultPolicy;
   }

   /**
    * Kind 14. The driver is null-checked by getClass before anything is stored.
    */
   public ColorValue(DatabaseOpenDelegate openDelegate, NameResolver driver) {
      this.kind = 14;
      driver.getClass();
      this.secondary = openDelegate;
      this.primary = driver;
   }

   /**
    * Kind 0. The lazy in `secondary` is what getInputMethodManager reads.
    */
   public ColorValue(View view) {
      this.kind = 0;
      this.primary = view;
      this.secondary = Lazies.lazyOf(LazyMode.NONE, new SwitchFunction0(this, 16));
   }

   /**
    * Kind 15. A new BytePool is created for each instance and used when reading response bodies.
    */
   public ColorValue(HashParser stack) {
      this.kind = 15;
      BytePool pool = new BytePool(0);
      this.primary = stack;
      this.secondary = pool;
   }

   /**
    * Kind 28 starts with an empty concurrent cache for serializerFor.
    */
   public ColorValue(p44 factory) {
      this.kind = 28;
      this.primary = factory;
      this.secondary = new ConcurrentHashMap<>();
   }

   /**
    * Kind 29 starts with an empty concurrent cache for serializerWithArgs.
    */
   public ColorValue(d54 factory) {
      this.kind = 29;
      this.primary = factory;
      this.secondary = new ConcurrentHashMap<>();
   }

   public ColorValue(Controller controller) {
      this.kind = 2;
      this.secondary = controller;
      this.primary = new ControllerCallback(controller);
   }

   /**
    * Kind 19. The camera is null-checked by getClass; toString and both camera methods read it.
    */
   public ColorValue(CameraOptions camera, p44 callback) {
      this.kind = 19;
      camera.getClass();
      this.primary = camera;
      this.secondary = callback;
   }

   /**
    * Kind 6 starts with an empty count map for the default icon methods.
    */
   public ColorValue(IconAnnotationManager manager) {
      this.kind = 6;
      this.secondary = manager;
      this.primary = new LinkedHashMap<>();
   }

   public ColorValue(RangeBound start, RangeBound end) {
      this.kind = 21;
      // Requires start.value <= end.value. Example: 5 and 3 fail, and so does a NaN value, because
      // the negated comparison is then true.
      if (!(start.value <= end.value)) {
         Requirements.failRequire();
         throw null;
      }
      this.primary = start;
      this.secondary = end;
   }

   /**
    * Kind 8 wraps an action mode callback. The delegate in `secondary` gets the extra work on
    * destroy and prepare.
    */
   public ColorValue(CompatDelegate delegate, ActionModeCallback callback) {
      this.kind = 8;
      this.secondary = delegate;
      this.primary = callback;
   }

   /**
    * The cast to T is unchecked, so any Throwable leaves as is without being declared. The return
    * type lets callers write `throw rethrow$(e)` so the compiler sees the branch end.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
