package com.app.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class RefreshScreen extends Activity {

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		refreshState();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String rank = StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String m = rank + requestCode + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + resultCode;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshState();
		setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_zucuned122);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}


	@Override
	public void onRestart() {
		super.onRestart();
		refreshState();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	public static void refreshState() {
	}
}
