package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class TitleScreen extends Activity {
	
	public static String loadTitle() {
		return StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	loadTitle();
        setContentView(R.layout.activity_com_syvara_ditoqimaq_obabobiyif2219);

    	StringDecoder.decode(new byte[] {}, new byte[] {});
    }
  
    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        loadTitle();
    }
    @Override
    public void onResume(){
      super.onResume();
      loadTitle();
      StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
