/*
 * Exercises the lib2D classes as a client program would: vector arithmetic, row-vector transforms,
 * Bezier sampling, objects read from text files and drawing in an s2D window. desplaza supplies
 * translation matrices, Apoyo.archivo writes the input files, Apoyo.captura collects printed text,
 * and pixels are checked on images that Apoyo.pinta draws with the window's routines. Each window
 * test opens a real frame with DEF_SISTEMA and disposes it in finally, so a failed assertion still
 * closes it.
 */
package pruebas;

import static org.junit.Assert.*;
import static pruebas.Apoyo.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

import braroza.lib2D.*;

// Pruebas de braroza.lib2D hechas como las haria un programa que usa la biblioteca
public class Prueba2DTest
{
 /**
  * With row vectors the offsets go in the bottom row, so (1,2,1) times desplaza(5,-1) is (1+5,
  * 2-1, 1) = (6,1,1).
  */
 static m2D desplaza(double dx, double dy)
 {
  m2D M=new m2D(); M.m[2][0]=dx; M.m[2][1]=dy;
  return M;
 }

 @Test
 public void puntosYMatrices2D()
 {
  v2D a=new v2D(1, 2), b=new v2D(3, 4);
  assertEquals(11, a.ppunto(b), 0);
  assertArrayEquals(new double[]{4, 6, 1}, a.suma(b).v, 0);
  assertArrayEquals(new double[]{-2, -2, 1}, a.resta(b).v, 0);
  // vector renglon por matriz: m[2][0] y m[2][1] desplazan
  m2D M=desplaza(5, -1);
  assertArrayEquals(new double[]{6, 1, 1}, a.multiplica(M).v, 0);
  // el tercer componente escala el desplazamiento
  vec2D w=new vec2D(); w.setX(1); w.setY(2); w.setZ(2);
  // The third component multiplies the bottom row: x = 1 + 2*5 = 11, y = 2 + 2*(-1) = 0, and it
  // stays 2.
  assertArrayEquals(new double[]{11, 0, 2}, w.multiplica(M).v, 0);
  assertTrue(captura(false, a::imprime).contains("1.0 2.0 1.0"));
 }

 @Test
 public void curvaDeBezier2D()
 {
  bezier2D c=new bezier2D(new v2D(0, 0), new v2D(0, 8), new v2D(8, 8), new v2D(8, 0), 0.25);
  assertEquals(5, c.npuntos);
  assertArrayEquals(new double[]{0, 0, 1}, c.p[0].v, 1e-12);
  // At t=0.25 the Bernstein weights are 0.421875, 0.421875, 0.140625 and 0.015625, so x =
  // 8*(0.140625+0.015625) = 1.25 and y = 8*(0.421875+0.140625) = 4.5.
  assertArrayEquals(new double[]{1.25, 4.5, 1}, c.p[1].v, 1e-12);
  assertArrayEquals(new double[]{8, 0, 1}, c.p[4].v, 1e-12);
  bezier2D d=c.transforma(desplaza(10, 0));
  assertArrayEquals(new double[]{11.25, 4.5, 1}, d.p[1].v, 1e-12);
  assertEquals(1.25, c.p[1].v[0], 1e-12);
  assertTrue(captura(false, c::imprime).contains("Num. Puntos 5"));
  // si 1/dt no es entero la curva se queda corta: el ultimo punto es t=0.9
  bezier2D e=new bezier2D(c.pC[0], c.pC[1], c.pC[2], c.pC[3], 0.3);
  assertEquals(4, e.npuntos);
  // The samples are t = 0, 0.3, 0.6 and 0.9, and at t=0.9 x = 8*(3*0.1*0.81 + 0.729) = 7.776.
  assertEquals(7.776, e.p[3].v[0], 1e-9);
 }

 @Test
 public void objeto2DDeArchivo() throws Exception
 {
  // Text layout: vertex count, edge count, one "x y" line per vertex, then one pair of vertex
  // indices per edge.
  obj2D A=new obj2D(archivo("3\n2\n0 0\n4 0\n0 3\n0 1\n1 2\n"));
  assertEquals(3, A.nv); assertEquals(2, A.na);
  assertArrayEquals(new double[]{0, 3, 1}, A.vertice[2].v, 0);
  assertArrayEquals(new int[]{1, 2}, A.arista[1]);
  obj2D B=new obj2D(A);
  B.vertice[1].v[0]=9; B.arista[0][1]=2;
  assertEquals(4, A.vertice[1].v[0], 0); assertEquals(1, A.arista[0][1]);
  obj2D C=A.transforma(desplaza(1, 1));
  assertArrayEquals(new double[]{5, 1, 1}, C.vertice[1].v, 0);
  assertArrayEquals(new int[]{1, 2}, C.arista[1]);
  assertArrayEquals(new double[]{0, 0, 1}, new obj2D(2, 1).vertice[1].v, 0);
  assertTrue(captura(false, A::imprime).contains("4.0 0.0 1.0"));
 }

