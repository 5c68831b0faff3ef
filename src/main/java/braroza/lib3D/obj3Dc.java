package braroza.lib3D;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.StringTokenizer;

//---------------Objeto 3D constituido por caras planas-------------

public class obj3Dc
{
 public int nc,nv;     //nc=numero de caras nv=numero de vertices
 /**
  * Each face holds exactly three indices into vertice, each in 0..nv-1.
  */
 public int cara[][];  //vertices de cada una de las caras
 public v3D vertice[]; //vertices del objeto

 //----------------constructor por copia--------------------------------
 public obj3Dc(obj3Dc objt)
 {
  nv=objt.nv;nc=objt.nc;
  this.vertice=new v3D[objt.nv];
  this.cara=new int[objt.nc][3];
  for(int i=0;i<objt.nv;i++) this.vertice[i]=new v3D(objt.vertice[i]);
  for(int i=0;i<objt.nc;i++)
  {
   this.cara[i][0]=objt.cara[i][0];
   this.cara[i][1]=objt.cara[i][1];
   this.cara[i][2]=objt.cara[i][2];
  }
 }

 //--------------constructor con valores nv y nc-----------------------------------
 public obj3Dc(int nv,int nc)
 {
  this.nv=nv;this.nc=nc;
  vertice=new v3D[this.nv];
  cara=new int[this.nc][3];
  // Vertices start as new v3D() and faces as zeros, so transforma can fill them in.
  for(int i=0;i<this.nv;i++) vertice[i]=new v3D();
 }

 //----------------constructor con un archivo para leer---------------------------------------------------------------------------
 public obj3Dc(String nombre)
 {
  // Any read or parse error is only printed. Fields keep whatever was read up to that point, and
  // arrays may be null or partly filled.
  try(DataInputStream entrada=new DataInputStream(new FileInputStream(nombre)))
  {

   //--------Lee numero de vertices y numero de caras---------------
   String linea;
   linea=entrada.readLine();
   // File format: nv, then nc, each alone on its line with no spaces. Next come nv lines of x y z,
   // then nc lines of three vertex indices. Extra tokens on a line are ignored.
   nv=Integer.valueOf(linea);
   linea=entrada.readLine();
   nc=Integer.valueOf(linea);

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

   //----------Lee las caras-------------------------------------
   cara=new int[nc][3];
   for (int i=0; i<nc; i++)
   {
    //lee una linea
    linea=entrada.readLine().trim();
    //prepara esa linea con StringTokenizer
    StringTokenizer tokens=new StringTokenizer(linea);
    //asigna los tokens a las variables correspondientes
    cara[i][0]=Integer.valueOf(tokens.nextToken());
    cara[i][1]=Integer.valueOf(tokens.nextToken());
    cara[i][2]=Integer.valueOf(tokens.nextToken());
   }

  }
  catch(Exception e)
  {
   // En caso de error entrada los atrapa aqui
   System.err.println(e.getMessage());
  }
 }

 //------------transforma cada vertice mediante una matriz de transformacion
 public obj3Dc transforma(m3D T)
 {
  // crea un nuevo objeto
  obj3Dc tobjeto=new obj3Dc(nv,nc);

  // para cada cara coloca los vertices
  for(int i=0;i<nc;i++)
  {
   // Face indices are copied unchanged; only the vertices pass through T.
   tobjeto.cara[i][0]=this.cara[i][0];
   tobjeto.cara[i][1]=this.cara[i][1];
   tobjeto.cara[i][2]=this.cara[i][2];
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
