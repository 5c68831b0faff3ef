/*
 * Projects 3D points into an AWT window and draws points, lines, boxes, axes and wireframe meshes
 * through a caller-supplied Graphics. DEF_SISTEMA sets the window size, the screen centre and the
 * projection mode. DEF_CAMARA must run before any drawing, because coorX and coorY read the eye R
 * and the U, V, N frame it builds. Every drawing call ends in linea3D, which projects both
 * endpoints and truncates them to int pixels.
 */
package braroza.lib3D;

import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;

public class s3Dcam extends Frame{

public double cx, cy, D;
public boolean PERSPECTIVA;
public v3D  N, V, U, R;
public int ResX, ResY;


public void DEF_SISTEMA (String titulo, int resX, int resY, Color cFondo, int centroX, int centroY, boolean PERSPECTIVA, double D) {
 setTitle (titulo); ResX=resX; ResY=resY;
 cx = centroX; cy = centroY;
 this.PERSPECTIVA = PERSPECTIVA; this.D = D;
 setSize(resX, resY); setBackground(cFondo);
 show();
 }
 
/**
 * N is the unit vector from the eye R to the focus point. V is the world Y axis with its component
 * along N removed and then normalised, so it is the screen up direction perpendicular to N. U = V
 * × N gives the screen right axis.
 */
public void DEF_CAMARA (double Xe, double Ye, double Ze, double Xf, double Yf, double Zf) {
 R = new v3D (Xe, Ye, Ze);
 v3D E = new v3D (Xf, Yf, Zf);
 N = new v3D (E.resta(R).unitario());
 v3D aux = new v3D(0.0, 1.0, 0.0);
 double parcial= aux.ppunto(N);
 V = aux.resta(new v3D(parcial*N.v[0], parcial*N.v[1], parcial*N.v[2])).unitario();
 U = new v3D(V.pcruz(N).unitario());
 }
 
/**
 * Projects the point onto U relative to the eye. With perspective on, the depth n along N shrinks
 * the offset: for D=500, n=500 and u=100, the point lands 500*100/1000 = 50 pixels from cx.
 */
public double coorX(double x, double y, double z) {
 v3D P = new v3D(x, y, z);
 double u = P.resta(R).ppunto(U);
 double n = P.resta(R).ppunto(N);
 if(PERSPECTIVA) u = D * u/(D + n);
 return cx + u;
 }

public double coorY(double x, double y, double z) {
 v3D P = new v3D(x, y, z);
 double v = P.resta(R).ppunto(V);
 double n = P.resta(R).ppunto(N);
 if(PERSPECTIVA) v = D * v/(D + n);
 // Subtracted because screen y grows downward while V points up.
 return cy - v;
 }

public void punto3D(double x, double y, double z, Graphics g) {
 g.drawRect ((int) coorX(x, y, z), (int) coorY(x, y, z), 1, 1);
 }

/**
 * Draws the 12 edges of the axis-aligned box with opposite corners (x1,y1,z1) and (x2,y2,z2): four
 * along z, four along y and four along x.
 */
public void caja(double x1, double y1, double z1, double x2, double y2, double z2, Graphics g) {
  this.linea3D(x1, y1, z1, x1, y1, z2, g);
  this.linea3D(x1, y2, z1, x1, y2, z2, g);
  this.linea3D(x2, y2, z1, x2, y2, z2, g);
  this.linea3D(x2, y1, z1, x2, y1, z2, g);
  this.linea3D(x1, y1, z1, x1, y2, z1, g);
  this.linea3D(x1, y1, z2, x1, y2, z2, g);
  this.linea3D(x2, y1, z1, x2, y2, z1, g);
  this.linea3D(x2, y1, z2, x2, y2, z2, g);
  this.linea3D(x1, y1, z1, x2, y1, z1, g);
  this.linea3D(x1, y1, z2, x2, y1, z2, g);
  this.linea3D(x1, y2, z1, x2, y2, z1, g);
  this.linea3D(x1, y2, z2, x2, y2, z2, g);
  }
    
public void linea3D(double x1, double y1, double z1, double x2, double y2, double z2, Graphics g) { 
 
 g.drawLine ((int) (this.coorX(x1, y1, z1)), 
             (int) (this.coorY(x1, y1, z1)), 
             (int) (this.coorX(x2, y2, z2)), 
             (int) (this.coorY(x2, y2, z2)));
 }

public void linea3D(v3D V1, v3D V2, Graphics g) {
 double X1 = V1.v[0];
 double Y1 = V1.v[1];
 double Z1 = V1.v[2];
 double X2 = V2.v[0];
 double Y2 = V2.v[1];
 double Z2 = V2.v[2];
 this.linea3D(X1, Y1, Z1, X2, Y2, Z2, g);
 }
 
