package braroza.lib3D;

public class m3D {
/**
 * 4x4 matrix for row vectors (v3D.multiplica computes v*M). new m3D() is the identity.
 */
public double m[][] = {{1,0,0,0},{0,1,0,0},{0,0,1,0},{0,0,0,1}};

// Cada rotacion hace de la matriz el giro de a grados alrededor de su eje.
// rotacionX(90) lleva (0,1,0) a (0,0,1)
public void rotacionX(double a) { rotacion(a,1,2); }

// rotacionY(90) lleva (0,0,1) a (1,0,0)
public void rotacionY(double a) { rotacion(a,2,0); }

// rotacionZ(90) lleva (1,0,0) a (0,1,0)
public void rotacionZ(double a) { rotacion(a,0,1); }

// Identidad con el giro de a grados en el plano de los ejes i y j: lleva el eje i hacia el j
private void rotacion(double a, int i, int j) {
 double c=Math.cos(a*Math.PI/180), s=Math.sin(a*Math.PI/180);
 m = new m3D().m;
 m[i][i]=c; m[i][j]=s; m[j][i]=-s; m[j][j]=c;
 }
}
