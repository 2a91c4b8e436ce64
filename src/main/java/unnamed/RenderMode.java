package unnamed;

/**
 * Rendering mode; AUTOMATIC decides from the SDK level, the low-RAM flag and the memory class.
 */
public enum RenderMode {
  AUTOMATIC,
  HARDWARE,
  SOFTWARE;

  public boolean useSoftwareRendering(int sdkInt, boolean isLowRamDevice, int memoryClass) {
    switch (this) {
      case HARDWARE: {
        return false;
      }
      case SOFTWARE: {
        return true;
      }
      default: {
        // AUTOMATIC picks software when the device is low-RAM below SDK 28, when the memory class
        // is above 4, or when the SDK is 25 or lower.
        boolean lowEndDevice = isLowRamDevice && sdkInt < 28;
        return lowEndDevice || memoryClass > 4 || sdkInt <= 25;
      }
    }
  }
}
