/*
 * Point in homogeneous 2D form whose third component starts at 1; suma and resta combine only x
 * and y and return a new vector whose third component is 1, and multiplica forms the row vector
 * times a 3x3 matrix.
 */
package braroza.lib2D;

public class v2D{

  public double v[] ={0,0,1};
  public v2D(double a, double b){ v[0] =a; v[1] =b;v[2] =1;}
  // Constructor de copia
  public v2D(v2D u){ v[0] =u.v[0]; v[1] =u.v[1];v[2]=u.v[2];}
  // Constructor por default
  public v2D(){ v[0]=0;v[1]=0;v[2]=1; }

  // Producto punto
  public double ppunto(v2D q){ 
    // Uses only x and y; the homogeneous component is left out.
    return(q.v[0]*v[0]+q.v[1]*v[1]);
  }

  public v2D suma(v2D u){
    v2D w = new v2D();
    w.v[0]=v[0]+u.v[0];
    w.v[1]=v[1]+u.v[1];
    return(w);
  }
  
  public v2D resta(v2D u){
    v2D w = new v2D();
    w.v[0]=v[0]-u.v[0];
    w.v[1]=v[1]-u.v[1];
    return(w);
  }

  public v2D multiplica(m2D A){
    v2D B=new v2D();
    for(int i = 0; i < 3; i++){
        B.v[i] = 0; 
        for(int j = 0; j < 3; j++)
	      B.v[i] += v[j]*A.m[j][i];
    }
    return(B);
  }

  public void imprime(){
    System.out.println("VECTOR ");
    for(int i =0; i< 3; i++) System.out.print(v[i]+ " ");
    System.out.println(""); 
    System.out.println("---------------------------------");
  }
}
