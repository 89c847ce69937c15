/*
 * Runs the activity under Robolectric against a local HTTP server that serves two alerts, then
 * checks loading, RFC search and the click that opens an alert's location. A helper starts the
 * location screen with a given extra and reads back the URL its web view last loaded, to check
 * which inputs get loaded.
 */
package com.example.buscadorrecyclerviewcardviewmysqlphp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class AlertasTest {

    @Test
    public void cargaBuscaYAbreAlerta() throws Exception {
        byte[] json = "[{\"id\":1,\"rfc\":\"ABC1\",\"direccion\":\"d1\",\"timestamp\":\"t1\"},{\"id\":2,\"rfc\":\"XYZ2\",\"direccion\":\"d2\",\"timestamp\":\"t2\"}]".getBytes();
        // The activity's configured URL must reach this host, port and path for the item count to
        // become 2.
        HttpServer servidor = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        servidor.createContext("/alertas.php", intercambio -> {
            intercambio.sendResponseHeaders(200, json.length);
            intercambio.getResponseBody().write(json);
            intercambio.close();
        });
        servidor.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The download runs on a real thread, so this waits up to 100 × 50 ms, idling the main
            // looper each time to run the posted list update.
            for (int i = 0; i < 100 && activity.adaptador.getItemCount() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, activity.adaptador.getItemCount());
            ((EditText) activity.findViewById(R.id.etBuscador)).setText("yZ");
            assertEquals(1, activity.adaptador.getItemCount());
            RecyclerView rvAlertas = activity.findViewById(R.id.rvAlertas);
            // Gives the list a size so it creates child views to click; child 0 is the only
            // remaining alert, XYZ2, whose direccion is d2.
            rvAlertas.layout(0, 0, 480, 800);
            rvAlertas.getChildAt(0).performClick();
            assertEquals("d2", shadowOf(activity).getNextStartedActivity().getStringExtra("ubicacionAlerta"));
        } finally {
            servidor.stop(0);
        }
    }

    String urlCargada(String ubicacion) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MostrarUbicacion.class).putExtra("ubicacionAlerta", ubicacion);
        return shadowOf(Robolectric.buildActivity(MostrarUbicacion.class, intent).setup().get().webView).getLastLoadedUrl();
    }

    @Test
    public void muestraSoloEnlacesWeb() {
        assertEquals("https://maps.google.com/?q=1,2", urlCargada("https://maps.google.com/?q=1,2"));
        // Text that is not a web link leaves the web view with no loaded URL.
        assertNull(urlCargada("Calle 5, CDMX"));
    }
}
