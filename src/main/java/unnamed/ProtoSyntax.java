/*
 * Lists the three syntax modes a protobuf definition can use.
 */
package unnamed;

public enum ProtoSyntax {
  PROTO2,
  PROTO3,
  EDITIONS
}
