package com.example.buscadorrecyclerviewcardviewmysqlphp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MostrarUbicacionTest {

    String urlCargada(String ubicacion) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MostrarUbicacion.class).putExtra("ubicacionAlerta", ubicacion);
        MostrarUbicacion activity = Robolectric.buildActivity(MostrarUbicacion.class, intent).setup().get();
        assertEquals("Mostrar la ubucacion en el mapa\n" + ubicacion, ShadowToast.getTextOfLatestToast());
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    @Test
    public void cargaSoloEnlacesWeb() {
        assertEquals("https://maps.google.com/?q=19.43,-99.13", urlCargada("https://maps.google.com/?q=19.43,-99.13"));
        assertNull(urlCargada("Av. Reforma 222, CDMX"));
    }
}
