package unnamed;
import kotlin.jvm.functions.Function2;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapView;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Each instance carries one behaviour picked by id; the unchecked casts of target and both
 * arguments only hold if the constructor paired the id with a matching target type.
 */
public final class LambdaDispatcher2 extends Lambda implements Function2 {
    public final int id;
    public final Object target;

    public LambdaDispatcher2(Object obj, int i) {
        super(2);
        this.id = i;
        this.target = obj;
    }

    /**
     * The first int is not stored; only z becomes the id.
     */
    public LambdaDispatcher2(Object obj, int i, int z) {
        super(2);
        this.id = z;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object obj = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                TransitionState transitionState = (TransitionState) p1;
                TransitionState nextState = (TransitionState) p2;
                // True only when both the current and next state are PostExit and the target's
                // settings are disabled; any other pair yields false.
                boolean exited = transitionState == TransitionState.PostExit && nextState == TransitionState.PostExit && !((ConfigHolder) this.target).settings.enabled;
                return Boolean.valueOf(exited);
            case 1:
                String key = (String) p1;
                Integer num = (Integer) p2;
                List list = (List) this.target;
                TaskDispatchRunnable task = new TaskDispatchRunnable(17, num, list);
                try {
                    // Scheduling errors are swallowed, so the caller still gets Unit even when the
                    // task never runs.
                    TaskExecutors.getExecutor().execute(task);
                } catch (Exception e) {
                    // failures to schedule the task are ignored
                }
                return obj;
            case 2:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ((ContentBlock) this.target).Content(composer, 1);
                return obj;
            case 3:
                ScreenHost screenHost = (ScreenHost) p1;
                ScreenRoute screenRoute = (ScreenRoute) p2;
                // These getClass calls only force a NullPointerException on a null argument before
                // any work is done.
                screenHost.getClass();
                screenRoute.getClass();
                screenHost.show((ScreenRoute) this.target);
                return obj;
            case 4:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                TaskAwaiter.bindToMap((MapView) this.target, composer2, 9);
                return obj;
            case 5:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                RetryUtils.retryWith((RetryTask) this.target, composer3, 1);
                return obj;
            case 6:
                Composer composer4 = (Composer) p1;
                ((Number) p2).intValue();
                ((OverlayBlock) this.target).Content(composer4, 1);
                return obj;
            case 7:
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                ((SnowState) this.target).Content(composer5, 1);
                return obj;
            case 8:
                StyleConfigNode styleConfigNode = (StyleConfigNode) p1;
                Value value = (Value) p2;
                styleConfigNode.getClass();
                value.getClass();
                Value input = (Value) this.target;
                input.getClass();
                DispatchLambda handler = new DispatchLambda(16, input, styleConfigNode);
                // The launched task receives the handler built above and runs in the node's own
                // scope, so it is tied to that scope's lifetime.
                Coroutines.launch(styleConfigNode.scope, null, null, new SuspendTask(4, null, styleConfigNode, handler), 3);
                return obj;
            case 9:
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                ((TerrainState) this.target).Content(composer6, 1);
                return obj;
            default:
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                ((VectorSource) this.target).content(composer7, 9);
                return obj;
        }
    }
}
