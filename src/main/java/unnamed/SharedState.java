/*
 * Gives one class several unrelated roles, each set up by a constructor that fills the five
 * untyped fields with its own objects; the methods cast those fields back. The Layout form splits
 * text into paragraphs and lazily builds per-paragraph Bidi data to place cursors at line edges.
 * Other forms manage an access token and its permission refresh, track activities for click
 * matching on the main thread, and draw a circular reveal overlay around a touch point. Another
 * pages through a Storage listing as a task continuation. Methods cast fields to one role's types,
 * so calling one on an instance from another constructor generally fails in a cast.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.facebook.AccessToken;
import com.facebook.CurrentAccessTokenExpirationBroadcastReceiver;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.ListResult;
import com.google.firebase.storage.StorageReference;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;
import com.squareup.wire.Syntax;
import kotlin.enums.EnumEntriesKt;

public final class SharedState implements Continuation {
   public static final TypedHelper pool = new TypedHelper(10);
   public static final BufferPool bufferPool = new BufferPool(7);
   public static SharedState firstInstance;
   public static SharedState secondInstance;
   /**
    * In the Layout form, source is the layout, offsets the paragraph end list, cache the
    * per-paragraph Bidi list, flags the computed markers and extra a reusable char buffer.
    */
   public final Object source;
   public final Object offsets;
   public Object cache;
   public Object flags;
   public Object extra;

   /**
    * Splits the text into paragraphs at '\n' and sizes the Bidi cache and computed flags to match;
    * getBidi fills them lazily.
    */
   public SharedState(Layout layout) {
      this.source = layout;
      ArrayList paragraphEnds = new ArrayList();
      int index = 0;
      int end = 0;

      // End offsets of each paragraph, including the trailing line break.
      do {
         // Each recorded end is one past its newline, and the last ends at the text length.
         // Example: "ab\ncd" gives [3, 5], "ab\n" gives [3] with no empty trailing paragraph, and
         // empty text gives [0].
         end = SerialRegistry.indexOfChar(((Layout)this.source).getText(), '\n', end, 4);
         if (end < 0) {
            end = ((Layout)this.source).getText().length();
         } else {
            ++end;
         }

         paragraphEnds.add(end);
      } while(end < ((Layout)this.source).getText().length());

      this.offsets = paragraphEnds;
      int count = ((ArrayList)this.offsets).size();
      ArrayList bidiCache = new ArrayList(count);

      // Filled with nulls so getBidi can set entries by paragraph index.
      for(; index < count; ++index) {
         bidiCache.add(null);
      }

      this.cache = bidiCache;
      this.flags = new boolean[((ArrayList)this.offsets).size()];
      ((ArrayList)this.offsets).size();
   }

   /**
    * Token manager form: flags is the guard that stops overlapping refreshes in fetchPermissions,
    * and extra the time the last refresh began, starting at the epoch.
    */
   public SharedState(BroadcastSender sender, PreferencesProvider preferencesProvider) {
      this.source = sender;
      this.offsets = preferencesProvider;
      this.flags = new AtomicBoolean(false);
      this.extra = new Date(0L);
   }

   /**
    * Activity tracker form: the activity set holds keys weakly, so it does not keep activities
    * alive. cache collects trackers, flags is the current set shared with them, and extra maps
    * activity hash codes to saved sets.
    */
   public SharedState() {
      this.source = new Handler(Looper.getMainLooper());
      Set activities = Collections.newSetFromMap(new WeakHashMap());
      this.offsets = activities;
      this.cache = new LinkedHashSet();
      this.flags = new HashSet();
      this.extra = new HashMap();
   }

   public SharedState(TypeRef type, Class javaClass, LambdaDispatcher dispatcher, Map values, String name, Syntax descriptor) {
      this.source = type;
      this.offsets = dispatcher;
      this.cache = values;
      this.flags = name;
      this.extra = descriptor;
   }

   /**
    * Clearing setWillNotDraw lets the group's own drawing run. cache is the fill paint, which
    * starts with color 0, so its alpha is 0 and drawOverlay skips the rectangle.
    */
   public SharedState(ViewHost host) {
      this.source = host;
      View view = (View)host;
      this.offsets = (ViewGroup)view;
      view.setWillNotDraw(false);
      new Path();
      new Paint(7);
      Paint paint = new Paint(1);
      this.cache = paint;
      paint.setColor(0);
   }

   public SharedState(ValueHolder first, ValueHolder second, ValueAdapter third, ValueAdapter fourth, ValueHolder fifth) {
      this.source = first;
      this.offsets = second;
      this.cache = third;
      this.flags = fourth;
      this.extra = fifth;
   }

   public SharedState(ContentTarget target, SourceModel model, ScopeHandle scope) {
      this.source = target;
      this.offsets = model;
      this.cache = scope;
   }

   /**
    * Listing form: source and offsets gather prefixes and items across pages, extra is the
    * reference to list, cache the executor for the next page and flags the completion source.
    */
   public SharedState(StorageReference reference, ArrayList prefixes, ArrayList items, Executor executor, TaskCompletionSource completion) {
      this.extra = reference;
      this.source = prefixes;
      this.offsets = items;
      this.cache = executor;
      this.flags = completion;
   }

   public SharedState(MotionLayout layout) {
      this.offsets = new ArrayList();
      this.extra = new ArrayList();
      this.source = layout;
   }

   /**
    * flags holds the font file extension. cache is the view's asset manager, or null with a logged
    * warning when the callback is not a View.
    */
   public SharedState(Drawable.Callback callback) {
      this.source = new TaggedPair(2);
      this.extra = new HashMap();
      this.offsets = new HashMap();
      this.flags = ".ttf";
      if (callback instanceof View) {
         this.cache = ((View)callback).getContext().getAssets();
      } else {
         LottieLog.warnOnce("LottieDrawable must be inside of a view for images to work.");
         this.cache = null;
      }
   }

   /**
    * On first use, creates the unknown-fields buffer and writer and copies in the bytes held so
    * far. It then empties them so they are not written twice. Each call appends value encoded
    * under tag by the encoding's adapter.
    */
   public static void addUnknownField(ProtoMessageBuilder builder, int tag, FieldEncodingKind encoding, Object value) {
      try {
         if (builder.unknownFieldsBuffer == null) {
            ByteSinkBuffer buffer = builder.unknownFieldsBuffer = new ByteSinkBuffer();
            (builder.unknownFieldsWriter = new ProtoFieldWriter(buffer)).writeBytes(builder.unknownFieldsBytes);
            builder.unknownFieldsBytes = ByteSequence.EMPTY;
         }

         ProtoCodec codec = encoding.rawProtoAdapter();
         ProtoFieldWriter writer = builder.unknownFieldsWriter;
         codec.encodeWithTag(writer, tag, value);
      } catch (Throwable thrown) {
         // sneakyThrow rethrows any Throwable, checked or not, unchanged, so the outer throw never
         // completes normally.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * True only when the host has content and no partial reveal is active, meaning there is no
    * touch point or its radius is the Float.MAX_VALUE fully-revealed marker.
    */
   public boolean isPending() {
      if (((ViewHost)this.source).hasContent()) {
         TouchPoint point = (TouchPoint)this.flags;
         if (!(point != null && point.radius != Float.MAX_VALUE)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Clamps offset to the end of its line, then asks the layout for the primary or secondary x.
    */
   public float getHorizontalOffset(int offset, boolean primary) {
      Layout layout = (Layout)this.source;
      int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
      if (offset > lineEnd) {
         offset = lineEnd;
      }

      if (primary) {
         return layout.getPrimaryHorizontal(offset);
      }

      return layout.getSecondaryHorizontal(offset);
   }

   /**
    * A negative search result is decoded as an insertion point. An exact hit means offset is that
    * paragraph's end, which is the next one's start, so the index moves past it. With upstream, an
    * offset equal to the previous end stays in the earlier paragraph. Example: ends [3, 5], offset
    * 3 gives 1, or 0 upstream; offset 4 gives 1.
    */
   public int getOffsetIndex(int offset, boolean upstream) {
      ArrayList ends = (ArrayList)this.offsets;
      int index = EqualityUtil.binarySearch(ends, offset);
      if (index < 0) {
         index = -(index + 1);
      } else {
         ++index;
      }

      if (upstream && index > 0) {
         int previous = index - 1;
         if (offset == ((Number)ends.get(previous)).intValue()) {
            return previous;
         }
      }

      return index;
   }

   /**
    * Returns the plain layout x when not upstream, inside a line, or at either end of the text.
    * For upstream offsets on a line boundary, it uses the paragraph's Bidi runs to choose the edge
    * of the neighbouring visual run or the line's left or right edge.
    */
   public float getCursorX(int offset, boolean primary, boolean upstream) {
      Layout layout = (Layout)this.source;
      if (!upstream) {
         return this.getHorizontalOffset(offset, primary);
      } else {
         int line = ExpressionFactory.findLineForOffset(layout, offset, upstream);
         int lineStart = layout.getLineStart(line);
         int lineEnd = layout.getLineEnd(line);
         if (offset != lineStart && offset != lineEnd) {
            return this.getHorizontalOffset(offset, primary);
         } else if (offset == 0 || offset == layout.getText().length()) {
            return this.getHorizontalOffset(offset, primary);
         } else {
            int paragraph = this.getOffsetIndex(offset, upstream);
            boolean rtl;
            // getParagraphDirection returns -1 for a right-to-left paragraph.
            if (layout.getParagraphDirection(layout.getLineForOffset(this.getLineStartOffset(paragraph))) == -1) {
               rtl = true;
            } else {
               rtl = false;
            }

            // Trailing whitespace is excluded, so the line Bidi spans only visible characters and
            // its run ends stop at visibleEnd.
            int visibleEnd = this.skipWhitespace(lineEnd, lineStart);
            int paragraphStart = this.getLineStartOffset(paragraph);
            // createLineBidi takes positions relative to the paragraph start, not the text start.
            int startInParagraph = lineStart - paragraphStart;
            int endInParagraph = visibleEnd - paragraphStart;
            Bidi paragraphBidi = this.getBidi(paragraph);
            Bidi lineBidi;
            if (paragraphBidi != null) {
               lineBidi = paragraphBidi.createLineBidi(startInParagraph, endInParagraph);
            } else {
               lineBidi = null;
            }

            // Several runs: builds VisualRun entries in absolute offsets, with odd levels marking
            // right-to-left runs, then reorders them into visual order by level.
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
               int runCount = lineBidi.getRunCount();
               VisualRun[] runs = new VisualRun[runCount];

               for(int run = 0; run < runCount; ++run) {
                  runs[run] = new VisualRun(lineBidi.getRunStart(run) + lineStart, lineBidi.getRunLimit(run) + lineStart, lineBidi.getRunLevel(run) % 2 == 1);
               }

               int levelCount = lineBidi.getRunCount();
               byte[] levels = new byte[levelCount];

               for(int run = 0; run < levelCount; ++run) {
                  levels[run] = (byte)lineBidi.getRunLevel(run);
               }

               Bidi.reorderVisually(levels, 0, runs, 0, runCount);
               if (offset == lineStart) {
                  // Searches the visually ordered runs for the one starting at offset.
                  int runIndex = 0;

                  while(true) {
                     if (runIndex >= runCount) {
                        runIndex = -1;
                        break;
                     }

                     if (runs[runIndex].start == offset) {
                        break;
                     }

                     ++runIndex;
                  }

                  VisualRun found = runs[runIndex];
                  // After this flip, true means the cursor takes the start of the run to its left,
                  // or the line's left edge if the run is first. False means the start of the run
                  // to its right, or the right edge if it is last.
                  if (primary || rtl == found.rtl) {
                     rtl = rtl ^ true;
                  }

                  if (runIndex == 0 && rtl) {
                     return layout.getLineLeft(line);
                  } else if (runIndex == runCount - 1 && !rtl) {
                     return layout.getLineRight(line);
                  } else {
                     return rtl ? layout.getPrimaryHorizontal(runs[runIndex - 1].start) : layout.getPrimaryHorizontal(runs[runIndex + 1].start);
                  }
               } else {
                  // An offset inside trailing whitespace is pulled back past it, so it can match a
                  // run end that stops at visibleEnd.
                  int target = offset > visibleEnd ? this.skipWhitespace(offset, lineStart) : offset;
                  int runIndex = 0;

                  while(true) {
                     if (runIndex >= runCount) {
                        runIndex = -1;
                        break;
                     }

                     if (runs[runIndex].end == target) {
                        break;
                     }

                     ++runIndex;
                  }

                  VisualRun found = runs[runIndex];
                  // At a run end, rtl flips only for secondary cursors whose run direction differs
                  // from the paragraph, unlike the line-start case.
                  if (!primary && rtl != found.rtl) {
                     rtl = rtl ^ true;
                  }

                  if (runIndex == 0 && rtl) {
                     return layout.getLineLeft(line);
                  } else if (runIndex == runCount - 1 && !rtl) {
                     return layout.getLineRight(line);
                  } else {
                     return rtl ? layout.getPrimaryHorizontal(runs[runIndex - 1].end) : layout.getPrimaryHorizontal(runs[runIndex + 1].end);
                  }
               }
            } else {
               // One run or no Bidi: the character at lineStart gives the run direction, and the
               // cursor goes to a line edge. Example: LTR paragraph, LTR char and primary flip rtl
               // to true, so lineStart goes left and lineEnd goes right.
               boolean rtlChar = layout.isRtlCharAt(lineStart);
               if (primary || rtl == rtlChar) {
                  rtl = rtl ^ true;
               }

               if (offset == lineStart ? rtl : !rtl) {
                  return layout.getLineLeft(line);
               }

               return layout.getLineRight(line);
            }
         }
      }
   }

   /**
    * A paragraph starts where the previous one ends, and the first starts at 0.
    */
   public int getLineStartOffset(int paragraph) {
      if (paragraph == 0) {
         return 0;
      }

      return ((Number)((ArrayList)this.offsets).get(paragraph - 1)).intValue();
   }

   // Moves back over trailing spaces, line breaks and Unicode space separators.
   public int skipWhitespace(int end, int start) {
      // Returns the position just after the last non-space character in [start, end), or start if
      // all are spaces. Example: "ab  " with start 0 and end 4 returns 2. The range test leaves
      // 8199 out of the skipped set.
      for(; end > start; --end) {
         char current = ((Layout)this.source).getText().charAt(end - 1);
         if (current != ' ' && current != '\n' && current != 5760 && (EqualityUtil.compareInts(current, 8192) < 0 || EqualityUtil.compareInts(current, 8202) > 0 || current == 8199) && current != 8287 && current != 12288) {
            return end;
         }
      }

      return end;
   }

   /**
    * Computes each paragraph's Bidi once. null stands for no reordering needed or a single run,
    * and the computed flag stops that null from causing a recount.
    */
   public Bidi getBidi(int paragraph) {
      Layout layout = (Layout)this.source;
      ArrayList ends = (ArrayList)this.offsets;
      ArrayList bidis = (ArrayList)this.cache;
      boolean[] computed = (boolean[])this.flags;
      if (computed[paragraph]) {
         return (Bidi)bidis.get(paragraph);
      } else {
         int start;
         if (paragraph == 0) {
            start = 0;
         } else {
            start = ((Number)ends.get(paragraph - 1)).intValue();
         }

         int end = ((Number)ends.get(paragraph)).intValue();
         int length = end - start;
         char[] buffer = (char[])this.extra;
         // extra is a scratch buffer, reused when long enough and otherwise replaced by a new
         // array of exactly the paragraph length.
         char[] chars = buffer == null || buffer.length < length ? new char[length] : buffer;
         TextUtils.getChars(layout.getText(), start, end, chars, 0);
         Bidi bidi;
         if (Bidi.requiresBidi(chars, 0, length)) {
            // Maps the layout's -1 to java.text.Bidi's right-to-left flag 1 and any other
            // direction to 0, left-to-right.
            int direction = layout.getParagraphDirection(layout.getLineForOffset(this.getLineStartOffset(paragraph))) == -1 ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, length, direction);
            if (bidi.getRunCount() == 1) {
               bidi = null;
            }
         } else {
            bidi = null;
         }

         bidis.set(paragraph, bidi);
         computed[paragraph] = true;
         // With a Bidi kept, extra becomes null if chars was the buffer itself, or keeps the old
         // buffer otherwise. Without one, the chars just used become the buffer.
         if (bidi != null) {
            char[] current = (char[])this.extra;
            if (chars == current) {
               chars = null;
            } else {
               chars = current;
            }
         }

         this.extra = chars;
         return bidi;
      }
   }

   /**
    * Returns a copy, leaving the stored point unchanged. The MAX_VALUE marker is replaced by
    * clampToBounds for the point and host size, the value setTouchPoint compares against.
    */
   public TouchPoint copyRect() {
      TouchPoint point = (TouchPoint)this.flags;
      if (point == null) {
         return null;
      }

      TouchPoint copy = new TouchPoint(point);
      if (copy.radius == Float.MAX_VALUE) {
         float x = copy.x;
         float y = copy.y;
         ViewGroup host = (ViewGroup)this.offsets;
         copy.radius = EnumEntriesKt.clampToBounds(x, y, host.getWidth(), host.getHeight());
      }

      return copy;
   }

   /**
    * Does nothing when the reporter registry holds this instance, and reports any failure instead
    * of throwing. Builds one ViewClickTracker per live activity from its root view, sharing the
    * handler and current set.
    */
   public void collectActivities() {
      if (!AnalyticsReporter.registry.contains(this)) {
         try {
            for (Activity activity : (Set<Activity>)this.offsets) {
               if (activity != null) {
                  View rootView = FocusStateChecks.getRootView2(activity);
                  String activityName = activity.getClass().getSimpleName();
                  ViewClickTracker tracker = new ViewClickTracker(rootView, (Handler)this.source, (HashSet)this.flags, activityName);
                  ((LinkedHashSet)this.cache).add(tracker);
               }
            }
         } catch (Throwable error) {
            AnalyticsReporter.reportError(this, error);
         }
      }

   }

   /**
    * Must run on the main thread; off it, the exception is caught and reported and nothing is
    * added. The current set is cleared, then replaced by the set removeActivity saved under this
    * activity's hash code, if any.
    */
   public void addActivity(Activity activity) {
      if (!AnalyticsReporter.registry.contains(this)) {
         try {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
               throw new ErrorReportingException("Can't add activity to CodelessMatcher on non-UI thread");
            }

            ((Set)this.offsets).add(activity);
            ((HashSet)this.flags).clear();
            HashSet saved = (HashSet)((HashMap)this.extra).get(activity.hashCode());
            if (saved != null) {
               this.flags = saved;
            }

            if (!AnalyticsReporter.registry.contains(this)) {
               try {
                  if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                     this.collectActivities();
                  } else {
                     ((Handler)this.source).post(new Runnable() {
                        @Override
                        public void run() {
                           SharedState.this.collectActivities();
                        }
                     });
                  }
               } catch (Throwable error) {
                  AnalyticsReporter.reportError(this, error);
               }
            }
         } catch (Throwable error) {
            AnalyticsReporter.reportError(this, error);
         }
      }

   }

   /**
    * Sends an explicit intent to the expiration receiver through the sender, carrying both the old
    * and new tokens.
    */
   public void broadcastTokenChange(AccessToken oldToken, AccessToken newToken) {
      Intent intent = new Intent(SdkHelper.getApplicationContext(), CurrentAccessTokenExpirationBroadcastReceiver.class);
      intent.setAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
      intent.putExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN", oldToken);
      intent.putExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN", newToken);
      BroadcastSender sender = (BroadcastSender)this.source;
      sender.send(intent);
   }

   /**
    * Draws the host contents and, if the paint's alpha is not 0, a fill over the whole host. It
    * then centres the overlay drawable on the touch point, translating back so later drawing is
    * not shifted.
    */
   public void drawOverlay(Canvas canvas) {
      Paint paint = (Paint)this.cache;
      ViewGroup host = (ViewGroup)this.offsets;
      TouchPoint point = (TouchPoint)this.flags;
      boolean fullyRevealed = !(point != null && point.radius != Float.MAX_VALUE);
      ViewHost viewHost = (ViewHost)this.source;
      if (!fullyRevealed) {
         viewHost.drawContents(canvas);
         if (Color.alpha(paint.getColor()) != 0) {
            canvas.drawRect(0.0F, 0.0F, (float)host.getWidth(), (float)host.getHeight(), paint);
         }
      } else {
         viewHost.drawContents(canvas);
         if (Color.alpha(paint.getColor()) != 0) {
            canvas.drawRect(0.0F, 0.0F, (float)host.getWidth(), (float)host.getHeight(), paint);
         }
      }

      Drawable overlay = (Drawable)this.extra;
      if (overlay != null && (TouchPoint)this.flags != null) {
         Rect bounds = overlay.getBounds();
         float dx = ((TouchPoint)this.flags).x - (float)bounds.width() / 2.0F;
         float dy = ((TouchPoint)this.flags).y - (float)bounds.height() / 2.0F;
         canvas.translate(dx, dy);
         ((Drawable)this.extra).draw(canvas);
         canvas.translate(-dx, -dy);
      }
   }

   /**
    * Each setter invalidates the host so the change is redrawn.
    */
   public void setDrawable(Drawable drawable) {
      this.extra = drawable;
      ((ViewGroup)this.offsets).invalidate();
   }

   public void setColor2(int color) {
      ((Paint)this.cache).setColor(color);
      ((ViewGroup)this.offsets).invalidate();
   }

   /**
    * Copies the incoming values, reusing the stored point when there is one, so later edits to the
    * caller's object do not affect this state. A null point clears the reveal.
    */
   public void setTouchPoint(TouchPoint point) {
      ViewGroup host = (ViewGroup)this.offsets;
      if (point == null) {
         this.flags = null;
      } else {
         TouchPoint current = (TouchPoint)this.flags;
         if (current == null) {
            this.flags = new TouchPoint(point);
         } else {
            float x = point.x;
            float y = point.y;
            float radius = point.radius;
            current.x = x;
            current.y = y;
            current.radius = radius;
         }

         // A radius that covers the whole view counts as fully revealed.
         if (point.radius + 0.0001F >= EnumEntriesKt.clampToBounds(point.x, point.y, host.getWidth(), host.getHeight())) {
            ((TouchPoint)this.flags).radius = Float.MAX_VALUE;
         }
      }

      host.invalidate();
   }

   /**
    * Stores the token, resets the refresh guard and last-refresh time, and optionally writes its
    * JSON to preferences or removes the entry. On any change it broadcasts the old and new tokens
    * and may schedule an alarm at the current token's expiry.
    */
   public void setAccessToken(AccessToken token, boolean saveToCache) {
      AccessToken previous = (AccessToken)this.cache;
      Date noExpiry = null;
      String previousId;
      if (previous != null) {
         previousId = previous.v;
      } else {
         previousId = null;
      }

      String newId = token != null ? token.v : null;
      // A changed id in field v queues ResetTask(1). Going from a token to null counts as a
      // change, but going from null to a token does not.
      if (previousId != null && !previousId.equals(newId)) {
         SdkHelper.getExecutor().execute(new ResetTask(1));
      }

      this.cache = token;
      ((AtomicBoolean)this.flags).set(false);
      this.extra = new Date(0L);
      if (saveToCache) {
         SharedPreferences preferences = ((PreferencesProvider)this.offsets).preferences;
         if (token != null) {
            try {
               JSONObject json = token.a();
               // If the token cannot be turned into JSON, the cached preference is left as it was.
               preferences.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", json.toString()).apply();
            } catch (JSONException ignored) {
            }
         } else {
            preferences.edit().remove("com.facebook.AccessTokenManager.CachedAccessToken").apply();
            Coroutines.clearCache(SdkHelper.getApplicationContext());
         }
      }

      // Counts as changed when exactly one token is null or equals reports a difference.
      if (previous == null ? token != null : !previous.equals(token)) {
         this.broadcastTokenChange(previous, token);
         Context context = SdkHelper.getApplicationContext();
         Date defaultExpiry = AccessToken.y;
         AccessToken current = ByteBoolean.getCurrent();
         AlarmManager alarmManager = (AlarmManager)context.getSystemService("alarm");
         // noExpiry is null, so a missing current token fails this check. The alarm also needs
         // ByteBoolean.isActive, an expiry in field a, and the alarm service.
         if (ByteBoolean.isActive() && (current != null ? current.a : noExpiry) != null && alarmManager != null) {
            Intent intent = new Intent(context, CurrentAccessTokenExpirationBroadcastReceiver.class);
            intent.setAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 67108864);
            try {
               // Scheduling failures are ignored.
               alarmManager.set(1, current.a.getTime(), broadcast);
            } catch (Exception ignored) {
            }
         }
      }
   }

   /**
    * Does nothing without a token or while the compareAndSet guard is held; setAccessToken sets it
    * back to false. It builds a me/permissions request and a token refresh request, whose path and
    * grant type come from the strategy, and routes both results to TokenExtendCallback.
    */
   public void fetchPermissions() {
      AccessToken token = (AccessToken)this.cache;
      if (token != null) {
         String graphDomain = token.x;
         if (((AtomicBoolean)this.flags).compareAndSet(false, true)) {
            this.extra = new Date();
            HashSet grantedPermissions = new HashSet();
            HashSet declinedPermissions = new HashSet();
            HashSet expiredPermissions = new HashSet();
            AtomicBoolean permissionsReceived = new AtomicBoolean(false);
            ResultHolder result = new ResultHolder();
            PermissionsCallback permissionsCallback = new PermissionsCallback(permissionsReceived, grantedPermissions, declinedPermissions, expiredPermissions, 0);
            ResponseCallback refreshCallback = new ResponseCallback(result, 0);
            TokenExtendCallback extendCallback = new TokenExtendCallback(result, token, permissionsReceived, grantedPermissions, declinedPermissions, expiredPermissions, this);
            Bundle permissionParams = new Bundle();
            permissionParams.putString("fields", "permission,status");
            String tag = GraphRequest2.TAG;
            GraphRequest2 permissionsRequest = ExceptionMapper.newGraphRequest(token, "me/permissions", permissionsCallback);
            permissionsRequest.parameters = permissionParams;
            HttpMethod method = HttpMethod.GET;
            permissionsRequest.setHttpMethod(method);
            TokenStrategy strategy;
            // A null graph domain counts as facebook. Instagram tokens use InstagramStrategy and
            // all others use TypedHelper.
            if ((graphDomain == null ? "facebook" : graphDomain).equals("instagram")) {
               strategy = new InstagramStrategy(7);
            } else {
               strategy = new TypedHelper(7);
            }

            Bundle refreshParams = new Bundle();
            refreshParams.putString("grant_type", strategy.getGrantType());
            refreshParams.putString("client_id", token.u);
            refreshParams.putString("fields", "access_token,expires_at,expires_in,data_access_expiration_time,graph_domain");
            GraphRequest2 refreshRequest = ExceptionMapper.newGraphRequest(token, strategy.getGraphPath(), refreshCallback);
            refreshRequest.parameters = refreshParams;
            refreshRequest.setHttpMethod(method);
            // For the gaming domain, the two requests run separately through GamingCallback
            // wrappers sharing one counter. Otherwise they run as one batch, with the completion
            // callback added at most once.
            if (EqualityUtil.areEqual(graphDomain, "gaming")) {
               AtomicInteger pending = new AtomicInteger(0);
               GamingCallback permissionsDone = new GamingCallback(permissionsCallback, pending, extendCallback, 0);
               GamingCallback refreshDone = new GamingCallback(refreshCallback, pending, extendCallback, 1);
               permissionsRequest.setCallback(permissionsDone);
               refreshRequest.setCallback(refreshDone);
               permissionsRequest.executeAsync();
               refreshRequest.executeAsync();
            } else {
               RequestBatch batch = new RequestBatch(permissionsRequest, refreshRequest);
               BatchCompleteCallback completeCallback = new BatchCompleteCallback(extendCallback);
               ArrayList callbacks = batch.callbacks;
               if (!callbacks.contains(completeCallback)) {
                  callbacks.add(completeCallback);
               }

               WorkResults.checkBatch(batch);
               (new BatchExecutor(batch)).executeOnExecutor(SdkHelper.getExecutor(), new Void[0]);
            }
         }
      }
   }

   /**
    * Main thread only, like addActivity. It drops all trackers, saves a clone of the current set
    * under the activity's hash code for addActivity to restore, then clears the live set.
    */
   public void removeActivity(Activity activity) {
      if (!AnalyticsReporter.registry.contains(this)) {
         try {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
               throw new ErrorReportingException("Can't remove activity from CodelessMatcher on non-UI thread");
            }

            ((Set)this.offsets).remove(activity);
            ((LinkedHashSet)this.cache).clear();
            HashMap savedByActivity = (HashMap)this.extra;
            Integer key = activity.hashCode();
            Object copy = ((HashSet)this.flags).clone();
            savedByActivity.put(key, (HashSet)copy);
            ((HashSet)this.flags).clear();
         } catch (Throwable error) {
            AnalyticsReporter.reportError(this, error);
         }
      }

   }

   /**
    * Handles one listing page. On success it appends prefixes and items, then either lists the
    * next page with the page token, chaining this same object on the stored executor, or completes
    * with the gathered lists. A failed page completes with its exception, and the returned task
    * only carries null.
    */
   @Override
   public Object then(Task task) {
      TaskCompletionSource completion = (TaskCompletionSource)this.flags;
      ArrayList items = (ArrayList)this.offsets;
      ArrayList prefixes = (ArrayList)this.source;
      if (task.isSuccessful()) {
         ListResult result = (ListResult)task.getResult();
         prefixes.addAll(result.getPrefixes());
         items.addAll(result.getItems());
         if (result.getPageToken() != null) {
            ((StorageReference)this.extra).listHelper(null, result.getPageToken()).continueWithTask((Executor)this.cache, this);
         } else {
            completion.setResult(new ListResult(prefixes, items, null));
         }
      } else {
         completion.setException(task.getException());
      }

      return Tasks.forResult(null);
   }

   /**
    * The unchecked cast to T lets any Throwable be thrown from a method that declares no checked
    * exception.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
