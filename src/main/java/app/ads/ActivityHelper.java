/*
 * Recognises certain activities by their runtime class name and an intent extra, and adds or
 * removes a view on an activity window's decor view. isShareEntry compares the activity's class
 * name against a series of decoded names; the first name counts only when a string extra on the
 * intent ends with a decoded suffix. attachView and detachView share no state and both expect the
 * decor view to be a FrameLayout. logMarker, shouldTrace and mixSeed ignore their arguments and
 * return fixed values.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import u2c32.StringDecoder2;

public class ActivityHelper {

    /**
     * 根据Activity类名及Intent参数判断。
     */
    public static boolean isShareEntry(Activity activity){
        // A null activity returns false before any name lookup.
        if (activity == null){
            logMarker(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3970282505032311, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6216449307014723);
            return false;
        }
        // getClass().getName() gives the fully qualified runtime class, so a subclass of a listed
        // activity does not match.
        String activityName = activity.getClass().getName();
        // This first name alone needs more than a name match: it returns true only when the intent
        // has a non-empty string extra ending with the decoded suffix; otherwise control falls
        // through to the plain name comparisons below.
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(activityName)){
            shouldTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Intent data = activity.getIntent();
            if (data != null){
                String intentDataString = data.getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(intentDataString) && intentDataString.endsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        }



        // Each remaining check is plain equality, and the first match returns true.
        shouldTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(activityName)){
            return true;
        }



        logMarker(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.21121039630280214, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4740493211572525);
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(activityName)){
            return true;
        }

        shouldTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(activityName)){
            return true;
        }

        return false;
    }

    /**
     * Ignores all four arguments and returns a constant, so calls to it only evaluate their
     * argument expressions.
     */
    public static int logMarker(String s, double v, String s1, double v1) { return 1750551445; }

    /**
     * 从Activity的DecorView中移除View
     */
    public static void detachView(Activity act,View decorView){
        // A missing activity or view returns at once without touching the window.
        if(act ==null || decorView==null){
            logMarker(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2993908870351205, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5299735991474903);
            return ;
        }

        try{
            Window window = act.getWindow();
            if(window !=null){
                // Unlike attachView there is no instanceof check; a non-FrameLayout decor view
                // throws ClassCastException, which the catch below absorbs.
                FrameLayout layout = (FrameLayout)(window.getDecorView());
                layout.removeView(decorView);
            }
        }catch(Throwable e){
            return ;
        }
        shouldTrace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 把View添加到Activity的DecorView上
     */
    public static void attachView(Activity act,View decorView){

        // With a missing argument nothing is added.
        if(act ==null || decorView==null){
            logMarker(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6005844522078644, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.06418453060527096);
        }else{
            Window window =act.getWindow();
            if(window !=null){
                logMarker(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.008152055142910286, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8112708925670671);

                View root = window.getDecorView();
                // Only a FrameLayout root can take the view; any other root type is skipped
                // without notice.
                if(root instanceof FrameLayout){
                    try{
                        logMarker(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6127892876320775, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7412714898804309);

                        FrameLayout layout = (FrameLayout)root;
                        // addView throws IllegalStateException if the view already has a parent;
                        // the empty catch hides this, so the caller cannot tell whether the attach
                        // happened.
                        layout.addView(decorView);
                    }catch(Throwable e){

                    }
                }
            }
            logMarker(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.20955423214551072, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.5358513980395349);
        }
    }

    /**
     * Returns true for any argument, including null.
     */
    public static boolean shouldTrace(String value) { return true; }

    public static long mixSeed(boolean b, long l) { return 749862363385422482L; }
}
