/*
 * Model factory whose create overloads all end in create(Class), which null-checks the class and
 * returns EnumEntriesKt.newInstance for it; extras are only null-checked.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;

public class ViewModelFactory implements ModelProviderFactory {
    public static ViewModelFactory INSTANCE;

    @Override
    public final Binding create(ModelClassRef modelClass, ModelCreationExtras extras) {
        // The class reference is converted first, so an override of either Class-based overload
        // also applies to this entry point.
        return create(ComposerUpdater.classOf(modelClass), extras);
    }

    @Override
    public Binding create(Class modelClass, ModelCreationExtras extras) {
        extras.getClass();
        return create(modelClass);
    }

    @Override
    public Binding create(Class modelClass) {
        modelClass.getClass();
        return EnumEntriesKt.newInstance(modelClass);
    }
}
