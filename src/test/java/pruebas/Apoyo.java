package pruebas;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.function.Consumer;

// Ayudas de las pruebas: archivos temporales, salida capturada y dibujo en una imagen
class Apoyo
{
 static String archivo(String texto) throws IOException
 {
  File f=File.createTempFile("braroza", ".txt");
  f.deleteOnExit();
  Files.writeString(f.toPath(), texto);
  return f.getPath();
 }

 // Lo que r escribe en la salida estandar (err=false) o en la de errores (err=true)
 static String captura(boolean err, Runnable r)
 {
  PrintStream antes=err ? System.err : System.out;
  ByteArrayOutputStream bytes=new ByteArrayOutputStream();
  PrintStream nuevo=new PrintStream(bytes, true);
  if (err) System.setErr(nuevo); else System.setOut(nuevo);
  try { r.run(); }
  finally { if (err) System.setErr(antes); else System.setOut(antes); }
  return bytes.toString();
 }

 // Imagen blanca de w x h en la que dibuja trazo con color negro
 static BufferedImage pinta(int w, int h, Consumer<Graphics> trazo)
 {
  BufferedImage img=new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
  Graphics g=img.getGraphics();
  g.setColor(Color.white); g.fillRect(0, 0, w, h);
  g.setColor(Color.black);
  trazo.accept(g);
  g.dispose();
  return img;
 }

 static boolean pintado(BufferedImage img, int x, int y)
 {
  return (img.getRGB(x, y) & 0xffffff)!=0xffffff;
 }
}
