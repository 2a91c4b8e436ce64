package unnamed;

import java.util.concurrent.Executor;

/**
 * Pairs an executor with a lock object created fresh for each instance.
 */
public final class ExecutorConfig {
   public final dy lock = new dy(0);
   public final Executor executor;

   public ExecutorConfig(Executor module) {
      this.executor = module;
   }
}
