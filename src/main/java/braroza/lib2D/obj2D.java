/*
 * Holds a 2D wire figure as a list of vertices plus edges, each edge a pair of vertex indices; it
 * is built as a copy, by size, or from a text file. transforma maps every vertex through a 3x3
 * matrix into a new figure with the same edges, leaving the source untouched.
 */
package braroza.lib2D;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.StringTokenizer;

public class obj2D{
  public int nv,na;
  public v2D vertice[] ;
  public int arista[][]; 

  public obj2D(obj2D A){
    nv=A.nv;na=A.na;
    vertice = new v2D[A.nv];
    arista = new int[A.na][2];
    for(int i=0;i<A.nv;i++)
      vertice[i] = new v2D(A.vertice[i]);
    for(int i=0;i<A.na;i++)
      for(int j=0;j<2;j++)
	arista[i][j]=A.arista[i][j];
  }

  public obj2D(int nnv, int nna){
    nv=nnv; na=nna;
    vertice = new v2D[nv];
    arista = new int[na][2];
    for(int i=0;i<nv;i++)
      vertice[i]=new v2D();
    
  }

  /**
   * Reads a text file holding the vertex count, then the edge count, then one "x y" line per
   * vertex and one "i j" line per edge; tokens after the first two on a line are ignored.
   */
  public obj2D(String archivo){
    try(DataInputStream in = new DataInputStream(new FileInputStream(archivo))){
      String s=null;  
      nv=Integer.valueOf(in.readLine()).intValue();
      na=Integer.valueOf(in.readLine()).intValue();
      vertice = new v2D[nv];
      for(int i=0;i<nv;i++){
	s=in.readLine();
	s=s.trim();
	StringTokenizer st = new StringTokenizer(s);
	double x=Double.valueOf(st.nextToken()).doubleValue();
	double y=Double.valueOf(st.nextToken()).doubleValue();
	vertice[i]= new v2D(x,y);
      }
      arista = new int[na][2];
      for(int i=0;i<na;i++){
      s=in.readLine();
      s=s.trim();
      StringTokenizer st = new StringTokenizer(s);
      arista[i][0]=Integer.valueOf(st.nextToken()).intValue();
      arista[i][1]=Integer.valueOf(st.nextToken()).intValue();
      }       
    } catch(Exception excep){
      // On a read or parse error the message goes to standard error and the object keeps what was
      // read so far, so vertice or arista may be null or only partly filled.
      System.err.println(excep.getMessage());}
  }

  public obj2D transforma(m2D T){
     obj2D B=new obj2D(nv,na);
     for(int i = 0; i < na; i++){
       B.arista[i][0] = arista[i][0];
       B.arista[i][1] = arista[i][1];
       }
     for(int i = 0; i < nv; i++)
       B.vertice[i] = vertice[i].multiplica(T);
     return(B);
  }

  public void imprime(){
    System.out.println("OBJETO: ");
    for(int i = 0; i < nv; i++){
      for(int j = 0; j < 3; j++)   
	System.out.print(vertice[i].v[j]+ " "); 
      System.out.println(" ");
    }
  }
}