 @Test
 public void objeto2DConCurvas() throws Exception
 {
  obj2De A=new obj2De(archivo("3\n2\n2\n0 0\n4 0\n0 3\n0 1\n1 2\n"
                              +"0 0 0 8 8 8 8 0\n-4 0 -4 2 -2 2 -2 0\n"));
  assertEquals(2, A.nc);
  // With 101 samples p[50] is t=0.5, where the weights are 1/8, 3/8, 3/8, 1/8: x = (3*8+8)/8 = 4
  // and y = (3*8+3*8)/8 = 6.
  assertEquals(101, A.curva[0].npuntos);
  assertArrayEquals(new double[]{4, 6, 1}, A.curva[0].p[50].v, 1e-12);
  obj2De B=new obj2De(A);
  assertNotSame(A.curva[1].pC[3], B.curva[1].pC[3]);
  assertArrayEquals(A.curva[1].p[50].v, B.curva[1].p[50].v, 0);
  obj2De C=A.transforma(desplaza(10, 0));
  assertArrayEquals(new double[]{14, 0, 1}, C.vertice[1].v, 0);
  assertArrayEquals(new double[]{14, 6, 1}, C.curva[0].p[50].v, 1e-12);
  assertTrue(captura(false, A::imprime).contains("4.0 0.0 1.0"));

  s2D w=new s2D();
  try
  {
   w.DEF_SISTEMA("obj2De", 201, 201, Color.white);
   // The world -10..10 on both axes fills the 201x201 image, so world (x,y) lands on pixel
   // (100+10x, 100-10y); (4,6) gives (140,40).
   w.VENTANA(-10, -10, 10, 10); w.MIRILLA(0, 0, 1, 1);
   BufferedImage img=pinta(201, 201, g -> w.dibObj2D(A, g));
   assertTrue(pintado(img, 120, 100));  // arista (0,0)-(4,0)
   assertTrue(pintado(img, 140, 40));   // curva 0 en t=0.5: (4,6)
   assertTrue(pintado(img, 70, 85));    // curva 1 en t=0.5: (-3,1.5)
   assertFalse(pintado(img, 140, 60));
  }
  finally { w.dispose(); }
 }

 // La ventana de un programa que usa la biblioteca
 static class Ventana extends s2D
 {
  obj2D obj;
  bezier2D curva;

  public void paint(Graphics g)
  {
   ejes(g); borde(g);
   circulo(30, 75, 10, g);
   linea(0, 95, 20, 95, g);
   dibObj2D(obj, g);
   dibBezier2D(curva, g);
  }
 }

 @Test
 public void ventana2D()
 {
  Ventana w=new Ventana();
  w.obj=new obj2D(2, 1);
  w.obj.vertice[0]=new v2D(-10, -5); w.obj.vertice[1]=new v2D(-5, 5); w.obj.arista[0][1]=1;
  w.curva=new bezier2D(new v2D(0, -4), new v2D(3, -4), new v2D(6, -4), new v2D(10, -4), 0.1);
  // el mundo de -10..10 x -5..5 en el cuadrante de arriba a la derecha
  w.VENTANA(-10, -5, 10, 5); w.MIRILLA(0.5, 0, 1, 0.5);
  try
  {
   w.DEF_SISTEMA("s2D", 201, 101, Color.white);
   assertTrue(w.isShowing());
   // x=0 is halfway across -10..10, so it sits at 0.5 + 0.5*0.5 = 0.75 of the width; coorD* scale
   // by width-1 and height-1, giving 0.75*200 = 150, and y=-5 goes to 0.5*100 = 50 with rows
   // growing downward.
   assertEquals(0.75, w.coorNX(0), 1e-12);
   assertEquals(0, w.coorNY(5), 1e-12);
   assertEquals(100, w.coorDX(-10)); assertEquals(200, w.coorDX(10));
   assertEquals(0, w.coorDY(5)); assertEquals(50, w.coorDY(-5)); assertEquals(25, w.coorDY(0));
   assertTrue(w.EN_VENTANA(-10, -5)); assertTrue(w.EN_VENTANA(10, 5));
   assertFalse(w.EN_VENTANA(10.01, 0)); assertFalse(w.EN_VENTANA(0, -5.01));

   BufferedImage img=pinta(201, 101, w::paint);
   assertTrue(pintado(img, 150, 10));   // eje y
   assertTrue(pintado(img, 180, 25));   // eje x
   assertTrue(pintado(img, 200, 10));   // borde
   assertTrue(pintado(img, 40, 75));    // circulo
   assertTrue(pintado(img, 10, 95));    // linea
   // The edge runs from pixel (100,50) to (125,0); at row 10 it is at x = 100 + 25*40/50 = 120, at
   // row 20 it is at 115, so (120,20) stays blank.
   assertTrue(pintado(img, 120, 10));   // arista de (-10,-5) a (-5,5)
   assertFalse(pintado(img, 120, 20));
   assertTrue(pintado(img, 175, 45));   // curva en y=-4
   assertFalse(pintado(img, 175, 40));
  }
  finally { w.dispose(); }
 }

 @Test
 public void archivosMalos2DSoloImprimenElMensaje() throws Exception
 {
  String nada=archivo("").replace(".txt", ".no");
  String malo=archivo("2\n1\n0 0\n1 x\n0 1\n");
  String sinPuntos=archivo("2\n1\n1\n0 0\n1 0\n0 1\n0 0 1 1 2 2\n");
  obj2D a[]=new obj2D[2];
  obj2De b[]=new obj2De[2];
  // Bad files are reported on standard error instead of thrown, so all four constructors run and
  // their messages end up in one string.
  String err=captura(true, () -> {
   a[0]=new obj2D(nada); a[1]=new obj2D(malo);
   b[0]=new obj2De(nada); b[1]=new obj2De(sinPuntos);
  });
  assertTrue(err, err.contains("No such file"));
  assertTrue(err, err.contains("For input string: \"x\""));
  // lo leido antes del error se queda
  assertArrayEquals(new double[]{0, 0, 1}, a[1].vertice[0].v, 0);
  assertNull(a[1].arista);
  assertArrayEquals(new int[]{0, 1}, b[1].arista[0]);
  // The curve line holds only six numbers, three control points, so no curve is built while the
  // edge read before it remains.
  assertNull(b[1].curva[0]);
 }
}
