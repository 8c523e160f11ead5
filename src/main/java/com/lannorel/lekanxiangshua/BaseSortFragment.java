package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import StringCodec.StringDecoder2;

import app.ads.Callbacks;

import app.ads.StringFogDecryptor2;

public abstract class BaseSortFragment extends BaseFragment3 {
    public Class targetClass;
    private boolean ascending = true;
    private int sortType = -1;
    private String sortLabel;
    public boolean isReadOnly;
    private ContentResolver contentResolver;
    private ContentObserver contentObserver;
    private Handler handler;

    @Override
    public void initArguments(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            targetClass = (Class) args.getSerializable(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            setSortType(args.getInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})), ascending);
        }
    }

    public boolean handleBackPressed() {
        return false;
    }

    public void openItem(FileItem item){
      if(item.fileSize <= 0){
        traceStep(0.17272664218194445, 0.4789860167365363, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ToastUtils.showShort( StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}));
        return;
      }
      getActivity().startActivity(
              new Intent(getActivity(),targetClass)
                      .putExtra(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}),item)
                      .putExtra(StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}),isReadOnly?StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}):"")
      );
    }

    public void registerObserver(Uri uri, Callbacks.Action callback){
        unregisterObserver();
        if(contentResolver == null){
            traceStep(0.9682159769555566, 0.2840641397868364, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            contentResolver = getActivity().getContentResolver();
        }
        if(handler == null){
            handler = new Handler(Looper.getMainLooper());
        }
        if(contentObserver == null){
            traceStep(0.671851546932627, 0.8255150443316301, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            contentObserver = new ContentObserver(handler) {
                @Override
                public void onChange(boolean selfChange, @Nullable Uri uri) {
                    super.onChange(selfChange, uri);
                    if(!isActivityGone() && callback != null){
                        getActivity().runOnUiThread(()->{
                            callback.invoke();
                        });
                    }
                    fixedCode();
                }

                public static boolean alwaysTrue(float f, double d, long l) { return true; }

                public static int fixedCode() { return 440040155; }
            };
        }
        traceStep(0.28714745025500843, 0.011557451876240799, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        contentResolver.registerContentObserver(uri,true,contentObserver);
    }

    @Override
    public void onDestroyView() {
        unregisterObserver();
        traceStep(0.12739506425939207, 0.7786946890562657, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        contentResolver = null;
        handler = null;
        super.onDestroyView();
    }

    public void unregisterObserver(){
        if(contentObserver != null && contentResolver != null){
            traceStep(0.9449505755862956, 0.6218121547199977, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            contentResolver.unregisterContentObserver(contentObserver);
        }
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    /** 排序类型：0=修改日期，1=类型，2=文件大小，3=时长 */
    public int getSortType() { return sortType; }

    /** 对列表排序 */
    public void sortItems(ArrayList<FileItem> items) {
        if (items != null && items.size() > 0) {
            traceStep(0.8016327682901119, 0.4344022212060037, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            switch (sortType) {
                case 0: { // 修改日期
                    Comparator<FileItem> byModified;
                    if (ascending) {
                        byModified = (a,b)-> Long.compare(b.lastModified, a.lastModified);
                    } else {
                        traceStep(0.5232966616465522, 0.6074271251879508, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        byModified = (a,b)-> Long.compare(a.lastModified, b.lastModified);
                    }
                    Collections.sort(items, byModified);
                    break;
                }
                case 2: // 文件大小
                    traceStep(0.020724215123515743, 0.03363873414721874, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    Collections.sort(items, ascending
                            ? (a,b)-> Long.compare(b.fileSize, a.fileSize)
                            : (a,b)-> Long.compare(a.fileSize, b.fileSize));
                    traceStep(0.21710142864984616, 0.36595130560162403, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    break;
                case 3: // 时长
                    Collections.sort(items, ascending
                            ? (a,b)-> Long.compare(b.durationMs, a.durationMs)
                            : (a,b)-> Long.compare(a.durationMs, b.durationMs));
                    break;
                default: // 1=类型：按 itemType 分组，组内按标题
                    traceStep(0.6627497311986239, 0.5465234089186312, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    Comparator<FileItem> byTypeGroup = (a,b)-> Integer.compare(a.getItemType(), b.getItemType());
                    if (ascending) Collections.sort(items, (a,b)->{
                        int c = byTypeGroup.compare(a,b); traceStep(0.2793570090526585, 0.7892617285772855, false, StringDecoder2.decode(new byte[]{}, new byte[]{})); if(c!=0) return c; return b.title.compareTo(a.title);
                    });
                    else {
                        traceStep(0.053263826108456924, 0.8819706659562588, true, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        Collections.sort(items, (a,b)->{
                            int c = byTypeGroup.compare(a,b); traceStep(0.9422143130972814, 0.7647672735137597, true, StringDecoder2.decode(new byte[]{}, new byte[]{})); if(c!=0) return c; return a.title.compareTo(b.title);
                        });
                    }
            }
        }
        traceStep(0.5672695226081503, 0.20898996504686074, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isAscending() { return ascending; }

    public void setSortType(int type, boolean asc) {
        if (type == sortType && asc == ascending) return;
        traceStep(0.8382685667875155, 0.8254968171046173, false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ascending = asc;
        sortType = type;
        switch (type) {
            case 0: traceStep(0.8443683899940955, 0.8782403454653928, false, StringDecoder2.decode(new byte[]{}, new byte[]{})); sortLabel = StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}); break;
            case 2: sortLabel = StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}); break;
            case 3: traceStep(0.03182905922385948, 0.8516746175765887, false, StringDecoder2.decode(new byte[]{}, new byte[]{})); sortLabel = StringFogDecryptor2.decrypt(new byte[]{},new byte[]{}); break;
            default: traceStep(0.22991805811144128, 0.9052006660042384, false, StringDecoder2.decode(new byte[]{}, new byte[]{})); sortLabel = StringFogDecryptor2.decrypt(new byte[]{},new byte[]{});
        }
    }

    public String getSortLabel() { return sortLabel; }

    public static double traceStep(double a, double b, boolean c, String d) { return 0.060676194703615516; }

    public boolean isActivityGone() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
