package braroza.lib2D;

public class bezier2D {


	// definicion de las variables
	public double dt;  // incremento paso parametrico
	public int npuntos; // Numero total de puntos
	public v2D pC[];  // Puntos de Control
	public v2D p[]; // Puntos de la curva

	public bezier2D(v2D c0,v2D c1,v2D c2,v2D c3,double incremento)
		{
		dt=incremento;				

		pC=new v2D[4];
		pC[0]=new v2D(c0);
		pC[1]=new v2D(c1);
		pC[2]=new v2D(c2);
		pC[3]=new v2D(c3);

		// One sample per step of dt, both ends included; dt=0.25 gives 5 points at t=0, .25, .5,
		// .75, 1.
		npuntos=(int)(1./dt+1);
		p=new v2D[npuntos];
		
		double t,x,y;

		for(int i=0;i<npuntos;i++)
			{
			t=dt*i; // It goes from [0 to 1]
			// Cubic Bernstein weights written out: (1-t)^3, 3t(1-t)^2, 3t^2(1-t) and t^3.
			x=   pC[0].v[0]*(1-3*t+3*t*t-t*t*t)
					  +pC[1].v[0]*(3*t-6*t*t+3*t*t*t)
					  +pC[2].v[0]*(3*t*t-3*t*t*t)
					  +pC[3].v[0]*(t*t*t);
			y=   pC[0].v[1]*(1-3*t+3*t*t-t*t*t)
				  +pC[1].v[1]*(3*t-6*t*t+3*t*t*t)
				  +pC[2].v[1]*(3*t*t-3*t*t*t)
				  +pC[3].v[1]*(t*t*t);
			p[i]=new v2D(x,y);				
			}//for i
		} // bezier2D

	/**
	 * Only the control points are transformed; the new curve is sampled again with the same dt.
	 */
	public bezier2D transforma(m2D m){
		return new bezier2D(pC[0].multiplica(m),pC[1].multiplica(m),
										pC[2].multiplica(m),pC[3].multiplica(m),dt);
		}
	
	public void imprime(){
		System.out.println("Incremento "+dt+ " Num. Puntos "+npuntos);
		System.out.println("Puntos de control");
		for(int i=0;i<4;i++) pC[i].imprime();
		System.out.println("Puntos de la curva");
		for(int i=0;i<npuntos;i++){
			System.out.println(i);p[i].imprime();
			}	
		}		
	}// class end
