/*
 * Declares per-element encoding calls for a structure. Each takes a descriptor, an element index
 * and a typed value. The m, s, u and B calls take an ElementDescriptor where the others take a
 * SerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface xq1 {

  /**
   * Returns true for any descriptor unless an implementation overrides it.
   */
  default boolean D(SerialDescriptor descriptor) {
    return true;
  }


  void g(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);


  void r(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);


  void m(ElementDescriptor descriptor, int index, byte value);


  /**
   * Unlike the other calls, k takes the value first and the descriptor last.
   */
  void k(int value, int index, SerialDescriptor descriptor);


  void s(ElementDescriptor descriptor, int index, short value);


  void C(SerialDescriptor descriptor, int index, long value);


  void j(SerialDescriptor descriptor, int index, float value);


  void z(SerialDescriptor descriptor, int index, double value);


  void p(SerialDescriptor descriptor, int index, boolean value);


  void u(ElementDescriptor descriptor, int index, char value);


  void q(SerialDescriptor descriptor, int index, String value);


  /**
   * Returns an Encoder for the element at index instead of taking a value.
   */
  Encoder B(ElementDescriptor descriptor, int index);


  void a(SerialDescriptor descriptor);

}
