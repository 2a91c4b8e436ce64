/*
 * Turns a message into a displayable string. The message is either literal text (ErrorText) or a
 * string resource with format arguments (IntResource). Resolution runs inside Compose through a
 * Composer, or outside it through a Context. When any argument is itself an IntResource, every
 * message argument is resolved recursively first and passed on as a plain string. The Compose
 * version wraps each branch in replace groups with fixed keys, so the composer can match the group
 * structure between recompositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ErrorMessage {

    /**
     * Shared ErrorText instance whose text is returned as is by either resolve.
     */
    public static final ErrorText EMPTY = new ErrorText("");

    public final String resolve(Composer composer) {
        if (this instanceof ErrorText) {
            composer.startReplaceGroup(-1302970710);
            composer.endReplaceGroup();
            return ((ErrorText) this).text;
        }

        // Any subclass other than the two handled ends, after an empty group, in
        // NoWhenBranchMatchedException.
        if (!(this instanceof IntResource)) {
            composer.startReplaceGroup(-1302971714);
            composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        }

        composer.startReplaceGroup(-1737336093);
        IntResource resource = (IntResource) this;
        Object[] args = resource.formatArgs;
        boolean containsMessage = false;
        // Only an IntResource argument switches to the nested path; when none is present, all
        // arguments go to stringResource unchanged.
        for (Object element : args) {
            if (element instanceof IntResource) {
                containsMessage = true;
                break;
            }
        }

        String text;
        if (!containsMessage) {
            composer.startReplaceGroup(-1737056876);
            // Arrays.copyOf hands stringResource a fresh copy of the arguments as its varargs.
            text = StringResources_androidKt.stringResource(resource.resId, Arrays.copyOf(args, args.length), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1737290926);
            composer.startReplaceGroup(-1302966301);
            // Once on this path, every ErrorMessage argument is replaced by its resolved string,
            // ErrorText included, and other arguments are kept. For example, args
            // [IntResource(r2), 5] become [text of r2, 5].
            ArrayList<Object> destination = new ArrayList<>(args.length);
            for (Object item : args) {
                ErrorMessage message = item instanceof ErrorMessage ? (ErrorMessage) item : null;
                String resolved = null;
                // Each argument gets its own group, with one key for plain values and another for
                // messages.
                if (message == null) {
                    composer.startReplaceGroup(2022536497);
                } else {
                    composer.startReplaceGroup(-766040880);
                    resolved = message.resolve(composer);
                }
                composer.endReplaceGroup();
                // A null resolution falls back to the original item.
                destination.add(resolved != null ? resolved : item);
            }
            composer.endReplaceGroup();

            // nested messages are resolved first and passed as plain strings
            Object[] restArray = destination.toArray(new Object[0]);
            text = StringResources_androidKt.stringResource(resource.resId, Arrays.copyOf(restArray, restArray.length), composer, 0);
            composer.endReplaceGroup();
        }

        // Closes the group opened before the argument scan.
        composer.endReplaceGroup();
        return text;
    }

    /**
     * Same resolution as resolve(Composer), but done through Context.getString without a
     * composer.
     */
    public final String resolve(Context context) {
        if (this instanceof ErrorText) {
            return ((ErrorText) this).text;
        } else if (this instanceof IntResource) {
            IntResource resource = (IntResource) this;
            Object[] args = resource.formatArgs;
            // Same check as the composer version: only an IntResource argument triggers nested
            // resolution.
            boolean containsMessage = false;
            for (Object element : args) {
                if (element instanceof IntResource) {
                    containsMessage = true;
                    break;
                }
            }

            String string;
            if (!containsMessage) {
                // Context.getString formats the resource with the copied arguments.
                string = context.getString(resource.resId, Arrays.copyOf(args, args.length));
            } else {
                ArrayList<Object> destination = new ArrayList<>(args.length);
                for (Object item : args) {
                    ErrorMessage errorMessage = item instanceof ErrorMessage ? (ErrorMessage) item : null;
                    // Non-message arguments, and messages that resolve to null, are passed through
                    // unchanged.
                    Object element = item;
                    if (errorMessage != null) {
                        String resolved = errorMessage.resolve(context);
                        if (resolved != null) {
                            element = resolved;
                        }
                    }
                    destination.add(element);
                }

                Object[] restArray = destination.toArray(new Object[0]);
                string = context.getString(resource.resId, Arrays.copyOf(restArray, restArray.length));
            }

            return string;
        } else {
            // Unknown subclasses throw, as in the composer version.
            throw new NoWhenBranchMatchedException();
        }
    }
}
