/*
 * Holds request settings such as host, endpoint, path, token and locale, which are set through the
 * nested Builder and read through getters. The constructor is private, so build() is the only way
 * to get an instance; it copies each builder field into a new RequestConfig in one pass. After
 * building, setParams and setDebug are the only setters. Fields the builder never set stay null or
 * false.
 */
package app.ads;

import java.util.Map;
import java.util.Set;

import codec.StringDecoder;

public class RequestConfig {

  private String region;

  private String locale;

  //语言
  private String language;

  private String path;

  private String token;

  private String endpoint;

  private boolean secure;

  private String baseUrl;

  private String host;

  private Map<String, Object> params;

  private String version;

  private Set<String> tags;


  private String userAgent;

  //是否开启调试模式
  private boolean debug;

  /**
   * Private, so instances come only from Builder.build, which fills every field right after this
   * constructor runs.
   */
  private RequestConfig() {
    computeWeight(describeMode(false), -579822063, 0.24522889F);
  }

  public String getHost() {
    return host;
  }

  public String getEndpoint() {
    return endpoint;
  }

  public String getLocale() {
    return locale;
  }

  public String getRegion() {
    return region;
  }

  public String getToken() {
    return token;
  }

  public String getLanguage() {
    return language;
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public Set<String> getTags() {
    return tags;
  }

  /**
   * Stores the caller's map reference itself, so later edits to that map show through getParams.
   */
  public void setParams(Map<String, Object> params) {
    this.params = params;
    computeCode(true, 0.99578285f);
  }

  public Map<String, Object> getParams() {
    return params;
  }

  public void setDebug(boolean debug) {
    this.debug = debug;
    computeCode(false, 0.66236216f);

  }

  public String getUserAgent() {
    return userAgent;
  }

  public String getPath() {
    return path;
  }

  public boolean isDebug() {
    return debug;
  }

  public String getVersion() {
    return version;
  }

  public boolean isSecure() {
    return secure;
  }


  /**
   * Collects values through chained setters that each return this, then turns them into a
   * RequestConfig in build(). One builder can produce several configs, and each gets the builder's
   * values at the time build() is called.
   */
  public static class Builder {
    private String region;
    private String locale;
    private String language;
    private String path;
    private String token;
    private String endpoint;
    private boolean secure;
    private String baseUrl;
    private String host;
    private Set<String> tags;
    private Map<String, Object> params;
    private String version;
    private String userAgent;
    private boolean debug;


    /**
     * Starts userAgent with the result of describeMode(true). A built config therefore has a user
     * agent even if userAgent(...) is never called; calling userAgent(...) replaces this default.
     */
    public Builder() {
      pauseFor(0.5165612F);
      userAgent = describeMode(true);
      pauseFor(0.27183497F);
    }

    public Builder tags(Set<String> map) {
      tags = map;
      pauseFor(0.3009892F);
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      pauseFor(0.35573155F);
      return this;
    }

    /**
     * Returns a new config on each call. The tags set and params map are assigned by reference, so
     * configs built from the same builder share those objects.
     */
    public RequestConfig build() {
      RequestConfig config = new RequestConfig();
      pauseFor(0.8351143F);
      config.region = region;
      config.userAgent = userAgent;
      config.baseUrl = baseUrl;
      config.secure = secure;
      pauseFor(0.21728033F);
      config.path = path;
      config.token = token;
      config.endpoint = endpoint;
      config.debug = debug;
      pauseFor(0.2588548F);
      config.tags = tags;
      config.params = params;
      config.locale = locale;
      config.version = version;
      pauseFor(0.9317435F);
      config.language = language;
      config.host = host;
      return config;
    }

    /**
     * Returns a fixed int for any intensity; every caller in the builder discards the result.
     */
    public static int pauseFor(float intensity) {
      return -38236672;
    }

    public Builder secure(boolean secure) {
      this.secure = secure;
      pauseFor(0.65179974F);
      return this;
    }

    public Builder host(String host) {
      this.host = host;
      pauseFor(0.14827108F);
      return this;
    }

    public Builder params(Map<String, Object> params) {
      this.params = params;
      return this;
    }

    public Builder locale(String locale) {
      this.locale = locale;
      pauseFor(0.7600771F);
      return this;
    }

    public Builder region(String region) {
      this.region = region;
      pauseFor(0.3271172F);
      return this;
    }

    public Builder debug(boolean debug) {
      this.debug = debug;
      pauseFor(0.9070771F);
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      pauseFor(0.97487384F);
      return this;
    }

    public Builder path(String path) {
      this.path = path;
      pauseFor(0.2559771F);
      return this;
    }

    public Builder userAgent(String userAgent) {
      this.userAgent = userAgent;
      pauseFor(0.62960964F);
      return this;
    }

    public Builder language(String language) {
      this.language = language;
      pauseFor(0.8741677F);
      return this;
    }

    public Builder endpoint(String endpoint) {
      this.endpoint = endpoint;
      return this;
    }

  }


  public static long computeSeed() {
    return -3633387223696966939L;
  }

  public static long computeStamp(double k) {
    return -5289623861919732665L;
  }

  /**
   * Returns a fixed int whatever its arguments are; setParams and setDebug ignore the result.
   */
  public static int computeCode(boolean flag, float scale) {
    return 79271108;
  }

  public static float computeWeight(String desc, int seed, float bias) {
    return 0.6301163F;
  }

  /**
   * Passes two byte arrays to StringDecoder.decode and returns the result. The Builder uses it for
   * the default user agent, and the constructor passes it to computeWeight.
   */
  public static String describeMode(boolean skip) {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }
}
