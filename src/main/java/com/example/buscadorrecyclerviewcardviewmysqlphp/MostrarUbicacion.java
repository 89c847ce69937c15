/*
 * Shows an alert's location in a WebView, using the "ubicacionAlerta" string from the starting
 * Intent. Only http or https addresses are loaded; JavaScript is on, while file and content access
 * are off. The value is always logged and shown in a toast, even if nothing loads.
 */
package com.example.buscadorrecyclerviewcardviewmysqlphp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MostrarUbicacion extends AppCompatActivity {

    WebView webView;
    String ubicacionAlerta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mostrar_ubicacion);

        Intent intent = getIntent();
        // This is null when the extra is missing; esUrlWeb then returns false.
        ubicacionAlerta = intent.getStringExtra("ubicacionAlerta");

        webView = findViewById(R.id.webView);

        // Setting a WebViewClient keeps links followed inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        // For a non-web value such as "geo:19,-99", the page stays blank.
        if (esUrlWeb(ubicacionAlerta)) {
            webView.loadUrl(ubicacionAlerta);
        }
        // Joining with "" turns a null value into the text "null".
        Log.e("url", ubicacionAlerta+ "");
        Toast.makeText(this, "Mostrar la ubucacion en el mapa\n" + ubicacionAlerta, Toast.LENGTH_SHORT).show();
    }

    private static boolean esUrlWeb(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
