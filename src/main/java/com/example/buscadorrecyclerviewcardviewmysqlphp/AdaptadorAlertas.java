/*
 * Shows a list of alerts as cards in a RecyclerView, taking each card's text from a ModeloDatos
 * entry. Tapping a card opens MostrarUbicacion and passes that alert's direccion string as the
 * "ubicacionAlerta" extra. filtrar swaps in another list and redraws, so searches change only
 * which list the adapter reads. The context given to the constructor is the one used to start the
 * activity.
 */
package com.example.buscadorrecyclerviewcardviewmysqlphp;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AdaptadorAlertas extends RecyclerView.Adapter<AdaptadorAlertas.AlertaViewHolder> {

        Context context;
        /**
         * The adapter keeps this reference rather than a copy, so outside changes to the list
         * appear only after a notify call.
         */
        List<ModeloDatos> listaAlertas;

        //CONSTRUCTOR
        public AdaptadorAlertas(Context context, List<ModeloDatos> listaAlertas) {
            this.context = context;
            this.listaAlertas = listaAlertas;
        }

        //INSTANCIAR ELEMENTOS
        @Override
        public AlertaViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            //INFLAR CARDVIEW
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_alerta,viewGroup,false);
            // Each holder finds its views once, so binding a recycled card does no more lookups.
            return new AlertaViewHolder(v);
        }

        //ASIGNAR LOS VALORES DE DATOS A VISTA
        @Override
        public void onBindViewHolder(AdaptadorAlertas.AlertaViewHolder alertaViewHolder, int position) {
            //ASIGNAR
            alertaViewHolder.tvIdAlerta.setText(listaAlertas.get(position).getIdAlerta());
            // The four setText calls need non-null Strings from ModeloDatos; the model does not
            // check for null.
            alertaViewHolder.tvRfcAlerta.setText(listaAlertas.get(position).getRfcAlerta());
            alertaViewHolder.tvDireccion.setText(listaAlertas.get(position).getDireccion());
            alertaViewHolder.tvTimestamp.setText(listaAlertas.get(position).getTimestamp());

            //ONCLICK PARA VER EL CONTENIDO DE LA ALERTA
            alertaViewHolder.cvTarjeta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured when the card was bound; a click after the list
                    // changes without a rebind reads the entry at that old index.
                    Intent intent = new Intent(context, MostrarUbicacion.class);
                    intent.putExtra("ubicacionAlerta",listaAlertas.get(position).direccion);
                    context.startActivity(intent);
                }
            });
        }

        //CANTIDAD DE ELEMENTOS EN LA LISTA
        @Override
        public int getItemCount() {
            // The RecyclerView asks only for indices below this size, so the get(position) calls
            // stay in range.
            return listaAlertas.size();
        }

        public void filtrar(ArrayList<ModeloDatos> filtroAlertas){
            // The given list becomes the backing list itself; later edits to it by the caller show
            // on the next redraw.
            this.listaAlertas=filtroAlertas;
            // A full refresh rebinds every visible card, since the new list may differ at any
            // index.
            notifyDataSetChanged();
        }

        //CLASE INTERNA DE TIPO VIEWHOLDER
        public class AlertaViewHolder extends RecyclerView.ViewHolder{

            CardView cvTarjeta;
            TextView tvIdAlerta, tvRfcAlerta, tvDireccion, tvTimestamp;

            public AlertaViewHolder(View itemView) {
                super(itemView);
                //INSTANCIAR LOS ELEMENTOS DE LA TARJETA
                cvTarjeta= itemView.findViewById(R.id.cvTarjeta);
                // Each field is bound to the view with the id shown; the holder's field names do
                // not always match the ids.
                tvIdAlerta= itemView.findViewById(R.id.tvIdUsuario);
                tvRfcAlerta= itemView.findViewById(R.id.tvNombre);
                tvDireccion= itemView.findViewById(R.id.tvTelefono);
                tvTimestamp= itemView.findViewById(R.id.tvEmail);
            }
        }

    }
