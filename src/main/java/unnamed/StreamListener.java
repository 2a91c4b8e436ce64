/*
 * A listener contract that reports whether it is enabled, takes a tag, and registers listener
 * specs.
 */
package unnamed;

public interface StreamListener {
   boolean isEnabled();

   void setTag(String tag);

   void addListeners(ListenerSpec... listeners);
}
