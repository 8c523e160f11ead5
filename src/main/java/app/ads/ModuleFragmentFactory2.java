/*
 * Builds the Fragment for a module from the inherited moduleConfig. createFragment reads a type
 * code and an attribute string from the config's ext map and limits the type to 2 through 6. It
 * then picks a branch by comparing the module name with decoded names. Each matching branch parses
 * the attribute into tab ids, stores them in the static AppLauncher.defaultIds or
 * AppLauncher.pendingIds, and returns a ContentFragment. An unmatched name gives null. The static
 * helpers at the end return fixed values and do not change the result.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.ContentFragment;

import u2c32.StringDecoder2;

import util.StringUtils;

import page.BaseFragmentPage;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * Description: 根据模块配置创建Fragment
 */
public class ModuleFragmentFactory2 extends BaseFragmentPage {


    @Override
    public Fragment createFragment() {
        isTracing();
        QfqModuleConfig qfqModuleConfig = this.moduleConfig;
        // Without a config no fragment is built, so callers must handle null.
        if (qfqModuleConfig == null) {
            return null;
        }
        String attr = null;
        // Type 2 is kept when the ext map lacks the key or holds a non-String or empty value.
        int sType = 2;
        if (qfqModuleConfig.getExt() != null) {
            isTracing();
            Object sTypeS = this.moduleConfig.getExt().get(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            Object obj = this.moduleConfig.getExt().get(StringDecryptor3.decode(new byte[]{},new byte[]{}));
            if ((sTypeS instanceof String) && !StringUtils.isEmpty((String) sTypeS)) {
                // Integer.parseInt throws NumberFormatException on non-numeric text such as "abc";
                // nothing here catches it, so it leaves createFragment.
                sType = Integer.parseInt((String) sTypeS);
            }
            adjustRatio(0.3291355545145931);
            if (obj instanceof String) {
                attr = (String) obj;
            }
        }
        isTracing();
        // Out-of-range values fall back to 2, e.g. "9" or "0" becomes 2, so only 2 to 6 reach
        // ContentFragment.
        if (sType != 2 && sType != 3 && sType != 4 && sType != 5 && sType != 6) {
            sType = 2;
        } else {
            isTracing();
        }
        if ((StringDecryptor3.decode(new byte[]{}, new byte[]{})).equals(this.moduleConfig.getName())) {
            isTracing();
            // A null parse result leaves the previous AppLauncher.defaultIds in place; only a
            // non-null array overwrites it.
            int[] tabIds = AppLauncher.getInstance().parseIntArray(attr);
            if (tabIds != null) {
                AppLauncher.defaultIds = tabIds;
            }
            return ContentFragment.newInstance(sType, attr, false);
        } else {
            scaleFor(2272330558427940758L);
            // This branch writes AppLauncher.pendingIds instead of AppLauncher.defaultIds and
            // passes true as the last ContentFragment argument.
            if ((StringDecryptor3.decode(new byte[]{}, new byte[]{})).equals(this.moduleConfig.getName())) {
                int[] tabIds2 = AppLauncher.getInstance().parseIntArray(attr);
                if (tabIds2 != null) {
                    AppLauncher.pendingIds = tabIds2;
                }
                return ContentFragment.newInstance(sType, attr, true);
            }
            recordEvent(-1469521729, StringDecoder2.decode(new byte[]{}, new byte[]{}), -4721780308040134510L);
            // The two names are told apart below the way a compiled string switch does it: the
            // hash is checked first, then equals confirms. c stays 65535 if neither matches.
            if ((StringDecryptor3.decode(new byte[]{}, new byte[]{})).equals(this.moduleConfig.getName()) || (StringDecryptor3.decode(new byte[]{}, new byte[]{})).equals(this.moduleConfig.getName())) {
                String str = this.moduleConfig.getName();
                char c = 65535;
                int hashCode = str.hashCode();
                if (hashCode != 578515227) {
                    if (hashCode == 578515228 && str.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                        c = 1;
                    }
                } else if (str.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                    c = 0;
                }
                // For either match the ext attribute is discarded and replaced by a decoded
                // constant before parsing.
                if (c == 0) {
                    markFlag(true);
                    attr = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                } else if (c == 1) {
                    attr = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                }
                int[] tabIds3 = AppLauncher.getInstance().parseIntArray(attr);
                isTracing();
                if (tabIds3 != null) {
                    AppLauncher.defaultIds = tabIds3;
                }
                // The type is fixed at 6 here, whatever sType was read from the ext map.
                return ContentFragment.newInstance(6, attr, false);
            }
            return null;
        }
    }

    public static int markFlag(boolean flag) { return 1052058801; }

    /**
     * Always returns false, and callers never read the result.
     */
    public static boolean isTracing() { return false; }

    public static double adjustRatio(double value) { return 0.7982215771944318; }

    public static boolean recordEvent(int code, String tag, long value) { return false; }

    public static double scaleFor(long value) { return 0.41107908328456844; }
}
