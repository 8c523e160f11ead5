/*
 * Builds intents that open a device's auto-start or app-settings screen, choosing the target from
 * the manufacturer string reported by Build. openAutoStartSettings runs substring tests on the
 * cached lowercase manufacturer and hands off to one of six private builders. It then adds
 * FLAG_ACTIVITY_NEW_TASK, starts the activity and swallows any launch failure. Several builders
 * try candidate components in order, keep the first one isIntentResolvable finds among installed
 * activities, and fall back to a last candidate they do not check. createAutoStartIntent is a
 * separate public path: it matches the exact manufacturer name and returns the intent without
 * launching it.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import StringCodec.StringDecoder;

public class AutoStartHelper {
    /**
     * Lowercased once when the class loads and shared by all calls, so the substring checks in
     * openAutoStartSettings are case-insensitive against lowercase keys.
     */
    private static final String manufacturer = Build.MANUFACTURER.toLowerCase();

    /**
     * Tries up to three class names on one intent that also carries the caller's package name as
     * an extra. The first two are returned only if some activity resolves them. The third is
     * returned unchecked, so the caller may still get an intent that fails to start.
     */
    private static Intent buildCandidateIntent(Context context) {
        Intent autoStart = new Intent();
        recordStep(0.9034723F);
        autoStart.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        autoStart.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Because one Intent is reused, each setClassName replaces the previous component, while
        // the extra set above stays on every candidate.
        if (isIntentResolvable(context, autoStart))
            return autoStart;
        recordStep(0.03831148F);
        autoStart.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isIntentResolvable(context, autoStart))
            return autoStart;
        autoStart.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStep(0.21640801F);
        return autoStart;
    }

    /**
     * Returns an intent without starting it, chosen by an exact match on the lowercase
     * manufacturer name. Known names get a fixed component, target 9 gets an action alone, and any
     * unmatched name gets an action plus a package URI naming this app. Every branch carries the
     * new-task flag.
     */
    public static Intent createAutoStartIntent(Context context) throws Exception {
        recordStep(0.8483424F);
        String manName = Build.MANUFACTURER;
        Intent intent = new Intent();
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when an activity is started
        // from a non-activity context.
        intent.addFlags(268435456);
        String lowerName = manName.toLowerCase();
        // Map the manufacturer name to a settings target; -1 means no match
        int target = 5;
        // The hash code only narrows the candidates. Each case confirms with equals, since
        // different strings can share a hash, and sets -1 when the confirmation fails.
        switch (lowerName.hashCode()) {
            case -1320380160:
                if (lowerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    target = 8;
                    break;
                }
                target = -1;
                break;
            case -1206476313:
                if (lowerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    target = 1;
                    break;
                }
                target = -1;
                break;
            case -759499589:
                if (lowerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    target = 2;
                    break;
                }
                target = -1;
                break;
            case -719460456:
                if (lowerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    break;
                }
                target = -1;
                break;
            case 50733:
                if (lowerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    target = 6;
                    break;
                }
                target = -1;
                break;
            case 3318203:
                if (lowerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    target = 9;
                    break;
                }
                target = -1;
                break;
            case 3418016:
                if (lowerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    target = 4;
                    break;
                }
                target = -1;
                break;
            case 3620012:
                if (lowerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    target = 3;
                    break;
                }
                target = -1;
                break;
            case 103777484:
                if (lowerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    target = 7;
                    break;
                }
                target = -1;
                break;
            case 1864941562:
                if (lowerName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    target = 0;
                    break;
                }
                target = -1;
                break;
            default:
                target = -1;
                break;
        }
        // Stays null for targets 9 and -1, so setComponent(null) below leaves those intents to be
        // resolved by action and data alone.
        ComponentName name = null;
        switch (target) {
            case 0:
                recordStep(0.75058347F);
                name = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 1:
                recordStep(0.5831916F);
                // Parses a single flattened "package/class" string instead of taking the package
                // and class as two parts.
                name = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 2:
                name = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordStep(0.85016495F);
                break;
            case 3:
                name = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordStep(0.7216719F);
                break;
            case 4:
                name = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordStep(0.1377737F);
                break;
            case 5:
            // Two different manufacturer names fall through to this same component.
            case 6:
                name = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordStep(0.26748043F);
                break;
            case 7:
                name = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordStep(0.9867357F);
                break;
            case 8:
                name = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 9:
                recordStep(0.49300528F);
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
                break;
        }
        // Runs for every branch; for the component branches it makes the intent explicit.
        intent.setComponent(name);
        return intent;
    }

    /**
     * Tries one class name with the caller's package as an extra. If nothing resolves, it switches
     * to a second component and returns it without a check.
     */
    private static Intent buildPackageExtraIntent(Context context) {
        Intent autoStart = new Intent();
        recordStep(0.062484026F);
        autoStart.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        autoStart.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        if (isIntentResolvable(context, autoStart))
            return autoStart;
        recordStep(0.089402854F);
        // setComponent replaces the class set earlier, but the package extra stays on the intent.
        autoStart.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        return autoStart;
    }

    /**
     * Tries three components in order. The first two are returned only if they resolve, and the
     * third is returned unchecked. No package extra is added here.
     */
    private static Intent buildComponentCandidateIntent(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
        ));

        if (isIntentResolvable(context, intent)) {
            recordStep(0.39145207F);
            return intent;
        }

        intent.setComponent(new ComponentName(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));

        if (isIntentResolvable(context, intent)) {
            return intent;
        }

        intent.setComponent(new ComponentName(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));

        recordStep(0.8743081F);
        return intent;
    }

    /**
     * Builds one action intent pinned to a single component, with the caller's package as an
     * extra, and does no resolvability check.
     */
    private static Intent buildActionComponentIntent(Context context) {
        Intent intent = new Intent(
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
        );
        recordStep(0.025507271F);
        intent.putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                context.getPackageName()
        );
        intent.setComponent(new ComponentName(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));

        return intent;
    }

    /**
     * Fallback for manufacturers with no dedicated handling. It builds an action intent whose data
     * is a URI made from a scheme and the caller's package name, with a null fragment.
     */
    private static Intent buildPackageUriIntent(Context context) {
        Intent intent = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        recordStep(0.1968888F);
        intent.setData(Uri.fromParts(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                context.getPackageName(),
                null
        ));

        return intent;
    }

    /**
     * Counts activities that accept the intent with the default category. An empty list means
     * startActivity would fail, so callers move on to their next candidate.
     */
    private static boolean isIntentResolvable(Context context, Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY
        ).size() > 0;
    }

    /**
     * Does nothing for a null context. The order of the contains checks matters: a manufacturer
     * string that contains more than one key takes the first branch that matches.
     */
    public static void openAutoStartSettings(Context context) {
        if (context == null) {
            return;
        }

        Intent intent;
        recordStep(0.18711233F);
        String manufacturer = AutoStartHelper.manufacturer;

        if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            intent = buildComponentCandidateIntent(context);
        } else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            intent = buildDefaultIntent(context);
        } else {
            recordStep(0.6642746F);

            if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                intent = buildCandidateIntent(context);
            } else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                intent = buildPackageExtraIntent(context);
            } else {
                recordStep(0.854249F);

                if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    intent = buildActionComponentIntent(context);
                } else {
                    intent = buildPackageUriIntent(context);
                }
            }
        }

        // Any exception from startActivity, such as ActivityNotFoundException when an unchecked
        // last candidate has no match, is printed and dropped. Callers get no signal that the
        // screen did not open.
        try {
            recordStep(0.45943296F);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        recordStep(0.77452713F);
    }

    /**
     * Tries the action with a package extra unrestricted, then restricted to one package, then
     * pinned to a specific class. Only the last of these is returned without a check.
     */
    private static Intent buildDefaultIntent(Context context) {
        Intent intent = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        recordStep(0.011854947F);
        intent.putExtra(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                context.getPackageName()
        );

        if (isIntentResolvable(context, intent)) {
            return intent;
        }

        // setPackage narrows resolution to one app, while the action and extra remain.
        intent.setPackage(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        recordStep(0.8064197F);

        if (isIntentResolvable(context, intent)) {
            return intent;
        }

        // setClassName replaces the package restriction with an explicit component.
        intent.setClassName(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
        );

        return intent;
    }

    /**
     * Returns the same constant for any argument, and every caller in this class ignores the
     * result.
     */
    public static int recordStep(float f) {
        return 771719172;
    }
}
