package com.ixrolio.fswitch.lib.ui;

/** A class for doing trigonometry functions with integers.
  */
public class iTrig {
	
  /**
   * Fixed-point scale. Table values are the true value times 65536, so sin(90) is 65536 and sin(0)
   * is 0. The cast truncates toward zero.
   */
  private static final int fixSF=65536;	/* fixed-point scale factor */
	private static final double fixSFD = 65536.0;
	
  private static int sinTab[] = new int[360];
  private static int cosTab[] = new int[360];
  
  static {
  	for (int i=0;i<360;i++){
  		sinTab[i] = (int) (Math.sin(degToRad(i))*fixSFD);
  		cosTab[i] = (int) (Math.cos(degToRad(i))*fixSFD);
  	} 
  }
  
  private static double degToRad(int angle){
  	//change degree to radian
  	return  angle * 0.017453292519943295;  //pi/180    
  }
   
  public int sin(int angle)
  {/* return sine of angle in degrees using integer math */        
    // Wraps any angle into 0..359, so -90 reads entry 270 and 450 reads entry 90.
    for(;angle<0;) angle+=360;
    for(;angle>359;) angle-=360;
    return(sinTab[angle]);
  }
  
  public int cos(int angle)
  {/* return cosine of angle in degrees using integer math */
    for(;angle<0;) angle+=360;
    for(;angle>359;) angle-=360;
    return(cosTab[angle]);
  }
  


}
