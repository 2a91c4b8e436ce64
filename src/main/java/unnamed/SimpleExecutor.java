/*
 * Executor whose type decides how a command runs: type 5 starts a new thread, type 6 posts to the
 * main looper, and every other value runs the command inline on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * {@link Executor} que executa a tarefa inline, numa nova thread (tipo 5)
 * ou através do handler devolvido por {@code ComposerUpdater.mainHandler()} (tipo 6).
 */
public final class SimpleExecutor implements Executor {
  /**
   * The six shared instances all use types that run inline; types 5 and 6 are only reachable
   * through the constructor.
   */
  public static final SimpleExecutor IMMEDIATE = new SimpleExecutor(0);
  public static final SimpleExecutor IMMEDIATE_1 = new SimpleExecutor(1);
  public static final SimpleExecutor IMMEDIATE_2 = new SimpleExecutor(2);
  public static final SimpleExecutor IMMEDIATE_3 = new SimpleExecutor(3);
  public static final SimpleExecutor IMMEDIATE_4 = new SimpleExecutor(4);
  public static final SimpleExecutor IMMEDIATE_8 = new SimpleExecutor(8);

  public final int type;

  public SimpleExecutor(int type) {
    this.type = type;
  }

  @Override
  public final void execute(Runnable command) {
    switch (type) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 7:
      default:
        command.run();
        break;
      case 5:
        // Each command gets its own newly started thread.
        new Thread(command).start();
        break;
      case 6:
        // A new main-looper Handler is created per call, and the command is queued to run on the
        // main thread.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(command);
        break;
    }
  }
}
