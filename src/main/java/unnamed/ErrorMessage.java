package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Message text that is either a literal ErrorText or a string resource with format arguments,
 * resolvable inside a composition or from a Context.
 */
public abstract class ErrorMessage {

    public static final ErrorText EMPTY = new ErrorText("");

    public final String resolveInComposition(j64 composer) {
        if (this instanceof ErrorText) {
            composer.e0(-1302970710);
            composer.s(false);
            return ((ErrorText) this).text;
        }

        if (!(this instanceof IntResource)) {
            throw HashCombiner.missingBranch(composer, -1302971714, false);
        }

        composer.e0(-1737336093);
        IntResource resource = (IntResource) this;
        Object[] args = resource.formatArgs;
        // Only an IntResource argument triggers the nested pass; if the arguments hold an
        // ErrorText but no IntResource, the ErrorText object itself goes to the formatter.
        boolean containsMessage = false;
        for (Object element : args) {
            if (element instanceof IntResource) {
                containsMessage = true;
                break;
            }
        }

        String text;
        if (!containsMessage) {
            composer.e0(-1737056876);
            // The formatter receives a copy of args, not the resource's own array.
            text = FocusStateChecks.getStringWithArgs(resource.resId, Arrays.copyOf(args, args.length), composer);
            composer.s(false);
        } else {
            composer.e0(-1737290926);
            composer.e0(-1302966301);
            ArrayList<Object> destination = new ArrayList<>(args.length);
            for (Object item : args) {
                // In the nested pass every ErrorMessage argument, ErrorText included, becomes its
                // resolved string; other arguments pass through unchanged.
                ErrorMessage message = item instanceof ErrorMessage ? (ErrorMessage) item : null;
                String resolved = null;
                if (message == null) {
                    composer.e0(2022536497);
                } else {
                    composer.e0(-766040880);
                    resolved = message.resolveInComposition(composer);
                }
                composer.s(false);
                destination.add(resolved != null ? resolved : item);
            }
            composer.s(false);

            // nested messages are resolved first and passed as plain strings
            Object[] restArray = destination.toArray(new Object[0]);
            text = FocusStateChecks.getStringWithArgs(resource.resId, Arrays.copyOf(restArray, restArray.length), composer);
            composer.s(false);
        }

        composer.s(false);
        return text;
    }

    /**
     * Same resolution as resolveInComposition, but done through Context.getString without a
     * composer.
     */
    public final String resolve(Context context) {
        if (this instanceof ErrorText) {
            return ((ErrorText) this).text;
        } else if (this instanceof IntResource) {
            IntResource resource = (IntResource) this;
            Object[] args = resource.formatArgs;
            boolean containsMessage = false;
            for (Object element : args) {
                if (element instanceof IntResource) {
                    containsMessage = true;
                    break;
                }
            }

            String string;
            if (!containsMessage) {
                string = context.getString(resource.resId, Arrays.copyOf(args, args.length));
            } else {
                ArrayList<Object> destination = new ArrayList<>(args.length);
                for (Object item : args) {
                    // A nested message that resolves to null leaves the original argument in its
                    // place.
                    ErrorMessage errorMessage = item instanceof ErrorMessage ? (ErrorMessage) item : null;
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
            WhenErrors.noBranchMatched();
            return null;
        }
    }
}
