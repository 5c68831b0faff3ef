/*
 * Frame that maps world coordinates from a window rectangle onto a normalized viewport and then
 * onto pixels, and uses that mapping to draw lines, circles, axes, figures and Bezier curves.
 * VENTANA and MIRILLA must set both rectangles before any coorN or coorD call; otherwise every
 * bound is 0 and the divisions give non-finite values.
 */
package braroza.lib2D;

import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;

public class s2D extends Frame
{
  // definicion de los limites de la ventana y mirilla

public	double XMmin,YMmin, // ventana
		XMmax,YMmax,
		XNmin,YNmin,// mirilla
		XNmax,YNmax;  

  // resolucion en pixeles de la pantalla
public	int ResX,ResY;

public	void DEF_SISTEMA(String titulo,
		int tamanox,int tamanoy, Color color_fondo)
  {
    setTitle(titulo);
    ResX=tamanox; ResY=tamanoy; setSize(ResX,ResY);
    setBackground(color_fondo);
    show();
  }
  // coordenadas normalizadas en la mirilla
public	double coorNX(double x){
 return XNmin+(XNmax-XNmin)*(x-XMmin)/(XMmax-XMmin);
  }

public	double coorNY(double y){
  // Y is flipped: YMmax maps to YNmin, so with screen rows growing downward a larger world y lands
  // higher on screen.
  return YNmin+(YNmax-YNmin)*(YMmax-y)/(YMmax-YMmin);
  }

  //coordenadas enteras en pixeles
public	int coorDX(double x){
  // Example: window x in [-10,10], viewport x in [0.1,0.9], ResX 601; x=0 gives 0.1+0.8*10/20=0.5,
  // and 0.5*600 gives pixel 300; the cast truncates toward zero.
  return (int)(coorNX(x)*(ResX-1));
  }
public	int coorDY(double y){
  return (int)(coorNY(y)*(ResY-1));
  }

public	boolean EN_VENTANA(double X, double Y)
  {
    return (XMmin<=X && X<=XMmax && YMmin<=Y && Y<=YMmax);
  } 

public	void ejes(Graphics g)
  {
int xmin=(int)(XNmin*(ResX-1)), ymin=(int)(YNmin*(ResY-1)),
    xmax=(int)(XNmax*(ResX-1)), ymax=(int)(YNmax*(ResY-1));
    // The axes cross at the pixel of the world origin and span the whole viewport, even when the
    // origin lies outside the window.
    int  Xo=(int)(coorNX(0)*(ResX-1)),
	 Yo=(int)(coorNY(0)*(ResY-1));
    linea(Xo,ymin,Xo,ymax,g);linea(xmin,Yo,xmax,Yo,g);
  }

public	void borde(Graphics g){
int xmin=(int)(XNmin*(ResX-1)), ymin=(int)(YNmin*(ResY-1)),
    xmax=(int)(XNmax*(ResX-1)), ymax=(int)(YNmax*(ResY-1));
g.drawRect(xmin,ymin,xmax-xmin,ymax-ymin);
} 

public	void VENTANA(double X_1,double Y_1, 
		double X_2,double Y_2)
  {
    XMmin=X_1; YMmin=Y_1;
    XMmax=X_2; YMmax=Y_2;
  }

public	void MIRILLA(double Xn_1, double Yn_1,
		double Xn_2,double Yn_2)
  {
    XNmin=Xn_1; YNmin=Yn_1;
    XNmax=Xn_2; YNmax=Yn_2;


  }

public
     void circulo(int xmed, int ymed, int R,Graphics g)
  {g.drawOval(xmed-R, ymed-R, 2*R, 2*R);}
  
public
void linea(int x1, int y1, int x2, int y2, Graphics g)
{g.drawLine(x1, y1, x2, y2);} 

public void dibObj2D(obj2D A, Graphics g)
  {
    for(int i = 0; i < A.na; i++)
      {int n0=A.arista[i][0], n1=A.arista[i][1];
      linea(coorDX(A.vertice[n0].v[0]),coorDY(A.vertice[n0].v[1]),
	 	coorDX(A.vertice[n1].v[0]),coorDY(A.vertice[n1].v[1]),g);

	    }
  }

  public void dibObj2D(obj2De A, Graphics g)
  {
    for(int i = 0; i < A.na; i++)
		{int n0=A.arista[i][0], n1=A.arista[i][1];
		linea(coorDX(A.vertice[n0].v[0]),coorDY(A.vertice[n0].v[1]),
				coorDX(A.vertice[n1].v[0]),coorDY(A.vertice[n1].v[1]),g);
		}
    	for(int i = 0; i < A.nc; i++){
			dibBezier2D(A.curva[i],g);
			}
	}
     
  public void dibBezier2D(bezier2D A, Graphics g)
  {
    // Joins consecutive sample points with npuntos-1 segments, so the curve is drawn as a
    // polyline.
    for(int i = 0; i < A.npuntos-1; i++)
      {
      linea(coorDX(A.p[i].v[0]),coorDY(A.p[i].v[1]),
	 	coorDX(A.p[i+1].v[0]),coorDY(A.p[i+1].v[1]),g);
 	  }
  }

@Override
public boolean handleEvent(Event x)
    {
      // Closing the window ends the whole JVM.
      if(x.id==Event.WINDOW_DESTROY)
	{   hide();dispose();System.exit(0); return(true);}
      return(super.handleEvent(x));
    }     

}
