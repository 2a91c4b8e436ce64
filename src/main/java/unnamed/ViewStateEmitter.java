/*
 * A StringCallback with three static helpers, each sending the emitter one directive built on
 * SpacerSymbol.ZERO and wrapped in FormatStructureWrapper. Only setDelayedState also wraps the
 * result in DeferredStructure. Each helper casts the emitter to CallbackHandler, so an emitter
 * that is not one fails with ClassCastException.
 */
package unnamed;

public interface ViewStateEmitter extends StringCallback {

    static void setInitialState(ViewStateEmitter emitter) {
        SpacerSymbol spacerSymbol = SpacerSymbol.ZERO;
        CallbackHandler handler = (CallbackHandler) emitter;
        // getClass() only forces a NullPointerException if ZERO is null.
        spacerSymbol.getClass();
        handler.handle(new FormatStructureWrapper(new InitialStateDirective(spacerSymbol)));
    }

    static void setDelayedState(ViewStateEmitter emitter) {
        SpacerSymbol spacerSymbol = SpacerSymbol.ZERO;
        CallbackHandler handler = (CallbackHandler) emitter;
        spacerSymbol.getClass();
        handler.handle(new DeferredStructure(new FormatStructureWrapper(new DelayedStateDirective(spacerSymbol))));
    }

    static void setRetainedState(ViewStateEmitter emitter) {
        SpacerSymbol spacerSymbol = SpacerSymbol.ZERO;
        CallbackHandler handler = (CallbackHandler) emitter;
        spacerSymbol.getClass();
        handler.handle(new FormatStructureWrapper(new RetainedStateDirective(spacerSymbol)));
    }
}
