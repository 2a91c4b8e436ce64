/*
 * Consumes one cursor row per call, and mode chooses what it does with the row. Mode 0 checks
 * whether each document row is pinned and removes unpinned ones from target_documents. Any other
 * mode reads a document blob and passes it to DocumentCache. The four Object fields are cast to
 * different types in each mode, so callers must pair each mode with matching arguments. Mode 0
 * reports back through caller-owned holders: a one-element count, a list of removed keys and a
 * one-element array holding the last path seen.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;
import com.google.firebase.firestore.util.Function;

import java.util.ArrayList;
import java.util.HashMap;

public final class CursorCallback implements Consumer {
   public final int mode;
   /**
    * The meaning of target, extra, collection and callback depends on mode; the casts in accept
    * define them.
    */
   public final Object target;
   public final Object extra;
   public final Object collection;
   public final Object callback;

   public CursorCallback(Object target, Object extra, Object collection, Object callback, int mode) {
      this.mode = mode;
      this.target = target;
      this.extra = extra;
      this.collection = collection;
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      int mode = this.mode;
      Object callback = this.callback;
      Object collection = this.collection;
      Object extra = this.extra;
      Object target = this.target;
      Cursor cursor;
      switch (mode) {
      // In mode 0, target is the local delegate, extra is a one-element counter, collection is the
      // removed-key list and callback is a one-element path holder.
      case 0:
         com.google.firebase.firestore.local.d delegate = (com.google.firebase.firestore.local.d) target;
         int[] removedCount = (int[]) extra;
         ArrayList removedKeys = (ArrayList) collection;
         ResourcePath[] lastPath = (ResourcePath[]) callback;
         cursor = (Cursor) value;
         SQLitePersistence persistence = delegate.a;
         ResourcePath path = SessionHelper.parsePath(cursor.getString(0));
         DocumentKey key = DocumentKey.fromPath(path);
         boolean pinned;
         // A key found in delegate.e counts as pinned without querying. Otherwise any matching row
         // in document_mutations pins the document.
         if (delegate.e.containsKey(key)) {
            pinned = true;
         } else {
            QueryStatement statement = persistence.query("SELECT 1 FROM document_mutations WHERE path = ?");
            statement.bind(SessionHelper.encodePath(key.getPath()));
            Cursor rows = statement.cursor();
            try {
               pinned = rows.moveToFirst();
            } catch (Throwable error) {
               if (rows != null) {
                  try {
                     rows.close();
                  } catch (Throwable closeError) {
                     error.addSuppressed(closeError);
                  }
               }
               throw error;
            }
            rows.close();
         }

         // An unpinned document is counted, added to the removed keys, and has its target_id 0 row
         // deleted.
         if (!pinned) {
            removedCount[0]++;
            removedKeys.add(key);
            persistence.execute("DELETE FROM target_documents WHERE path = ? AND target_id = 0", new Object[]{SessionHelper.encodePath(key.getPath())});
         }

         // The path is recorded whether or not the row was removed, so after the last row the
         // holder contains the last path processed.
         lastPath[0] = path;
         return;
      default:
         // In other modes, target is the cache, extra is a queue, collection is the result map and
         // callback is a filter.
         DocumentCache cache = (DocumentCache) target;
         BackgroundQueue queue = (BackgroundQueue) extra;
         HashMap results = (HashMap) collection;
         Function filter = (Function) callback;
         cursor = (Cursor) value;
         byte[] blob = cursor.getBlob(0);
         int blobLength = cursor.getInt(5);
         // When column 0 is null but column 5 gives a positive length, the blob is fetched with
         // readLargeBlob using the column 4 string and that length.
         if (blob == null && blobLength > 0) {
            String string = cursor.getString(4);
            blob = DocumentCache.readLargeBlob(cache.database, string, blobLength);
         }

         cache.processRow(queue, results, cursor, blob, filter);
         return;
      }
   }
}
