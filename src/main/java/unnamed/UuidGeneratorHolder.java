/*
 * Holds one shared Firebase Sessions UUID generator factory, created when this class loads.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessionsComponent_MainModule_Companion_UuidGeneratorFactory;

public abstract class UuidGeneratorHolder {

   public static final FirebaseSessionsComponent_MainModule_Companion_UuidGeneratorFactory UUID_GENERATOR_FACTORY = new FirebaseSessionsComponent_MainModule_Companion_UuidGeneratorFactory();
}
