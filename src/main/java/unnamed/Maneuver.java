/*
 * A Wire protocol buffer message for one route maneuver. It holds at most one of fourteen
 * alternative maneuver kinds, plus any unknown fields kept from decoding. The static ADAPTER,
 * passed to the Message superclass, encodes and decodes it in length-delimited proto3 form. The
 * mask constructor builds a value with chosen fields left out, and the main constructor enforces
 * the one-of rule. equals, hashCode and toString walk the same fields in the same order, and
 * hashCode caches its result in the inherited hashCode field.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;
import kotlin.collections.CollectionsKt;

public final class Maneuver extends Message {
   /**
    * Created once at class load and handed to every instance through super, so all maneuvers share
    * one adapter.
    */
   public static final ManeuverAdapter ADAPTER = new ManeuverAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Maneuver.class), "type.googleapis.com/beeline.route.v1.Maneuver", Syntax.PROTO_3, null, "beeline/route/v1/maneuver.proto");
   public final ContinueManeuver continueDirection;
   public final ArriveManeuver arrive;
   public final ExitManeuver exit;
   public final ExitRoundabout exitRoundabout;
   public final Enter enter;
   public final EndOfRoad endOfRoad;
   public final Depart depart;
   public final Roundabout roundabout;
   public final NewName newName;
   public final UTurn2 uTurn;
   public final RouteFork fork;
   public final RouteTurn turn;
   public final RouteKeep keep;
   public final RouteMerge2 merge;

   // Each set bit of mask replaces the matching argument with null
   public Maneuver(RouteTurn turn, UTurn2 uTurn, Depart depart, ArriveManeuver arrive, EndOfRoad endOfRoad, NewName newName, Roundabout roundabout, ExitRoundabout exitRoundabout, Enter enter, ExitManeuver exit, RouteFork fork, RouteKeep keep, ContinueManeuver continueDirection, RouteMerge2 merge, int mask) {
      // Bits map to parameters in order, from bit 0x1 for turn up to 0x2000 for merge. For
      // example, mask 0x3FFE keeps only turn and nulls the other thirteen. Unknown fields start
      // empty, and the main constructor still rejects more than one surviving non-null field.
      this((mask & 1) != 0 ? null : turn, (mask & 2) != 0 ? null : uTurn, (mask & 4) != 0 ? null : depart,
            (mask & 8) != 0 ? null : arrive, (mask & 0x10) != 0 ? null : endOfRoad, (mask & 0x20) != 0 ? null : newName,
            (mask & 0x40) != 0 ? null : roundabout, (mask & 0x80) != 0 ? null : exitRoundabout, (mask & 0x100) != 0 ? null : enter,
            (mask & 0x200) != 0 ? null : exit, (mask & 0x400) != 0 ? null : fork, (mask & 0x800) != 0 ? null : keep,
            (mask & 0x1000) != 0 ? null : continueDirection, (mask & 0x2000) != 0 ? null : merge, okio.ByteString.EMPTY);
   }

   public Maneuver(RouteTurn turn, UTurn2 uTurn, Depart depart, ArriveManeuver arrive, EndOfRoad endOfRoad, NewName newName, Roundabout roundabout, ExitRoundabout exitRoundabout, Enter enter, ExitManeuver exit, RouteFork fork, RouteKeep keep, ContinueManeuver continueDirection, RouteMerge2 merge, okio.ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.turn = turn;
      this.uTurn = uTurn;
      this.depart = depart;
      this.arrive = arrive;
      this.endOfRoad = endOfRoad;
      this.newName = newName;
      this.roundabout = roundabout;
      this.exitRoundabout = exitRoundabout;
      this.enter = enter;
      this.exit = exit;
      this.fork = fork;
      this.keep = keep;
      this.continueDirection = continueDirection;
      this.merge = merge;
      // countNonNull counts all fourteen alternatives. Zero is allowed, meaning no maneuver is
      // set, but two or more throw IllegalArgumentException.
      if (com.squareup.wire.internal.Internal.countNonNull(turn, uTurn, depart, arrive, endOfRoad, newName, roundabout, exitRoundabout, enter, exit, fork, keep, continueDirection, merge) > 1) {
         throw new IllegalArgumentException("At most one of turn, u_turn, depart, arrive, end_of_road, new_name, roundabout, exit_roundabout, enter, exit, fork, keep, continue_, merge may be non-null");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof Maneuver)) {
         return false;
      }
      Maneuver that = (Maneuver) other;
      // Unknown fields are compared first, so two maneuvers with the same known field but
      // different preserved unknown bytes are not equal.
      if (!java.util.Objects.equals(unknownFields(), that.unknownFields())) {
         return false;
      }
      if (!java.util.Objects.equals(turn, that.turn)) {
         return false;
      }
      if (!java.util.Objects.equals(uTurn, that.uTurn)) {
         return false;
      }
      if (!java.util.Objects.equals(depart, that.depart)) {
         return false;
      }
      if (!java.util.Objects.equals(arrive, that.arrive)) {
         return false;
      }
      if (!java.util.Objects.equals(endOfRoad, that.endOfRoad)) {
         return false;
      }
      if (!java.util.Objects.equals(newName, that.newName)) {
         return false;
      }
      if (!java.util.Objects.equals(roundabout, that.roundabout)) {
         return false;
      }
      if (!java.util.Objects.equals(exitRoundabout, that.exitRoundabout)) {
         return false;
      }
      if (!java.util.Objects.equals(enter, that.enter)) {
         return false;
      }
      if (!java.util.Objects.equals(exit, that.exit)) {
         return false;
      }
      if (!java.util.Objects.equals(fork, that.fork)) {
         return false;
      }
      if (!java.util.Objects.equals(keep, that.keep)) {
         return false;
      }
      if (!java.util.Objects.equals(continueDirection, that.continueDirection)) {
         return false;
      }
      if (!java.util.Objects.equals(merge, that.merge)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Zero in the inherited field means the hash has not been computed yet; after the first
      // computation the result is stored there. A message whose hash really is 0 is recomputed on
      // every call.
      int hashCode = this.hashCode;
      if (hashCode == 0) {
         // Starting from the unknown fields, each step adds one field's hash (0 for null) and
         // multiplies by 37, wrapping on int overflow. For example, with only turn set, unknown
         // hash u and turn hash t, the result is (37u + t) times 37 to the 13th power.
         int result = unknownFields().hashCode() * 37;
         RouteTurn turn = this.turn;
         result = (result + (turn != null ? turn.hashCode() : 0)) * 37;
         UTurn2 uTurn = this.uTurn;
         result = (result + (uTurn != null ? uTurn.hashCode() : 0)) * 37;
         Depart depart = this.depart;
         result = (result + (depart != null ? depart.hashCode() : 0)) * 37;
         ArriveManeuver arrive = this.arrive;
         result = (result + (arrive != null ? arrive.hashCode() : 0)) * 37;
         EndOfRoad endOfRoad = this.endOfRoad;
         result = (result + (endOfRoad != null ? endOfRoad.hashCode() : 0)) * 37;
         NewName newName = this.newName;
         result = (result + (newName != null ? newName.hashCode() : 0)) * 37;
         Roundabout roundabout = this.roundabout;
         result = (result + (roundabout != null ? roundabout.hashCode() : 0)) * 37;
         ExitRoundabout exitRoundabout = this.exitRoundabout;
         result = (result + (exitRoundabout != null ? exitRoundabout.hashCode() : 0)) * 37;
         Enter enter = this.enter;
         result = (result + (enter != null ? enter.hashCode() : 0)) * 37;
         ExitManeuver exit = this.exit;
         result = (result + (exit != null ? exit.hashCode() : 0)) * 37;
         RouteFork fork = this.fork;
         result = (result + (fork != null ? fork.hashCode() : 0)) * 37;
         RouteKeep keep = this.keep;
         result = (result + (keep != null ? keep.hashCode() : 0)) * 37;
         ContinueManeuver continueDirection = this.continueDirection;
         result = (result + (continueDirection != null ? continueDirection.hashCode() : 0)) * 37;
         RouteMerge2 merge = this.merge;
         // The last field is added without a trailing multiply.
         hashCode = result + (merge != null ? merge.hashCode() : 0);
         this.hashCode = hashCode;
      }
      return hashCode;
   }

   @Override
   public final com.squareup.wire.Message.Builder newBuilder() {
      // No builder exists for this message, so newBuilder always throws AssertionError and copies
      // must be made through the constructors.
      throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
   }

   @Override
   public final String toString() {
      // Only non-null fields are listed, each labelled with its proto field name, such as u_turn
      // or continue_.
      ArrayList<String> parts = new ArrayList<>();
      RouteTurn turn = this.turn;
      if (turn != null) {
         parts.add("turn=" + turn);
      }

      UTurn2 uTurn = this.uTurn;
      if (uTurn != null) {
         parts.add("u_turn=" + uTurn);
      }

      Depart depart = this.depart;
      if (depart != null) {
         parts.add("depart=" + depart);
      }

      ArriveManeuver arrive = this.arrive;
      if (arrive != null) {
         parts.add("arrive=" + arrive);
      }

      EndOfRoad endOfRoad = this.endOfRoad;
      if (endOfRoad != null) {
         parts.add("end_of_road=" + endOfRoad);
      }

      NewName newName = this.newName;
      if (newName != null) {
         parts.add("new_name=" + newName);
      }

      Roundabout roundabout = this.roundabout;
      if (roundabout != null) {
         parts.add("roundabout=" + roundabout);
      }

      ExitRoundabout exitRoundabout = this.exitRoundabout;
      if (exitRoundabout != null) {
         parts.add("exit_roundabout=" + exitRoundabout);
      }

      Enter enter = this.enter;
      if (enter != null) {
         parts.add("enter=" + enter);
      }

      ExitManeuver exit = this.exit;
      if (exit != null) {
         parts.add("exit=" + exit);
      }

      RouteFork fork = this.fork;
      if (fork != null) {
         parts.add("fork=" + fork);
      }

      RouteKeep keep = this.keep;
      if (keep != null) {
         parts.add("keep=" + keep);
      }

      ContinueManeuver continueDirection = this.continueDirection;
      if (continueDirection != null) {
         parts.add("continue_=" + continueDirection);
      }

      RouteMerge2 merge = this.merge;
      if (merge != null) {
         parts.add("merge=" + merge);
      }

      // Joins the parts with a comma and space inside Maneuver{ and }. A limit of -1 means no
      // truncation, so the ellipsis is never used. A message with no fields set prints Maneuver{}.
      return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "Maneuver{", "}", -1, "...", null);
   }
}
