/*
 * Namespace class holding one nested listener interface with a single no-argument onDismiss
 * callback.
 */
package events;

public class DialogEvents {

    public interface Listener {
        void onDismiss();
    }
}
