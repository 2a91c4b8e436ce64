/*
 * Builds two composable lambdas once, when the class is loaded, and hands out those same instances
 * through the two getters. Each lambda wraps its own dispatcher, made with index 11 or 12, and a
 * fixed integer key. The public static methods forward to private bodies. One body draws
 * CommentStep with a fixed sample comment and the other draws ScoreStep with a score of 8. Every
 * callback body passed to them does nothing but return the unit object.
 */
package co.brivarix.ui.nps;

import kotlin.jvm.functions.Function0;

import unnamed.Callback3;
import unnamed.ComposableSingletonDispatcher2;
import androidx.compose.runtime.Composer;
import unnamed.EmailState;
import unnamed.EmptyMarker2;
import unnamed.IndexedAction;
import unnamed.IndexedCallback;
import unnamed.SingletonComposableLambda;
import unnamed.TripleArgFunction;
import unnamed.UnitObject;

public final class ComposableSingletons$NpsSurveyOverlayKt {
    public static final ComposableSingletons$NpsSurveyOverlayKt INSTANCE = new ComposableSingletons$NpsSurveyOverlayKt();
    private static TripleArgFunction lambda__77420622;
    private static TripleArgFunction lambda_1464587557;

    static {
        // Each lambda gets its own dispatcher instance, so the two never share one.
        ComposableSingletonDispatcher2 dispatcherOf1 = new ComposableSingletonDispatcher2(11);
        lambda_1464587557 = new SingletonComposableLambda(dispatcherOf1, false, 1464587557);
        ComposableSingletonDispatcher2 dispatcherOf2 = new ComposableSingletonDispatcher2(12);
        lambda__77420622 = new SingletonComposableLambda(dispatcherOf2, false, -77420622);
    }

    // Entry points through which the dispatcher classes reach the private lambda bodies.
    public static UnitObject commentPreviewTextChanged(String text) {
        // The text is ignored and only the unit object comes back.
        return lambda__77420622$lambda$0$0$0(text);
    }

    public static UnitObject commentPreviewContent(EmailState emailState, Composer composer, int i) {
        return lambda__77420622$lambda$0(emailState, composer, i);
    }

    public static UnitObject scorePreviewContent(EmailState emailState, Composer composer, int i) {
        return lambda_1464587557$lambda$0(emailState, composer, i);
    }

    public static UnitObject commentPreviewFirstAction() {
        return lambda__77420622$lambda$0$1$0();
    }

    public static UnitObject scorePreviewAction() {
        return lambda_1464587557$lambda$0$1$0();
    }

    public static UnitObject scorePreviewScoreSelected(int score) {
        return lambda_1464587557$lambda$0$0$0(score);
    }

    public static UnitObject commentPreviewSecondAction() {
        return lambda__77420622$lambda$0$2$0();
    }

    private static final UnitObject lambda__77420622$lambda$0(EmailState emailState, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // The composer decides from the changed flags whether this body must run; for i = 16, i &
        // 17 is 16, so the first argument is false and i & 1 is 0, and the group can be skipped.
        if (!composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            // Skipping keeps what the previous run emitted, so CommentStep is not called again.
            composerImpl.skipToGroupEnd();
        } else {
            // Each rememberedValue call reads the next slot of this group, so the three reads must
            // keep this order on every run; a new object is stored only while the slot still holds
            // the empty marker.
            Object value = composerImpl.rememberedValue();
            EmptyMarker2 emptyMarker = Composer.Companion.getEmpty();
            if (value == emptyMarker) {
                value = new IndexedCallback(4);
                composerImpl.updateRememberedValue(value);
            }
            // The cast holds because this slot was filled by this body with an IndexedCallback.
            Callback3 callback = (Callback3) value;
            Object value2 = composerImpl.rememberedValue();
            if (value2 == emptyMarker) {
                value2 = new IndexedAction(4);
                composerImpl.updateRememberedValue(value2);
            }
            Function0 function0 = (Function0) value2;
            Object value3 = composerImpl.rememberedValue();
            if (value3 == emptyMarker) {
                value3 = new IndexedAction(5);
                composerImpl.updateRememberedValue(value3);
            }
            // The trailing null and the two integer arguments go to CommentStep exactly as written
            // here.
            NpsSurveyOverlayKt.CommentStep("Routing is great, the arrows could be a little bigger.", callback, function0, (Function0) value3, null, composerImpl, 3510, 16);
        }
        return UnitObject.INSTANCE;
    }

    /**
     * The private bodies reached by the entry points return the unit object and have no other
     * effect.
     */
    private static final UnitObject lambda__77420622$lambda$0$0$0(String text) {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject lambda__77420622$lambda$0$1$0() {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject lambda__77420622$lambda$0$2$0() {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject lambda_1464587557$lambda$0(EmailState emailState, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // This is the same skip check as in the comment body.
        if (!composerImpl.shouldExecute((i & 17) != 16, i & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // This body uses two slots, read in the same fixed order as the comment body's.
            Object value = composerImpl.rememberedValue();
            EmptyMarker2 emptyMarker = Composer.Companion.getEmpty();
            if (value == emptyMarker) {
                value = new IndexedCallback(3);
                composerImpl.updateRememberedValue(value);
            }
            Callback3 callback = (Callback3) value;
            Object value2 = composerImpl.rememberedValue();
            if (value2 == emptyMarker) {
                value2 = new IndexedAction(3);
                composerImpl.updateRememberedValue(value2);
            }
            // The score 8 is passed boxed as an Integer, followed by the remembered callback and
            // action.
            NpsSurveyOverlayKt.ScoreStep((Integer) 8, callback, (Function0) value2, null, composerImpl, 438, 8);
        }
        return UnitObject.INSTANCE;
    }

    /**
     * The chosen score is ignored.
     */
    private static final UnitObject lambda_1464587557$lambda$0$0$0(int score) {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject lambda_1464587557$lambda$0$1$0() {
        return UnitObject.INSTANCE;
    }

    /**
     * Returns the instance built in the static initializer; no new lambda is made per call.
     */
    public final TripleArgFunction getLambda$1464587557$app() {
        return lambda_1464587557;
    }

    public final TripleArgFunction getLambda$_77420622$app() {
        return lambda__77420622;
    }
}
