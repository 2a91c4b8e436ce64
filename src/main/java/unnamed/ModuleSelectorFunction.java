/*
 * One Function1 whose behavior depends on switchId. Ids 0, 1 and 4 null-check their argument and
 * return UnitObject. Ids 2 and 3 build a new MapEvent2 from the low 32 bits of packedValue. Any
 * other id treats the argument as a DataCreator and returns whether it is valid, logging the ones
 * that are not.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ModuleSelectorFunction
extends Lambda
implements Function1 {
    public final int switchId;

    public ModuleSelectorFunction(int arity, int switchId) {
        super(arity);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object object) {
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (this.switchId) {
            case 0: {
                ((ModuleScope)object).getClass();
                return unitObject;
            }
            case 1: {
                ((ModuleScope)object).getClass();
                return unitObject;
            }
            case 2: {
                object = (MapEvent2)object;
                // Clears the upper 32 bits and keeps the lower 32. For example, 0x0000000500000007
                // becomes 0x7. The OR with 0L leaves the value unchanged.
                return new MapEvent2(((MapEvent2)object).packedValue & 0xFFFFFFFFL | 0L);
            }
            case 3: {
                object = (MapEvent2)object;
                return new MapEvent2(((MapEvent2)object).packedValue & 0xFFFFFFFFL | 0L);
            }
            case 4: {
                ((ModuleConfig)object).getClass();
                return unitObject;
            }
        }
        DataCreator dataCreator = (DataCreator)object;
        dataCreator.getClass();
        boolean valid = dataCreator.isValid();
        if (!valid) {
            CommonUtils.log(dataCreator + " is not valid. Skipping it");
        }
        // The result is boxed to a Boolean, because invoke returns Object.
        return valid;
    }
}
