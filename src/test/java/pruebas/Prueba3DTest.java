/*
 * Exercises lib3D the way a client program would: vector and matrix arithmetic, Bezier curves and
 * patches, objects read from files or strings, the oblique window s3D and the camera window
 * s3Dcam. gira builds rotations, and the two builders give a curve and a patch whose sample points
 * are worked out by hand. Windows are opened with DEF_SISTEMA and disposed in finally; the camera
 * test calls DEF_CAMARA first and turns PERSPECTIVA on only around the checks that need it.
 */
package pruebas;

import static org.junit.Assert.*;
import static pruebas.Apoyo.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.NoSuchElementException;

import org.junit.Test;

import braroza.lib3D.*;

// Pruebas de braroza.lib3D hechas como las haria un programa que usa la biblioteca
public class Prueba3DTest
{
 static final double E=1e-9;

 /**
  * An unknown axis letter leaves the identity.
  */
 static m3D gira(char eje, double a)
 {
  m3D T=new m3D();
  if (eje=='x') T.rotacionX(a);
  if (eje=='y') T.rotacionY(a);
  if (eje=='z') T.rotacionZ(a);
  return T;
 }

 // malla de control 4x4 con x=10*(k%4), y=10*(k/4), z=(k%4)*(k/4); el parche es (30u, 30v, 9uv)
 static parche parcheDePrueba(double dt) throws Exception
 {
  StringBuilder s=new StringBuilder();
  for (int k=0; k<16; k++) s.append(10*(k%4)+" "+10*(k/4)+" "+(k%4)*(k/4)+"\n");
  return new parche(archivo(s.toString()), dt);
 }

 static bezier3D curvaDePrueba(double dt)
 {
  return new bezier3D(new v3D(0, 0, 0), new v3D(0, 8, 0), new v3D(8, 8, 0), new v3D(8, 0, 8), dt);
 }

 @Test
 public void vectoresYMatrices3D()
 {
  v3D a=new v3D(1, 0, 0), b=new v3D(0, 1, 0), p=new v3D(1, 2, 3), q=new v3D(4, 5, 6);
  // x cross y is z and swapping the factors flips the sign; below, ppunto gives 4 + 10 + 18 = 32.
  assertArrayEquals(new double[]{0, 0, 1, 1}, a.pcruz(b).v, 0);
  assertArrayEquals(new double[]{0, 0, -1, 1}, b.pcruz(a).v, 0);
  assertEquals(32, p.ppunto(q), 0);
  assertEquals(5, new v3D(0, 3, 4).modulo(), 0);
  assertArrayEquals(new double[]{5, 7, 9, 1}, p.suma(q).v, 0);
  assertArrayEquals(new double[]{-3, -3, -3, 1}, p.resta(q).v, 0);
  assertArrayEquals(new double[]{2, 4, 6, 1}, p.multiplica(2.0).v, 0);
  assertArrayEquals(new double[]{0, 0.6, 0.8, 1}, new v3D(0, 3, 4).unitario().v, E);
  assertTrue(captura(false, p::imprime).contains("1.0 2.0 3.0 1.0"));

  assertArrayEquals(p.v, p.multiplica(new m3D()).v, 0);
  assertArrayEquals(new double[]{0, 1, 0, 1}, a.multiplica(gira('z', 90)).v, E);
  assertArrayEquals(new double[]{0, 0, 1, 1}, b.multiplica(gira('x', 90)).v, E);
  assertArrayEquals(new double[]{1, 0, 0, 1}, new v3D(0, 0, 1).multiplica(gira('y', 90)).v, E);
  // cada rotacion reemplaza la matriz: despues de rotacionZ, rotacionY(30) gira solo en y
  m3D T=gira('z', 90);
  T.rotacionY(30);
  // The row for x after rotacionY(30) is (cos30, 0, -sin30), so (1,0,0) becomes (√3/2, 0, -0.5).
  assertArrayEquals(new double[]{Math.sqrt(3)/2, 0, -0.5, 1}, a.multiplica(T).v, E);
 }

