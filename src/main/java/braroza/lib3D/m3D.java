package braroza.lib3D;

public class m3D {
/**
 * 4x4 matrix for row vectors (v3D.multiplica computes v*M). new m3D() is the identity.
 */
public double m[][] = {{1,0,0,0},{0,1,0,0},{0,0,1,0},{0,0,0,1}};

// Cada rotacion hace de la matriz el giro de a grados alrededor de su eje.
// rotacionX(90) lleva (0,1,0) a (0,0,1)
public void rotacionX(double a) {
 double c=Math.cos(a*Math.PI/180), s=Math.sin(a*Math.PI/180);
 m = new m3D().m;
 m[1][1]=c; m[1][2]=s; m[2][1]=-s; m[2][2]=c;
 }

// rotacionY(90) lleva (0,0,1) a (1,0,0)
public void rotacionY(double a) {
 double c=Math.cos(a*Math.PI/180), s=Math.sin(a*Math.PI/180);
 m = new m3D().m;
 m[2][2]=c; m[2][0]=s; m[0][2]=-s; m[0][0]=c;
 }

// rotacionZ(90) lleva (1,0,0) a (0,1,0)
public void rotacionZ(double a) {
 double c=Math.cos(a*Math.PI/180), s=Math.sin(a*Math.PI/180);
 m = new m3D().m;
 m[0][0]=c; m[0][1]=s; m[1][0]=-s; m[1][1]=c;
 }
}
