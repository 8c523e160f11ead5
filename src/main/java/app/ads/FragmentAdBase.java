/*
 * Abstract video controller bound to a fragment, whose enabled state follows the session check and
 * whose payment request targets the sixth registered service's URL.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import answer.video.ui.AnswerVideoController;

import app.ads.StringDecoder2.ByteDecoder;

public abstract class FragmentAdBase extends AnswerVideoController {
    public FragmentAdBase(Fragment attachedFragment) {
        super(attachedFragment);
        track(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.38060058921949147, 0.2381317F);
    }

    @Override
    public boolean isEnabled() {
        return isSessionValid();
    }

    @Override
    public PayRequest createRequest() {
        // Unless a subclass overrides this, every request pairs that URL with the same decoded
        // second argument.
        return PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(), ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static void track(String param1, double param2, float param3) {

    }


}
