/*
 * Two-argument function object in which kind picks which receiver call runs; every branch returns
 * lna.a.
 */
package unnamed;

public final class ReceiverDispatchFunction extends w8 implements d54 {
    public final int kind;

    /**
     * kind comes from i3; every other argument goes to the w8 superclass.
     */
    public ReceiverDispatchFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 2 do the same thing: cast the receiver to m44 and pass it the string key
            // and esa value.
            case 0:
                String key = (String) obj;
                esa value = (esa) obj2;
                ((m44) this.receiver).d(key, value);
                return lna.a;
            case 1:
                qq1 composer = (qq1) obj;
                int intValue = ((Number) obj2).intValue();
                ((so1) this.receiver).a(composer, intValue);
                return lna.a;
            case 2:
                String key2 = (String) obj;
                esa value2 = (esa) obj2;
                ((m44) this.receiver).d(key2, value2);
                return lna.a;
            // Any kind other than 0, 1 or 2 puts the pair into the map of the jt9 builder's
            // instance; the getClass calls throw on a null receiver, key or value before anything
            // changes, and copyOnWrite runs before the put.
            default:
                String key3 = (String) obj;
                esa value3 = (esa) obj2;
                jt9 builder = (jt9) this.receiver;
                builder.getClass();
                key3.getClass();
                value3.getClass();
                builder.copyOnWrite();
                ((lt9) builder.instance).h().put(key3, value3);
                return lna.a;
        }
    }
}
