/*
 * Defines eighteen NamedPhase constants, grouped by field name into init, update, send and receive
 * phases, and a BaseEnum subtype whose instances pass a phase array to BaseEnum and keep a kind
 * number. Several constants share a name, for example stateInit, stateUpdate, stateSend and
 * stateReceive are all named "State", yet each is a separate object.
 */
package unnamed;

public final class StageKind extends BaseEnum {
   public static final NamedPhase beforeInit;
   public static final NamedPhase stateInit;
   public static final NamedPhase afterInit;
   public static final NamedPhase beforeUpdate;
   public static final NamedPhase stateUpdate;
   public static final NamedPhase transformUpdate;
   public static final NamedPhase renderUpdate;
   public static final NamedPhase sendUpdate;
   public static final NamedPhase receiveUpdate;
   public static final NamedPhase parseUpdate;
   public static final NamedPhase transformSend;
   public static final NamedPhase stateSend;
   public static final NamedPhase afterSend;
   public static final NamedPhase beforeReceive;
   public static final NamedPhase stateReceive;
   public static final NamedPhase monitoringReceive;
   public static final NamedPhase engineReceive;
   public static final NamedPhase receiveAck;
   /**
    * Set by the constructor; the switch in isEnabled is its only shown reader.
    */
   public final int kind;

   static {
      // Every phase gets the same second argument, 5, so only the name and the field holding it
      // tell phases apart.
      beforeInit = new NamedPhase("Before", 5);
      stateInit = new NamedPhase("State", 5);
      afterInit = new NamedPhase("After", 5);
      beforeUpdate = new NamedPhase("Before", 5);
      stateUpdate = new NamedPhase("State", 5);
      transformUpdate = new NamedPhase("Transform", 5);
      renderUpdate = new NamedPhase("Render", 5);
      sendUpdate = new NamedPhase("Send", 5);
      receiveUpdate = new NamedPhase("Receive", 5);
      parseUpdate = new NamedPhase("Parse", 5);
      transformSend = new NamedPhase("Transform", 5);
      stateSend = new NamedPhase("State", 5);
      afterSend = new NamedPhase("After", 5);
      beforeReceive = new NamedPhase("Before", 5);
      stateReceive = new NamedPhase("State", 5);
      monitoringReceive = new NamedPhase("Monitoring", 5);
      engineReceive = new NamedPhase("Engine", 5);
      receiveAck = new NamedPhase("Receive", 5);
   }

   public StageKind(NamedPhase[] phases, int kind) {
      this.kind = kind;
      super(phases);
   }

   @Override
   public final boolean isEnabled() {
      // Each branch returns true, so every StageKind reports enabled whatever its kind.
      switch (this.kind) {
         case 0:
            return true;
         case 1:
            return true;
         case 2:
            return true;
         default:
            return true;
      }
   }
}
