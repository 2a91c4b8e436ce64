/*
 * Kotlin function-reference object that turns a name string into a Language constant by calling
 * Language.valueOf. INSTANCE is the shared reference, declared with arity one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeviceLanguageValueOf extends FunctionReferenceImpl implements Function1 {
  public static final DeviceLanguageValueOf INSTANCE = new DeviceLanguageValueOf(1, Language.class, "valueOf",
      "valueOf(Ljava/lang/String;)Lco/brivarix/device/settings/BeelineDeviceLanguage;", 0);

  public DeviceLanguageValueOf(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  /**
   * Throws {@link IllegalArgumentException} if no {@link Language} of the given name is found.
   */
  @Override
  public Object invoke(Object p) {
    String name = (String) p;
    // A null name fails with NullPointerException here, before valueOf runs.
    name.getClass();
    return Language.valueOf(name);
  }
}