 @Test
 public void curvaDeBezier3D()
 {
  bezier3D c=curvaDePrueba(0.5);
  assertEquals(3, c.npuntos);
  assertArrayEquals(new double[]{0, 0, 0, 1}, c.p[0].v, E);
  // At t=0.5 the weights are 1/8, 3/8, 3/8, 1/8: x = (3*8+8)/8 = 4, y = (3*8+3*8)/8 = 6, z = 8/8 =
  // 1.
  assertArrayEquals(new double[]{4, 6, 1, 1}, c.p[1].v, E);
  assertArrayEquals(new double[]{8, 0, 8, 1}, c.p[2].v, E);
  // A 90 degree turn about z maps (4,6,1) to (4cos90 - 6sin90, 4sin90 + 6cos90, 1) = (-6,4,1).
  assertArrayEquals(new double[]{-6, 4, 1, 1}, c.rot(90, 'z').p[1].v, E);
  assertArrayEquals(new double[]{4, -1, 6, 1}, c.rot(90, 'x').p[1].v, E);
  assertArrayEquals(new double[]{1, 6, -4, 1}, c.rot(90, 'y').p[1].v, E);
  // An axis other than x, y or z leaves the points unchanged.
  assertArrayEquals(c.p[1].v, c.rot(90, 'w').p[1].v, 0);
  assertTrue(captura(false, c::imprime).contains("Num. Puntos 3"));
  // si 1/dt no es entero la curva se queda corta: el ultimo punto es t=0.9
  bezier3D d=curvaDePrueba(0.3);
  assertEquals(4, d.npuntos);
  assertEquals(7.776, d.p[3].v[0], E);
 }

 @Test
 public void objeto3DDeArchivoYDeTexto() throws Exception
 {
  String texto="2\n1\n0 0 0\n1 2 3\n0 1\n";
  // With the boolean the string itself is parsed, in the same layout a file uses.
  obj3D A=new obj3D(archivo(texto)), B=new obj3D(texto, true);
  for (obj3D o : new obj3D[]{A, B})
  {
   assertEquals(2, o.nv); assertEquals(1, o.na);
   assertArrayEquals(new double[]{1, 2, 3, 1}, o.vertice[1].v, 0);
   assertArrayEquals(new int[]{0, 1}, o.arista[0]);
  }
  obj3D C=new obj3D(A);
  C.vertice[1].v[0]=9; C.arista[0][1]=0;
  assertEquals(1, A.vertice[1].v[0], 0); assertEquals(1, A.arista[0][1]);
  obj3D D=A.transforma(gira('y', 90));
  // A 90 degree turn about y sends (x,y,z) to (z,y,-x): (1,2,3) becomes (3,2,-1).
  assertArrayEquals(new double[]{3, 2, -1, 1}, D.vertice[1].v, E);
  assertArrayEquals(new int[]{0, 1}, D.arista[0]);
  assertTrue(captura(false, A::imprime).contains("1.0 2.0 3.0 1.0"));
 }

 @Test
 public void objeto3DDeCaras() throws Exception
 {
  // Layout: vertex count, face count, the vertices, then three vertex indices per face line.
  obj3Dc A=new obj3Dc(archivo("4\n2\n0 0 0\n1 0 0\n0 1 0\n0 0 1\n0 1 2\n0 3 1\n"));
  assertEquals(4, A.nv); assertEquals(2, A.nc);
  assertArrayEquals(new double[]{0, 0, 1, 1}, A.vertice[3].v, 0);
  assertArrayEquals(new int[]{0, 3, 1}, A.cara[1]);
  obj3Dc B=new obj3Dc(A);
  B.vertice[1].v[0]=9; B.cara[1][2]=2;
  assertEquals(1, A.vertice[1].v[0], 0); assertEquals(1, A.cara[1][2]);
  obj3Dc C=A.transforma(gira('z', 90));
  assertArrayEquals(new double[]{0, 1, 0, 1}, C.vertice[1].v, E);
  assertArrayEquals(new int[]{0, 3, 1}, C.cara[1]);
  assertTrue(captura(false, A::imprime).contains("0.0 0.0 1.0 1.0"));
 }

 @Test
 public void parcheDeBezier() throws Exception
 {
  parche A=parcheDePrueba(0.5);
  assertEquals(3, A.np);
  assertArrayEquals(new double[]{0, 0, 0, 1}, A.P[0][0].v, E);
  // With dt=0.5 the samples form a 3x3 grid, and u=v=1 gives (30*1, 30*1, 9*1*1) = (30,30,9).
  assertArrayEquals(new double[]{30, 30, 9, 1}, A.P[2][2].v, E);
  // P[i][j] esta en u=i*dt, v=j*dt: u pesa k%4 y v pesa k/4
  assertArrayEquals(new double[]{15, 30, 4.5, 1}, A.P[1][2].v, E);
  String s=captura(false, A::impParche);
  // Sixteen lines holding the control point k=13, (10,30,3), show that impParche prints the 4x4
  // control mesh, not the 3x3 samples.
  assertEquals(16, s.split("\n").length);
  assertTrue(s.contains("10.0 30.0 3.0"));
 }

