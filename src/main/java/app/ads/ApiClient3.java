package app.ads;

import loader.AnimatedLoadingDrawable;

/**
 * Network loader that LoginManager hands to AppConfig (setNetworkLoader).
 */
public class ApiClient3 implements AnimatedLoadingDrawable {
}
