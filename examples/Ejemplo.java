import java.awt.Color;
import java.awt.Graphics;

import braroza.lib3D.m3D;
import braroza.lib3D.obj3Dc;
import braroza.lib3D.s3Dcam;

//---------Ejemplo: dibuja las caras visibles de un obj3Dc leido de un archivo---------
// Uso: java -cp target/classes examples/Ejemplo.java examples/cubo.txt

public class Ejemplo extends s3Dcam
{
 obj3Dc objeto;

 public void paint(Graphics g)
 {
  ejes3D(Color.blue, g);
  g.setColor(Color.black);
  dibObj3Dv(objeto, g);
 }

 public static void main(String args[])
 {
  Ejemplo ventana = new Ejemplo();
  //gira el objeto 30 grados alrededor del eje y
  m3D T = new m3D();
  T.rotacionY(30);
  ventana.objeto = new obj3Dc(args[0]).transforma(T);
  //la camara antes que la ventana: paint la necesita
  ventana.DEF_CAMARA(300, 250, -400, 0, 0, 0);
  ventana.DEF_SISTEMA("Ejemplo: " + args[0], 600, 600, Color.white, 300, 300, true, 500);
 }
}
