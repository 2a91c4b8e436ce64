/*
 * Bike command that asks a device to show a navigation overlay screen. It encodes a fixed
 * three-byte frame and needs the default device state. Equality depends only on the screen, and
 * hashCode and toString fold in a fixed time of 3.
 */
package unnamed;

public final class ShowNavigationOverlayV3 implements BikeCommand {
   public final OverlayScreen screen;

   public ShowNavigationOverlayV3(OverlayScreen screen) {
      // A null screen raises NullPointerException here.
      screen.getClass();
      this.screen = screen;
   }

   @Override
   public byte[] encode(DeviceState state, BikeType context) {
      // The frame ignores state and context: the overlay command byte, the screen's byte, then the
      // fixed value 30.
      return new byte[]{DeviceCommand.SET_NAVIGATION_OVERLAY.toByte(), this.screen.toByte(), 30};
   }

   @Override
   public DeviceState requiredState(BikeType context) {
      // The default device state is required for every bike type.
      return ByteBoolean.DEFAULT_STATE;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ShowNavigationOverlayV3)) {
         return false;
      } else {
         ShowNavigationOverlayV3 other = (ShowNavigationOverlayV3)o;
         // Screens compare by reference.
         return this.screen == other.screen;
      }
   }

   @Override
   public int hashCode() {
      // Gives 31 * screenHash + 3, since Byte.hashCode(3) is 3.
      byte time = 3;
      int screenHash = this.screen.hashCode();
      int result = 31 * screenHash;
      screenHash = Byte.hashCode(time);
      return screenHash + result;
   }

   @Override
   public String toString() {
      OverlayScreen screen = this.screen;
      byte time = 3;
      StringBuilder builder = new StringBuilder();
      builder.append("ShowNavigationOverlayV3(screen=");
      builder.append(screen);
      builder.append(", time=");
      builder.append(time);
      builder.append(')');
      return builder.toString();
   }
}
