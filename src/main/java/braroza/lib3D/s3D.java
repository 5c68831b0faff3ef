package braroza.lib3D;

import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;

//--------------Sistema de coordenadas 3D [z apunta al revés]-----------------------------

public class s3D extends Frame
{
 //--------------Variables-----------------------------------
 public int ResX,ResY; //resolucion en X y en Y
 // A,B angulos de girado, acort acortamiento de z
 public double A,B,acort;
 public double cx,cy; //centro de coordenadas

 //---------------Define el sistema de coordenadas-----------------------
 public void DEF_SISTEMA(String nombre,int ResX,int ResY,Color bColor,double A,double B,double acort,
 int cx,int cy)
 {
  setTitle(nombre);

  this.ResX=ResX;
  this.ResY=ResY;
  this.A=A;
  this.B=B;
  this.acort=acort;
  this.cx=cx;
  this.cy=cy;

  setSize(ResX,ResY);
  setBackground(bColor);
  show();

 }

 //-----------------Calcula la coordenada X a partir de (x,y,z)-----------------
 public double coorX(double x,double y,double z)
 {
  // Oblique projection with angles in degrees. x is drawn at angle B; z is drawn at angle A and
  // scaled by acort. With A=45, B=0, acort=0.5, the point (0,0,10) lands at cx+3.54.
  return(cx+x*Math.cos(B*Math.PI/180)+acort*z*Math.cos(A*Math.PI/180));
 }

 //--------------Calcula la coordenada Y a partir de (x,y,z)-------------------
 public double coorY(double x,double y,double z)
 {
  // y is subtracted because screen y grows downward, so +y points up. Continuing the example
  // above, (0,0,10) lands at cy-3.54.
  return(cy+x*Math.sin(B*Math.PI/180)-y-acort*z*Math.sin(A*Math.PI/180));
 }

 //------------------Dibuja un punto en el espacio [x,y,z]------------------------------
 public void punto3D(double x,double y,double z,Graphics g)
 {
  // The (int) casts truncate toward zero, so nearby points can share a pixel.
  g.drawRect((int)coorX(x,y,z),(int)coorY(x,y,z),1,1);
 }

 //------------------Dibuja una caja 3D----------------------------------------
 public void caja(double x0,double y0,double z0,double x1,double y1,double z1,Graphics g)
 {
  // The twelve box edges, in groups of four parallel to z, y and x.
  linea3D(x0,y0,z0,x0,y0,z1,g);
  linea3D(x0,y1,z0,x0,y1,z1,g);
  linea3D(x1,y1,z0,x1,y1,z1,g);
  linea3D(x1,y0,z0,x1,y0,z1,g);

  linea3D(x0,y0,z0,x0,y1,z0,g);
  linea3D(x0,y0,z1,x0,y1,z1,g);
  linea3D(x1,y0,z0,x1,y1,z0,g);
  linea3D(x1,y0,z1,x1,y1,z1,g);

  linea3D(x0,y0,z0,x1,y0,z0,g);
  linea3D(x0,y0,z1,x1,y0,z1,g);
  linea3D(x0,y1,z0,x1,y1,z0,g);
  linea3D(x0,y1,z1,x1,y1,z1,g);
 }

 //------------------Dibuja una linea 3D-------------------------------------
 public void linea3D(double x0,double y0,double z0,double x1,double y1,double z1,Graphics g)
 {
  g.drawLine((int)coorX(x0,y0,z0),(int)coorY(x0,y0,z0),(int)coorX(x1,y1,z1),
             (int)coorY(x1,y1,z1));
 }

 //------------------Dibuja los ejes en 3D--------------------------
 public void ejes3D(Color linColor,Graphics g)
 {
  g.setColor(linColor);
  // The axes are ResX long. z is drawn toward negative values.
  linea3D(0,0,0,0,0,-ResX,g);
  linea3D(0,0,0,0,ResX,0,g);
  linea3D(0,0,0,ResX,0,0,g);
 }

 //-------------Dibuja un obj3D--------------------------------------------------------------------
 public void dibObj3D(obj3D objeto,Graphics g)
 {
  // Edge indices must be valid positions in objeto.vertice.
  for (int i=0; i<objeto.na; i++)
  {
   int j=objeto.arista[i][0];
   int k=objeto.arista[i][1];

   //dibuja la arista
   linea3D(objeto.vertice[j].v[0],objeto.vertice[j].v[1],objeto.vertice[j].v[2],
            objeto.vertice[k].v[0],objeto.vertice[k].v[1],objeto.vertice[k].v[2],g);
  }
 }

 //-------------Dibuja una curva de Bezier 3D--------------------------------------------------------------------
 public void dibBezier3D(bezier3D A,Graphics g)
 {
  // i stops at npuntos-2 so p[i+1] stays in range. The last point is only reached as a line end
  // and gets no punto3D mark.
  for (int i=0; i<A.npuntos-1; i++)
  {
   //dibuja el punto
   punto3D(A.p[i].v[0],A.p[i].v[1],A.p[i].v[2],g);
   //dibuja la linea
   linea3D(A.p[i].v[0],A.p[i].v[1],A.p[i].v[2],
            A.p[i+1].v[0],A.p[i+1].v[1],A.p[i+1].v[2],g);
  }
 }

 //-------------Dibuja las uniones entre dos curvas de Bezier--------------------------------------------------------------------
 public void dibUnionBezier3D(bezier3D A,bezier3D B,Graphics g)
 {
  // B must have at least A.npuntos points, which holds when both curves use the same dt.
  for (int i=0; i<A.npuntos; i++)
  {
   linea3D(A.p[i].v[0],A.p[i].v[1],A.p[i].v[2],
            B.p[i].v[0],B.p[i].v[1],B.p[i].v[2],g);
  }
 }

 //-------------Dibuja un parche de Bezier--------------------------------------------------------------------
 public void dibParche(parche A,Graphics g)
 {
  //dibuja las verticales
  for (int i=0; i<A.np; i++)
  {
   // Joins neighbours along j (constant u). The loop below joins them along i (constant v).
   for (int j=0; j<A.np-1; j++)
    {
     linea3D(A.P[i][j].v[0],A.P[i][j].v[1],A.P[i][j].v[2],
             A.P[i][j+1].v[0],A.P[i][j+1].v[1],A.P[i][j+1].v[2],g);
    }
  }

  //dibuja las horizontales
  for (int i=0; i<A.np; i++)
  {
   for (int j=0; j<A.np-1; j++)
    {
     linea3D(A.P[j][i].v[0],A.P[j][i].v[1],A.P[j][i].v[2],
             A.P[j+1][i].v[0],A.P[j+1][i].v[1],A.P[j+1][i].v[2],g);
    }
  }
 }

 //-----------------Cierra la ventana---------------------------------------
 @Override
 public boolean handleEvent(Event e)
 {
  // Closing the window ends the whole program through System.exit.
  if (e.id==Event.WINDOW_DESTROY)
  { hide(); dispose(); System.exit(0); return true;}
  return super.handleEvent(e);
 }
}
