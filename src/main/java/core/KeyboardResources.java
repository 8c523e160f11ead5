/*
 * Holds the keyboard's layout id and an R.xml id, which refers to a file under res/xml rather than
 * res/layout.
 */
package core;

import com.lannorel.lekanxiangshua.R;

public final class KeyboardResources {

    public static final class Layout {
        public static final int keyboardLayout = R.layout.keyboard_layout;
    }

    public static final class Xml {
        public static final int keyboardXml = R.xml.keyboard_xml;
    }
}
