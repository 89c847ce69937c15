/*
 * Shows alerts fetched as a JSON array from a web service and filters them by RFC as the user
 * types. onCreate connects a RecyclerView to the shared adapter, adds a search listener, then
 * starts a background thread that downloads and parses the alerts. The parsed alerts are appended
 * to listaAlertas inside runOnUiThread, so both the search and the load touch that list on the UI
 * thread.
 */
package com.example.buscadorrecyclerviewcardviewmysqlphp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class MainActivity extends AppCompatActivity {

    /**
     * Full, unfiltered alert list; the search reads it and never modifies it.
     */
    ArrayList<ModeloDatos> listaAlertas = new ArrayList<>();
    AdaptadorAlertas adaptador = new AdaptadorAlertas(this, listaAlertas);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView rvAlertas = findViewById(R.id.rvAlertas);
        rvAlertas.setLayoutManager(new LinearLayoutManager(this));
        rvAlertas.setAdapter(adaptador);

        //BUSCAR MIENTRAS SE ESCRIBE
        EditText etBuscador = findViewById(R.id.etBuscador);
        etBuscador.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                // Matching is a case-insensitive substring test on the RFC: "yZ" becomes "yz",
                // which matches "XYZ2" but not "ABC1"; an empty box matches every alert.
                String texto = s.toString().toLowerCase();
                ArrayList<ModeloDatos> filtroAlertas = new ArrayList<>();
                for (ModeloDatos alerta : listaAlertas) {
                    if (alerta.getRfcAlerta().toLowerCase().contains(texto)) {
                        filtroAlertas.add(alerta);
                    }
                }
                adaptador.filtrar(filtroAlertas);
            }
        });

        //LEER LAS ALERTAS DEL SERVICIO WEB EN OTRO HILO
        new Thread(() -> {
            try (Scanner scanner = new Scanner(new URL(getString(R.string.url_alertas)).openStream(), "UTF-8")) {
                // The "\\A" delimiter makes next() return the whole response body as one string. A
                // network error, malformed JSON or missing key throws and lands in the catch
                // below, and because alerts are collected in a local list first, nothing partial
                // is shown.
                JSONArray json = new JSONArray(scanner.useDelimiter("\\A").next());
                ArrayList<ModeloDatos> alertas = new ArrayList<>();
                for (int i = 0; i < json.length(); i++) {
                    JSONObject alerta = json.getJSONObject(i);
                    alertas.add(new ModeloDatos(alerta.getString("id"), alerta.getString("rfc"), alerta.getString("direccion"), alerta.getString("timestamp")));
                }
                runOnUiThread(() -> {
                    listaAlertas.addAll(alertas);
                    adaptador.notifyDataSetChanged();
                });
            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(this, "No se pudieron cargar las alertas", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }
}
