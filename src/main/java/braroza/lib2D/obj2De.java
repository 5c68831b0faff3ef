/*
 * Extends the wire figure with cubic Bezier curves: besides vertices and index-pair edges it keeps
 * nc curves, each with its four control points and sampled points. The file constructor reads the
 * three counts, then the vertex, edge and control-point lines in that order. transforma maps
 * vertices and control points through the same matrix and resamples each curve, so the result is
 * the source figure drawn under that matrix.
 */
package braroza.lib2D;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.StringTokenizer;

public class obj2De{
  public int nv,na,nc;
  public v2D vertice[] ;
  public int arista[][]; 
  public bezier2D curva[];

  public obj2De(obj2De A){
    nv=A.nv;na=A.na;nc=A.nc;
    vertice= new v2D[A.nv];
    arista = new int[A.na][2];
      curva=new bezier2D[A.nc];
    for(int i=0;i<A.nv;i++)
      vertice[i] = new v2D(A.vertice[i]);
    for(int i=0;i<A.na;i++)
      for(int j=0;j<2;j++)
	arista[i][j]=A.arista[i][j];
	// Each curve is rebuilt from A's control points and step, so the copy gets its own control
	// points and recomputes its sample points.
	for(int i=0;i<A.nc;i++)
		curva[i]=new bezier2D(A.curva[i].pC[0],A.curva[i].pC[1],
											  A.curva[i].pC[2],A.curva[i].pC[3],A.curva[i].dt);
		    
  }

  public obj2De(int nnv, int nna,int nnc){
    nv=nnv; na=nna;nc=nnc;
    vertice = new v2D[nv];
    arista = new int[na][2];
    for(int i=0;i<nv;i++)
      vertice[i]=new v2D();
    curva =new bezier2D[nc];  
  }

  public obj2De(String archivo){
    try(DataInputStream in = new DataInputStream(new FileInputStream(archivo))){
      String s=null;  
      nv=Integer.valueOf(in.readLine()).intValue();
      na=Integer.valueOf(in.readLine()).intValue();
      nc=Integer.valueOf(in.readLine()).intValue();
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
      
      curva =new bezier2D[nc];  
      // Each curve line holds eight numbers, the x and y of the four control points in order;
      // curves read from a file are always sampled with step 0.01.
      for(int i=0;i<nc;i++){
	      s=in.readLine();
	      s=s.trim();
	      StringTokenizer st = new StringTokenizer(s);
	      v2D pc[]=new v2D[4]; // Puntos de control de la curva

		for(int j=0;j<4;j++){
	      double x=Double.valueOf(st.nextToken()).doubleValue();
	      double y=Double.valueOf(st.nextToken()).doubleValue();
		  pc[j]=new v2D(x,y);
		}	
		
	      curva[i]=new bezier2D(pc[0],pc[1],pc[2],pc[3],0.01);

      }       
 		
    } catch(Exception excep){
      // On any read or parse error it prints the message; the fields read so far stay set, and nc
      // counts only the curves that were read.
      System.err.println(excep.getMessage());
      while(curva!=null && nc>0 && curva[nc-1]==null) nc--;}
  }

  public obj2De  transforma(m2D T){
     obj2De C=new obj2De(nv,na,nc);
     for(int i = 0; i < na; i++){
       C.arista[i][0] = arista[i][0];
       C.arista[i][1] = arista[i][1];
       }
     for(int i = 0; i < nv; i++)
       C.vertice[i] = vertice[i].multiplica(T);
       
      // Resampling from transformed control points gives the transformed curve because each curve
      // point is a weighted sum of its control points with weights adding to 1, which a matrix
      // that keeps the third component at 1 preserves.
      for(int i=0;i<nc;i++)	 {
		  C.curva[i]=curva[i].transforma(T);
		  }   
     return(C);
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
