// Stand-in for the Java side of the Cocos2d-x engine (the engine itself is native code that is
// not here): a plain Activity with only the members this project calls. It draws no game view.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	private static Context sContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
	}

	public static Context getContext() {
		return sContext;
	}

	public static void openURL(String url) {
		sContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
