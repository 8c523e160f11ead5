package identifier.sdk;

public final class BuildConfig {
    public static final String IDENTIFIER_PACKAGE = "com.vivo.identifier";
    public static final String JAR_NAME = "1.0.0.1.jar";
    public static final String EMPTY_VALUE = "";
    public static final boolean DEBUG_ENABLED = false;
    public static final int SCHEMA_VERSION = 1;
    public static final String BUILD_TYPE = "release";
}
