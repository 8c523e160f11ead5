package loader;

import android.content.Context;

import config.SdkConfigFactory;

/**
 * Config factory that a fragment builds when it starts the drama SDK itself.
 */
public class FragmentLoader extends SdkConfigFactory {

    protected FragmentLoader(Builder builder) {
        super(builder);
    }

    public static class Builder extends SdkConfigFactory.Builder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public FragmentLoader build() {
            return new FragmentLoader(this);
        }
    }
}
