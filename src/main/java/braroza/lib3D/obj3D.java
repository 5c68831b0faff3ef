package braroza.lib3D;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.StringTokenizer;

//---------------Objeto 3D constituido por segmentos de recta-------------

public class obj3D
{
 /**
  * Each arista row holds two indices into vertice. They must lie in 0..nv-1, or dibObj3D and
  * transforma fail on them.
  */
 public int na,nv;     //na=numero de aristas nv=numero de vertices
 public int arista[][]; //vertices de cada arista
 public v3D vertice[];  //vertices del objeto

 //----------------constructor por copia--------------------------------
 public obj3D(obj3D objt)
 {
  nv=objt.nv;na=objt.na;
  this.vertice=new v3D[objt.nv];
  this.arista=new int[objt.na][2];
  for(int i=0;i<objt.nv;i++) this.vertice[i]=new v3D(objt.vertice[i]);
  for(int i=0;i<objt.na;i++)
  {
   this.arista[i][0]=objt.arista[i][0];
   this.arista[i][1]=objt.arista[i][1];
  }
 }

 //--------------constructor con valores nv y na-----------------------------------
 public obj3D(int nv,int na)
 {
  this.nv=nv;this.na=na;
  vertice=new v3D[this.nv];
  arista=new int[this.na][2];
  // Vertices start as new v3D() and edges as zeros, so callers such as transforma can fill them
  // in.
  for(int i=0;i<this.nv;i++) vertice[i]=new v3D();
 }

 //-------------constructor con un String-------------------------------------------------------------
 public obj3D(String nombre,boolean b)
 {
  // Expected text: nv, na, then nv triples x y z, then na index pairs, all whitespace separated. A
  // missing token throws NoSuchElementException. b only tells this constructor apart from the file
  // one.
  StringTokenizer tokens=new StringTokenizer(nombre);
  nv=Integer.valueOf(tokens.nextToken().trim());
  na=Integer.valueOf(tokens.nextToken().trim());
  vertice=new v3D[nv];
  for(int i=0;i<nv;i++)
  {
   double x=Double.valueOf(tokens.nextToken());
   double y=Double.valueOf(tokens.nextToken());
   double z=Double.valueOf(tokens.nextToken());
   vertice[i]=new v3D(x,y,z);
  }
  arista=new int[na][2];
  for(int i=0;i<na;i++)
  {
   arista[i][0]=Integer.valueOf(tokens.nextToken());
   arista[i][1]=Integer.valueOf(tokens.nextToken());
  }
 }

 //----------------constructor con un archivo para leer---------------------------------------------------------------------------
 public obj3D(String nombre)
 {
  // Any read or parse error is only printed. Fields keep whatever was read up to that point, and
  // arrays may be null or partly filled.
  try(DataInputStream entrada=new DataInputStream(new FileInputStream(nombre)))
  {

   //--------Lee numero de vertices y numero de aristas---------------
   String linea;
   linea=entrada.readLine();
   // The count lines must hold only the number. Integer.valueOf rejects surrounding spaces.
   nv=Integer.valueOf(linea);
   linea=entrada.readLine();
   na=Integer.valueOf(linea);

   //----------Lee los vertices-------------------------------------
   vertice=new v3D[nv];

   for (int i=0; i<nv; i++)
   {
    //lee una linea
    linea=entrada.readLine().trim();
    //prepara esa linea con StringTokenizer
    StringTokenizer tokens=new StringTokenizer(linea);
    //asigna los tokens a las variables correspondientes
    double x=Double.valueOf(tokens.nextToken());
    double y=Double.valueOf(tokens.nextToken());
    double z=Double.valueOf(tokens.nextToken());

    //crea el vertice
    vertice[i]=new v3D(x,y,z);
   }

   //----------Lee aristas-------------------------------------
   arista=new int[na][2];
   for (int i=0; i<na; i++)
   {
    //lee una linea
    linea=entrada.readLine().trim();
    //prepara esa linea con StringTokenizer
    StringTokenizer tokens=new StringTokenizer(linea);
    //asigna los tokens a las variables correspondientes
    arista[i][0]=Integer.valueOf(tokens.nextToken());
    arista[i][1]=Integer.valueOf(tokens.nextToken());
   }
   
  }
  catch(Exception e)
  {
   // En caso de error entrada los atrapa aqui
   System.err.println(e.getMessage());
  }
 }

 //------------transforma cada vertice mediante una matriz de transformacion
 public obj3D transforma(m3D T)
 {
  // crea un nuevo objeto
  obj3D tobjeto=new obj3D(nv,na);

  // para cada arista lo coloca con el valor correspondiente
  for(int i=0;i<na;i++)
  {
   // Transform keeps the edge list as is; only the vertices pass through T.
   tobjeto.arista[i][0]=this.arista[i][0];
   tobjeto.arista[i][1]=this.arista[i][1];
  }

  // para cada vertice multiplica la matriz T
  for(int i=0;i<nv;i++) tobjeto.vertice[i]=this.vertice[i].multiplica(T);

  return tobjeto;
 }

 //-----------------Imprime el objeto----------------------------
 public void imprime()
 {
  System.out.println("OBJETO: ");
  for(int i=0;i<nv;i++)
  {
   // Prints four components per vertex, so v must hold at least four entries.
   for(int j=0;j<4;j++) System.out.print(vertice[i].v[j]+" ");
   System.out.println(" ");
  }
 }
}
