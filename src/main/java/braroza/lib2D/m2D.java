package braroza.lib2D;

public class m2D{

  /**
   * 3x3 matrix for row vectors (v2D.multiplica computes v*M). new m2D() is the identity, so a
   * caller fills in only what it needs; m[2][0] and m[2][1] act as offsets.
   */
  public double m[][] ={{1,0,0},{0,1,0},{0,0,1}};
}
