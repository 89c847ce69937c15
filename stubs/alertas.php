<?php
// STAND-IN DEL SERVICIO WEB PHP: DEVUELVE LA TABLA alertas DE MARIADB COMO ARREGLO JSON
$conexion = new mysqli("localhost", "root", "", "alertas");
echo json_encode($conexion->query("SELECT * FROM alertas")->fetch_all(MYSQLI_ASSOC));
