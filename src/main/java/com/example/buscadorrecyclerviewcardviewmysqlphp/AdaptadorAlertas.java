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

public class AdaptadorAlertas extends RecyclerView.Adapter<AdaptadorAlertas.UsuarioViewHolder> {

        Context context;
        List<ModeloDatos> listaAlertas;

        //CONSTRUCTOR
        public AdaptadorAlertas(Context context, List<ModeloDatos> listaAlertas) {
            this.context = context;
            this.listaAlertas = listaAlertas;
        }

        //INSTANCIAR ELEMENTOS
        @Override
        public UsuarioViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            //INFLAR CARDVIEW
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_alerta,viewGroup,false);
            return new UsuarioViewHolder(v);
        }

        //ASIGNAR LOS VALORES DE DATOS A VISTA
        @Override
        public void onBindViewHolder(AdaptadorAlertas.UsuarioViewHolder usuarioViewHolder, int position) {
            //ASIGNAR
            usuarioViewHolder.tvIdUsuario.setText(listaAlertas.get(position).getIdAlerta());
            usuarioViewHolder.tvNombre.setText(listaAlertas.get(position).getRfcAlerta());
            usuarioViewHolder.tvTelefono.setText(listaAlertas.get(position).getDireccion());
            usuarioViewHolder.tvEmail.setText(listaAlertas.get(position).getTimestamp());

            //ONCLICK PARA VER EL CONTENIDO DE LA ALERTA
            usuarioViewHolder.cvTarjeta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MostrarUbicacion.class);
                    intent.putExtra("ubicacionAlerta",listaAlertas.get(position).direccion);
                    context.startActivity(intent);
                }
            });
        }

        //CANTIDAD DE ELEMENTOS EN LA LISTA
        @Override
        public int getItemCount() {
            return listaAlertas.size();
        }

        public void filtrar(ArrayList<ModeloDatos> filtroUsuarios){
            this.listaAlertas=filtroUsuarios;
            notifyDataSetChanged();
        }

        //CLASE INTERNA DE TIPO VIEWHOLDER
        public class UsuarioViewHolder extends RecyclerView.ViewHolder{

            CardView cvTarjeta;
            TextView tvIdUsuario, tvNombre, tvTelefono, tvEmail;

            public UsuarioViewHolder(View itemView) {
                super(itemView);
                //INSTANCIAR LOS ELEMENTOS DE LA TARJETA
                cvTarjeta= itemView.findViewById(R.id.cvTarjeta);
                tvIdUsuario= itemView.findViewById(R.id.tvIdUsuario);
                tvNombre= itemView.findViewById(R.id.tvNombre);
                tvTelefono= itemView.findViewById(R.id.tvTelefono);
                tvEmail= itemView.findViewById(R.id.tvEmail);
            }
        }

    }
