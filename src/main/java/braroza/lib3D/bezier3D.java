package braroza.lib3D;

//-----------Crea una curva de Bezier a partir de cuatro puntos de control-----------
// p0 : punto inicial
// p1.....p2 : puntos intermedios
// p3 : punto final
//P=(1-t)^3*p0+3*t*(1-t)^2*p1+3*t^2*(1-t)*p2+t^3*p3  con 0<=t<=1

public class bezier3D
{
 /**
  * Sampled curve points; p[i] is evaluated at t=dt*i.
  */
 public v3D p[];   //puntos de la curva de bezier
 public v3D pC[];  //puntos de control
 public double dt;  //incremento (delta)
 public int npuntos;
 
 //--------------------Constructor---------------------------------------------------
 public bezier3D(v3D p0,v3D p1,v3D p2,v3D p3,double dt)
 {
   this.dt=dt;
   //Guarda los cuatro puntos de control en un arreglo
   pC=new v3D[4];
   pC[0]=new v3D(p0); pC[1]=new v3D(p1);
   pC[2]=new v3D(p2); pC[3]=new v3D(p3);
   
   //Calcula el numero de puntos
   npuntos=(int)((1./dt)+1);
   
   //Crea el arreglo para los puntos de la curva
   p=new v3D[npuntos];

   //Calcula las coordenadas de los puntos
   for (int i=0; i<npuntos; i++)
   {
    // With dt=0.25, npuntos=(int)(4+1)=5 and t runs 0, 0.25, ..., 1. If 1/dt is not a whole
    // number, the last t falls short of 1: dt=0.3 gives 4 points ending at t=0.9, so the curve
    // stops before p3.
    double t=dt*i;
    // Expanded Bernstein weights. They sum to 1 for every t, so t=0 gives pC[0] and t=1 gives
    // pC[3].
    double x=pC[0].v[0]*(1-3*t+3*t*t-t*t*t)+pC[1].v[0]*(3*t-6*t*t+3*t*t*t)+
      pC[2].v[0]*(3*t*t-3*t*t*t)+pC[3].v[0]*(t*t*t);
    double y=pC[0].v[1]*(1-3*t+3*t*t-t*t*t)+pC[1].v[1]*(3*t-6*t*t+3*t*t*t)+
      pC[2].v[1]*(3*t*t-3*t*t*t)+pC[3].v[1]*(t*t*t);
    double z=pC[0].v[2]*(1-3*t+3*t*t-t*t*t)+pC[1].v[2]*(3*t-6*t*t+3*t*t*t)+
      pC[2].v[2]*(3*t*t-3*t*t*t)+pC[3].v[2]*(t*t*t);

    //punto de la curva
    p[i]=new v3D(x,y,z);

    System.out.println(t+" "+i);
   }
}
 //------------------Rota los puntos de control alrededor de un eje------------
 public bezier3D rot(double a,char ejeP)
 {
  m3D T=new m3D();
  // Any axis other than 'x', 'y' or 'z' leaves T as built by new m3D().
  switch (ejeP)
  {
   case 'x':T.rotacionX(a);break;
   case 'y':T.rotacionY(a);break;
   case 'z':T.rotacionZ(a);break;
   }

  //crea una nueva curva con los valores rotados
  return new bezier3D(pC[0].multiplica(T),pC[1].multiplica(T),
                 pC[2].multiplica(T),pC[3].multiplica(T),dt);
 }

 //---------------------Imprime la curva----------------------------------
 public void imprime()
 {
  System.out.println("Incremento "+dt+" Num. Puntos "+npuntos);
  System.out.println("Puntos de control");
  for (int i=0; i<4; i++) pC[i].imprime();
  System.out.println("Puntos de la curva");
  for (int i=0; i<npuntos; i++)
  {
   System.out.println(i); p[i].imprime();
  }
 }
}
