/*
 * Launches an activity-result request through a ResultRegistry, using the request code registered
 * under this launcher's key. unregister releases that key. Both variant branches run identical
 * steps.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultLauncher extends LauncherBase {
   public final int variant;
   public final ResultRegistry registry;
   public final String key;
   public final ResultContract contract;

   public ResultLauncher(ResultRegistry registry, String key, ResultContract contract, int variant) {
      this.variant = variant;
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }

   @Override
   public final void launch(Object input) {
      int variant = this.variant;
      ResultContract contract = this.contract;
      String key = this.key;
      ResultRegistry registry = this.registry;
      switch (variant) {
      case 0: {
         ArrayList launchedKeys = registry.launchedKeys;
         // A key with no stored request code was never registered, so launch fails through
         // ErrorUtils.fail instead of launching.
         Object requestCode = registry.requestCodes.get(key);
         if (requestCode != null) {
            // Stored request codes are Numbers and are read as int.
            int code = ((Number) requestCode).intValue();
            // The key is added before onLaunch and removed again if onLaunch throws, so a failed
            // launch leaves launchedKeys as it was. The exception is rethrown unchanged.
            launchedKeys.add(key);
            try {
               registry.onLaunch(code, contract, input);
            } catch (Exception e) {
               launchedKeys.remove(key);
               throw e;
            }
         } else {
            ErrorUtils.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                  " and input ", input,
                  ". You must ensure the ActivityResultLauncher is registered before calling launch().");
         }
         return;
      }
      default: {
         ArrayList launchedKeys = registry.launchedKeys;
         Object requestCode = registry.requestCodes.get(key);
         if (requestCode != null) {
            int code = ((Number) requestCode).intValue();
            // Same bookkeeping as the first branch: the key is recorded before onLaunch and rolled
            // back on an exception before rethrowing.
            launchedKeys.add(key);
            try {
               registry.onLaunch(code, contract, input);
            } catch (Exception e) {
               launchedKeys.remove(key);
               throw e;
            }
         } else {
            ErrorUtils.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                  " and input ", input,
                  ". You must ensure the ActivityResultLauncher is registered before calling launch().");
         }
         return;
      }
      }
   }

   public void unregister() {
      this.registry.release(this.key);
   }
}
