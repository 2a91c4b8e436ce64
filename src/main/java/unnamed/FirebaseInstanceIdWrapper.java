/*
 * Adapts a FirebaseInstanceId to the FirebaseInstanceIdInternal interface. Listener registration,
 * token deletion, id and token reads forward straight to the wrapped instance; only the token task
 * adds logic, answering at once when a token is already available.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.io.IOException;

public final class FirebaseInstanceIdWrapper implements FirebaseInstanceIdInternal {

   public final FirebaseInstanceId instanceId;

   public FirebaseInstanceIdWrapper(FirebaseInstanceId instanceId) {
      this.instanceId = instanceId;
   }

   @Override
   public final void addNewTokenListener(FirebaseInstanceIdInternal.NewTokenListener listener) {
      instanceId.addNewTokenListener(listener);
   }

   @Override
   public final void deleteToken(String authorizedEntity, String scope) throws IOException {
      instanceId.deleteToken(authorizedEntity, scope);
   }

   @Override
   public final String getId() {
      return instanceId.getId();
   }

   @Override
   public final String getToken() {
      return instanceId.getToken();
   }

   @Override
   public final Task getTokenTask() {
      // If getToken already yields a token, an already-completed task is returned with it; only
      // when it is null does the result wait on the instance id task, whose result RESULT_TO_TOKEN
      // maps to a token.
      FirebaseInstanceId instanceId = this.instanceId;
      String token = instanceId.getToken();
      if (token != null) {
         return Tasks.forResult(token);
      }
      return instanceId.getInstanceId().continueWith(SharedLambdas.RESULT_TO_TOKEN);
   }
}
