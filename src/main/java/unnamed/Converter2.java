/*
 * Declares one conversion from a Request2 to a Response2, extending Sink.
 */
package unnamed;

public interface Converter2 extends Sink {
    Response2 convert(Request2 request);
}
