package app.measurement;

public final class SchemaLoader {
    // read by other classes only to force this class to initialize
    public static final int INITIALIZED;

    static {
        INITIALIZED = 0;
        try {
            // Any exception, including a missing class, is swallowed, so SchemaLoader still
            // initializes.
            Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // the full protobuf runtime is optional
        }
        new SchemaInstanceFactory();
    }
}
