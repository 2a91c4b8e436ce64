/*
 * Three account kinds callers can tell apart: fresh, anonymous-link or existing.
 */
package unnamed;

public enum AccountKind {
  FreshAccount,
  AnonymousLink,
  ExistingAccount,
}
