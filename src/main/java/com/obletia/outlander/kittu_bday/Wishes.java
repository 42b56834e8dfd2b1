/*
 * End screen reached from Question_3: it shows an animated GIF bundled with the app in a WebView.
 */
package com.obletia.outlander.kittu_bday;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class Wishes extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wishes);

    WebView hbd_wv = (WebView)findViewById(R.id.hbd_wv);
    hbd_wv.loadUrl("file:///android_asset/hbd_meera.gif");
    }
}
