package unnamed;

/**
 * A listener for {@link Event}s.
 */
public interface EventConsumer {
  /**
   * Called with an event.
   *
   * @param event The event.
   */
  void onEvent(Event event);
}
