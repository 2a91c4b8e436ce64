/*
 * Three no-argument callbacks marking a session's begin, end and reset.
 */
package unnamed;

public interface SessionCallbacks {
   void begin();

   void end();

   void reset();
}
