/*
 * Identifies a unit of work by its spec id together with a generation number; two ids are equal
 * only when both the id text and the generation match.
 */
package unnamed;

public final class WorkGenerationalId {
   public final String workSpecId;
   public final int generation;

   public WorkGenerationalId(String workSpecId, int generation) {
      this.workSpecId = workSpecId;
      this.generation = generation;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkGenerationalId)) {
         return false;
      } else {
         WorkGenerationalId that = (WorkGenerationalId) other;
         if (!KotlinUtils.areEqual(this.workSpecId, that.workSpecId)) {
            return false;
         } else {
            return this.generation == that.generation;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is 31 times the id's hash plus the generation's hash; for example, an id hash of
      // 10 and generation 2 give 312.
      return Integer.hashCode(this.generation) + this.workSpecId.hashCode() * 31;
   }

   @Override
   public String toString() {
      return MiscUtils2.appendIntChar(new StringBuilder("WorkGenerationalId(workSpecId=").append(this.workSpecId).append(", generation="),
            this.generation,
            ')');
   }
}
