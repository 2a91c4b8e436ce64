package unnamed;

/**
 * A unit of work that subclasses run; reset is an optional hook.
 */
public abstract class ResettableTask {
   /**
    * Perform the runnable Task
    */
   public abstract void run();

   /**
    * Does nothing by default, so subclasses override it only when they hold state to clear.
    */
   public void reset() {
   }
}
