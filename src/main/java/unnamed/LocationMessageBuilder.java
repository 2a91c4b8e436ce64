/*
 * Builder whose setter calls copyOnWrite before applying the location point to the wrapped
 * LocationMessage instance.
 */
package unnamed;

public final class LocationMessageBuilder extends GeneratedMessageBuilder implements LocationMessageOrBuilder {

    public final void setLocation(LocationPoint location) {
        copyOnWrite();
        ((LocationMessage) instance).applyLocation(location);
    }

    public LocationMessageBuilder(MessagePrototype prototype) {
        super(prototype);
    }
}
