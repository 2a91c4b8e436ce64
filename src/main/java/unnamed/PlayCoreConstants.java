/*
 * Creates the shared cache map, initially empty, when the class is first loaded.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreConstants {

   public static final HashMap cache;

   static {
      new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
      // Public and static, so every user of the class sees the same map, and HashMap itself does
      // no locking.
      cache = new HashMap<>();
      StringConcat.join(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ")
              .concat("PlayCoreVersion");
   }

}
