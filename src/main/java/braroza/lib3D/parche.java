package braroza.lib3D;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.StringTokenizer;

//----------Crea un parche de Bezier a partir de una malla de 4x4-------------------

public class parche
{
 /**
  * Flat 4x4 grid. Index/4 is weighted by v and index%4 by u, as the c1..c4 sums below show.
  */
 public v3D B[];    //malla 4x4 de puntos de control
 public v3D P[][];  //puntos del parche
 public double dt;  //incremento
 public int np;      // numero de puntos a lo largo de u

 //----------------Constructor-------------------------------------------------------
 public parche(String nombre,double dt)
 {
  // dt=0.25 gives np=5, so P is 5x5 with P[i][j] at u=i*dt, v=j*dt. When 1/dt is not a whole
  // number, u and v stop short of 1.
  np=(int)((1./dt)+1);

  System.out.println(np);

  //Crea el arreglo para los puntos de la superficie
  P=new v3D[np][np];

  //coloca vectores en los puntos del arreglo
  for (int i=0; i<np; i++)
   for (int j=0; j<np; j++) P[i][j]=new v3D();

  //Crea el arreglo para los puntos de control
  B=new v3D[16];
  
  //----------Lee los puntos de control-------------------------------------------------
  try(DataInputStream fentrada=new DataInputStream(new FileInputStream(nombre)))
  {

   // The file must hold 16 lines of x y z. On an error entries not read stay null and P stays at
   // the origin.
   for(int i=0;i<=15;i++)
   {
    //lee una linea
    String flinea=fentrada.readLine().trim();
    //prepara esa linea con StringTokenizer
    StringTokenizer tokens=new StringTokenizer(flinea);
    //asigna los tokens a las variables correspondientes
    double x=Double.valueOf(tokens.nextToken());
    double y=Double.valueOf(tokens.nextToken());
    double z=Double.valueOf(tokens.nextToken());

    //crea el vertice
    B[i]=new v3D(x,y,z);
   }
  }
  catch(Exception e)
  {
   // En caso de error entrada los atrapa aqui
   System.err.println(e.getMessage());
   return;
  }

 //Crea los puntos P[i][j] que forman todo el parche  de Bezier
 for (int i=0; i<np; i++)
  {
   double u=dt*i;  //variable parametrica u
   for (int j=0; j<np; j++)
    {
    double v=dt*j; //variable parametrica v

    // Bernstein weights in v: (1-v)^3, 3v(1-v)^2, 3v^2(1-v), v^3. At v=0 only a1 is 1; at v=1 only
    // a4 is 1.
    double a1=-v*v*v+3*v*v-3*v+1; double a2=3*v*v*v-6*v*v+3*v; //factores
    double a3=-3*v*v*v+3*v*v; double a4=v*v*v;

    double c1=B[0].v[0]*a1+B[4].v[0]*a2+B[8].v[0]*a3+B[12].v[0]*a4;  //puntos de control columna 1
    double c2=B[1].v[0]*a1+B[5].v[0]*a2+B[9].v[0]*a3+B[13].v[0]*a4;  //puntos de control columna 2
    double c3=B[2].v[0]*a1+B[6].v[0]*a2+B[10].v[0]*a3+B[14].v[0]*a4; //puntos de control columna 3
    double c4=B[3].v[0]*a1+B[7].v[0]*a2+B[11].v[0]*a3+B[15].v[0]*a4; //puntos de control columna 4

    // The same weights in u combine the four column sums. When 1/dt is whole, P[0][0] equals B[0]
    // and P[np-1][np-1] equals B[15].
    P[i][j].v[0]=(c1*(-u*u*u+3*u*u-3*u+1)+c2*(3*u*u*u-6*u*u+3*u)+
           c3*(-3*u*u*u+3*u*u)+c4*(u*u*u));

    c1=B[0].v[1]*a1+B[4].v[1]*a2+B[8].v[1]*a3+B[12].v[1]*a4;  //puntos de control columna 1
    c2=B[1].v[1]*a1+B[5].v[1]*a2+B[9].v[1]*a3+B[13].v[1]*a4;  //puntos de control columna 2
    c3=B[2].v[1]*a1+B[6].v[1]*a2+B[10].v[1]*a3+B[14].v[1]*a4; //puntos de control columna 3
    c4=B[3].v[1]*a1+B[7].v[1]*a2+B[11].v[1]*a3+B[15].v[1]*a4; //puntos de control columna 4

    P[i][j].v[1]=(c1*(-u*u*u+3*u*u-3*u+1)+c2*(3*u*u*u-6*u*u+3*u)+
           c3*(-3*u*u*u+3*u*u)+c4*(u*u*u));

    c1=B[0].v[2]*a1+B[4].v[2]*a2+B[8].v[2]*a3+B[12].v[2]*a4;  //puntos de control columna 1
    c2=B[1].v[2]*a1+B[5].v[2]*a2+B[9].v[2]*a3+B[13].v[2]*a4;  //puntos de control columna 2
    c3=B[2].v[2]*a1+B[6].v[2]*a2+B[10].v[2]*a3+B[14].v[2]*a4; //puntos de control columna 3
    c4=B[3].v[2]*a1+B[7].v[2]*a2+B[11].v[2]*a3+B[15].v[2]*a4; //puntos de control columna 4

    P[i][j].v[2]=(c1*(-u*u*u+3*u*u-3*u+1)+c2*(3*u*u*u-6*u*u+3*u)+
           c3*(-3*u*u*u+3*u*u)+c4*(u*u*u));
   }
  }
 }

 //------------------Imprime los puntos de control----------------------------
 public void impParche()
 {
  for (int i=0; i<=15; i++)
   System.out.println(B[i].v[0]+" "+B[i].v[1]+" "+B[i].v[2]);
 }
}
