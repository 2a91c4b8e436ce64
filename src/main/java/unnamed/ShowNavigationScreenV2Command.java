/*
 * Device command that asks to show one navigation screen. encode always emits three bytes: the
 * set-screen command, the navigation group and the chosen screen's byte. The request and response
 * types are fixed regardless of context.
 */
package unnamed;

public final class ShowNavigationScreenV2Command implements BikeCommand {
  public final NavigationScreen screen;

  public ShowNavigationScreenV2Command(NavigationScreen navigationScreen) {
    // A null screen fails here with NullPointerException.
    navigationScreen.getClass();
    this.screen = navigationScreen;
  }

  @Override
  public DeviceState getRequestType(CommandContext ctx) {
    return ByteBoolean.y;
  }

  @Override
  public DeviceState getResponseType(CommandContext ctx) {
    return ByteBoolean.b;
  }

  @Override
  public byte[] encode(DeviceState deviceState, CommandContext ctx) {
    return new byte[] {
        DeviceCommand.SET_SCREEN.toByte(),
        ScreenGroup.NAVIGATION.toByte(),
        this.screen.toByte()
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof ShowNavigationScreenV2Command))
      return false;
    ShowNavigationScreenV2Command
        that = (ShowNavigationScreenV2Command) o;
    // Compares screens by reference, which matches hashCode being taken from the same screen.
    return this.screen == that.screen;
  }

  @Override
  public int hashCode() {
    return this.screen.hashCode();
  }

  @Override
  public String toString() {
    return "ShowNavigationScreenV2(screen=" + this.screen + ")";
  }
}
