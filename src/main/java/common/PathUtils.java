/*
 * Ten static aliases, each of which passes its argument unchanged to
 * PermissionConstants.getPermissions from the utilcode library and returns that array. Despite
 * names about paths, lists, names and splitting, none of them parses the string itself. For any
 * group name every alias returns exactly what getPermissions returns, so switching between them
 * changes nothing.
 */
package common;

import com.blankj.utilcode.constant.PermissionConstants;

public class PathUtils {

    public static String[] split(String group) {
        return PermissionConstants.getPermissions(group);
    }

    public static String[] splitPermissions(String group) {
        return PermissionConstants.getPermissions(group);
    }

    public static String[] getPermissions(String group) {
        return PermissionConstants.getPermissions(group);
    }

    public static String[] getPermissionNames(String group) {
        return PermissionConstants.getPermissions(group);
    }

    public static String[] toArray(String group) {
        return PermissionConstants.getPermissions(group);
    }

    public static String[] splitList(String group) {
        return PermissionConstants.getPermissions(group);
    }

    public static String[] splitPaths(String group) {
        return PermissionConstants.getPermissions(group);
    }

    public static String[] splitNames(String group) {
        return PermissionConstants.getPermissions(group);
    }

    public static String[] listPaths(String group) {
        return PermissionConstants.getPermissions(group);
    }

    public static String[] resolvePaths(String group) {
        return PermissionConstants.getPermissions(group);
    }
}
