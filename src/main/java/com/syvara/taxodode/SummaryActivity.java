/*
 * Builds a summary string before setting a fixed layout, and on start and resume calls
 * computeOffset with different literals and flags. buildSummary and formatLabel return
 * StringDecoder2.decode of two empty arrays, ignoring their inputs; computeWeight and
 * computeOffset return fixed ints. No fields exist, so onStart and onResume share no state.
 */
package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SummaryActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildSummary(0.9316604497069141, 0.4052777951394777, 0.03475803F ,true);
        

        setContentView(R.layout.activity_com_syvara_taxodode_femugemub2421);
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The result is the same int as in onStart; the long, the int and both flags differ but
        // are ignored.
        computeOffset(7755197833855993376L, -2103840174, true, true);
        
    }

    @Override
    public void onStart(){
        super.onStart();
        computeOffset(-8391286786380193067L, 436056678, false, false);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
        
    
    }
    
    public static String buildSummary(double sum, double sigma, float src, boolean canCache){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    

    

    
    }

    /**
     * Returns one positive int for any id and factor, NaN included.
     */
    public static int computeWeight(float id, double factor){
        return 584760663;
    

    

    
    }

    public static int computeOffset(long id, int src, boolean canCache, boolean fast){
        return -1940288711;
    

    

    
    }

    public static String formatLabel(String label, float factor, int src, boolean canCache){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    

    

    
    }

}
