package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class SearchScreen extends Activity {

	private <T extends View> T findView(int id) {
		return findViewById(id);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String rank = StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String m = rank + requestCode + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + resultCode;
		runQuery(StringDecoder.decode(new byte[] {  }, new byte[] {  }), false, 0.65066814F, -176676749);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_axuboyateb159);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		countResults(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		countResults(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
	}

	@Override
	public void onStart() {
		super.onStart();
		runQuery(StringDecoder.decode(new byte[] {  }, new byte[] {  }), false, 0.96703196F, -1228851468);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	public static int runQuery(String a, boolean b, float c, int d) {

		return 1714226404;
	}

	public static int countResults(String m) {
		return 700267945;
	}
}
