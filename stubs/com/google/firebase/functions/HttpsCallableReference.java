// Stand-in for Firebase Cloud Functions (not served): a call never reaches a function and fails.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) { this.name = name; }

    public Task<HttpsCallableResult> call() { return call(null); }

    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forException(new FirebaseFunctionsException(
                "Cloud function " + name + " is not available", FirebaseFunctionsException.Code.UNAVAILABLE, null));
    }
}
