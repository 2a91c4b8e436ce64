// Stand-in for Firebase Cloud Functions (not served): a call to a function LocalFunctions runs is run there, on
// a background thread; any other call never reaches a function and fails.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class HttpsCallableReference {
    private static final Executor BACKEND = Executors.newCachedThreadPool();
    private final String name;

    HttpsCallableReference(String name) { this.name = name; }

    public Task<HttpsCallableResult> call() { return call(null); }

    public Task<HttpsCallableResult> call(Object data) {
        // Data that is not a map fails the task here; real callables take any JSON-encodable
        // value.
        if (LocalFunctions.has(name)) return Tasks.call(BACKEND, () -> new HttpsCallableResult(LocalFunctions.call(name, (Map<?, ?>) data)));
        return Tasks.forException(new FirebaseFunctionsException(
                "Cloud function " + name + " is not available", FirebaseFunctionsException.Code.UNAVAILABLE, null));
    }
}