 public void ejes3D (Color cEje, Graphics g) {
 g.setColor(cEje);
 //EJE Z:
 this.linea3D (0.0, 0.0, 0.0, 0.0, 0.0, 1000.0, g);
 //EJE Y:
 this.linea3D (0.0, 0.0, 0.0, 0.0, 1000.0, 0.0, g);
 //EJE X:
 this.linea3D (0.0, 0.0, 0.0, -1000.0, 0.0, 0.0, g);
 }
 
public void dibObj3D(obj3D OBJ, Graphics g) {
 int VI, VF;
 for(int i=0; i < OBJ.na; i++) {
   VI = OBJ.arista[i][0]; VF = OBJ.arista[i][1];
   linea3D (OBJ.vertice[VI].v[0], OBJ.vertice[VI].v[1], OBJ.vertice[VI].v[2], 
            OBJ.vertice[VF].v[0], OBJ.vertice[VF].v[1], OBJ.vertice[VF].v[2], g);
  }
 }

public void dibObj3D(obj3Dc OBJ, Graphics g) {
 int t[]= new int [2 + 1];
 int aux;
 for(int i=0; i < OBJ.nc; i++) {
   for(int j= 0; j <= 2; j++) t[j] = OBJ.cara[i][j];
   for(int j= 0; j <= 2; j++) {
    // Wrapping with modulo 3 closes the triangle, giving the edges 0-1, 1-2 and 2-0.
    aux = (j + 1) % 3;
   linea3D (OBJ.vertice[t[j]].v[0], OBJ.vertice[t[j]].v[1], OBJ.vertice[t[j]].v[2], 
            OBJ.vertice[t[aux]].v[0], OBJ.vertice[t[aux]].v[1], OBJ.vertice[t[aux]].v[2], g);
  }
  }
 }

// Draws only the faces whose normal points along the viewing direction
public void dibObj3Dv(obj3Dc OBJ, Graphics g) {
 int t[]= new int [2 + 1];
 int aux;
 v3D V3 = new v3D();
 
 for(int i=0; i < OBJ.nc; i++) {
   for(int j= 0; j <= 2; j++) t[j] = OBJ.cara[i][j];
  
   // Cross product of the two edges leaving vertex 0, so the vertex order of the face decides
   // which side the normal points to.
   V3 = OBJ.vertice[t[1]].resta(OBJ.vertice[t[0]]).pcruz(OBJ.vertice[t[2]].resta(OBJ.vertice[t[0]]));
   if(N.ppunto(V3) > 0.0) 
   for(int j= 0; j <= 2; j++) {
    aux = (j + 1) % 3;
   linea3D (OBJ.vertice[t[j]], OBJ.vertice[t[aux]], g);
   }
  }
 }

 public boolean handleEvent(Event e) {
     if (e.id == Event.WINDOW_DESTROY) {
                   hide();
                   dispose();
                   // Closing the window ends the whole JVM, not just this frame.
                   System.exit(0);
     return true;}
     else
     return super.handleEvent(e);
     }
}
