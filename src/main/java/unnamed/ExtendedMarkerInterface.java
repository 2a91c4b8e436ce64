package unnamed;

public interface ExtendedMarkerInterface extends SerializerFactory2 {
}
