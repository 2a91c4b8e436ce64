/*
 * Represents a command that sets one device setting to an integer value, with equality and hashing
 * by setting and value.
 */
package unnamed;

public final class SetCustomSetting implements BikeCommand {
  public final SettingId setting;
  public final int value;

  public SetCustomSetting(SettingId setting, int value) {
    super();
    this.setting = setting;
    this.value = value;
  }

  @Override
  public final byte[] encode(DeviceState status, BikeType context) {
    // Builds three bytes: the SET_SETTING code, the setting id and the value cast to a byte. Only
    // the low 8 bits survive, so 300 is sent as 44. The status and bike type are ignored.
    return new byte[]{DeviceCommand.SET_SETTING.toByte(), this.setting.toByte(), (byte)this.value};
  }

  @Override
  public final DeviceState requiredState(BikeType context) {
    // Returns the same default state for every bike type.
    return ByteBoolean.DEFAULT_STATE;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SetCustomSetting)) {
      return false;
    } else {
      SetCustomSetting otherCommand = (SetCustomSetting)other;
      if (this.setting != otherCommand.setting) {
        return false;
      } else {
        // Two commands are equal when they hold the same setting instance and the same int value.
        return this.value == otherCommand.value;
      }
    }
  }

  @Override
  public final int hashCode() {
    int settingHash = setting.hashCode();
    // Uses the setting hash times 31 plus the value, the usual two-field combination that matches
    // equals.
    return settingHash * 31 + Integer.hashCode(value);
  }

  @Override
  public final String toString() {
    return "SetCustomSetting(setting=" + setting + ", value=" + value + ")";
  }
}
