package com.ixrolio.fswitch.dm;

/**
 * SLB_KEY through AGSLB_KEY are the keyType values passed to isKeyEnabled and
 * isKeyEnabledTheHardWay.
 */
public interface TigonIf
{
	// Security Variables from Private MIB
    public static final int SLB_KEY = 1;
    public static final int WCR_KEY = 2;
    public static final int GSLB_KEY = 3;
    public static final int BWM_KEY = 4;
    public static final int RURL_KEY = 5;
    public static final int LINKLB_KEY = 6;
    public static final int SECURITY_KEY = 7;
    public static final int AGSLB_KEY = 8;
    /**
     * On and off values differ between features, for example BWM_ON is 2 but BWM_EASY_ON is 1.
     * Compare a value only with the constants for its own feature.
     */
    public static final int GSLB_ON = 1;
    public static final int GSLB_OFF = 2;
    public static final int BWM_ON = 2;
    public static final int BWM_OFF = 3;
    public static final int BWM_EASY_ON = 1;
    public static final int BWM_EASY_OFF = 2;
    public static final int RURL_EASY_ON = 1;
    public static final int RURL_EASY_OFF = 2;
    public static final int LINKLB_EASY_ON = 1;
    public static final int LINKLB_EASY_OFF = 2;
    public static final int SECURITY_EASY_ON = 1;
    public static final int SECURITY_EASY_OFF = 2;
    public static final int AGSLB_EASY_ON = 1;
    public static final int AGSLB_EASY_OFF = 2;

    /**
     * Each row is a complete scalar OID ending in instance 0. Rows are 13 or 14 numbers long, so
     * do not assume a fixed length.
     */
    public static final int [][] _Oid =
	{
		{1, 3, 6, 1, 4, 1, 1872, 2, 1, 11, 1, 2, 0},	//SLB OID
		{1, 3, 6, 1, 4, 1, 1872, 2, 1, 17, 1, 2, 0}, //WCR OID
		{1, 3, 6, 1, 4, 1, 1872, 2, 1, 2, 1, 28, 0},//GSLB OID
		{1, 3, 6, 1, 4, 1, 1872, 2, 1, 2, 1, 29, 0},//BWM OID
		{1, 3, 6, 1, 4, 1, 1872, 2, 1, 2, 1, 31, 0},	//RURL OID
		{1, 3, 6, 1, 4, 1, 1872, 2, 5, 1, 3, 3, 2, 0},//Link Health Check OID
		{1, 3, 6, 1, 4, 1, 1872, 2, 5, 1, 3, 3, 3, 0},//Real Server Failure OID
		{1, 3, 6, 1, 4, 1, 1872, 2, 1, 2, 1, 32, 0}, //Security OID
		{1, 3, 6, 1, 4, 1, 1872, 2, 5, 1, 3, 3, 4, 0}, //AGSLB OID
		{1, 3, 6, 1, 4, 1, 1872, 2, 5, 1, 3, 3, 5, 0}, //AGSLB Site Health Check OID
		{1, 3, 6, 1, 4, 1, 1872, 2, 5, 1, 3, 3, 6, 0}, //AGSLB Site Real Health Check OID
	};


	/**
		checks if  a particular protocol is enabled
	*/
	public boolean isKeyEnabledTheHardWay(int keyType);

	/**
		checks if  a particular protocol is enabled
	*/
	public boolean isKeyEnabled(int keyType);

	/**
		sets the Tigon device version
	*/
	public void setVersion(int [] version);

	/**
		returns the Tigon device version
	*/
	public int [] getVersion();

	/**
		returns the Tigon device type
	*/
	public int getType();
}
