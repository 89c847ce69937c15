/*
 * Holds one alert as four Strings with plain getters and setters. The adapter reads them to fill a
 * card, and it passes direccion to the map screen.
 */
package com.example.buscadorrecyclerviewcardviewmysqlphp;

public class ModeloDatos {

    String idAlerta;
    String rfcAlerta;
    /**
     * Read directly as a field by the adapter's click handler; MostrarUbicacion loads it only when
     * it parses as an http or https URL.
     */
    String direccion;
    String timestamp;

    public ModeloDatos(String idAlerta, String rfcAlerta, String direccion, String timestamp) {
        this.idAlerta = idAlerta;
        this.rfcAlerta = rfcAlerta;
        this.direccion = direccion;
        this.timestamp = timestamp;
    }

    //Setters y getters

    public String getIdAlerta() {
        return idAlerta;
    }

    public void setIdAlerta(String idAlerta) {
        this.idAlerta = idAlerta;
    }

    public String getRfcAlerta() {
        return rfcAlerta;
    }

    public void setRfcAlerta(String rfcAlerta) {
        this.rfcAlerta = rfcAlerta;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
