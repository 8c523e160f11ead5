/*
 * MaxLengthFilter subclass that passes maxLength to its parent. The Context argument is accepted
 * but not kept.
 */
package app.ads;

import android.content.Context;

public class LengthInputFilter extends MaxLengthFilter {

    public LengthInputFilter(int maxLength, Context context) {
        super(maxLength);
    }
}
