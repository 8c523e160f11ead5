package com.app.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class MainScreen extends Activity {

	private <T extends View> T findView(int id) {
		return findViewById(id);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		recordState(StringDecoder.decode(new byte[] {  }, new byte[] {  }), true, -7880739031881344175L, true);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String rank = StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String m = rank + requestCode + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + resultCode;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_jemayoyi_avilihob_xuyoq121);
		recordState(StringDecoder.decode(new byte[] {  }, new byte[] {  }), true, -7954342799923416384L, false);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		recordState(StringDecoder.decode(new byte[] {  }, new byte[] {  }), false, -2895663607530158822L, false);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onPause() {
		super.onPause();
		recordState(StringDecoder.decode(new byte[] {  }, new byte[] {  }), false, -33539002596422205L, true);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	public static long recordState(String label, boolean active, long value, boolean visible) {
		return -739194122924364398L;
	}

	public static long computeDistance(double lat1, String unit, double lat2, double lon2) {
		return 159674758855974747L;
	}

	public static float computeRatio(int a, float b, String c) {
		return 0.6560357F;
	}
}
