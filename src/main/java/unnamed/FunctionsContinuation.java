/*
 * Continues a Task by passing it, together with a fixed FirebaseFunctions client and
 * HttpsCallOptions, to one of three static FirebaseFunctions helpers. The kind field chooses the
 * helper: 0 calls d, 1 calls a, and every other value calls c. The value the chosen helper returns
 * becomes the result of then.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallOptions;

public final class FunctionsContinuation implements Continuation {
  public final int kind;
  public final FirebaseFunctions functions;
  public final HttpsCallOptions options;

  public FunctionsContinuation(FirebaseFunctions f, HttpsCallOptions options, int kind) {
    this.kind = kind;
    this.functions = f;
    this.options = options;
  }

  @Override // com.google.android.gms.tasks.Continuation
  public final Object then(Task task) {
    int kind = this.kind;
    HttpsCallOptions httpsCallOptions = this.options;
    FirebaseFunctions firebaseFunctionsClient = this.functions;
    switch (kind) {
      case 0:
        return FirebaseFunctions.d(firebaseFunctionsClient, httpsCallOptions, task);
      case 1:
        return FirebaseFunctions.a(firebaseFunctionsClient, httpsCallOptions, task);
      default:
        return FirebaseFunctions.c(firebaseFunctionsClient, httpsCallOptions, task);
    }
  }
}
