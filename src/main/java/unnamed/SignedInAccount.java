/*
 * Value type that pairs an optional user id with a required DatabaseType backend. Equality, hash
 * and text form all use both fields.
 */
package unnamed;

public final class SignedInAccount {

   public final String uid;
   public final DatabaseType backend;

   public SignedInAccount(String uid, DatabaseType backend) {
      super();
      // A null backend throws NullPointerException here. uid may be null.
      backend.getClass();
      this.uid = uid;
      this.backend = backend;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SignedInAccount account)) {
         return false;
      } else {
         return kotlin.jvm.internal.Intrinsics.areEqual(this.uid, account.uid) && this.backend == account.backend;
      }
   }

   @Override
   public int hashCode() {
      String uid = this.uid;
      int uidHash;
      // A null uid hashes as 0, so the result is then just the backend's hash.
      if (uid == null) {
         uidHash = 0;
      } else {
         uidHash = uid.hashCode();
      }

      return uidHash * 31 + this.backend.hashCode();
   }

   @Override
   public String toString() {
      String uid = this.uid;
      DatabaseType backend = this.backend;
      StringBuilder builder = new StringBuilder();
      builder.append("SignedInAccount(uid=");
      builder.append(uid);
      builder.append(", backend=");
      builder.append(backend);
      builder.append(")");
      return builder.toString();
   }
}
