package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class LoginScreen extends Activity {

	private <T extends View> T findView(int id) {
		return findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		submitCredentials(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }), -1739036227, 6717980717106133393L);
		setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_abajenuveb151);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		submitCredentials(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }), 1473510453, 2685768733252385013L);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		validateInput(true, StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.6370080410873041);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onStart() {
		super.onStart();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		validateInput(true, StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.5692518748604467);
	}

	public static boolean validateInput(boolean flag, String h, double m) {
		return false;
	}
	
	public static int submitCredentials(String h, String i, int j, long k) {
		return -909385577;
	}
}
