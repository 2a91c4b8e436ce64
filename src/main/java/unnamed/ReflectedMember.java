/*
 * Abstract member that passes receiver, owner class, name, signature and flags unchanged to
 * MemberBase.
 */
package unnamed;

public abstract class ReflectedMember extends MemberBase {

   public ReflectedMember(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
