/*
 * Vector whose three components can be set one at a time through setters.
 */
package braroza.lib2D;

public class vec2D extends v2D {

   private double compx=0.0, compy=0.0;

   public void setX(double val) { v[0]=val; };
   public void setY(double val) { v[1]=val; };
   public void setZ(double val) { v[2]=val; };
}

// End of vec2D
