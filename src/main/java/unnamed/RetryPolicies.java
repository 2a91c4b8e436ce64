package unnamed;

public abstract class RetryPolicies {
    public static final Composition composition;
    static {
        MapComposeLambda lambda = MapComposeLambda.INSTANCE;
        // Built once when the class loads and shared by every user.
        composition = new Composition(lambda, false, 1388820700);
    }
}
