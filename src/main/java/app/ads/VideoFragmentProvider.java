/*
 * Page registered under the id native_video_show that builds a VideoAnswerRewardFragment. The
 * fragment gets an int read from the config's extra map under a decoded key, or 0.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.lannorel.lekanxiangshua.VideoAnswerRewardFragment;

import java.util.Map;

import page.BaseFragmentPage;

import annotation.PageId;

import stringcodec.StringDecoder2;

@PageId(ids = "native_video_show")
public class VideoFragmentProvider  extends BaseFragmentPage{
    @Override
    public Fragment createFragment() {
        // A missing config or extra map leaves params null, so param keeps its default of 0.
        Map<String,Object> params = getConfig() !=null?getConfig().getExt():null;
        int param = 0;
        if (params != null && params.containsKey(StringDecoder2.decode(new byte[]{},new byte[]{}))){
            try {
                logVisit(true, 0.4741444F);
                // Integer.valueOf parses the value's string form. A non-numeric value throws, the
                // exception is swallowed, and param stays 0. For example, "12" gives 12 while
                // "12.5" gives 0.
                param = Integer.valueOf(params.get(StringDecoder2.decode(new byte[]{},new byte[]{})).toString());
            }catch (Exception ignore){}
        }
        getTimestamp(StringDecoder2.decode(new byte[]{},new byte[]{}));
        return VideoAnswerRewardFragment.newInstance(param);
    }

    public static double calculateScore(long id, String nam, float oid, double fid) { return 0.9537430526235142; }

    public static long getTimestamp(String tags) { return 2898112916990131635L; }

    public static void logVisit(boolean state, float var) { }

    public static double getDelay() { return 0.9266554006384206; }
}
