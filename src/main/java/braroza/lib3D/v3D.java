/*
 * Holds a 3D vector as four homogeneous components, the fourth set to 1.0, and provides dot,
 * cross, sum, difference, scaling, normalisation and matrix products. The vector-valued operations
 * build new objects and never change the receiver.
 */
package braroza.lib3D;

public class v3D {
public double v[] = new double[3 + 1];

public v3D (double X, double Y, double Z) {
 v[0]=X; v[1]=Y; v[2]=Z; v[3]=1.0;
 }

public v3D (v3D V) {
 v[0]=V.v[0]; v[1]=V.v[1]; v[2]=V.v[2]; v[3]=V.v[3];
 }

public v3D () {
 v[0]=0.0; v[1]=0.0; v[2]=0.0; v[3]=1.0;
 }

/**
 * Example: (1,0,0) × (0,1,0) = (0,0,1), and the result's fourth component is 1.0.
 */
public v3D pcruz(v3D Vec) {
 v3D resu=new v3D();
 
 resu.v[0] = this.v[1]*Vec.v[2] - this.v[2]*Vec.v[1];
 resu.v[1] = -(this.v[0]*Vec.v[2] - this.v[2]*Vec.v[0]);
 resu.v[2] = this.v[0]*Vec.v[1] - this.v[1]*Vec.v[0];
 return (resu);
 }

public double ppunto(v3D Vec) {
 return (this.v[0]*Vec.v[0] + this.v[1]*Vec.v[1] + this.v[2]*Vec.v[2]);
 }

public double modulo() {
 return (Math.sqrt(this.v[0]*this.v[0] + this.v[1]*this.v[1] + this.v[2]*this.v[2]));
 }

public v3D suma(v3D Vec) {
 v3D resu=new v3D();
 
  resu.v[0] = this.v[0] + Vec.v[0];
  resu.v[1] = this.v[1] + Vec.v[1];
  resu.v[2] = this.v[2] + Vec.v[2];
  return(resu);
 }

public v3D resta(v3D Vec) {
 v3D resu=new v3D();
 
  resu.v[0] = this.v[0] - Vec.v[0];
  resu.v[1] = this.v[1] - Vec.v[1];
  resu.v[2] = this.v[2] - Vec.v[2];
  return(resu);
 }

/**
 * Treats this as a row vector times the 4×4 array M.m, so the fourth component takes part here,
 * unlike in the other operations.
 */
public v3D multiplica(m3D M) {
 v3D resu = new v3D();
 for(int k=0; k < 3+1; k++) {
  resu.v[k] = 0.0;
  for(int l=0; l < 3+1; l++) resu.v[k] += this.v[l] * M.m[l][k];
  }
 return (resu);
}

public void imprime() {
 System.out.println("VECTOR ");
 for(int i=0; i < 3 + 1; i++) System.out.print(this.v[i] + " "); System.out.println("");
 System.out.println("--------------------------------------------");
}

/**
 * Divides by the length, so a zero vector gives NaN components.
 */
public v3D unitario() {
 double m=Math.sqrt(v[0]*v[0] + v[1]*v[1] + v[2]*v[2]);
 return (new v3D(v[0]/m, v[1]/m, v[2]/m));
 }

public v3D multiplica(double factor) {
 return (new v3D(v[0] * factor, v[1] * factor, v[2] * factor));
 }

}