 @Test
 public void ventanaOblicua() throws Exception
 {
  s3D w=new s3D();
  try
  {
   w.DEF_SISTEMA("s3D", 200, 200, Color.white, 30, 0, 0.5, 100, 100);
   assertTrue(w.isShowing());
   // z va a 30 grados acortado a la mitad; y crece hacia arriba
   assertEquals(100+2.5*Math.sqrt(3), w.coorX(0, 0, 10), E);
   assertEquals(97.5, w.coorY(0, 0, 10), E);
   assertEquals(90, w.coorY(0, 10, 0), E);
   // With B=30 the x axis tilts downward: (10,0,0) goes to (100+10cos30, 100+10sin30); B returns
   // to 0 so the pixel checks below keep x horizontal.
   w.B=30;
   assertEquals(100+5*Math.sqrt(3), w.coorX(10, 0, 0), E);
   assertEquals(105, w.coorY(10, 0, 0), E);
   w.B=0;

   obj3D obj=new obj3D("2 1 0 0 0 40 0 0 0 1", true);
   BufferedImage img=pinta(200, 200, g -> w.dibObj3D(obj, g));
   assertTrue(pintado(img, 120, 100)); assertFalse(pintado(img, 120, 99));
   img=pinta(200, 200, g -> w.ejes3D(Color.black, g));
   assertTrue(pintado(img, 150, 100)); assertTrue(pintado(img, 100, 50));
   // At z=-200 the axis reaches x = 100 - 200*0.5*cos30 ≈ 13 and y = 100 + 200*0.5*0.5 = 150.
   assertTrue(pintado(img, 13, 150));  // z hacia los negativos: abajo a la izquierda
   img=pinta(200, 200, g -> w.punto3D(10, 20, 0, g));
   assertTrue(pintado(img, 110, 80));
   img=pinta(200, 200, g -> w.caja(0, 0, 0, 20, 20, 0, g));
   assertTrue(pintado(img, 110, 80)); assertTrue(pintado(img, 120, 90));
   // (110,90) is world (10,10), inside the 20x20 square, so caja draws only its outline.
   assertFalse(pintado(img, 110, 90));
   // la curva de prueba en t=0.5 es (4,6,1); su union con la misma curva movida 20 en x
   bezier3D c=curvaDePrueba(0.5), d=new bezier3D(new v3D(20, 0, 0), new v3D(20, 8, 0),
                                                 new v3D(28, 8, 0), new v3D(28, 0, 8), 0.5);
   img=pinta(200, 200, g -> { w.dibBezier3D(c, g); w.dibUnionBezier3D(c, d, g); });
   int x=(int)w.coorX(4, 6, 1), y=(int)w.coorY(4, 6, 1);
   // The union has to mark a pixel 10 to the right of c's midpoint, on the way to d's matching
   // point (24,6,1).
   assertTrue(pintado(img, x, y)); assertTrue(pintado(img, x+10, y));
   parche p=parcheDePrueba(0.5);
   img=pinta(200, 200, g -> w.dibParche(p, g));
   assertTrue(pintado(img, (int)w.coorX(15, 30, 4.5), (int)w.coorY(15, 30, 4.5)));
   assertFalse(pintado(img, 110, 80));
  }
  finally { w.dispose(); }
 }

 // Cuenta las aristas que dibObj3Dv dibuja
 static class Camara extends s3Dcam
 {
  int lineas;

  public void linea3D(v3D V1, v3D V2, Graphics g)
  {
   lineas++;
   super.linea3D(V1, V2, g);
  }
 }

