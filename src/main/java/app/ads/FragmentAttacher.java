/*
 * Permission requester that shows a DetailFragment3 through the FragmentManager given to the
 * constructor. requestPermission creates that fragment on first use and reuses it afterwards. It
 * hands the fragment the inherited permissionCallback on each request, and shows it only while the
 * manager exists, is not destroyed and the fragment is not already added.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.PermissionFragment;
import com.lannorel.lekanxiangshua.DetailFragment3;

import codec.StringDecoder2;

public class FragmentAttacher extends PermissionDownloader {
    private PermissionFragment innerFragment;

    public static double computeSpan (double param, java.lang.String param2, java.lang.String param3, int param4){
        return 0.5859680874449584;
    }

    public FragmentAttacher(FragmentManager  fragmentManager, Context context){
        super(fragmentManager, context);
        computeSpan(0.623429575146774, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -1109258213);
    }

    @Override
    public void requestPermission() {
        // Created once and kept in the field, so repeated requests reuse a single fragment
        // instance.
        if(innerFragment ==null){
            innerFragment = new DetailFragment3();
        }
        computeSpan(0.6882473896834445, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), 1524546755);
        // The callback is set on every request, before showing, so results reach the current
        // permissionCallback even if it changed since the last request.
        innerFragment.setCallback(permissionCallback);
        //如果fragmentManager没有被销毁并且当前的fragment没有添加进去
        if(fragmentManager!=null&&!fragmentManager.isDestroyed()&&!innerFragment.isAdded()){
            innerFragment.showIn(fragmentManager);
        }
        computeSpan(0.8639687918968925, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), -1781345236);
    }

    @Override
    public String getLabel() {
        // Returns a decode result on each call.
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
