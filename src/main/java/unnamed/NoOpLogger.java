/*
 * A logger whose private helpers all have empty bodies, and whose onError, onDone, onCount and
 * onValue overrides switch on level with no cases, so those calls do nothing. Only onEvent can
 * have an effect: for level 0 or 1 it returns at once, and for any other level it posts a fresh
 * EventData under EventKeys.DEFAULT to the given target.
 */
package unnamed;

public final class NoOpLogger extends BaseLogger {
  /**
   * Set once in the constructor; onEvent is the only method whose behavior depends on it.
   */
  public final int level;

  public NoOpLogger(int level) {
    this.level = level;
  }

  private final void logError(String message, Throwable throwable) {
}

  private final void logWarning(String message, Throwable throwable) {
}

  private final void logInfo(String message, Throwable throwable) {
}

  private final void logTrace() {
}

  private final void logDebug() {
}

  private final void logFatal() {
}

  private final void logAtLevel(int level) {
}

  private final void logCount(int value) {
}

  private final void logIndex(int value) {
}

  private final void logValue(Object value) {
}

  private final void logObject(Object value) {
}

  private final void logResult(Object value) {
}

  private final void logSend(EventTarget userPref, EventData connectionEstablishment) {
}

  private final void logReceive(EventTarget userPref, EventData connectionEstablishment) {
}

  @Override
  public final void onError(String message, Throwable throwable) {
    switch (this.level) {
}

  }

  @Override
  public final void onDone() {
    switch (this.level) {
}

  }

  @Override
  public final void onCount(int log) {
    switch (this.level) {
}

  }

  @Override
  public final void onValue(Object setOpacity) {
    switch (this.level) {
}

  }

  @Override
  public final void onEvent(EventTarget userPref, EventData connectionEstablishment) {
    switch (this.level) {
case 0:
        return;
case 1:
        return;
}

    // Reached for every level except 0 and 1. A new EventData is posted, not the
    // connectionEstablishment argument.
    userPref.post(EventKeys.DEFAULT, new EventData());
  }

}
