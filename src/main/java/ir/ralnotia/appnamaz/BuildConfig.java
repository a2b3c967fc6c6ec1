package ir.ralnotia.appnamaz;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ir.ralnotia.appnamaz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String BaseUrl = "http://api.example/question/Api/";
  public static final String Key = "";
  public static final String API = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