 @Test
 public void ventanaConCamara() throws Exception
 {
  Camara w=new Camara();
  try
  {
   // The eye at z=-500 looks at the origin, so the view normal N is +z and U and V follow x and y.
   w.DEF_CAMARA(0, 0, -500, 0, 0, 0);
   w.DEF_SISTEMA("s3Dcam", 200, 200, Color.white, 100, 100, false, 500);
   assertTrue(w.isShowing());
   assertArrayEquals(new double[]{0, 0, 1, 1}, w.N.v, E);
   assertArrayEquals(new double[]{0, 1, 0, 1}, w.V.v, E);
   assertArrayEquals(new double[]{1, 0, 0, 1}, w.U.v, E);
   assertEquals(110, w.coorX(10, 0, 500), E);
   assertEquals(90, w.coorY(0, 10, 0), E);
   // en perspectiva lo que esta a n=500 del ojo se ve a la mitad
   w.PERSPECTIVA=true;
   assertEquals(150, w.coorX(100, 0, 0), E);
   assertEquals(50, w.coorY(0, 100, 0), E);
   w.PERSPECTIVA=false;

   obj3D obj=new obj3D("2 1 0 0 0 40 0 0 0 1", true);
   obj3Dc tri=new obj3Dc(archivo("3\n1\n0 0 0\n40 0 0\n0 40 0\n0 1 2\n"));
   BufferedImage img=pinta(200, 200, g -> w.dibObj3D(obj, g));
   assertTrue(pintado(img, 120, 100)); assertFalse(pintado(img, 120, 99));
   // The face edges run along row 100, along column 100 and through world (20,20) at pixel
   // (120,80); the inside point (110,90) stays blank.
   img=pinta(200, 200, g -> w.dibObj3D(tri, g));
   assertTrue(pintado(img, 120, 100)); assertTrue(pintado(img, 100, 80));
   assertTrue(pintado(img, 120, 80)); assertFalse(pintado(img, 110, 90));
   img=pinta(200, 200, g -> { w.punto3D(10, 20, 0, g); w.caja(50, 50, 0, 60, 60, 0, g);
                              w.linea3D(-40, 0, 0, -40, 40, 0, g); w.ejes3D(Color.black, g); });
   assertTrue(pintado(img, 110, 80)); assertTrue(pintado(img, 150, 45));
   assertTrue(pintado(img, 60, 80)); assertTrue(pintado(img, 100, 10)); assertTrue(pintado(img, 10, 100));
   assertFalse(pintado(img, 150, 100));  // el eje x va hacia los negativos

   // cubo de frente: solo la cara de enfrente (2 triangulos), que en perspectiva se ve mayor
   // que la de atras; desde una esquina: 3 caras
   obj3Dc cubo=new obj3Dc("examples/cubo.txt");
   w.PERSPECTIVA=true;
   img=pinta(200, 200, g -> w.dibObj3Dv(cubo, g));
   // Two triangles of three edges give 6 lines; the corner view below shows 3 faces of 2
   // triangles, 3*2*3 = 18.
   assertEquals(6, w.lineas);
   assertTrue(pintado(img, (int)w.coorX(-100, -100, -100), (int)w.coorY(-100, -100, -100)));
   // Back faces are skipped, so the projected corner of the back face stays blank.
   assertFalse(pintado(img, (int)w.coorX(-100, 100, 100), (int)w.coorY(-100, 100, 100)));
   w.DEF_CAMARA(-500, -400, -300, 0, 0, 0);
   // DEF_CAMARA rebuilds the frame: N stays perpendicular to U and V, and the origin, the point
   // looked at, projects to the centre (100,100).
   assertEquals(0, w.N.ppunto(w.V), E); assertEquals(0, w.N.ppunto(w.U), E);
   assertEquals(100, w.coorX(0, 0, 0), E);
   w.lineas=0;
   pinta(200, 200, g -> w.dibObj3Dv(cubo, g));
   assertEquals(18, w.lineas);
  }
  finally { w.dispose(); }
 }

 @Test
 public void archivosMalos3DSoloImprimenElMensaje() throws Exception
 {
  String nada=archivo("").replace(".txt", ".no");
  String cuenta=archivo(" 2\n1\n0 0 0\n1 1 1\n0 1\n");
  String caraCorta=archivo("3\n1\n0 0 0\n1 0 0\n0 1 0\n0 1\n");
  Object o[]=new Object[5];
  String err=captura(true, () -> {
   o[0]=new obj3D(nada); o[1]=new obj3D(cuenta);
   o[2]=new obj3Dc(nada); o[3]=new obj3Dc(caraCorta);
   o[4]=new parche(nada, 0.5);
  });
  // obj3D, obj3Dc and parche each print their own missing-file message, three in all.
  assertEquals(err, 3, err.split("No such file").length-1);
  // Counts are parsed from whole lines without trimming, so " 2" is rejected and nv stays 0.
  assertTrue(err, err.contains("For input string: \" 2\""));
  assertEquals(0, ((obj3D)o[1]).nv);
  assertArrayEquals(new double[]{0, 1, 0, 1}, ((obj3Dc)o[3]).vertice[2].v, 0);
  // Even without a file the 3x3 sample grid exists, with every point at the origin.
  assertArrayEquals(new double[]{0, 0, 0, 1}, ((parche)o[4]).P[2][2].v, 0);
  // The string form does not catch its errors: nine tokens leave the single edge without its
  // second index, and NoSuchElementException escapes.
  assertThrows(NoSuchElementException.class, () -> new obj3D("2 1 0 0 0 1 1 1 0", true));
 }
}
